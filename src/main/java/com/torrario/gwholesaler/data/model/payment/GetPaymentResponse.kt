/*
 * Wraps payment method data together with a message and a boolean status.
 */
package com.torrario.gwholesaler.data.model.payment

data class GetPaymentResponse(val data: GetPaymentData,
   val message: String,
   val status: Boolean)
