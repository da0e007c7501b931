package com.torrario.gwholesaler.data.model

/**
 * One promotion voucher of the user: its number (copied to the clipboard), the issuing company
 * and the amount in rupees.
 */
data class PromotionVoucher(
    val companyName: String,
    val voucherAmount: Double,
    val voucherNo: String
)
