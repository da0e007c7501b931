package com.torrario.gwholesaler.data.model

import java.io.Serializable

/**
 * Holds one order line; Serializable, as the Order that holds it is. Some fields are var so they
 * can be reassigned after creation, which changes equals and hashCode for any set or map key
 * holding it.
 */
data class OrderDetail(
    val amount: Double,
    val discountAmount: Double,
    val discountPercetage: Double,
    val id: Int,
    val itemStatus: Int,
    val itemStatusDesc: String,
    val orderId: Int,
    var productId: Int,
    var productImage: String,
    var productName: String,
    val productUOM: String,
    var productUOMId: Int,
    var productUOMType: String,
    val productUOMTypeId: Int,
    var quantity: Int,
    val rejectReason: String,
    var sellPrice: Double,
    var unit: Double
) : Serializable
