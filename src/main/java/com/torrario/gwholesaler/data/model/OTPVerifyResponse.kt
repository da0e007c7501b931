/*
 * Wraps a UserDataResponse payload with a message string and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class OTPVerifyResponse(
    val `data`: UserDataResponse,
    val message: String,
    val status: Boolean
)
