/*
 * Declares one callback that receives a Cart through onViewCartWithoutLogin.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.cart.Cart

interface ViewCartListener {
    fun onViewCartWithoutLogin(cart: Cart)
}
