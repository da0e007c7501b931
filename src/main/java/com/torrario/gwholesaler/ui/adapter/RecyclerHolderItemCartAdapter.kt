/*
 * Binds one cart entry into a recycled row. It loads the product image with a progress placeholder
 * and an error drawable, then fills the name, quantity and unit text. It switches between the
 * priced layout and the unavailable layout using isProductAvailable. Add, remove and delete taps
 * go to the ProductListingListener with the row's position, and add is refused with a toast when
 * the product is unavailable.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.databinding.ItemAddCartlBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.utils.getGlideProgress

class RecyclerHolderItemCartAdapter(private var applicationBinding: ItemAddCartlBinding) : RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mContext: Context, listener: ProductListingListener, cartDetail: CartDetail) {

        Glide.with(mContext).load(cartDetail.productImage).placeholder(getGlideProgress(mContext))
            .error(R.drawable.ic_place_holder_photo).into(applicationBinding.ivProductImage)

        applicationBinding.tvItemCartProductName.text = cartDetail.productName
        // Concatenating with an empty string turns the numeric quantity into text for the view.
        applicationBinding.tvItemCartProductItems.text = "" + cartDetail.quantity
        // Shows the unit, a space, then productUOMType, so unit 5 with type "kg" reads "5 kg".
        applicationBinding.tvItemCartToppings.text = "${cartDetail.unit} " + cartDetail.productUOMType

        applicationBinding.ivAddItem.setOnClickListener {
            // Availability is read when the tap happens, from the cartDetail captured at bind
            // time.
            if (cartDetail.isProductAvailable)
                listener.onAddProduct(cartDetail, adapterPosition, 0)
            else
                Toast.makeText(mContext, mContext.getString(R.string.not_available_location),
                    Toast.LENGTH_SHORT)
                    .show()
        }

        // Both branches set visibility explicitly, so a recycled row never keeps the label state
        // of the item it showed before.
        if (cartDetail.isProductAvailable) {
            applicationBinding.tvLabelUnavailable.visibility=View.GONE
            applicationBinding.tvItemCartToppings.visibility=View.VISIBLE
            applicationBinding.tvItemCartProductPrice.text = Common.addPriceSymbol(cartDetail.sellPrice)
        }else{
            applicationBinding.tvLabelUnavailable.visibility=View.VISIBLE
            applicationBinding.tvItemCartToppings.visibility=View.GONE
            // Unavailable items show a zero price formatted by Common.addPriceSymbol instead of
            // sellPrice.
            applicationBinding.tvItemCartProductPrice.text = Common.addPriceSymbol(0.00)
        }

        applicationBinding.ivRemoveItem.setOnClickListener {
            // Remove and delete are forwarded whether or not the product is available.
            listener.onRemoveProduct(cartDetail, absoluteAdapterPosition, 0)
        }

        applicationBinding.ivDeleteItem.setOnClickListener {
            listener.onDeleteProduct(cartDetail, absoluteAdapterPosition, 0)
        }
    }
}
