/*
 * Holds the list of payment methods carried in a payment response's data.
 */
package com.torrario.gwholesaler.data.model.payment

data class GetPaymentData(val methods: ArrayList<Method>)
