/*
 * Holds the arguments for the complaint detail screen: an optional Order and three ints. It writes
 * them to an Android Bundle and reads them back. Every key is optional when reading. A missing key
 * falls back to the constructor default, so defaults stay the same in both directions: orderData
 * null, complaintID 0, orderid 0, complaintstatus -1.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.Order
import java.io.Serializable

data class ComplaintDetailFragmentArgs(
  val orderData: Order? = null,
  val complaintID: Int = 0,
  val orderid: Int = 0,
  val complaintstatus: Int = -1
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is checked first, so an Order that implements both interfaces is stored as a
    // Parcelable; if it implements neither, orderData is left out.
    if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
      result.putParcelable("orderData", this.orderData as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
      result.putSerializable("orderData", this.orderData as Serializable?)
    }
    result.putInt("complaintID", this.complaintID)
    result.putInt("orderid", this.orderid)
    result.putInt("complaintstatus", this.complaintstatus)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ComplaintDetailFragmentArgs {
      // The class loader must be set before get() so that a Parcelable or Serializable Order in
      // the bundle can be rebuilt.
      bundle.classLoader = ComplaintDetailFragmentArgs::class.java.classLoader
      val __orderData : Order?
      if (bundle.containsKey("orderData")) {
        if (Parcelable::class.java.isAssignableFrom(Order::class.java) || Serializable::class.java.isAssignableFrom(Order::class.java)) {
          // The cast to Order? accepts a stored null, which gives null instead of throwing.
          __orderData = bundle.get("orderData") as Order?
        } else {
          throw UnsupportedOperationException(Order::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __orderData = null
      }
      val __complaintID : Int
      if (bundle.containsKey("complaintID")) {
        __complaintID = bundle.getInt("complaintID")
      } else {
        __complaintID = 0
      }
      val __orderid : Int
      if (bundle.containsKey("orderid")) {
        __orderid = bundle.getInt("orderid")
      } else {
        __orderid = 0
      }
      // complaintstatus defaults to -1 rather than 0. For example, a bundle that has only
      // complaintID=5 reads back as (null, 5, 0, -1), so 0 can still be used as a real status
      // value.
      val __complaintstatus : Int
      if (bundle.containsKey("complaintstatus")) {
        __complaintstatus = bundle.getInt("complaintstatus")
      } else {
        __complaintstatus = -1
      }
      return ComplaintDetailFragmentArgs(__orderData, __complaintID, __orderid, __complaintstatus)
    }
  }
}
