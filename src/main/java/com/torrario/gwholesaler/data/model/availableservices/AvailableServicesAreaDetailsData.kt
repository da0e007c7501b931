/*
 * Holds the list of areas carried inside the area response payload.
 */
package com.torrario.gwholesaler.data.model.availableservices

data class AvailableServicesAreaDetailsData(
    val availableArea   : ArrayList<AvailableServicesAreaData>
)
