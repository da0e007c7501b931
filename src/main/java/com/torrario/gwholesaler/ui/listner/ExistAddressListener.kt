/*
 * Declares start, failure and list-result callbacks for DeliveryLocation data, plus per-item
 * callbacks that carry a position.
 */
package com.torrario.gwholesaler.ui.listner

import android.view.View
import com.torrario.gwholesaler.data.model.DeliveryLocation

interface ExistAddressListener {
    fun onSuccess(deliveryData: List<DeliveryLocation>)

    fun onFailure(message: String)
    fun onStarted()
    fun onClickToChangeLocation(delivery: DeliveryLocation)
    fun onSuccessDelete(position: Int)
    /**
     * Receives an android View along with the DeliveryLocation and its Int position.
     */
    fun onUpdateAddress(deliver: DeliveryLocation, view: View, position: Int)
}
