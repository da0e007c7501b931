package com.torrario.gwholesaler.data.model

/**
 * One Razorpay payment: its id, the order it pays and its status ("captured" once paid). Field
 * names follow Razorpay's snake_case JSON.
 */
data class PaymentResponseItem(
    val id: String,
    val order_id: String,
    val status: String
)
