/*
 * Declares start, failure, address-result, distance, service-availability and change-location
 * callbacks.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.AddressRequest

interface MapLocationListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onGetAddressSuccess(request: AddressRequest)
    /**
     * Reports whether the address validated, with distance and range both given as Int;
     * ProductListingListener declares the same signature.
     */
    fun onGetDistanceTime(
        isValidateAddress: Boolean,
        distance: Int,
        range: Int
    )
    fun onSuccessServiceAvailability()
    fun onClickToChangeLocation()

}
