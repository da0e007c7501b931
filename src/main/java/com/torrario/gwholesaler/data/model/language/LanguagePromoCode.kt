/*
 * Holds two read-only text values that default to empty strings.
 */
package com.torrario.gwholesaler.data.model.language

class LanguagePromoCode(
    val promo_Success: String= "",
    val discount1: String= "",
)
