/*
 * Builds the navigation requests that leave the complaints list screen. Each companion factory
 * wraps its arguments in a private data class. That class reports a fixed action id from R.id and
 * copies its fields into a Bundle under fixed string keys. A caller hands the returned
 * NavDirections to navigation, which reads getActionId and then getArguments. The private
 * constructor and the private classes make the factories the only way to create these requests.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.Order
import java.io.Serializable

class MyComplaintsFragmentDirections private constructor() {
  /**
   * Carries an optional order and three integer ids to the complaint detail destination.
   * Data-class equality compares all four fields.
   */
  private data class ActionMyComplaintsFragmentToComplaintDetailFragment(
    public val orderData: Order? = null,
    public val complaintID: Int = 0,
    public val orderid: Int = 0,
    public val complaintstatus: Int = -1
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myComplaintsFragment_to_complaintDetailFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // The check tests the Order class, not the instance, so every call takes the same branch. If
      // Order were neither Parcelable nor Serializable, no "orderData" entry would be written. A
      // null orderData is still written, as a null value under the key.
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      // Every int key is always written, including defaults, so the receiver always finds all
      // three keys.
      result.putInt("complaintID", this.complaintID)
      result.putInt("orderid", this.orderid)
      // complaintstatus defaults to -1, unlike the other ints, which default to 0.
      result.putInt("complaintstatus", this.complaintstatus)
      return result
    }
  }

  /**
   * Carries only the optional order to the new complaint destination. It uses the same
   * Parcelable-then-Serializable choice as the detail action.
   */
  private data class ActionMyComplaintsFragmentToNewComplainFragment(
    public val orderData: Order? = null
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myComplaintsFragment_to_newComplainFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(Order::class.java)) {
        result.putParcelable("orderData", this.orderData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(Order::class.java)) {
        result.putSerializable("orderData", this.orderData as Serializable?)
      }
      return result
    }
  }

  private data class ActionMyComplaintsFragmentToMyOrderFragment(
    public val which: Int = 0
  ) : NavDirections {
    public override fun getActionId(): Int = R.id.action_myComplaintsFragment_to_myOrderFragment

    public override fun getArguments(): Bundle {
      val result = Bundle()
      // This is the same key "which" that MyOrderFragmentArgs.fromBundle reads back, with 0 as the
      // default on both sides.
      result.putInt("which", this.which)
      return result
    }
  }

  public companion object {
    /**
     * Callers may omit any argument. For example, passing only complaintID = 5 gives a bundle with
     * orderData null, complaintID 5, orderid 0 and complaintstatus -1.
     */
    public fun actionMyComplaintsFragmentToComplaintDetailFragment(
      orderData: Order? = null,
      complaintID: Int = 0,
      orderid: Int = 0,
      complaintstatus: Int = -1
    ): NavDirections = ActionMyComplaintsFragmentToComplaintDetailFragment(orderData, complaintID,
        orderid, complaintstatus)

    public fun actionMyComplaintsFragmentToNewComplainFragment(orderData: Order? = null): NavDirections =
        ActionMyComplaintsFragmentToNewComplainFragment(orderData)

    public fun actionMyComplaintsFragmentToMyOrderFragment(which: Int = 0): NavDirections =
        ActionMyComplaintsFragmentToMyOrderFragment(which)
  }
}
