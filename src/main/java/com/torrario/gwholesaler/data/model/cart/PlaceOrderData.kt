/*
 * Holds a placed order's ids, total, count and time as mutable, Serializable fields.
 */
package com.torrario.gwholesaler.data.model.cart

import java.io.Serializable

data class PlaceOrderData(
    var orderId: Int = 0,
    var orderNo: String = "",
    var paymentOrderId: String = "",
    var totalAmount: Double = 0.0,
    var count: Int = 0,
    var time: Long = 0
): Serializable
