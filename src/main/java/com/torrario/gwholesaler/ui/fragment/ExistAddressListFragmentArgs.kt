/*
 * Carries two int arguments, a delivery address id and a screen selector, into the
 * existing-address list. It turns them into a Bundle and back. Both fields default to 0 when a key
 * is missing from the bundle.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class ExistAddressListFragmentArgs(
  val deliveryAddressId: Int = 0,
  val whichScreen: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("deliveryAddressId", this.deliveryAddressId)
    result.putInt("whichScreen", this.whichScreen)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ExistAddressListFragmentArgs {
      // The class loader is set before reading the bundle; only primitive ints are read here.
      bundle.classLoader = ExistAddressListFragmentArgs::class.java.classLoader
      val __deliveryAddressId : Int
      // A missing key gives 0, the same as the constructor default. An empty bundle therefore
      // reads back as (0, 0).
      if (bundle.containsKey("deliveryAddressId")) {
        __deliveryAddressId = bundle.getInt("deliveryAddressId")
      } else {
        __deliveryAddressId = 0
      }
      val __whichScreen : Int
      if (bundle.containsKey("whichScreen")) {
        __whichScreen = bundle.getInt("whichScreen")
      } else {
        __whichScreen = 0
      }
      return ExistAddressListFragmentArgs(__deliveryAddressId, __whichScreen)
    }
  }
}
