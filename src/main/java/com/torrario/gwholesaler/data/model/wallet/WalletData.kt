/*
 * Holds a wallet's transactions in a mutable java.util.ArrayList.
 */
package com.torrario.gwholesaler.data.model.wallet

import java.util.ArrayList

data class WalletData(
    val transactions: ArrayList<WalletTransaction>
)
