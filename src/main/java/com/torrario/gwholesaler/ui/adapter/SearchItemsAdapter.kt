/*
 * Adapter that lists the CategoryData entries under one CategoryList in search results, with each
 * row bound by RecyclerHolderSearchItemsAdapter. Every row gets the same parent category, that
 * category's position in the outer list and the listener, so the holder has the item and its
 * parent together. setList replaces the whole list and redraws it.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemSearchProductNameBinding
import com.torrario.gwholesaler.ui.listner.SearchListener

class SearchItemsAdapter(
    context: Context,
    categoryLists: List<CategoryData>?,
    listener: SearchListener,
    category: CategoryList,
    private val categoryPosition: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private val mContext: Context = context
    var listener: SearchListener = listener
    /**
     * The empty default is replaced in init by the constructor list, which may be null.
     * getItemCount and onBindViewHolder both force it with !!, so a null list throws as soon as
     * the RecyclerView asks for the count.
     */
    private var categoryList: List<CategoryData>? = ArrayList()
    private val mainCategoryData: CategoryList
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemSearchProductNameBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderSearchItemsAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryData = categoryList!![position]
        // The cast holds because onCreateViewHolder only ever creates
        // RecyclerHolderSearchItemsAdapter.
        val recyclerHolderSearchItemsAdapter = holder as RecyclerHolderSearchItemsAdapter
        recyclerHolderSearchItemsAdapter.bind(
            mContext, categoryData,
            mainCategoryData, categoryPosition, listener
        )
    }

    override fun getItemCount(): Int {
        return categoryList!!.size
    }

    /**
     * Replaces the reference rather than copying the contents, and notifyDataSetChanged rebinds
     * every visible row.
     */
    fun setList(category: List<CategoryData>) {
        this.categoryList = category
        notifyDataSetChanged()
    }

    init {
        categoryList = categoryLists
        this.mainCategoryData = category
    }
}
