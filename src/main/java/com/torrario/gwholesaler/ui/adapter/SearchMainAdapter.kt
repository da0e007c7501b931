/*
 * Adapter for the top-level search list, with one row per CategoryList. Each row is bound by
 * RecyclerHolderSearchMainAdapter with the shared context and listener. There is no method to
 * replace the list, so the rows reflect whatever the caller's ArrayList holds the next time the
 * RecyclerView is notified.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemSearchProductTitleBinding
import com.torrario.gwholesaler.ui.listner.SearchListener

class SearchMainAdapter(
    context: Context,
    categoryLists: ArrayList<CategoryList>,
    listener: SearchListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    var listener: SearchListener = listener
    /**
     * The empty default is overwritten in init, so the adapter reads the caller's ArrayList
     * directly instead of a copy.
     */
    private var categoryList: List<CategoryList> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSearchProductTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderSearchMainAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryData = categoryList[position]
        // The cast holds since onCreateViewHolder only returns RecyclerHolderSearchMainAdapter.
        val recyclerHolderCardDetailsAdapter = holder as RecyclerHolderSearchMainAdapter
        recyclerHolderCardDetailsAdapter.bind(mContext, categoryData, listener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    init {
        categoryList = categoryLists
    }
}
