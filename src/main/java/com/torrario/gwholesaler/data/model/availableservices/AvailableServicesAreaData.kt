/*
 * Serializable service-area record with a default for every field, so it can be built with no
 * arguments; cityName and area can change after construction.
 */
package com.torrario.gwholesaler.data.model.availableservices

import java.io.Serializable

data class AvailableServicesAreaData(
    val id                                       : String = "",
    val pincode                                  : Int = 0,
    val stateId                                  : Int = 0,
    val stateName                                : String = "",
    val cityId                                   : Int = 0,
    var cityName                                 : String = "",
    var area                                     : String = "",
    val warehouseLatitude                        : Double = 0.00,
    val warehouseLongitude                       : Double = 0.00,
    val deliveryRegionDistance                   : Double = 0.00,

) : Serializable {

    fun mGetUserAddress(): String {
        // Area plus comma is added only when area is non-empty: area "A", city "B", pincode 123
        // gives "A, B -123", and empty area gives "B -123".
        return "${if(area.isNotEmpty()) "$area, " else ""}${cityName} -$pincode"
    }

    /**
     * Only the pincode is printed, so string templates and logs show none of the other fields.
     */
    override fun toString(): String {
        return pincode.toString()
    }
}
