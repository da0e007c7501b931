/*
 * Describes one delivery address, and Serializable allows Java object serialization of it.
 */
package com.torrario.gwholesaler.data.model

import java.io.Serializable

/**
 * Strings default to empty, coordinates to 0.0 and isDefaultAddress to false, while the numeric
 * ids, pinCode and isActive must be passed.
 */
data class DeliveryLocation(
    val addressLine2: String = "",
    val title : String = "",
    val addressTypeId: Int,
    val addressLine1: String = "",
    val areaDetails: String = "",
    val aspNetUserId: String = "",
    val city: String = "",
    val id: Int,
    val isActive: Boolean,
    val lat: Double = 0.0,
    val long: Double = 0.0,
    val pinCode: Int,
    val stateId: Int,
    val stateName: String = "",
    val streetDetails: String = "",
    val userId: Int,
    val isDefaultAddress: Boolean = false,
) : Serializable
