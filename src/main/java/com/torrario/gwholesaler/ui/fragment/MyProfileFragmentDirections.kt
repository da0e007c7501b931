/*
 * Builds the navigation request from the profile screen to the change-password screen. The
 * companion factory wraps a type code and optional user data in a private NavDirections, whose
 * action id selects the destination and whose getArguments packs both values into a Bundle.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.UserData
import java.io.Serializable

/**
 * The private constructor means the class is only ever used through its companion factory.
 */
class MyProfileFragmentDirections private constructor() {
    private data class ActionMyProfileFragmentToChangePasswordFragment(
        val type: Int = 0,
        val userData: UserData? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_myProfileFragment_to_changePasswordFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("type", this.type)
            // If UserData implements neither interface, no "userData" entry is written at all.
            if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putParcelable("userData", this.userData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
                result.putSerializable("userData", this.userData as Serializable?)
            }
            return result
        }
    }

    companion object {
        fun actionMyProfileFragmentToChangePasswordFragment(
            type: Int = 0,
            userData: UserData? = null
        ): NavDirections =
            ActionMyProfileFragmentToChangePasswordFragment(
                type,
                userData
            )
    }
}
