package com.torrario.gwholesaler.data.model

/**
 * Reply to updateUserToken; callers read only status and message, so data stays untyped.
 */
data class UpdateNotificationResponse(
    val `data`: Any,
    val message: String,
    val status: Boolean
)
