/*
 * Binds one promotion voucher row, showing the voucher number, the company name and the amount
 * with the price symbol added by Common.addPriceSymbol.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.PromotionVoucher
import com.torrario.gwholesaler.databinding.ItemLayoutVoucherBinding

class RecyclerHolderVoucherAdapter(private val applicationBinding: ItemLayoutVoucherBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mContext: Context, voucher: PromotionVoucher) {
        applicationBinding.tvVouchersName.text = voucher.voucherNo
        applicationBinding.tvVoucherDescription.text = voucher.companyName
        applicationBinding.tvVoucherPrice.text =
            Common.addPriceSymbol(voucher.voucherAmount)
        // Tapping copy puts the voucher number on the clipboard through the context given to bind.
        applicationBinding.btnCopyVouchers.setOnClickListener {
            Common.setClipboard(mContext, voucher.voucherNo)
        }
    }
}
