/*
 * Holds a mutable list of PromotionVoucher entries under one property.
 */
package com.torrario.gwholesaler.data.model

data class VoucherData (
    val promotionVoucher : ArrayList<PromotionVoucher>

        )
