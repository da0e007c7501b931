/*
 * Declares callbacks for product listing, cart editing and ordering: a product list or detail
 * result, variant and category choices, time slots, distance checks, order placement and cart
 * updates. onAddProduct and onRemoveProduct are each overloaded on ProductDetailProduct and
 * CartDetail, and all four overloads take a position and an Int which; onDeleteProduct exists only
 * for CartDetail. Three String failure callbacks are kept apart: onFailure, onFailureAPI and
 * onFailureAPIViewCart.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductVariant

interface ProductListingListener {

    fun onFailure(message: String)
    fun onFailureAPI(toString: String)
    fun onProductListSuccess(productList: ArrayList<ProductDetailProduct>)
    fun onStarted()
    fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int)
    /**
     * Carries two Int positions, adapterPosition and selectedProductPosition, plus which,
     * alongside the chosen ProductVariant.
     */
    fun onSelectProductVariant(
        changeProductVariant: ProductVariant,
        adapterPosition: Int,
        selectedProductPosition: Int,
        which: Int
    )

    fun onSelectedTimeSlot(timeSlots: TimeSlot)

    fun onOpenMoreProductVariant(adapterPosition: Int)

    fun onRemoveProduct(product: ProductDetailProduct, position: Int, which: Int)
    fun onProductDetailSuccess(product: ProductDetailProduct)
    fun onFailureAPIViewCart(toString: String)

    fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int, which: Int)

    fun onRemoveProduct(product: CartDetail, position: Int, which: Int)

    /**
     * The variant is nullable, so implementers must handle a selection that arrives without one.
     */
    fun onSelectProduct(categoryId: Int, selectedProductVariant: ProductVariant?)

    fun onSelectCategory(categoryId: Int)


    fun onDeleteProduct(product: CartDetail, position: Int, which: Int)

    fun onBuyProduct()

    fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int)

    fun onPlaceOrder(orderId: PlaceOrderData)

    fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>)

    fun addToCart(cart: Cart, position: Int, which: Int)
}
