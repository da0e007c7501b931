/*
 * Pairs the wallet transaction list with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model.wallet

data class WalletResponse(
    val data: WalletData,
    val message: String,
    val status: Boolean
)
