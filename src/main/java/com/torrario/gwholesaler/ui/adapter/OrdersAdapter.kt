/*
 * Shows home-screen top orders: each row is inflated from ItemHomeOrderBinding, and
 * RecyclerHolderOrderAdapter binds it with the context, the TopOrder at that position and the
 * HomeActivityListener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.databinding.ItemHomeOrderBinding
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import java.util.ArrayList

class OrdersAdapter(
    var mContext: Context,
    var topOrdersArrayList: ArrayList<TopOrder>,
    var listener: HomeActivityListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemHomeOrderBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return RecyclerHolderOrderAdapter(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The position indexes the list directly, so the list must not shrink without the adapter
        // being notified.
        val topOrder =
            topOrdersArrayList[position]

        (holder as RecyclerHolderOrderAdapter).bind(
            mContext, topOrder, listener
        )
    }

    /**
     * Every entry in the list is shown, with no limit.
     */
    override fun getItemCount(): Int {
        return topOrdersArrayList.size
    }
}
