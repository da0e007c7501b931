package com.torrario.gwholesaler.data.model.cart

import java.io.Serializable

/**
 * The server's cart (AddToCart, ViewCart and GetProductPrice return it), also stored as JSON in
 * the session preferences. UserData holds one and is Serializable, so the cart and its lines are
 * too. Every field has a default, so Gson fills missing ones with zero or empty values; amounts are in rupees and the
 * delivery radius (deliveryRegionDistance) in whole kilometres.
 */
data class Cart(
    val cartDetails: ArrayList<CartDetail> = arrayListOf(),
    val subTotal: Double = 0.0,
    val deliveryCharge: Double = 0.0,
    val totalAmount: Double = 0.0,
    val poLocation: String? = null,
    val warehouseLatitude: Double = 0.0,
    val warehouseLongitude: Double = 0.0,
    val deliveryRegionDistance: Int = 0
) : Serializable {

    /**
     * Java-style accessor that Kotlin callers use (CartFragment); it gets another JVM name so it
     * does not clash with the property's own getter.
     */
    @JvmName("subTotalValue")
    fun getSubTotal(): Double = subTotal
}
