/*
 * Binds one row of the variant picker dialog, showing the variant label, its list price and its
 * selling price. The row matching selectedProductVariant by variantId gets a gray background with
 * white text, the rest a light background with dark text. A tap sends the variant to
 * ProductListingListener.onSelectProductVariant.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.ItemVariantDialogBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class RecyclerHolderVariantDialogAdapter(private val applicationBinding: ItemVariantDialogBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    /**
     * selectedItemPosition is the product's index and is forwarded in the listener's product
     * position slot, next to this row's adapterPosition.
     */
    fun bind(
        context: Context, listener: ProductListingListener, productVariant: ProductVariant,
        selectedItemPosition: Int,
        selectedProductVariant: ProductVariant?
    ) {
       // selectedProductVariant must be non-null because it is force-unwrapped; the match is by
       // variantId, not position, so a reordered list still highlights the right row.
       if (selectedProductVariant!!.variantId == productVariant.variantId) {
            applicationBinding.cvTotalDiscountPrice.setBackgroundColor(ContextCompat.getColor(context,
            R.color.text_color_gray_buttons))
            applicationBinding.tvItemVariant.setTextColor(ContextCompat.getColor(context,
            R.color.white))
            applicationBinding.tvDashPrice.setTextColor(ContextCompat.getColor(context,
            R.color.white))
            applicationBinding.tvTotalDiscountPrice.setTextColor(ContextCompat.getColor(context,
            R.color.white))
            applicationBinding.tvIemRealDiscountPrice.setTextColor(ContextCompat.getColor(context,
            R.color.white))
            // Each branch swaps the background drawable behind the list price as well as the
            // colours, so a recycled row never keeps the other state's look.
            applicationBinding.tvTotalDiscountPrice.background =
                ContextCompat.getDrawable(context, R.drawable.strike_through_transparent_white)
        }
        else {
            applicationBinding.cvTotalDiscountPrice.setBackgroundColor(ContextCompat.getColor(context,
            R.color.gray_light_background))
            applicationBinding.tvItemVariant.setTextColor(ContextCompat.getColor(context,
            R.color.black))
            applicationBinding.tvTotalDiscountPrice.setTextColor(ContextCompat.getColor(context,
            R.color.text_color_dark_gray))
            applicationBinding.tvDashPrice.setTextColor(ContextCompat.getColor(context,
            R.color.text_color_dark_gray))
            applicationBinding.tvIemRealDiscountPrice.setTextColor(ContextCompat.getColor(context,
            R.color.black))
            applicationBinding.tvTotalDiscountPrice.background =
                ContextCompat.getDrawable(context, R.drawable.strike_through_transparent)
        }
        applicationBinding.tvItemVariant.text = "${productVariant.unit} " + productVariant.uomType
        // price goes to the view carrying the strike-through drawable and sellPrice to the plain
        // one, both formatted through Common.addPriceSymbol.
        applicationBinding.tvTotalDiscountPrice.text = Common.addPriceSymbol(productVariant.price)
        applicationBinding.tvIemRealDiscountPrice.text = Common.addPriceSymbol(productVariant.sellPrice)

        // The whole row is the tap target; it passes 1 as the last argument where the inline
        // variant holder passes 0.
        applicationBinding.relativeProdcutVarainrt.setOnClickListener {
            listener.onSelectProductVariant(
                productVariant, selectedItemPosition, adapterPosition,
                1
            )
        }
    }
}
