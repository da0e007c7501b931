/*
 * Describes one product variant's price, discount and unit-of-measure details, with every field
 * defaulting to zero or empty.
 */
package com.torrario.gwholesaler.data.model.product

import java.io.Serializable

/**
 * A plain class rather than a data class, so equality compares references.
 */
class ProductVariant(
    var discountAmount: Double = 0.0,
    var discountPercetage: Double = 0.0,
    var price: Double = 0.0,
    var sellPrice: Double = 0.0,
    var unit: Double = 0.0,
    var uomBasedOn: Int = 0,
    var uomBasedOnDesc: String = "",
    var uomType: String = "",
    var uomTypeId: Int = 0,
    var variantId: Int = 0
) : Serializable {
}
