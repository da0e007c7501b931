/*
 * Holds the order list screen's single integer argument, "which", and converts it to and from a
 * Bundle. Both directions use the same key.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class MyOrderFragmentArgs(
  val which: Int = 0
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("which", this.which)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MyOrderFragmentArgs {
      bundle.setClassLoader(MyOrderFragmentArgs::class.java.getClassLoader())
      val __which : Int
      // A missing key falls back to 0, matching the constructor default, so an empty bundle yields
      // MyOrderFragmentArgs(0).
      if (bundle.containsKey("which")) {
        __which = bundle.getInt("which")
      } else {
        __which = 0
      }
      return MyOrderFragmentArgs(__which)
    }
  }
}
