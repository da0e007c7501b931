/*
 * Wraps a list of product detail entries under a products field.
 */
package com.torrario.gwholesaler.data.model.product

data class Data(val products: ArrayList<ProductDetailProduct>)
