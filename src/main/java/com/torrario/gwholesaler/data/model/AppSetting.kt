/*
 * Groups two feature flags and a share URL, defaulting to off and empty.
 */
package com.torrario.gwholesaler.data.model

data class AppSetting(
    val isPromoAvailable: Boolean = false,
    val allowWalletPayments: Boolean = false,
    val shareURL: String = ""
)
