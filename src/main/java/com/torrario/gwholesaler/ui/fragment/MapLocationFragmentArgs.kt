/*
 * Holds the map-location screen's two arguments and converts them to and from a Bundle. toBundle
 * stores addressData as a Parcelable or a Serializable, depending on which interface
 * AddressRequest implements. fromBundle reads it back under the same keys. Missing keys fall back
 * to null and 0, matching the constructor defaults.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavArgs

import com.torrario.gwholesaler.data.model.AddressRequest

import java.io.Serializable

import kotlin.jvm.JvmStatic

data class MapLocationFragmentArgs(
    val addressData: AddressRequest? = null,
    val whichScreen: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The interface is checked at run time and Parcelable is checked first, so it wins if
        // AddressRequest implements both. If it implements neither, no addressData key is written.
        if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)) {
            result.putParcelable("addressData", this.addressData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
            result.putSerializable("addressData", this.addressData as Serializable?)
        }
        result.putInt("whichScreen", this.whichScreen)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): MapLocationFragmentArgs {
            // Sets the class loader so the bundle can rebuild AddressRequest with the app's
            // classes when it unmarshals.
            bundle.classLoader = MapLocationFragmentArgs::class.java.classLoader
            val __addressData : AddressRequest?
            if (bundle.containsKey("addressData")) {
                if (Parcelable::class.java.isAssignableFrom(AddressRequest::class.java)
                    || Serializable::class.java.isAssignableFrom(AddressRequest::class.java)) {
                    // A stored null comes back as null, which the nullable cast accepts.
                    __addressData = bundle.get("addressData") as AddressRequest?
                } else {
                    // Thrown only when the key is present but AddressRequest implements neither
                    // interface.
                    throw UnsupportedOperationException(AddressRequest::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                __addressData = null
            }
            // A bundle without whichScreen yields 0, for example.
            return MapLocationFragmentArgs(__addressData, if (bundle.containsKey("whichScreen")) bundle.getInt("whichScreen") else 0)
        }
    }
}
