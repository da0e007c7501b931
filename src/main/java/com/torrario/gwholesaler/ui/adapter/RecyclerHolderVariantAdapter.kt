/*
 * Binds one product variant chip whose text is the unit and unit type, so unit 500 with uomType
 * "kg" reads "500 kg". Two text views carry the same text and click handler, and isProductDetail
 * picks which one is visible. The chip whose position equals selectedVariantPosition is drawn in
 * the primary colour. Taps reach ProductListingListener.onSelectProductVariant only while
 * displayStockAvailability is true.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.ItemVariantBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class RecyclerHolderVariantAdapter(private val applicationBinding: ItemVariantBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    /**
     * productPosition identifies the owning product in the outer list, while this holder's own
     * adapterPosition is reported as the variant index.
     */
    fun bind(
        mContext: Context, category: ProductVariant, listener: ProductListingListener,
        productPosition: Int, selectedVariantPosition: Int, isProductDetail: Boolean,
        displayStockAvailability: Boolean
    ) {
        try {
            applicationBinding.tvVariantName.text = "${category.unit} " + category.uomType
            // When displayStockAvailability is false the tap is ignored and no variant can be
            // selected; the trailing 0 is what this holder passes where the dialog holder passes
            // 1.
            applicationBinding.tvVariantName.setOnClickListener {
                if (displayStockAvailability) {
                    listener.onSelectProductVariant(
                        category,
                        productPosition,
                        adapterPosition,
                        0
                    )

                }
            }
            applicationBinding.tvVariantNameForProductDetail.text = "${category.unit} " + category.uomType
            // Same handler as the list view, so either layout reports the identical callback.
            applicationBinding.tvVariantNameForProductDetail.setOnClickListener {
                if (displayStockAvailability) {
                    listener.onSelectProductVariant(
                        category,
                        productPosition,
                        adapterPosition,
                        0
                    )

                }
            }
            // Both views are bound on each call and only visibility changes here, so switching
            // layouts needs no rebinding of text or handlers.
            if (isProductDetail) {
                applicationBinding.tvVariantNameForProductDetail.visibility = View.VISIBLE
                applicationBinding.tvVariantName.visibility = View.GONE
            } else {
                applicationBinding.tvVariantNameForProductDetail.visibility = View.GONE
                applicationBinding.tvVariantName.visibility = View.VISIBLE
            }
            // Colours are set in both branches because a recycled holder keeps its last colour;
            // with selectedVariantPosition 2, the holder at position 2 turns primary and the rest
            // dark gray.
            if (selectedVariantPosition == adapterPosition) {
                applicationBinding.tvVariantNameForProductDetail.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
                applicationBinding.tvVariantName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.colorPrimary
                    )
                )
            } else {
                applicationBinding.tvVariantNameForProductDetail.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_color_dark_gray
                    )
                )
                applicationBinding.tvVariantName.setTextColor(
                    ContextCompat.getColor(
                        mContext,
                        R.color.text_color_dark_gray
                    )
                )
            }
        } catch (e: Exception) {
        e.printStackTrace()
    }
    }
}
