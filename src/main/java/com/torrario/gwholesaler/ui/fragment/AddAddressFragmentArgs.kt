/*
 * Converts the add-address screen's arguments between a typed value and a navigation Bundle.
 * toBundle writes an optional AddressRequest under "addressData" and an Int under "which".
 * fromBundle reads them back, falling back to null and 1 when a key is missing, the same values as
 * the constructor defaults.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torrario.gwholesaler.data.model.AddressRequest

import java.io.Serializable

data class AddAddressFragmentArgs(
    val addressData: AddressRequest? = null,
    val which: Int = 1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // Picks the Bundle method by checking AddressRequest's class at run time. If it is neither
        // Parcelable nor Serializable, no "addressData" entry is written, so fromBundle later
        // yields null.
        if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
            result.putParcelable("addressData", this.addressData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
            result.putSerializable("addressData", this.addressData as Serializable?)
        }
        result.putInt("which", this.which)
        return result
    }

    companion object {
        @JvmStatic

        fun fromBundle(bundle: Bundle): AddAddressFragmentArgs {
            // Gives the Bundle this app's class loader so a stored AddressRequest can be rebuilt
            // from its parcel.
            bundle.classLoader = AddAddressFragmentArgs::class.java.classLoader
            val `addressData`: AddressRequest?
            if (bundle.containsKey("addressData")) {
                if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java) ||
                    Serializable::class.java.isAssignableFrom(AddressRequest::class.java)
                ) {
                    `addressData` = bundle.get("addressData") as AddressRequest?
                } else {
                    // Reached only when the key exists but AddressRequest supports neither storage
                    // form.
                    throw UnsupportedOperationException(AddressRequest::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                `addressData` = null
            }
            val `which`: Int
            `which` = if (bundle.containsKey("which")) {
                bundle.getInt("which")
            } else {
                1
            }
            return AddAddressFragmentArgs(
                `addressData`,
                `which`
            )
        }
    }
}
