/*
 * Builds the navigation requests that leave the order list screen. Each companion factory returns
 * a private data class implementing NavDirections. That class pairs a fixed R.id action with a
 * Bundle built from its fields. The order goes in under "orderData" as a Parcelable or
 * Serializable, chosen by the type of the Order class. Integer ids go in under their own keys.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Order
import java.io.Serializable

class MyOrderFragmentDirections private constructor() {
  /**
   * Passes two ints to order detail. Both are always written, so defaults of 0 still appear in the
   * bundle.
   */
  private data class ActionMyOrderFragmentToOrderDetailFragment(
    public val orderId: Int = 0,
    public val whichPage: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myOrderFragment_to_orderDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("orderId", this.orderId)
      result.putInt("whichPage", this.whichPage)
      return result
    }
  }

  private data class ActionMyOrderFragmentToNewComplainFragment(
    public val orderData: Order? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myOrderFragment_to_newComplainFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The branch depends on Order's class, not on the value. A null orderData is stored as null,
      // and a class that is neither type adds no entry.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      return result
    }
  }

  /**
   * Uses the same four keys and defaults as the complaint detail action on the complaints screen.
   * The only difference is its action id.
   */
  private data class ActionMyOrderFragmentToComplaintDetailFragment(
    public val orderData: Order? = null,
    public val complaintID: Int = 0,
    public val orderid: Int = 0,
    public val complaintstatus: Int = -1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myOrderFragment_to_complaintDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The same class-based choice applies here as in the new complaint action.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      result.putInt("complaintID", this.complaintID)
      result.putInt("orderid", this.orderid)
      // complaintstatus is written even at its default of -1.
      result.putInt("complaintstatus", this.complaintstatus)
      return result
    }
  }

  public companion object {
    /**
     * Omitting both arguments gives orderId 0 and whichPage 0 in the bundle.
     */
    public fun actionMyOrderFragmentToOrderDetailFragment(orderId: Int = 0, whichPage: Int = 0):
        NavDirections = ActionMyOrderFragmentToOrderDetailFragment(orderId, whichPage)

    public fun actionMyOrderFragmentToNewComplainFragment(orderData: Order? = null): NavDirections =
        ActionMyOrderFragmentToNewComplainFragment(orderData)

    /**
     * With only orderid = 12, the bundle holds orderData null, complaintID 0, orderid 12 and
     * complaintstatus -1.
     */
    public fun actionMyOrderFragmentToComplaintDetailFragment(
      orderData: Order? = null,
      complaintID: Int = 0,
      orderid: Int = 0,
      complaintstatus: Int = -1
    ): NavDirections = ActionMyOrderFragmentToComplaintDetailFragment(orderData, complaintID,
        orderid, complaintstatus)
  }
}
