/*
 * Holds one address's text fields, coordinates, owner id and default flag as a mutable
 * Serializable record; every field has a default, so an empty instance can be filled in later.
 */
package com.torrario.gwholesaler.data.model

import java.io.Serializable

data class AddressRequest(
    var user_id: Long? = null, var address: String = "", var province: String = "", var houseNo: String = "",
    var title: String = "", var apartmentName: String = "", var district: String = "",
    var city: String = "", var state: String = "", var commune: String = "",
    var village: String = "", var latitude: Double = 0.0, var longitude: Double = 0.0,
    var pinCode: Int = 0, var country: String = "", var _id: Long = 0L, var isDefaultAddress: Boolean = false
) : Serializable
