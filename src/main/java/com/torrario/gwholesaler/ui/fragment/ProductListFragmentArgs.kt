/*
 * Converts the product list screen's arguments between a Bundle and a typed object, using the same
 * keys in toBundle and fromBundle so that a round trip restores every field. All four arguments
 * are optional: the integers default to 0 and 1, categoryName to the constructor's literal, and
 * categoryList to null.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.category.CategoryList
import java.io.Serializable

data class ProductListFragmentArgs(
  val categoryId: Int = 0,
  val which: Int = 1,
  val categoryName: String = """""""",
  val categoryList: CategoryList? = null
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    result.putInt("which", this.which)
    result.putString("categoryName", this.categoryName)
    // A null categoryList is stored as an explicit null entry, which fromBundle reads back as null
    // through the present-key branch rather than the missing-key one.
    if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.putParcelable("categoryList", this.categoryList as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
      result.putSerializable("categoryList", this.categoryList as Serializable?)
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductListFragmentArgs {
      bundle.classLoader = ProductListFragmentArgs::class.java.classLoader
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        __categoryId = 0
      }
      val __which : Int
      if (bundle.containsKey("which")) {
        __which = bundle.getInt("which")
      } else {
        __which = 1
      }
      val __categoryName : String?
      if (bundle.containsKey("categoryName")) {
        __categoryName = bundle.getString("categoryName")
        if (__categoryName == null) {
          throw IllegalArgumentException("Argument \"categoryName\" is marked as non-null but was passed a null value.")
        }
      } else {
        __categoryName = """"""""
      }
      val __categoryList : CategoryList?
      if (bundle.containsKey("categoryList")) {
        // This check only ensures that CategoryList can be stored in a Bundle at all. The cast
        // below can still fail if a value of another type sits under the key.
        if (Parcelable::class.java.isAssignableFrom(CategoryList::class.java) ||
            Serializable::class.java.isAssignableFrom(CategoryList::class.java)) {
          __categoryList = bundle.get("categoryList") as CategoryList?
        } else {
          throw UnsupportedOperationException(CategoryList::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __categoryList = null
      }
      return ProductListFragmentArgs(__categoryId, __which, __categoryName,
          __categoryList)
    }
  }
}
