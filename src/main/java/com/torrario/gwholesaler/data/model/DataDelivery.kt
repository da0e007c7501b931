/*
 * Wraps a required list of delivery locations, which has no empty default.
 */
package com.torrario.gwholesaler.data.model

data class DataDelivery(
        val deliveryLocation: List<DeliveryLocation>
)
