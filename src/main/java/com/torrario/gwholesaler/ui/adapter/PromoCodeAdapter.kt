/*
 * Lists promo codes in RecyclerHolderPromoCode rows, passing each code and the PromoCodeListener
 * to bind. The nullable list and entries are forced non-null when read.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.databinding.ItemPromoCodeBinding
import com.torrario.gwholesaler.ui.listner.PromoCodeListener

class PromoCodeAdapter(
    private val mContext: Context,
    private val promoCodeArrayList: List<PromoCode?>?,
    private var listener: PromoCodeListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemPromoCodeBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerHolderPromoCode(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // A null list or a null entry at this position throws here, so callers must supply a
        // filled list without null items.
        val promoCode =
            promoCodeArrayList!![position]
        (holder as RecyclerHolderPromoCode).bind(
            promoCode!!,
            listener
        )
    }

    /**
     * A null list throws here as soon as the RecyclerView asks for the count.
     */
    override fun getItemCount(): Int {
        return promoCodeArrayList!!.size
    }
}
