/*
 * Builds the navigation actions that lead out of the existing-address list. One action goes to the
 * map location screen and one goes to the add-address screen. Each action carries an optional
 * AddressRequest and an int. Callers use the companion functions, which return plain
 * NavDirections. Navigation then reads getActionId to pick the route and getArguments for the
 * Bundle it passes on.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.AddressRequest
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated; it only groups the companion
 * factory functions.
 */
class ExistAddressListFragmentDirections private constructor() {
  /**
   * The class is private, so callers only see it through the NavDirections interface.
   */
  private data class ActionExistAddressListFragmentToMapLocationFragment(
    val addressData: AddressRequest? = null,
    val whichScreen: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_existAddressListFragment_to_mapLocationFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        // Parcelable is checked before Serializable. If AddressRequest implements neither,
        // addressData is left out of the bundle.
        if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putParcelable("addressData", this.addressData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putSerializable("addressData", this.addressData as Serializable?)
        }
        result.putInt("whichScreen", this.whichScreen)
        return result
      }
  }

  /**
   * This action's int goes under the key "which" and defaults to 1, while the map action uses
   * "whichScreen" with a default of 0.
   */
  private data class ActionExistAddressListFragmentToAddAddressFragment(
    val addressData: AddressRequest? = null,
    val which: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_existAddressListFragment_to_addAddressFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun getArguments(): Bundle {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putParcelable("addressData", this.addressData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
          result.putSerializable("addressData", this.addressData as Serializable?)
        }
        result.putInt("which", this.which)
        return result
      }
  }

  companion object {
    /**
     * Calling this with no arguments gives a null address and whichScreen 0.
     */
    fun actionExistAddressListFragmentToMapLocationFragment(
      addressData: AddressRequest? = null,
      whichScreen: Int = 0
    ): NavDirections =
        ActionExistAddressListFragmentToMapLocationFragment(
            addressData,
    whichScreen
    )

    /**
     * Calling this with no arguments gives a null address and which 1.
     */
    fun actionExistAddressListFragmentToAddAddressFragment(
      addressData: AddressRequest? = null,
      which: Int = 1
    ): NavDirections =
        ActionExistAddressListFragmentToAddAddressFragment(
            addressData,
    which
    )
  }
}
