/*
 * Provides the navigation action from the add-address screen to the existing-address list. It
 * packs a delivery address id and a screen code into the argument Bundle as Ints, and both default
 * to 0. The private constructor and private action class leave the companion function as the only
 * way to build this action.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle

import androidx.navigation.NavDirections

import com.torrario.gwholesaler.R

class AddAddressFragmentDirections private constructor() {
    private data class ActionAddAddressFragmentToExistAddressListFragment(
        val deliveryAddressId: Int = 0,
        val whichScreen: Int = 0
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_addAddressFragment_to_existAddressListFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putInt("deliveryAddressId", this.deliveryAddressId)
            result.putInt("whichScreen", this.whichScreen)
            return result
        }
    }

    companion object {
        fun actionAddAddressFragmentToExistAddressListFragment(
            deliveryAddressId: Int = 0,
            whichScreen: Int = 0
        ): NavDirections =
            ActionAddAddressFragmentToExistAddressListFragment(deliveryAddressId, whichScreen)
    }
}
