/*
 * Holds a single OtpResponse, so copy and equality follow that one field.
 */
package com.torrario.gwholesaler.data.model

data class Data(
    val otpResponse: OtpResponse
)
