/*
 * Pairs an OrderListData payload with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class OrderList(
    val data: OrderListData,
    val message: String,
    val status: Boolean
)
