/*
 * Builds the navigation action from the map-location screen to the add-address screen. It carries
 * an optional address and an integer "which" that defaults to 1. The companion factory is the only
 * entry point, and it returns the private data class as NavDirections.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.AddressRequest

import java.io.Serializable

class MapLocationFragmentDirections private constructor() {
    private data class ActionMapLocationFragmentToAddAddressFragment(
        val addressData: AddressRequest? = null,
        val which: Int = 1
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_mapLocationFragment_to_addAddressFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // Parcelable takes precedence here too. If AddressRequest implements neither
            // interface, the address is left out and the destination sees the key as missing.
            if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
                result.putParcelable("addressData", this.addressData as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
                result.putSerializable("addressData", this.addressData as Serializable?)
            }
            // The key is "which" with default 1, so the add-address screen must read this name
            // rather than whichScreen.
            result.putInt("which", this.which)
            return result
        }
    }

    companion object {
        fun actionMapLocationFragmentToAddAddressFragment(
            addressData: AddressRequest? = null,
            which: Int = 1
        ): NavDirections =
            ActionMapLocationFragmentToAddAddressFragment(addressData, which)
    }
}
