package com.torrario.gwholesaler.data.model.product

import com.google.gson.annotations.SerializedName

/**
 * JSON names are capitalised (the property names are not), unlike most of ProductPassData's, so
 * the serialization keys differ between the two.
 */
data class ProductPassDataWithoutLogin(
    @SerializedName("ProductId") var productId: Int = 0,
    @SerializedName("ProductUOMId") var productUOMId:Int = 0,
    @SerializedName("ProductUOMTypeId") var productUOMTypeId:Int = 0,
    @SerializedName("Quantity") var quantity:Int = 0,
    @SerializedName("Price") var price:Double = 0.0,
    @SerializedName("Unit") var unit:Double = 0.0
)
