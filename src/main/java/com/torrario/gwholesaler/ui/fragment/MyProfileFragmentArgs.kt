/*
 * Converts the profile screen's navigation arguments to and from a Bundle. toBundle writes an Int
 * under "whichScreen" and the user data under "userData", and fromBundle reads the same keys back,
 * using the constructor defaults when a key is absent. Reflective checks pick Parcelable or
 * Serializable storage based on what UserData implements.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.UserData
import java.io.Serializable

data class MyProfileFragmentArgs(
    val whichScreen: Int = 0,
    val userData: UserData? = null
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("whichScreen", this.whichScreen)
        // Parcelable is checked first, so a class implementing both is stored as Parcelable; a
        // null userData still writes the key, holding null.
        if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
            result.putParcelable("userData", this.userData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
            result.putSerializable("userData", this.userData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MyProfileFragmentArgs {
            // Lets the Bundle find app classes such as UserData when it unmarshals them.
            bundle.classLoader = MyProfileFragmentArgs::class.java.classLoader
            val _whichScreen: Int =
                if (bundle.containsKey("whichScreen")) {
                    bundle.getInt("whichScreen")
                } else {
                    0
                }
            val _userData: UserData?
            if (bundle.containsKey("userData")) {
                if (Parcelable::class.java.isAssignableFrom(UserData::class.java) ||
                    Serializable::class.java.isAssignableFrom(UserData::class.java)
                ) {
                    _userData = bundle.get("userData") as UserData?
                } else {
                    // Reached only when the key is present but UserData implements neither
                    // interface.
                    throw UnsupportedOperationException(UserData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                _userData = null
            }
            return MyProfileFragmentArgs(_whichScreen, _userData)
        }
    }
}
