package com.torrario.gwholesaler.data.model

/**
 * Texts of the share-with-friend screen from the config: title and desc are shown, share and text
 * go into the shared message around the link and the user's referral code.
 */
data class ReferralTexts(
    val desc: String,
    val share: String,
    val text: String,
    val title: String
)
