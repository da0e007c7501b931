/*
 * Wraps WarehouseTimeSlotData with a message and status flag, without defaults.
 */
package com.torrario.gwholesaler.data.model.cart

data class WarehouseTimeSlot(
    val `data`: WarehouseTimeSlotData,
    val message: String,
    val status: Boolean
)
