/*
 * Lists payment methods, binding each Method at its position through
 * RecyclerHolderPaymentTypeAdapter together with the context and the PaymentListener. The list is
 * fixed at construction and shown in full.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.databinding.ItemDeliverySlotBinding
import com.torrario.gwholesaler.ui.listner.PaymentListener
import java.util.ArrayList

class PaymentTypeAdapter(
    private val context: Context,
    private val paymentMethodArrayList: ArrayList<Method>,
    var listener: PaymentListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        // Payment rows reuse the delivery slot item layout rather than a layout of their own.
        val binding = ItemDeliverySlotBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerHolderPaymentTypeAdapter(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The adapter is read-only; any reaction to a chosen method happens in the holder's bind
        // through the listener.
        val method = paymentMethodArrayList[position]
        (holder as RecyclerHolderPaymentTypeAdapter).bind(
            context,
            listener,
            method
        )
    }

    override fun getItemCount(): Int {
        return paymentMethodArrayList.size
    }
}
