/*
 * Builds the NavDirections for the two exits from the OTP screen. Callers use only the companion
 * factories, which wrap their arguments in a private data class. The navigation component then
 * reads getActionId for the destination and getArguments for the Bundle handed to it. Both actions
 * carry an Int and an optional UserData under fixed keys that the receiving screens must read back
 * unchanged.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.UserData
import java.io.Serializable

/**
 * Navigation actions leaving the OTP screen once the code is verified; never instantiated.
 */
class OTPFragmentDirections private constructor() {
    /**
     * A data class, so two actions with equal type and userData compare equal. Both fields have
     * defaults, so it can be built with no arguments.
     */
    private data class ActionOTPFragmentToChangePasswordFragment(
        val type: Int = 0,
        val userData: UserData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_OTPFragment_to_changePasswordFragment

        /**
         * Same keys as ChangePasswordFragmentArgs reads: "type" and "userData".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            // The check is on the UserData class, not the value. A null userData is stored as null
            // under the key, and if UserData implemented neither interface the key would be left
            // out without an error.
            if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putParcelable("userData", this.userData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putSerializable("userData", this.userData as Serializable?)
            }
            return result
        }
    }

    private data class ActionOTPFragmentToMyProfileFragment(
        val whichScreen: Int = 0,
        val userData: UserData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_OTPFragment_to_myProfileFragment

        /**
         * Same keys as MyProfileFragmentArgs reads: "whichScreen" and "userData".
         */
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("whichScreen", this.whichScreen)
            if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putParcelable("userData", this.userData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putSerializable("userData", this.userData as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionOTPFragmentToChangePasswordFragment(
            type: Int = 0,
            userData: UserData? = null
        ): NavDirections =
            ActionOTPFragmentToChangePasswordFragment(
                type,
                userData
            )

        fun actionOTPFragmentToMyProfileFragment(
            whichScreen: Int = 0,
            userData: UserData? = null
        ): NavDirections =
            ActionOTPFragmentToMyProfileFragment(
                whichScreen,
                userData
            )
    }
}
