/*
 * Lists product categories, one ItemProductListingBinding row per CategoryData, bound by
 * RecyclerHolderProductCategoryAdapter with the context and the ProductListingListener. The list
 * is set once in init and has no update method here.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.databinding.ItemProductListingBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import java.util.ArrayList

class ProductListingCategoryAdapter(
    context: Context,
    categoryLists: ArrayList<CategoryData>,
    var listener: ProductListingListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var categoryList: List<CategoryData>
    private var mContext: Context

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemProductListingBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerHolderProductCategoryAdapter(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Holders get the item at the adapter position, so the count and indexing both follow
        // categoryList.
        val category = categoryList[position]
        (holder as RecyclerHolderProductCategoryAdapter).bind(
            mContext,
            category,
            listener
        )
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    /**
     * The constructor list is stored by reference, so later changes to it are visible only after
     * the adapter is notified.
     */
    init {
        mContext = context
        categoryList = categoryLists
    }
}
