/*
 * Shows one category in a product-listing row by putting its name in the category label and, when
 * that label is clicked, passing the category's id to the listener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.databinding.ItemProductListingBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class RecyclerHolderProductCategoryAdapter(private var applicationBinding:ItemProductListingBinding): RecyclerView.ViewHolder(applicationBinding.root)
{
    fun bind(mContext: Context, category: CategoryData, listener: ProductListingListener)
    {
        try {

            applicationBinding.tvProductListCategoryName.text = category.name

            applicationBinding.tvProductListCategoryName.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    // The id is read when the click happens, not when the row is bound, and the !!
                    // throws if it is null then.
                    listener.onSelectCategory(category.id!!)
                }
            })

        } catch (e : Exception) {
            // A failure while binding is only printed as a stack trace and is not thrown on.
            e.printStackTrace()
        }
    }
}
