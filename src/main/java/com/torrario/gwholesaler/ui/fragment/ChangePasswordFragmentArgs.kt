/*
 * Carries a type number and an optional UserData between navigation destinations, and turns them
 * into an Android Bundle and back. toBundle writes each field under its own key. fromBundle reads
 * those keys and uses the constructor defaults (0 and null) for any key that is missing, so
 * writing and then reading gives back the same values.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.UserData
import java.io.Serializable

data class ChangePasswordFragmentArgs(
  val type: Int = 0,
  val userData: UserData? = null
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("type", this.type)
    // UserData is stored as a Parcelable if its class implements Parcelable, and otherwise as a
    // Serializable; if it implements neither, the key is skipped and fromBundle later returns
    // null.
    if (Parcelable::class.java.isAssignableFrom(UserData::class.java)) {
      result.putParcelable("userData", this.userData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(UserData::class.java)) {
      result.putSerializable("userData", this.userData as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChangePasswordFragmentArgs {
      // The class loader is set before reading so that the stored UserData object can be rebuilt
      // with the app's own classes.
      bundle.classLoader = ChangePasswordFragmentArgs::class.java.classLoader
      val __type : Int
      if (bundle.containsKey("type")) {
        __type = bundle.getInt("type")
      } else {
        __type = 0
      }
      val __userData : UserData?
      if (bundle.containsKey("userData")) {
        // This throws only when the key is present but UserData implements neither interface; a
        // stored null comes back as null.
        if (Parcelable::class.java.isAssignableFrom(UserData::class.java) || Serializable::class.java.isAssignableFrom(UserData::class.java)) {
          __userData = bundle.get("userData") as UserData?
        } else {
          throw UnsupportedOperationException(UserData::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __userData = null
      }
      return ChangePasswordFragmentArgs(__type, __userData)
    }
  }
}
