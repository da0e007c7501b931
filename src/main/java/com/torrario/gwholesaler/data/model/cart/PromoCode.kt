/*
 * Describes one promo code's discount, caps, minimum cart value, repeat limits and payment
 * methods.
 */
package com.torrario.gwholesaler.data.model.cart

data class PromoCode(
    val description: String = "",
    val discountType: String = "",
    val discountValue: Double = 0.0,
    val id: Int = 0,
    val voucherNo: String = "",
    val isRepeat: Boolean = false,
    val maxDiscountValue: Double = 0.0,
    val amount: Double = 0.0,
    val minCartValue: Double = 0.0,
    val noOfRepeat: Int = 0,
    val paymentMethodId: String = "",
    val promoCode: String = "",
    val promoCodeType: String = "",
    val validPaymentMethodId: String,
    val isPromoCodeApply: Boolean = false
)
