/*
 * Wraps a single Order as one value, with data-class equality and copy.
 */
package com.torrario.gwholesaler.data.model

data class OrderDetailData(
    val order: Order
)
