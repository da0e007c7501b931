/*
 * Supplies NavDirections for each action that leaves the menu screen. Two actions carry arguments
 * through private data classes whose getArguments puts each value into a new Bundle under its
 * argument name: ExistAddressList with deliveryAddressId and whichScreen, and MyOrder with which.
 * The other eight return ActionOnlyNavDirections with just the action id. The factories live in
 * the companion, so callers use them without an instance.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R

/**
 * Navigation actions leaving the menu screen; never instantiated.
 */
class MenuFragmentDirections private constructor() {
  /**
   * Data class equality makes two directions with the same values equal. Both values are always
   * written to the Bundle, even when left at 0.
   */
  private data class ActionMenuFragmentToExistAddressListFragment(
    val deliveryAddressId: Int = 0,
    val whichScreen: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuFragment_to_existAddressListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("deliveryAddressId", this.deliveryAddressId)
      result.putInt("whichScreen", this.whichScreen)
      return result
    }
  }

  private data class ActionMenuFragmentToMyOrderFragment(
    val which: Int = 0
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_menuFragment_to_myOrderFragment

    /**
     * which defaults to 0, so actionMenuFragmentToMyOrderFragment() with no argument yields a
     * bundle holding which = 0.
     */
    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("which", this.which)
      return result
    }
  }

  companion object {
    fun actionMenuFragmentToExistAddressListFragment(
      deliveryAddressId: Int = 0,
      whichScreen: Int = 0
    ): NavDirections = ActionMenuFragmentToExistAddressListFragment(deliveryAddressId, whichScreen)

    fun actionMenuFragmentToMyOrderFragment(which: Int = 0): NavDirections =
        ActionMenuFragmentToMyOrderFragment(which)

    /**
     * Action-only directions carry no arguments, and only the action id is used to navigate.
     */
    fun actionMenuFragmentToNotificationFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_notificationFragment)

    fun actionMenuFragmentToTestimonialFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_testimonialFragment)

    fun actionMenuFragmentToShareWithFriendFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_shareWithFriendFragment)

    fun actionMenuFragmentToOfferedFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_offeredFragment)

    fun actionMenuFragmentToTodayDealsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_todayDealsFragment)

    fun actionMenuFragmentToSupportFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_supportFragment)

    fun actionMenuFragmentToSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_settingFragment)

    fun actionMenuFragmentToWalletFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_menuFragment_to_walletFragment)
  }
}
