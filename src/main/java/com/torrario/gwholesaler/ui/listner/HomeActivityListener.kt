/*
 * Declares callbacks for a start, two failure paths, clicks on TopOrder and Banner items, cart
 * quantity changes, and results for home data, warehouse time slots, configs and categories.
 * onRemoveProduct and onAddProduct are each overloaded, once for CartDetail and once for
 * ProductDetailProduct, so the argument type picks the overload.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.HomeScreenData
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct

interface HomeActivityListener {
    fun onStarted()
    fun onFailureAPI(message: String)
    fun onFailure(message: String)
    fun onClickOnTopOrders(data: TopOrder)
    fun onClickBanner(data: Banner)
    fun onRemoveProduct(product: CartDetail, position: Int)
    fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int)
    fun onRemoveProduct(product: ProductDetailProduct, position: Int)
    /**
     * Unlike the CartDetail overload of onAddProduct, this one also takes an Int which.
     */
    fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int)
    fun addToCart(cart: Cart)
    fun getHomeScreenData(data : HomeScreenData)
    fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>)
    fun getConfigs(data: DataConfigData)
    fun onCategoryListSuccess(data: CategoryList?)
}
