/*
 * Shows up to four category cells from categoryData in a RecyclerView. Each cell is bound by
 * RecyclerHolderHomeCategoryAdapter together with the first CategoryList entry and the shared
 * CategoryListener. updateAdapter swaps both lists and redraws every cell, so callers pass in
 * replacement lists.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemHomeCategoryBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener

class HomeScreenCategoryAdapter(
    private var categoryList: ArrayList<CategoryList>,
    private var categoryData: ArrayList<CategoryData>,
    private var mContext: Context?,
    private var categoryListener: CategoryListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemHomeCategoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderHomeCategoryAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val categoryItem = categoryData[position]
        // While categoryList is empty, binding is skipped and a recycled holder keeps its earlier
        // content. Once the list has entries, mContext must be non-null.
        if (categoryList.size > 0)
            (holder as RecyclerHolderHomeCategoryAdapter).bind(mContext!!, categoryItem, categoryListener,categoryList[0])
    }

    /**
     * The count is capped at 4: six categories give four cells, and three give three.
     */
    override fun getItemCount(): Int {
        if (categoryData.size > 4)
            return 4
        else
            return categoryData.size
    }

    fun updateAdapter(mainCategoryList: ArrayList<CategoryList>, category: ArrayList<CategoryData>) {
        this.categoryList = mainCategoryList
        this.categoryData = category
        notifyDataSetChanged()
    }
}
