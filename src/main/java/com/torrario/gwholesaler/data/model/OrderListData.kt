/*
 * Holds the orders as a single ArrayList of Order, which may be empty.
 */
package com.torrario.gwholesaler.data.model

data class OrderListData(
    val orders: ArrayList<Order>
)
