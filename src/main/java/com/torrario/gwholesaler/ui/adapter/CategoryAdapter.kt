/*
 * Binds a list of CategoryData rows, each inflated from the category item layout. Every holder
 * receives the context, its row data, the parent CategoryList, the same categoryPosition for all
 * rows and the CategoryListener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemCategoryBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener

class CategoryAdapter(
    private var mContext: Context,
    private var categoryList: List<CategoryData>?,
    listener: onViewItemClick,
    private var mainCategoryData: CategoryList,
    private var categoryPosition: Int,
    private var categoryListener: CategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderCategoryAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // categoryList must be non-null before the adapter is laid out, because both this line and
        // getItemCount use !! and throw otherwise.
        val data = categoryList!![position]
        (holder as RecyclerHolderCategoryAdapter).bind(mContext, data, mainCategoryData, categoryPosition, categoryListener)
    }

    override fun getItemCount(): Int {
        return categoryList!!.size
    }

}
