/*
 * Fills one offer row with a promo code and its description, and copies that code through
 * Common.setClipboard when the copy button is tapped.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.databinding.ItemLayoutOffersBinding

class RecyclerHolderOffersAdapter(private val applicationBinding: ItemLayoutOffersBinding)
    : RecyclerView.ViewHolder(applicationBinding.root){

    fun bind(mContext: Context, promoCode: PromoCode){
        applicationBinding.apply {
            tvOffersName.text = promoCode.promoCode
            tvOfferDescription.text = promoCode.description
            // The lambda captures this promoCode, so each rebind changes which code gets copied.
            btnCopyOffers.setOnClickListener {
                Common.setClipboard(mContext, promoCode.promoCode)
            }
        }
    }

}
