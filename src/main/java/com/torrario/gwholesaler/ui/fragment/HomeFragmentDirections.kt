/*
 * Builds navigation actions that leave the home screen, each paired with its action id and, where
 * needed, an argument Bundle. The companion functions are the entry points: actions without
 * arguments use ActionOnlyNavDirections, and the product-list and product-details actions use
 * private data classes. These classes write their fields into a Bundle only when the navigation
 * component asks for the arguments.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.product.ProductVariant
import java.io.Serializable

class HomeFragmentDirections private constructor() {
  /**
   * The default categoryName is a two-character string made of double quotes, not an empty string.
   */
  private data class ActionHomeFragmentToProductListFragment(
    val categoryId: Int = 0,
    val which: Int = 1,
    val categoryName: String = "\"\"",
    val categoryList: CategoryList? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_productListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putInt("which", this.which)
      result.putString("categoryName", this.categoryName)
      // Chooses at runtime between the Parcelable and Serializable forms based on what
      // CategoryList implements. If it implements neither, the "categoryList" key is left out of
      // the Bundle and no error is raised.
      if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
        // A null categoryList is stored as a null Parcelable under the key.
        result.putParcelable("categoryList", this.categoryList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
        result.putSerializable("categoryList", this.categoryList as Serializable?)
      }
      return result
    }
  }

  /**
   * selectedItemPosition has no default and is non-null, so each caller has to supply a
   * ProductVariant.
   */
  private data class ActionHomeFragmentToProductDetailsFragment(
    val categoryId: Int = 0,
    val selectedItemPosition: ProductVariant,
    val which: Int = 1
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_homeFragment_to_productDetailsFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      // Unlike the category list, a ProductVariant that is neither Parcelable nor Serializable is
      // not skipped; the else branch throws when the arguments are built.
      if (Parcelable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putParcelable("selectedItemPosition", this.selectedItemPosition as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductVariant::class.java)) {
        result.putSerializable("selectedItemPosition", this.selectedItemPosition as Serializable)
      } else {
        throw UnsupportedOperationException(ProductVariant::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putInt("which", this.which)
      return result
    }
  }

  companion object {
    /**
     * This destination takes no arguments, so only the action id is carried.
     */
    fun actionHomeFragmentToCategoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_categoryFragment)

    fun actionHomeFragmentToSearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_searchFragment)

    /**
     * For example, calling this with only categoryId = 5 gives a Bundle with categoryId 5, which
     * 1, the quote-pair categoryName and a null categoryList.
     */
    fun actionHomeFragmentToProductListFragment(
      categoryId: Int = 0,
      which: Int = 1,
      categoryName: String = "\"\"",
      categoryList: CategoryList? = null
    ): NavDirections = ActionHomeFragmentToProductListFragment(categoryId, which, categoryName,
        categoryList)

    fun actionHomeFragmentToProductDetailsFragment(
      categoryId: Int = 0,
      selectedItemPosition: ProductVariant,
      which: Int = 1
    ): NavDirections = ActionHomeFragmentToProductDetailsFragment(categoryId,
        selectedItemPosition, which)

    fun actionHomeFragmentToOffersPagerFragment2(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_offersPagerFragment2)
  }
}
