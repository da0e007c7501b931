/*
 * Lists delivery time slots in a RecyclerView, binding each one through
 * RecyclerHolderDeliverySlotAdapter. Every row receives the context, the ProductListingListener,
 * its own TimeSlot and the same selectedTomeSlot.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.databinding.ItemDeliverySlotBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener

class DeliverySlotAdapter(
    context: Context,
    timeSlotArrayList: ArrayList<TimeSlot>,
    listener: ProductListingListener,
    selectedTomeSlot: TimeSlot

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var timeSlotArrayList = emptyList<TimeSlot>()
    private var context: Context = context
    var listener: ProductListingListener
    /**
     * This is public and mutable, but assigning it does not redraw anything by itself; rows show a
     * new value only after the adapter is notified and rebinds them.
     */
    var selectedTomeSlot: TimeSlot

    init {
        this.listener = listener
        this.selectedTomeSlot = selectedTomeSlot
        this.timeSlotArrayList = timeSlotArrayList
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemDeliverySlotBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderDeliverySlotAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast below holds because onCreateViewHolder returns only
        // RecyclerHolderDeliverySlotAdapter instances.
        val homeScreenBanner = timeSlotArrayList[position]
        (holder as RecyclerHolderDeliverySlotAdapter).bind(
            context,
            listener,
            homeScreenBanner,
            selectedTomeSlot
        )
    }

    override fun getItemCount(): Int {
        return timeSlotArrayList.size
    }

}
