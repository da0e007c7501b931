/*
 * Declares payment callbacks: a GetPaymentData result, a Method selection, no-argument cancel and
 * confirm callbacks, and two String failure callbacks.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.payment.GetPaymentData
import com.torrario.gwholesaler.data.model.payment.Method

interface PaymentListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onFailureMessage(message: String)
    fun cancelOrder()
    fun onSuccessConfirmPayment()
    fun onGetPaymentMethods(data: GetPaymentData)
    fun onSelectPaymentMethod(paymentMethod: Method)
    /**
     * Carries the PlaceOrderData together with an Int which, unlike the no-argument
     * onSuccessConfirmPayment.
     */
    fun onSuccessConfirmPaymentHome(placeOrderData: PlaceOrderData, which: Int)
}
