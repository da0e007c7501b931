/*
 * Holds localized interface strings in a data class whose fields default to empty strings, with
 * screen-specific keys grouped into nested key objects, and picks a display value that falls back
 * to a caller-supplied default.
 */
package com.torrario.gwholesaler.data.model.language

import com.torrario.gwholesaler.common.AppConstants

/**
 * The nested key groups are declared var, so they can be swapped after construction while the flat
 * strings stay fixed.
 */
data class LanguageKey(
    val account: String = "",
    val no: String = "",
    val send: String = "",
    val sendmail: String = "",
    val show: String = "",
    val hide: String = "",
    val yes: String = "",
    val gpsisoff: String = "",
    val next: String = "",
    val ok: String = "",
    val copy: String = "",
    val cancel: String = "",
    val save: String = "",
    val servicenotregion: String = "",
    val change_address_error: String = "",
    val delivery_Not_Range: String = "",
    val alert1: String = "",
    val success: String = "",
    val success1: String = "",
    val done: String = "",
    var orderKey: LanguageOrderKey = LanguageOrderKey(),
    var addressKey: LanguageAddressKey = LanguageAddressKey(),
    var authKey: LanguageAuthKey = LanguageAuthKey(),
    var complaintKey: LanguageComplaint = LanguageComplaint(),
    var promoCodeKey: LanguagePromoCode = LanguagePromoCode(),
    var supportKey: LanguageSupport = LanguageSupport(),
    var homeKey: LanguageHome = LanguageHome(),
) {
    fun isEmptyString(value: String): Boolean {
        // Trimming first makes whitespace-only text such as "  " count as empty.
        return value.trim().length == 0
    }

    // Falls back to defaultValue when no language model is loaded or the value is blank.
    fun checkAndGetValueByValue(value: String, defaultValue: String): String {
        return when {
            // This tests the shared AppConstants model rather than this instance, so even a filled
            // value yields the default while that model is null.
            AppConstants.LANGUAGE_KEY_MODEL == null -> {
                defaultValue
            }
            // For example, value " " with default "OK" returns "OK".
            isEmptyString(value) -> {
                defaultValue
            }
            else -> {
                value
            }
        }
    }
}
