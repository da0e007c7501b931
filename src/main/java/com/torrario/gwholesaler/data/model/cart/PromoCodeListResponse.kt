/*
 * Pairs the promo code list with a message and status flag.
 */
package com.torrario.gwholesaler.data.model.cart

data class PromoCodeListResponse(
    val data: PromoCodeData,
    val message: String,
    val status: Boolean
)
