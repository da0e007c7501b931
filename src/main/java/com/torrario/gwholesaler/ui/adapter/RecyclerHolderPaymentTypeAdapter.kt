/*
 * Shows a payment method as a colored card reusing the delivery slot item layout. When the card is
 * tapped, the chosen method is reported to PaymentListener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.databinding.ItemDeliverySlotBinding
import com.torrario.gwholesaler.ui.listner.PaymentListener

class RecyclerHolderPaymentTypeAdapter(private val applicationBinding: ItemDeliverySlotBinding)
    : RecyclerView.ViewHolder(applicationBinding.root){

    fun bind(context: Context, listener: PaymentListener, paymentMethod: Method){
        applicationBinding.apply {
            // The colors are set on every bind, so every row looks the same whatever the holder
            // showed before.
            cvTotalDiscountPrice.setBackgroundColor(ContextCompat.getColor(context, R.color.colorPrimary))
            tvTotalDiscountPrice.setTextColor(ContextCompat.getColor(context, R.color.white))
            // If applying the text style throws, binding still goes on to set the name and the
            // click listener below.
            try {
                TextViewCompat.setTextAppearance(tvTotalDiscountPrice, R.style.HeadingTextStyleWhiteBold)
            }catch (e: Exception){

            }
            tvTotalDiscountPrice.text = paymentMethod.name
            // A tap passes this bound method to onSelectPaymentMethod.
            cvTotalDiscountPrice.setOnClickListener {
                listener.onSelectPaymentMethod(paymentMethod)
            }
        }
    }
}
