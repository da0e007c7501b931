/*
 * Lists wallet transactions, binding each row with the context, its transaction and a single
 * WalletListener shared by all rows. The adapter offers no update method. The caller must replace
 * or edit walletTransactionArrayList and then notify the adapter for the list to show the change.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.wallet.WalletTransaction
import com.torrario.gwholesaler.databinding.ItemWalletBinding
import com.torrario.gwholesaler.ui.listner.WalletListener

class WalletTransactionAdapter(
    var mContext: Context,
    var walletTransactionArrayList: ArrayList<WalletTransaction>,
    var listener: WalletListener,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemWalletBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        return RecyclerHolderWalletTransactionAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val walletTransaction = walletTransactionArrayList[position]
        (holder as RecyclerHolderWalletTransactionAdapter).bind(mContext,
            walletTransaction,
            listener)
    }

    override fun getItemCount(): Int {
        return walletTransactionArrayList.size
    }


}
