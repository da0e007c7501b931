/*
 * Describes one wallet transaction with a Double amount, an Int id and string fields, with no
 * defaults or nullable types.
 */
package com.torrario.gwholesaler.data.model.wallet

data class WalletTransaction(
    val amount: Double,
    val customerId: String,
    val description: String,
    val id: Int,
    val operator: String,
    val transactionDateDesc: String,
    val transactionNo: String,
    val transactionType: String
)
