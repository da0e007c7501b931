/*
 * Binds one saved delivery address to a row: its title, the full address text built by
 * SharedPreferencesUtils.setFullAddress, and a checked or unchecked mark. The more button sends
 * the address, the tapped view and the row position to onUpdateAddress; tapping the row sends only
 * the address to onClickToChangeLocation.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.DeliveryLocation
import com.torrario.gwholesaler.databinding.ItemAddressListBinding
import com.torrario.gwholesaler.ui.listner.ExistAddressListener

class RecyclerHolderExistAddressAdapter(private var applicationBinding: ItemAddressListBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(
        context: Context,
        listener: ExistAddressListener,
        delivery: DeliveryLocation, deliveryAddressId: Int
    ) {
        applicationBinding.tvTitleTypeAddress.text = delivery.title
        applicationBinding.tvAddress.text = SharedPreferencesUtils.setFullAddress(delivery)

        // deliveryAddressId is compared with the row's adapter position, not an address id, so a
        // value of 2 checks the third row.
        if (deliveryAddressId == adapterPosition) {
            applicationBinding.ivCheckAddress.setImageResource(R.drawable.check_button)
        } else {
            applicationBinding.ivCheckAddress.setImageResource(R.drawable.ic_uncheck_button)
        }

        // adapterPosition here is read when the tap happens, so it reflects the row's position at
        // that moment.
        applicationBinding.ivMoreAddress.setOnClickListener {
            listener.onUpdateAddress(
                delivery,
                it,
                adapterPosition
            )
        }
        applicationBinding.constrainExistAddress.setOnClickListener {
            listener.onClickToChangeLocation(
                delivery
            )
        }
    }
}
