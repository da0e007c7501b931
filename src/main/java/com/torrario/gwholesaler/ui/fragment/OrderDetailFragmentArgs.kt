/*
 * Carries the order detail screen's two navigation arguments and converts them to and from a
 * Bundle under the keys orderId and whichPage. A missing key reads back as 0, so
 * fromBundle(Bundle()) equals the default instance.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderDetailFragmentArgs(
    val orderId: Int = 0,
    val whichPage: Int = 0
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("orderId", this.orderId)
        result.putInt("whichPage", this.whichPage)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderDetailFragmentArgs {
            // Sets the class loader the bundle uses when it unparcels its contents.
            bundle.classLoader = OrderDetailFragmentArgs::class.java.classLoader
            val __orderId : Int
            if (bundle.containsKey("orderId")) {
                __orderId = bundle.getInt("orderId")
            } else {
                __orderId = 0
            }
            val __whichPage : Int
            if (bundle.containsKey("whichPage")) {
                __whichPage = bundle.getInt("whichPage")
            } else {
                __whichPage = 0
            }
            return OrderDetailFragmentArgs(__orderId, __whichPage)
        }
    }

}
