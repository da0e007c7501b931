/*
 * Wraps a Data payload with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model.product

data class ProductResponse(
    val data: Data,
    val message: String,
    val status: Boolean
)
