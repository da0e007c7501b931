package com.torrario.gwholesaler.data.model.product

/**
 * Property names are capitalised, unlike ProductPassData, so any name-based serialization keys
 * differ between the two.
 */
data class ProductPassDataWithoutLogin(
    var ProductId: Int = 0,
    var ProductUOMId:Int = 0,
    var ProductUOMTypeId:Int = 0,
    var Quantity:Int = 0,
    var Price:Double = 0.0,
    var Unit:Double = 0.0
)
