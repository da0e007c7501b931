/*
 * Wraps the single product carried in a product detail response.
 */
package com.torrario.gwholesaler.data.model.product

data class ProductDetailData(val product: ProductDetailProduct)
