/*
 * Lists cart lines in a RecyclerView, with one ItemAddCartlBinding row per CartDetail. Each row
 * gets the context and the ProductListingListener, so row actions reach the caller. The list is
 * read on every bind and count, so a caller that changes cartDetailsArrayList must notify the
 * adapter.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.databinding.ItemAddCartlBinding
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel

class ItemCartAdapter(var context: Context, var cartDetailsArrayList: ArrayList<CartDetail>, var listener: ProductListingListener, var viewModel: ProductListViewModel?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This refers to the same object as context, and it is the one handed to every row.
     */
    private var mContext = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemAddCartlBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderItemCartAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val cartItemDetails = cartDetailsArrayList[position]
        (holder as RecyclerHolderItemCartAdapter).bind(mContext, listener, cartItemDetails)
    }

    /**
     * An empty cart gives zero rows, so nothing is bound.
     */
    override fun getItemCount(): Int {
        return cartDetailsArrayList.size
    }
}
