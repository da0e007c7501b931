package com.torrario.gwholesaler.data.model.cart

import java.io.Serializable

/**
 * One cart line: a product in one pack size (UOM id, UOM type and unit) with its quantity. Every
 * field is a var with a default, because CartFragment builds lines from the guest cart with the
 * no-argument constructor and fills them in.
 */
data class CartDetail(
    var productId: Int = 0,
    var productImage: String = "",
    var productName: String = "",
    var productUOMId: Int = 0,
    var productUOMTypeId: Int = 0,
    var productUOMType: String = "",
    var orderMaximumQuantity: Int = 0,
    var orderMinimumQuantity: Int = 0,
    var quantity: Int = 0,
    var isProductAvailable: Boolean = true,
    var sellPrice: Double = 0.0,
    var unit: Double = 0.0
) : Serializable
