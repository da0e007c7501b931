/*
 * Declares three callbacks around AvailableServicesAreaData: a failure message, a success carrying
 * an ArrayList of areas, and an address selection.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData

interface AvailableServicesAreaListener {
    fun onFailure(message: String)
    fun onSuccess(availableArea: ArrayList<AvailableServicesAreaData>)
    /**
     * Takes the same three values as AvailableServicesAreaDialog.onSelectAreal but in a different
     * order: address first, then pin code, then area.
     */
    fun onAddressSelection(
        mSelectedAddress: String,
        mUserPinCode: Int,
        mAvailableServiceArea: AvailableServicesAreaData
    )
}
