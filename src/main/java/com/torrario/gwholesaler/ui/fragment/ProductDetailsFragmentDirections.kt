/*
 * Exposes the one navigation action out of the product details screen, to the cart with no
 * arguments, through its companion object.
 */
package com.torrario.gwholesaler.ui.fragment

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R

class ProductDetailsFragmentDirections private constructor() {
  companion object {
    fun actionProductDetailsFragmentToCartFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_productDetailsFragment_to_cartFragment)
  }
}
