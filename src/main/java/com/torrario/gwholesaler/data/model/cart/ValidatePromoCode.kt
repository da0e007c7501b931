/*
 * Wraps a PromoCode result with a message and status flag.
 */
package com.torrario.gwholesaler.data.model.cart

data class ValidatePromoCode(
    val `data`: PromoCode,
    val message: String,
    val status: Boolean
)
