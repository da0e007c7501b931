/*
 * Declares start and two failure callbacks, a PromoCodeData list result, and two callbacks that
 * each take a single PromoCode, one for validation and one for applying it.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.data.model.cart.PromoCodeData

interface PromoCodeListener {
    fun onFailureMessage(message: String)
    fun onFailureAPI(message: String)
    fun onStarted()
    fun onGetPromoCodeList(data: PromoCodeData)
    fun promoCodeValidate(message: PromoCode)
    fun applyPromoCode(promoCode: PromoCode)
}
