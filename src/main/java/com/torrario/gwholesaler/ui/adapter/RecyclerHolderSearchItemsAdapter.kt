/*
 * Binds one search suggestion row: the category name becomes the row text, and tapping it sends
 * that name to a SearchListener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemSearchProductNameBinding
import com.torrario.gwholesaler.ui.listner.SearchListener

class RecyclerHolderSearchItemsAdapter(private val applicationBinding: ItemSearchProductNameBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(
        mContext: Context,
        category: CategoryData,
        mainCategoryData: CategoryList,
        categoryPosition: Int,
        listener: SearchListener
    ) {
        applicationBinding.tvItemSearchProductName.text = category.name
        applicationBinding.tvItemSearchProductName.setOnClickListener {
            // The name is read again at tap time and force-unwrapped, so a row whose name is null
            // when tapped throws instead of starting a search.
            listener.onSearchClick(category.name!!)
        }
    }

    interface onViewItemClick {
        fun onViewItemClick(positon: Int)
    }
}
