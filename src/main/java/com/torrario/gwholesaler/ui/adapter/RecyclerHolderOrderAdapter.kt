/*
 * Binds a top-order item on the home screen: it shows the first image through Glide along with the
 * item name, and forwards row taps to HomeActivityListener.onClickOnTopOrders with the bound item.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.databinding.ItemHomeOrderBinding
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.utils.getGlideProgress

class RecyclerHolderOrderAdapter(private val applicationBinding: ItemHomeOrderBinding) : RecyclerView.ViewHolder(applicationBinding.root){

    fun bind(mContext: Context, topOrder: TopOrder, listener: HomeActivityListener){
        applicationBinding.apply {
            // Only the first image is shown. An empty list loads the placeholder drawable
            // directly, so the view is always reassigned and a recycled holder does not keep an
            // older product's picture.
            if (topOrder.images.isNotEmpty()){
                Glide.with(mContext)
                        .load(topOrder.images[0])
                        .placeholder(getGlideProgress(mContext))
                        .error(R.drawable.ic_place_holder_photo)
                        .into(ivHomeProductImage)
            }else{
                Glide.with(mContext)
                        .load(R.drawable.ic_place_holder_photo)
                        .placeholder(getGlideProgress(mContext))
                        .error(R.drawable.ic_place_holder_photo)
                        .into(ivHomeProductImage)
            }
            tvHomeProductName.text = topOrder.name
            // The listener is replaced on each bind, so a tap always reports the item currently
            // shown in this holder.
            constrainRootItemProduct.setOnClickListener {
                listener.onClickOnTopOrders(topOrder)
            }

        }
    }

}
