/*
 * Pairs PlaceOrderData with a message and status flag, none of them defaulted.
 */
package com.torrario.gwholesaler.data.model.cart

data class PlaceOrderResponse(
    val data: PlaceOrderData,
    val message: String,
    val status: Boolean
)
