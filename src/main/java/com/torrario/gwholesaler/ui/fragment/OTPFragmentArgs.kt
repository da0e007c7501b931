/*
 * Carries the OTP screen's five arguments between a Bundle and a typed value. toBundle writes
 * every field under its property name. fromBundle reads them back key by key, applies the declared
 * defaults for absent keys and throws when a String key is present with a null value. Because
 * toBundle writes all five keys, fromBundle(args.toBundle()) rebuilds an equal instance.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

/**
 * Arguments for the OTP screen, under the same keys LoginFragmentDirections writes. Only
 * countryCode is required; the others fall back to mobileMo "\"\"", verifyType 1, otp "0" and
 * type 0 when their keys are missing.
 */
data class OTPFragmentArgs(
    val mobileMo: String = "\"\"",
    val countryCode: String,
    val verifyType: Int = 1,
    val otp: String = "0",
    val type: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("mobileMo", this.mobileMo)
        result.putString("countryCode", this.countryCode)
        result.putInt("verifyType", this.verifyType)
        result.putString("otp", this.otp)
        result.putInt("type", this.type)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OTPFragmentArgs {
            // Sets the class loader before any read, so the Bundle can unparcel its contents with
            // this app's classes.
            bundle.classLoader = OTPFragmentArgs::class.java.classLoader
            // containsKey separates a missing key, which takes the default, from a key present
            // with a null value, which is rejected.
            val __mobileMo : String?
            if (bundle.containsKey("mobileMo")) {
                __mobileMo = bundle.getString("mobileMo")
                if (__mobileMo == null) {
                    throw IllegalArgumentException("Argument \"mobileMo\" is marked as non-null but was passed a null value.")
                }
            } else {
                __mobileMo = "\"\""
            }
            val __countryCode : String?
            if (bundle.containsKey("countryCode")) {
                __countryCode = bundle.getString("countryCode")
                if (__countryCode == null) {
                    throw IllegalArgumentException("Argument \"countryCode\" is marked as non-null but was passed a null value.")
                }
            } else {
                // countryCode has no default, so a bundle without it is rejected.
                throw IllegalArgumentException("Required argument \"countryCode\" is missing and does not have an android:defaultValue")
            }
            val __verifyType : Int
            if (bundle.containsKey("verifyType")) {
                // getInt cannot return null, so the int keys need no null check, and a present key
                // always wins over the default 1.
                __verifyType = bundle.getInt("verifyType")
            } else {
                __verifyType = 1
            }
            val __otp : String?
            if (bundle.containsKey("otp")) {
                __otp = bundle.getString("otp")
                if (__otp == null) {
                    throw IllegalArgumentException("Argument \"otp\" is marked as non-null but was passed a null value.")
                }
            } else {
                __otp = "0"
            }
            val __type : Int
            if (bundle.containsKey("type")) {
                __type = bundle.getInt("type")
            } else {
                __type = 0
            }
            // Example: a bundle holding only countryCode "91" yields that countryCode with
            // verifyType 1, otp "0", type 0 and the default mobileMo.
            return OTPFragmentArgs(__mobileMo, __countryCode, __verifyType, __otp, __type)
        }
    }
}
