/*
 * Carries an optional Order to the complaint screen as navigation arguments, stored in a Bundle
 * under the "orderData" key. toBundle writes it and fromBundle reads it back, choosing Parcelable
 * or Serializable storage by which interface Order implements.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.Order
import java.io.Serializable

data class NewComplainFragmentArgs(
    val orderData: Order? = null
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        // Parcelable wins when Order implements both; if it implements neither, nothing is
        // written, so fromBundle later returns null data.
        if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
            result.putParcelable("orderData", this.orderData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
            result.putSerializable("orderData", this.orderData as Serializable?)
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): NewComplainFragmentArgs {
            // Setting the loader first lets the bundle unmarshal the app's Order class.
            bundle.classLoader = NewComplainFragmentArgs::class.java.classLoader
            val __orderData : Order?
            if (bundle.containsKey("orderData")) {
                if (Parcelable::class.java.isAssignableFrom(Order::class.java) ||
                        Serializable::class.java.isAssignableFrom(Order::class.java)) {
                    __orderData = bundle.get("orderData") as Order?
                } else {
                    throw UnsupportedOperationException(Order::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is not an error; it maps to the default null.
                __orderData = null
            }
            return NewComplainFragmentArgs(__orderData)
        }
    }
}
