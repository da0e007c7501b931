/*
 * Binds one search section: a title row holding a nested vertical list of that category's entries,
 * built by SearchItemsAdapter from the same CategoryList and listener, so taps in the inner rows
 * reach the SearchListener passed here.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemSearchProductTitleBinding
import com.torrario.gwholesaler.ui.listner.SearchListener

class RecyclerHolderSearchMainAdapter(private val applicationBinding: ItemSearchProductTitleBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(mContext: Context, category: CategoryList, listener: SearchListener) {
        try {
            applicationBinding.tvItemCategoryTitleName.text = category.categoryName
            // A new adapter and layout manager are made on every bind, so a recycled holder drops
            // the previous section's inner list; adapterPosition is read at this moment and handed
            // over as the section index.
            val searchItemAdapter = SearchItemsAdapter(
                mContext,
                category.category,
                listener,
                category,
                adapterPosition
            )
            val manager = LinearLayoutManager(mContext)
            manager.orientation = LinearLayoutManager.VERTICAL
            applicationBinding.rvProductItems.layoutManager = manager
            applicationBinding.rvProductItems.adapter = searchItemAdapter
        }
        catch (e:Exception){
            e.printStackTrace()
        }
    }
}
