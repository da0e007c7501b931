package com.torrario.gwholesaler.data.model

/**
 * Reply to Login and ForgotPassword. isPasswordSet chooses password login over the OTP screen;
 * the number, verify type and otp are passed on to that screen.
 */
data class OtpResponse(
    val isPasswordSet: Boolean,
    val mobileNo: String,
    val otp: Int,
    val verifyType: Int
)
