/*
 * Renders one delivery time slot as a tappable chip and highlights it when its id matches the
 * selected slot passed to bind. A tap only reports the slot to the listener; the highlight changes
 * only when the holder is bound again with a different selected slot.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.databinding.ItemDeliverySlotBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

/**
 * Adapter to provide time slot
 */
class RecyclerHolderDeliverySlotAdapter(private var applicationBinding: ItemDeliverySlotBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(
        context: Context,
        listener: ProductListingListener, delivery: TimeSlot,
        selectedTomeSlot: TimeSlot
    ) {
        // Slots are matched by id rather than by object identity, so a separately loaded copy of
        // the selected slot is still drawn as selected.
        if (selectedTomeSlot.id == delivery.id) {
            applicationBinding.cvTotalDiscountPrice.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_gray_buttons
                )
            )
            applicationBinding.tvTotalDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.white
                )
            )
        } else {
            // Both branches set background and text color because a recycled holder may still
            // carry the selected colors from a slot it showed earlier.
            applicationBinding.cvTotalDiscountPrice.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.gray_light_background
                )
            )
            applicationBinding.tvTotalDiscountPrice.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.text_color_dark_gray
                )
            )
        }
        // The label joins date, start and end time; for example date "D", start "S" and end "E"
        // give "D: S to E".
        applicationBinding.tvTotalDiscountPrice.text =
            delivery.deliveryDate + ": " + delivery.deliveryStartTime + " to " + delivery.deliveryEndTime
        applicationBinding.cvTotalDiscountPrice.setOnClickListener {
            listener.onSelectedTimeSlot(
                delivery
            )
        }
    }
}
