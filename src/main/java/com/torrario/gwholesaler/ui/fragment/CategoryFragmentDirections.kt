/*
 * Builds the NavDirections used to go from the category screen to the product list, carrying the
 * category id, a which value, the category name and an optional CategoryList in a Bundle.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.category.CategoryList

import java.io.Serializable

class CategoryFragmentDirections private constructor() {
  private data class
      ActionCategoryFragmentToProductListFragment(
    val categoryId: Int = 0,
    val which: Int = 1,
    val categoryName: String = "\"\"",
    val categoryList: CategoryList? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_categoryFragment_to_productListFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      result.putInt("categoryId", this.categoryId)
      result.putInt("which", this.which)
      result.putString("categoryName", this.categoryName)
      // CategoryList is checked at runtime and stored as Parcelable or Serializable, whichever it
      // implements. If it implements neither, the categoryList key is left out of the Bundle. A
      // null categoryList is stored as null.
      if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
        result.putParcelable("categoryList", this.categoryList as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
        result.putSerializable("categoryList", this.categoryList as Serializable?)
      }
      return result
    }
  }

  companion object {
    fun actionCategoryFragmentToProductListFragment(
      categoryId: Int = 0,
      which: Int = 1,
      categoryName: String = "\"\"",
      categoryList: CategoryList? = null
    ): NavDirections = ActionCategoryFragmentToProductListFragment(
        categoryId, which, categoryName,
        categoryList)
  }
}
