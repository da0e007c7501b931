/*
 * Fills one line item of an order's detail screen with the product image, name, quantity, unit,
 * price and, for rejected items, the reject reason. The listener is accepted but not used in this
 * bind.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.OrderDetail
import com.torrario.gwholesaler.databinding.ItemOrderDetailBinding
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener
import com.torrario.gwholesaler.utils.getGlideProgress

class RecyclerHolderOrderDetailItemAdapter(private val applicationBinding: ItemOrderDetailBinding) : RecyclerView.ViewHolder(applicationBinding.root){

    fun bind(mContext: Context, listener: MyOrderHistoryListener, cartDetail: OrderDetail){
        applicationBinding.apply {
            // While loading, Glide shows a progress drawable, and it falls back to the placeholder
            // photo if the load fails or the image is missing.
            Glide.with(mContext)
                    .load(cartDetail.productImage)
                    .placeholder(getGlideProgress(mContext))
                    .error(R.drawable.ic_place_holder_photo)
                    .into(ivProductImage)

            tvItemOrderDetailProductName.text = cartDetail.productName
            // Concatenating with an empty string turns the numeric quantity into text.
            tvItemOrderDetailProductItems.text = ""+cartDetail.quantity
            tvProductAvaibility.text = ""+cartDetail.quantity
            // Only itemStatus 3 shows the availability line, and its text is replaced with the
            // reject reason. Every other status hides the line.
            if(cartDetail.itemStatus == 3){
                //Status 3 = Rejected
                tvProductAvaibility.visibility = View.VISIBLE
                tvProductAvaibility.text = "Rejected: ${cartDetail.rejectReason}"
            }else{
                tvProductAvaibility.visibility = View.GONE
            }
            // The unit and the UOM type are joined by a space, e.g. 5 and kg give "5 kg".
            tvItemOrderDetailToppings.text = "${cartDetail.unit} ${cartDetail.productUOMType}"
            tvItemOrderDetailProductPrice.text = Common.addPriceSymbol(cartDetail.sellPrice)
        }
    }
}
