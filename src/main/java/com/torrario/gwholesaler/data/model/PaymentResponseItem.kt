package com.torrario.gwholesaler.data.model

/**
 * One Razorpay payment: the order it pays and its status ("captured" once paid). Field names
 * follow Razorpay's snake_case JSON.
 */
data class PaymentResponseItem(
    val order_id: String,
    val status: String
)
