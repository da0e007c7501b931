/*
 * Describes a product with its variants, order quantity limits, shipping and return flags, and
 * search tags.
 */
package com.torrario.gwholesaler.data.model.product

data class Product(
    val aboutProduct: String,
    val categoryId: Int,
    val displayStockAvailability: Boolean,
    val id: Int,
    val images: String,
    val isFreeShipping: Boolean,
    val isReturnable: Boolean,
    val name: String,
    val orderMaximumQuantity: Int,
    val orderMinimumQuantity: Int,
    val productVariant: List<ProductVariant>,
    val searchingTags: String,
    val shortDescription: String,
    val vg_Nvg_Type: Int
)
