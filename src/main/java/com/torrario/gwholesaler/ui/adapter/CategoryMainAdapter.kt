/*
 * Shows CategoryList items in a RecyclerView. One ItemCategoryTitleBinding holder is created per
 * row, and each row's item, the context and both listeners are handed to
 * RecyclerHolderCategoryMainAdapter.bind.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemCategoryTitleBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener

class CategoryMainAdapter(
    context: Context,
    categoryLists: ArrayList<CategoryList>,
    private var listener: onViewItemClick,
    private var categoryListener: CategoryListener,

    ) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var categoryList = emptyList<CategoryList>()
    private var mContext: Context = context

    init {
        // The constructor's list is kept by reference and nothing here replaces it, so changes
        // made to it later appear only after the caller notifies the adapter.
        this.categoryList = categoryLists
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemCategoryTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderCategoryMainAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder returns only
        // RecyclerHolderCategoryMainAdapter instances.
        val categorList = categoryList[position]
        (holder as RecyclerHolderCategoryMainAdapter).bind(mContext, categorList, listener,categoryListener)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }



}
