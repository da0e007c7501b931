/*
 * Envelope that pairs voucher data with a message and a status flag.
 */
package com.torrario.gwholesaler.data.model

data class VoucherResponse(
    val data: VoucherData,
    val message: String,
    val status: Boolean,
)
