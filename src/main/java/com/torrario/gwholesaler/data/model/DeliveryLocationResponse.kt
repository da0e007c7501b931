/*
 * Wraps delivery data with a message and a status flag, all required.
 */
package com.torrario.gwholesaler.data.model

data class DeliveryLocationResponse(
    val data: DataDelivery,
    val message: String,
    val status: Boolean
)
