/*
 * Builds the navigation directions used when leaving the search screen: one action to the cart
 * that carries no arguments, and one to product details that carries arguments. Those arguments
 * are packed into a Bundle only when navigation calls getArguments.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.product.ProductVariant
import java.io.Serializable

class SearchFragmentDirections private constructor() {
  /**
   * Holds the three product-details arguments; categoryId defaults to 0 and which defaults to 1,
   * and the companion factory repeats these defaults.
   */
  private data class ActionSearchFragmentToProductDetailsFragment(
    val categoryId: Int = 0,
    val selectedItemPosition: ProductVariant,
    val which: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_searchFragment_to_productDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      // The type is tested on the ProductVariant class rather than on the instance, so the same
      // branch is taken on every call: Parcelable first, then Serializable, and otherwise an
      // exception is thrown.
      if (Parcelable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putParcelable("selectedItemPosition", this.selectedItemPosition as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putSerializable("selectedItemPosition", this.selectedItemPosition as
            Serializable)
      } else {
        throw UnsupportedOperationException(ProductVariant::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("which", this.which)
      return result
    }
  }

  companion object {
    fun actionSearchFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_searchFragment_to_cartFragment)

    fun actionSearchFragmentToProductDetailsFragment(
      categoryId: Int = 0,
      selectedItemPosition: ProductVariant,
      which: Int = 1
    ): NavDirections =
        ActionSearchFragmentToProductDetailsFragment(categoryId, selectedItemPosition, which)
  }
}
