/*
 * Shows promotion vouchers in a list, with one RecyclerHolderVoucherAdapter per row. The language
 * model is attached once when a row's binding is created. Each bind supplies only the context and
 * that row's voucher. The list is a public var, so the caller can replace it, but must then
 * trigger a redraw itself.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.model.PromotionVoucher
import com.torrario.gwholesaler.databinding.ItemLayoutVoucherBinding

class VoucherAdapter(
    context: Context,
    var promotionVoucherArrayList: ArrayList<PromotionVoucher>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLayoutVoucherBinding.inflate(LayoutInflater.from(parent.context),
            parent, false)
        // This is set at inflation rather than in bind, so recycled rows keep the same language
        // model without it being set again.
        binding.languages = AppConstants.LANGUAGE_KEY_MODEL
        return RecyclerHolderVoucherAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        (holder as RecyclerHolderVoucherAdapter).bind(mContext,promotionVoucherArrayList[position])
    }

    override fun getItemCount(): Int {
        return promotionVoucherArrayList.size
    }
}
