/*
 * Carries the product details screen's arguments between a Bundle and a typed object: toBundle
 * writes categoryId, selectedItemPosition and which, and fromBundle reads them back under the same
 * keys. Only selectedItemPosition is required. The two integers fall back to 0 and 1 when absent,
 * matching the constructor defaults.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.torrario.gwholesaler.data.model.product.ProductVariant
import java.io.Serializable

data class ProductDetailsFragmentArgs(
  val categoryId: Int = 0,
  val selectedItemPosition: ProductVariant,
  val which: Int = 1
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putInt("categoryId", this.categoryId)
    // The variant has no null case, and a class that is neither Parcelable nor Serializable makes
    // this method throw instead of leaving the entry out.
    if (Parcelable::class.java.isAssignableFrom(ProductVariant::class.java)) {
      result.putParcelable("selectedItemPosition", this.selectedItemPosition as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(ProductVariant::class.java)) {
      result.putSerializable("selectedItemPosition",
          this.selectedItemPosition as Serializable)
    } else {
      throw UnsupportedOperationException(ProductVariant::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putInt("which", this.which)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ProductDetailsFragmentArgs {
      // Setting the class loader lets the Bundle unmarshal the app's own ProductVariant class
      // after the Bundle has been restored from a parcel.
      bundle.classLoader = ProductDetailsFragmentArgs::class.java.classLoader
      val __categoryId : Int
      if (bundle.containsKey("categoryId")) {
        __categoryId = bundle.getInt("categoryId")
      } else {
        __categoryId = 0
      }
      val __selectedItemPosition : ProductVariant?
      if (bundle.containsKey("selectedItemPosition")) {
        // The cast succeeds only if the stored value is a ProductVariant. A present but null value
        // is rejected just below, and a missing key is rejected in the else branch, so a caller
        // never gets a null variant.
        if (Parcelable::class.java.isAssignableFrom(ProductVariant::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductVariant::class.java)) {
          __selectedItemPosition = bundle.get("selectedItemPosition") as ProductVariant?
        } else {
          throw UnsupportedOperationException(ProductVariant::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__selectedItemPosition == null) {
          throw IllegalArgumentException("Argument \"selectedItemPosition\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectedItemPosition\" is missing and does not have an android:defaultValue")
      }
      val __which : Int
      if (bundle.containsKey("which")) {
        __which = bundle.getInt("which")
      } else {
        __which = 1
      }
      return ProductDetailsFragmentArgs(__categoryId, __selectedItemPosition, __which)
    }
  }
}
