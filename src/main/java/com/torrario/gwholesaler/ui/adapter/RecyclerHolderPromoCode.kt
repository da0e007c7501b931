/*
 * Shows one promo code row through data binding and reports taps on its apply button to a
 * PromoCodeListener.
 */
package com.torrario.gwholesaler.ui.adapter

import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.databinding.ItemPromoCodeBinding
import com.torrario.gwholesaler.ui.listner.PromoCodeListener

class RecyclerHolderPromoCode(private val applicationBinding: ItemPromoCodeBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    /**
     * Exceptions are printed and swallowed, so a failure here leaves the row partly bound instead
     * of crashing the list.
     */
    fun bind(promoCode: PromoCode, listener: PromoCodeListener) {
        try {
            applicationBinding.viewmodel = promoCode
            applicationBinding.btnApplyPromoCode.setOnClickListener {
                listener.applyPromoCode(promoCode)
            }
        }
        catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
