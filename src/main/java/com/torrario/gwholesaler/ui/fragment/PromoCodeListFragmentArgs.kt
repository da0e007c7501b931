/*
 * Holds the cartSubTotal navigation argument and moves it into and out of a Bundle under the
 * "cartSubTotal" key, defaulting to "0".
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class PromoCodeListFragmentArgs(val cartSubTotal: String = "0") : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("cartSubTotal", this.cartSubTotal)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PromoCodeListFragmentArgs {
      bundle.classLoader = PromoCodeListFragmentArgs::class.java.classLoader
      val __cartSubTotal : String?
      if (bundle.containsKey("cartSubTotal")) {
        __cartSubTotal = bundle.getString("cartSubTotal")
        // A key that is present but null is rejected, while an absent key falls back to "0".
        if (__cartSubTotal == null) {
          throw IllegalArgumentException("Argument \"cartSubTotal\" is marked as non-null but was passed a null value.")
        }
      } else {
        __cartSubTotal = "0"
      }
      return PromoCodeListFragmentArgs(__cartSubTotal)
    }
  }
}
