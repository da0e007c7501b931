package com.torrario.gwholesaler.data.model

/**
 * Razorpay's list of payments for an order; entity is "collection" for a list. Field names follow
 * Razorpay's JSON.
 */
data class PaymentResponse(
    val entity: String,
    val items: List<PaymentResponseItem>
)
