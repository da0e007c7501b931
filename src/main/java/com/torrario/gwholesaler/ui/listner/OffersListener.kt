/*
 * Declares start and two failure callbacks, plus separate results for VoucherData and
 * PromoCodeData; PromoCodeListener declares the same onGetPromoCodeList.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.VoucherData
import com.torrario.gwholesaler.data.model.cart.PromoCodeData

interface OffersListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onFailureApi(toString: String)
    fun onGetVoucherList(data: VoucherData)
    fun onGetPromoCodeList(data: PromoCodeData)
}
