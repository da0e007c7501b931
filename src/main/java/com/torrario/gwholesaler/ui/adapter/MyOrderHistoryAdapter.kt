/*
 * Lists past orders in a RecyclerView, with one ItemMyorderHistoryBinding row per Order.
 * RecyclerHolderMyOrderHistoryAdapter binds each Order with the stored context and the
 * MyOrderHistoryListener. The constructor takes the listener before the list, and ordersArrayList
 * is a public var read on every bind.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.databinding.ItemMyorderHistoryBinding
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener

class MyOrderHistoryAdapter(
    context: Context, var listener: MyOrderHistoryListener,
    var ordersArrayList: ArrayList<Order>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The constructor context is kept here for binding rows.
     */
    private var mContext: Context = context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyorderHistoryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderMyOrderHistoryAdapter(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val orderHistory = ordersArrayList[position]
        (holder as RecyclerHolderMyOrderHistoryAdapter).bind(mContext, listener, orderHistory)
    }

    /**
     * The count tracks ordersArrayList.
     */
    override fun getItemCount(): Int {
        return ordersArrayList.size
    }

}
