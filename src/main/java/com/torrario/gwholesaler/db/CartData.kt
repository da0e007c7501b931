/*
 * Keeps one shared CartData whose mutable product list every caller of instance reads and changes.
 */
package com.torrario.gwholesaler.db

import com.torrario.gwholesaler.data.model.product.ProductDetailProduct

class CartData {
    var productsArrayList: ArrayList<ProductDetailProduct> = ArrayList()

    companion object {
        private var mInstance: CartData? = null

        // Builds the object on the first read and returns that same object on every later read.
        val instance: CartData?
            get() {
                if (mInstance == null) {
                    mInstance = CartData()
                }
                return mInstance
            }
    }
}
