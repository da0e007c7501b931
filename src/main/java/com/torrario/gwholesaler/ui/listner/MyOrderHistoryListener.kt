/*
 * Declares order-list callbacks: an ArrayList of Order, several callbacks that each take one
 * Order, a no-argument cancelOrder, and a String result from onCreateTinyURL.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.data.model.cart.Cart

interface MyOrderHistoryListener {

    fun onStarted()
    fun onFailure(message: String)
    fun onFailureMessage(message: String)
    fun onOrderListData(orders: ArrayList<Order>)
    fun cancelOrder()
    fun onClickOrderDetail(order: Order)
    fun onClickComplaintRunning(order: Order)
    fun getOrderDetail(orders: Order)
    /**
     * Has the same shape as ProductListingListener.addToCart, taking a Cart, a position and an Int
     * which.
     */
    fun addToCart(cart: Cart, position: Int, which: Int)
    fun onCreateTinyURL(message: String)
}
