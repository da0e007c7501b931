/*
 * Holds one product line's identity, unit of measure, quantity, price and order quantity limits as
 * a mutable record, with every field defaulting to zero or empty.
 */
package com.torrario.gwholesaler.data.model.product

import com.google.gson.annotations.SerializedName

/**
 * Only the two UOM id fields have capitalised Gson keys; the other keys match the property names.
 */
data class ProductPassData(
    var productId: Int = 0,
    var name:String = "",
    var productUOMType:String = "",
    @SerializedName("ProductUOMId") var productUOMId:Int = 0,
    @SerializedName("ProductUOMTypeId") var productUOMTypeId:Int = 0,
    var quantity:Int = 0,
    var sellPrice:Double = 0.0,
    var unit:Double = 0.0,
    var orderMaximumQuantity:Int = 0,
    var orderMinimumQuantity:Int = 0
)
