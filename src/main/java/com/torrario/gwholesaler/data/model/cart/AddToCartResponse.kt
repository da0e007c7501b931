package com.torrario.gwholesaler.data.model.cart

/**
 * Envelope of AddToCart, ViewCart and GetProductPrice: the updated cart in data, beside status and
 * message.
 */
data class AddToCartResponse(
    val `data`: AddToCartData,
    val message: String,
    val status: Boolean
)
