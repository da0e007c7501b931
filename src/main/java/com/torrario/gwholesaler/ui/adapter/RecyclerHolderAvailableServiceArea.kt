/*
 * Binds one service area to a row: the row shows the area's user address and, on tap, hands that
 * address, the area's pincode and the whole area object to the listener. A failure while binding
 * is printed and the row is left as far as it got.
 */
package com.torrario.gwholesaler.ui.adapter

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.databinding.ItemServiceAvailableAreaBinding
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaListener

class RecyclerHolderAvailableServiceArea(private var applicationBinding: ItemServiceAvailableAreaBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mAvailableServiceArea: AvailableServicesAreaData, listener: AvailableServicesAreaListener) {
        try {
            // The address is read once so the displayed text and the value passed on tap are the
            // same string.
            val userAddress: String = mAvailableServiceArea.mGetUserAddress()

            applicationBinding.tvAvailableServiceArea.text = userAddress
            applicationBinding.tvAvailableServiceArea.setOnClickListener {

                // The pincode is read from the area when the tap happens, while the address string
                // was fixed when bind ran.
                listener.onAddressSelection(
                    userAddress, mAvailableServiceArea.pincode,
                    mAvailableServiceArea
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
