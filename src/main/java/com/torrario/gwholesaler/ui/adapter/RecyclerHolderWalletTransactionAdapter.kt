/*
 * Binds one wallet transaction row and styles it as a credit or a debit according to the
 * transaction's operator field. The number, date and description go straight into text views. Only
 * the amount's sign, its colour and which icon shows depend on the operator.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.wallet.WalletTransaction
import com.torrario.gwholesaler.databinding.ItemWalletBinding
import com.torrario.gwholesaler.ui.listner.WalletListener

class RecyclerHolderWalletTransactionAdapter(private val applicationBinding: ItemWalletBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(
        mContext: Context,
        walletTransaction: WalletTransaction,
        listener: WalletListener
    ) {
        applicationBinding.tvWalletId.text = walletTransaction.transactionNo
        applicationBinding.tvWalletDate.text = walletTransaction.transactionDateDesc
        // Both icons are hidden first because a recycled holder may still show the icon from an
        // earlier transaction; the branch below then shows exactly one of them.
        applicationBinding.ivDebitWallet.visibility = View.GONE
        applicationBinding.ivCreditWallet.visibility = View.GONE
        // Only the exact string "+" counts as a credit. Any other value falls into the debit
        // branch.
        if (walletTransaction.operator == "+") {
            applicationBinding.ivCreditWallet.visibility = View.VISIBLE
            // A credit amount is shown without a sign in the primary colour, while the debit
            // branch puts "-" in front of the amount and colours it red.
            applicationBinding.tvWalletPrice.text = "" + walletTransaction.amount
            applicationBinding.tvWalletPrice.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    R.color.colorPrimary
                )
            )
        } else {
            applicationBinding.ivDebitWallet.visibility = View.VISIBLE
            applicationBinding.tvWalletPrice.text = "-" + walletTransaction.amount
            applicationBinding.tvWalletPrice.setTextColor(ContextCompat.getColor(mContext, R.color.red))
        }
        applicationBinding.tvWalletId.text = walletTransaction.transactionNo
        applicationBinding.tvWalletDescription.text = walletTransaction.description
    }
}
