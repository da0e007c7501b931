/*
 * Wraps one OrderDetailData payload together with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class OrderDetailResponse(
    val data: OrderDetailData,
    val message: String,
    val status: Boolean
)
