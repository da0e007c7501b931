/*
 * Declares start and two String failure callbacks, plus a success carrying an ArrayList of
 * WalletTransaction.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.wallet.WalletTransaction

interface WalletListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccessGetWalletTransaction(availableArea: ArrayList<WalletTransaction>)
    fun onFailureAPI(message: String)

}
