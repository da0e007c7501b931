package com.torrario.gwholesaler.data.model.product

/**
 * Every field has a default, so a no-argument instance exists; zero and empty mean not set.
 */
data class ProductPassData(
    var productId: Int = 0,
    var name:String = "",
    var productUOMType:String = "",
    var ProductUOMId:Int = 0,
    var ProductUOMTypeId:Int = 0,
    var quantity:Int = 0,
    var sellPrice:Double = 0.0,
    var unit:Double = 0.0,
    var orderMaximumQuantity:Int = 0,
    var orderMinimumQuantity:Int = 0
)
