/*
 * Binds one category group: the group's title is shown and its nested list is filled by a
 * CategoryAdapter built from the group's categories and laid out vertically. Taps on inner tiles
 * reach the listener and categoryListener passed in here, along with this group and the holder's
 * adapter position.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemCategoryTitleBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener

/**
 * Adapter to bind categories and sub categories items
 */
class RecyclerHolderCategoryMainAdapter(private var applicationBinding: ItemCategoryTitleBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(
        mContext: Context, category: CategoryList, listener: onViewItemClick,
        categoryListener: CategoryListener
    ) {
        try {
            applicationBinding.tvItemCategoryTitleName.text = category.categoryName
            // adapterPosition is read at bind time and handed to the nested adapter together with
            // the group, so inner rows know which outer row holds them.
            val adapter =
                CategoryAdapter(
                    mContext,
                    category.category,
                    listener,
                    category,
                    adapterPosition,
                    categoryListener
                )

            // A new layout manager and adapter are made on every bind, replacing whatever the
            // recycled holder showed for its previous group.
            val manager = LinearLayoutManager(mContext)
            manager.orientation = RecyclerView.VERTICAL
            applicationBinding.rvCategoryItems.layoutManager = manager
            applicationBinding.rvCategoryItems.adapter = adapter
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
