/*
 * Lists saved delivery addresses in a RecyclerView, binding each DeliveryLocation through
 * RecyclerHolderExistAddressAdapter along with the listener and the current deliveryAddressId.
 * selectedPosition changes that id and rebinds every row, so all rows are redrawn against the new
 * value.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.DeliveryLocation
import com.torrario.gwholesaler.databinding.ItemAddressListBinding
import com.torrario.gwholesaler.ui.listner.ExistAddressListener

class ExistAddressAdapter(
    context: Context,
    listener: ExistAddressListener,
    deliveryLocation: List<DeliveryLocation>,
    deliveryAddressId: Int

) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var context: Context = context
    private var listener: ExistAddressListener
    var deliveryLocation = emptyList<DeliveryLocation>()
    /**
     * Every row's bind receives this same value; selectedPosition is the method here that changes
     * it and also triggers the redraw.
     */
    var deliveryAddressId: Int = 0

    init {
        this.listener = listener
        this.deliveryLocation = deliveryLocation
        this.deliveryAddressId = deliveryAddressId
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding =
            ItemAddressListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderExistAddressAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Indexes deliveryLocation, so the list must hold at least getItemCount entries for as
        // long as the adapter shows them.
        val existingAddress = deliveryLocation[position]
        (holder as RecyclerHolderExistAddressAdapter).bind(
            context,
            listener,
            existingAddress,
            deliveryAddressId
        )
    }

    override fun getItemCount(): Int {
        return deliveryLocation.size
    }


    /**
     * Whatever value is passed in is stored as deliveryAddressId and given unchanged to every row.
     * notifyDataSetChanged then rebinds all visible rows with the new value.
     */
    fun selectedPosition(deliverySelectedPosition: Int) {
        this.deliveryAddressId = deliverySelectedPosition
        notifyDataSetChanged()
    }
}
