/*
 * Builds the navigation requests that leave the order detail screen: a plain action to the cart,
 * and two actions that carry an order to the complaint screens. The companion's factory functions
 * are the only way in, because the outer constructor and the two argument-carrying classes are
 * private. Each returns a NavDirections whose action ID and argument Bundle the navigation library
 * reads when it navigates.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Order
import java.io.Serializable

class OrderDetailFragmentDirections private constructor() {
  /**
   * As a data class, two requests with the same order, IDs and status compare equal.
   * complaintstatus defaults to -1, while both IDs default to 0.
   */
  private data class ActionOrderDetailFragmentToComplaintDetailFragment(
    val orderData: Order? = null,
    val complaintID: Int = 0,
    val orderid: Int = 0,
    val complaintstatus: Int = -1
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_orderDetailFragment_to_complaintDetailFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // Parcelable is tested before Serializable, so a model implementing both is stored as a
      // Parcelable. A null orderData is still written under the key.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      // The three integers are always written, so the receiving screen sees 0, 0 and -1 when the
      // caller passes none of them.
      result.putInt("complaintID", this.complaintID)
      result.putInt("orderid", this.orderid)
      result.putInt("complaintstatus", this.complaintstatus)
      return result
    }
  }

  private data class ActionOrderDetailFragmentToNewComplainFragment(
    val orderData: Order? = null
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_orderDetailFragment_to_newComplainFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionOrderDetailFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_orderDetailFragment_to_cartFragment)

    fun actionOrderDetailFragmentToComplaintDetailFragment(
      orderData: Order? = null,
      complaintID: Int = 0,
      orderid: Int = 0,
      complaintstatus: Int = -1
    ): NavDirections = ActionOrderDetailFragmentToComplaintDetailFragment(orderData,
        complaintID, orderid, complaintstatus)

    fun actionOrderDetailFragmentToNewComplainFragment(orderData: Order? = null):
        NavDirections = ActionOrderDetailFragmentToNewComplainFragment(orderData)
  }
}
