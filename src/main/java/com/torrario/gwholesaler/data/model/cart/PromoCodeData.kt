/*
 * Holds a mutable ArrayList of PromoCode entries for a list response.
 */
package com.torrario.gwholesaler.data.model.cart

data class PromoCodeData(
    val promoCodes: ArrayList<PromoCode>
)
