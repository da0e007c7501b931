/*
 * Shows promo codes in a RecyclerView, with one ItemLayoutOffersBinding row per PromoCode, bound
 * by RecyclerHolderOffersAdapter. The language model is set on each binding when it is inflated,
 * not on every bind. So a recycled row keeps the AppConstants.LANGUAGE_KEY_MODEL value from when
 * it was created.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.databinding.ItemLayoutOffersBinding

class OffersAdapter(
    context: Context,
    val promotionOffersArrayList: ArrayList<PromoCode>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var mContext: Context = context
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLayoutOffersBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        binding.languages = AppConstants.LANGUAGE_KEY_MODEL
        return RecyclerHolderOffersAdapter(binding)
    }

    /**
     * The position maps straight to promotionOffersArrayList.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as RecyclerHolderOffersAdapter).bind(mContext, promotionOffersArrayList[position])
    }

    override fun getItemCount(): Int {
        return promotionOffersArrayList.size
    }
}
