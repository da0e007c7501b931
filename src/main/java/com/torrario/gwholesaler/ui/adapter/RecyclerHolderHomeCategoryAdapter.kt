/*
 * Binds one category tile: Glide loads the category image, the category name is shown, and a tap
 * reports the category together with the category list it came from.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.ItemHomeCategoryBinding
import com.torrario.gwholesaler.ui.listner.CategoryListener
import com.torrario.gwholesaler.utils.getGlideProgress

class RecyclerHolderHomeCategoryAdapter(private var applicationBinding: ItemHomeCategoryBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(mContext: Context, category: CategoryData, categoryListener: CategoryListener,
             categoryList: CategoryList
    ) {
        // Any exception while binding is printed and dropped, so one bad item leaves its tile
        // partly filled instead of stopping the list.
        try {
            // While loading, the view shows the drawable from getGlideProgress; if the load fails
            // it shows the placeholder photo.
            Glide.with(mContext).load(category.categoryImage).placeholder(
                getGlideProgress(
                    mContext
                )
            )
                .error(R.drawable.ic_place_holder_photo).into(applicationBinding.ivCategoryImage)
            applicationBinding.tvItemCategoryName.text = category.name
            applicationBinding.rlItemCategory.setOnClickListener { categoryListener.onClickCategory(category, categoryList) }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
