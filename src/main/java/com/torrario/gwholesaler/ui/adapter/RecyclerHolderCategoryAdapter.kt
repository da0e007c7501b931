/*
 * Binds one category tile inside a category group: Glide loads the category image, the name is
 * shown, and a tap reports both the category and the group it belongs to.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemCategoryBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener
import com.torrario.gwholesaler.utils.getGlideProgress

/**
 * Adapter to load category item in recycler view[rvCategoryItems]
 */
class RecyclerHolderCategoryAdapter(private var applicationBinding: ItemCategoryBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(
        mContext: Context,
        category: CategoryData,
        mainCategoryData: CategoryList,
        categoryPosition: Int,
        categoryListener: CategoryListener
    ) {
        // Any exception while binding is printed and dropped, which can leave the tile partly
        // filled.
        try {
            // While loading, the view shows the drawable from getGlideProgress; if the load fails
            // it shows the placeholder photo, so a failed image still leaves a picture in the
            // view.
            Glide.with(mContext).load(category.categoryImage).placeholder(
                getGlideProgress(mContext)
            )
                .error(R.drawable.ic_place_holder_photo).into(applicationBinding.ivCategoryImage)
            applicationBinding.tvItemCategoryName.text = category.name
            // The group is passed along with the tapped category so the listener can tell which
            // group the tile came from.
            applicationBinding.rlItemCategory.setOnClickListener { categoryListener.onClickCategory(category,mainCategoryData) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
