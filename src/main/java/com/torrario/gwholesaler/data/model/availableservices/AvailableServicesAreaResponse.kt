/*
 * Envelope that pairs the area list payload with a message and a status flag.
 */
package com.torrario.gwholesaler.data.model.availableservices

data class AvailableServicesAreaResponse(
    val data           : AvailableServicesAreaDetailsData,
    val message        : String   ,
    val status         : Boolean  ,
)
