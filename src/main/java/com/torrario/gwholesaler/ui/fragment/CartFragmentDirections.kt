/*
 * Builds NavDirections objects for the cart screen's outgoing actions, each pairing an action id
 * with a Bundle of arguments. Actions without arguments return ActionOnlyNavDirections, whose
 * argument bundle is empty. The others wrap their values in private data classes whose
 * getArguments writes each value under its argument name. Every parameter has a default, so each
 * factory can be called with no arguments.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R

/**
 * Navigation actions leaving the cart screen; only the companion factories are used.
 */
class CartFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal arguments compare equal, so repeated calls build
   * interchangeable directions.
   */
  private data class ActionCartFragmentToPromoCodeListFragment(
    val cartSubTotal: String = "0"
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_promoCodeListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Read back by PromoCodeListFragmentArgs under the same key.
      result.putString("cartSubTotal", this.cartSubTotal)
      return result
    }
  }

  private data class ActionCartFragmentToExistAddressListFragment(
    val deliveryAddressId: Int = 0,
    val whichScreen: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_existAddressListFragment

    /**
     * Both ints are always written, so the destination sees 0 for an omitted value rather than a
     * missing key.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("deliveryAddressId", this.deliveryAddressId)
      result.putInt("whichScreen", this.whichScreen)
      return result
    }
  }

  private data class ActionCartFragmentToMyOrderFragment(
    val which: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_cartFragment_to_myOrderFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("which", this.which)
      return result
    }
  }

  companion object {
    /**
     * Carries only the id; the map screen then gets its graph defaults (no address, whichScreen 0).
     */
    fun actionCartFragmentToMapLocationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_mapLocationFragment)

    fun actionCartFragmentToPromoCodeListFragment(cartSubTotal: String = "0"): NavDirections =
        ActionCartFragmentToPromoCodeListFragment(cartSubTotal)

    fun actionCartFragmentToCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_cartFragment_to_categoryFragment)

    /**
     * Called with both defaults, the bundle holds deliveryAddressId 0 and whichScreen 0.
     */
    fun actionCartFragmentToExistAddressListFragment(
      deliveryAddressId: Int = 0,
      whichScreen: Int = 0
    ): NavDirections = ActionCartFragmentToExistAddressListFragment(deliveryAddressId, whichScreen)

    fun actionCartFragmentToMyOrderFragment(which: Int = 0): NavDirections =
        ActionCartFragmentToMyOrderFragment(which)
  }
}
