/*
 * Builds the NavDirections for the three exits from the product list. The cart and category filter
 * actions carry only an action id through ActionOnlyNavDirections. The product details action
 * wraps its arguments in a private data class, whose getArguments fills the Bundle the details
 * screen reads.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.product.ProductVariant
import java.io.Serializable

class ProductListFragmentDirections private constructor() {
  /**
   * selectedItemPosition has no default and is non-null, so every call must pass a ProductVariant.
   * which defaults to 1, while categoryId defaults to 0.
   */
  private data class ActionProductListFragmentToProductDetailsFragment(
    val categoryId: Int = 0,
    val selectedItemPosition: ProductVariant,
    val which: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_productListFragment_to_productDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      // Required argument: a ProductVariant that is neither Parcelable nor Serializable throws.
      if (Parcelable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putParcelable("selectedItemPosition", this.selectedItemPosition as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putSerializable("selectedItemPosition", this.selectedItemPosition as
            Serializable)
      } else {
        throw UnsupportedOperationException(ProductVariant::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // Written after the variant, so this line is only reached when the variant was stored.
      result.putInt("which", this.which)
      return result
    }
  }

  companion object {
    fun actionProductListFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListFragment_to_cartFragment)

    /**
     * Uses the same defaults as the data class, so passing only the variant gives categoryId 0 and
     * which 1.
     */
    fun actionProductListFragmentToProductDetailsFragment(
      categoryId: Int = 0,
      selectedItemPosition: ProductVariant,
      which: Int = 1
    ): NavDirections =
        ActionProductListFragmentToProductDetailsFragment(categoryId, selectedItemPosition, which)

    /**
     * Carries only the id; the filter screen's own keys ("category", "productFilterListener") are
     * not part of this action.
     */
    fun actionProductListFragmentToCategoryFilterFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productListFragment_to_categoryFilterFragment)
  }
}
