/*
 * Carries a single navigation argument, categoryId, to and from a Bundle under the key
 * "categoryId", with 0 as its default.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle

import androidx.navigation.NavArgs

data class CategoryFilterFragmentArgs(
    val categoryId: Int = 0
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("categoryId", this.categoryId)
        return result
    }

    companion object {
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun fromBundle(bundle: Bundle): CategoryFilterFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = CategoryFilterFragmentArgs::class.java.classLoader
            val __categoryId : Int
            // If the key is missing, categoryId falls back to 0, the same default the constructor
            // uses.
            if (bundle.containsKey("categoryId")) {
                __categoryId = bundle.getInt("categoryId")
            } else {
                __categoryId = 0
            }
            return CategoryFilterFragmentArgs(__categoryId)
        }
    }
}
