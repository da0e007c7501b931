/*
 * Pairs product detail data with a message and a boolean status.
 */
package com.torrario.gwholesaler.data.model.product

data class ProductDetailResponse(val data: ProductDetailData,
   val message: String,
   val status: Boolean)
