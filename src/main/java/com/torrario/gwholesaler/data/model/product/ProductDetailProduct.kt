/*
 * Holds one product's detail data as a data class whose every property has a default, so it can be
 * built with no arguments: empty strings, zero, false or empty lists. The var properties can be
 * changed after construction, and because copy() is shallow, copies share the same images,
 * productVariant and videos lists.
 */
package com.torrario.gwholesaler.data.model.product

/**
 * Unlike the other defaults, displayOrder starts at 1 and isProductAvailable at true. Nothing here
 * requires selectedProductVariant to be one of the productVariant entries.
 */
data class ProductDetailProduct(
    val aboutProduct: String = "",
    val benefits: String = "",
    val bestBefore: String = "",
    val categoryId: Int = 0,
    val displayBenefit: Boolean = false,
    val displayHowToUse: Boolean = false,
    val displayIngredients: Boolean = false,
    val displayNutritionalFacts: Boolean = false,
    val displayStockAvailability: Boolean = false,
    val displayVariableWeightPolicy: Boolean = false,
    val eanCode: String = "",
    var id: Int = 0,
    val images: ArrayList<String> = arrayListOf(),
    val isFreeShipping: Boolean = false,
    val isReturnable: Boolean = false,
    val displayOrder: Int=1,
    val manufacturedBy: String = "",
    val markAsNewFlag: Boolean = false,
    val marketedBy: String = "",
    var name: String = "",
    var isProductAvailable: Boolean = true,
    var orderMaximumQuantity: Int = 0,
    var orderMinimumQuantity: Int = 0,
    val productVariant: ArrayList<ProductVariant> = arrayListOf(),
    var selectedProductVariant: ProductVariant? = null,
    val searchingTags: String = "",
    val shortDescription: String = "",
    val variableWeightPolicy: String = "",
    val vg_Nvg_Type: Int = 0,
    var videos: ArrayList<VideosProduct> = arrayListOf(),
    var totalUnit: Int = 0,

    )
