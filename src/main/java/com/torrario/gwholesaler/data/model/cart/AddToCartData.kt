package com.torrario.gwholesaler.data.model.cart

/**
 * Payload of the cart responses: the whole cart as the server now holds it.
 */
data class AddToCartData(
    val cart: Cart
)
