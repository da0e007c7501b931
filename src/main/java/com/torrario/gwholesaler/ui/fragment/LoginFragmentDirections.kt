/*
 * Builds the navigation action from the login screen to the OTP screen and packs its five
 * arguments into a Bundle under fixed keys. The private constructor and private data class leave
 * the companion factory as the only way to get one. It is typed as NavDirections. Only countryCode
 * has no default.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torrario.gwholesaler.R

class LoginFragmentDirections private constructor() {
    private data class ActionLoginFragmentToOTPFragment(
            val mobileMo: String = "\"\"", val countryCode: String,
            val verifyType: Int = 1, val otp: String = "0", val type: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_loginFragment_to_OTPFragment

        /**
         * A new Bundle is built on each call, and its keys must match the names the OTP screen
         * reads its arguments by.
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("mobileMo", this.mobileMo)
            result.putString("countryCode", this.countryCode)
            result.putInt("verifyType", this.verifyType)
            result.putString("otp", this.otp)
            result.putInt("type", this.type)
            return result
        }
    }
    companion object {
        fun actionLoginFragmentToOTPFragment(
                mobileMo: String = "\"\"",
                countryCode: String,
                verifyType: Int = 1,
                otp: String = "0",
                type: Int = 0
        ): NavDirections = ActionLoginFragmentToOTPFragment(mobileMo, countryCode, verifyType, otp, type)
    }
}
