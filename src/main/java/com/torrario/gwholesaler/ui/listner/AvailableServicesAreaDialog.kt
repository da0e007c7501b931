/*
 * Declares one callback, onSelectAreal, that hands an implementer an AvailableServicesAreaData, an
 * Int pinCode and an address String.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData

interface AvailableServicesAreaDialog {
    fun onSelectAreal(
        availableArea: AvailableServicesAreaData,
        pinCode: Int,
        mSelectedAddress: String
    )
}
