/*
 * Shows a product's order detail rows in a RecyclerView, inflating ItemOrderDetailBinding per row
 * and letting RecyclerHolderOrderDetailItemAdapter fill each one with the stored context, listener
 * and that row's OrderDetail. A collapsed or expanded flag limits how many rows the adapter
 * reports, and changeStatus is the one place that flag changes.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.OrderDetail
import com.torrario.gwholesaler.databinding.ItemOrderDetailBinding
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener

class OrderDetailItemAdapter(context: Context,
    var listener: MyOrderHistoryListener,
    var orderDetailItemsArrayList: List<OrderDetail>
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val mContext: Context
    /**
     * Starts false, so a new adapter reports the collapsed count until changeStatus(true) is
     * called.
     */
    private var isExpandable = false

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ItemOrderDetailBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )

        return RecyclerHolderOrderDetailItemAdapter(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        (holder as RecyclerHolderOrderDetailItemAdapter).bind(
            mContext,
            listener,
            orderDetailItemsArrayList[position]
        )
    }

    override fun getItemCount(): Int {
        var counts = 0
        // While collapsed, at most four items are shown.
        counts = if (orderDetailItemsArrayList.isEmpty()) {
            orderDetailItemsArrayList.size
        } else {
            if (!isExpandable) {
                // For example, ten items while collapsed report 4 and three items report 3; only
                // the first rows of the list are bound, since positions run from zero.
                if (orderDetailItemsArrayList.size > 3) {
                    4
                } else {
                    orderDetailItemsArrayList.size
                }
            } else {
                orderDetailItemsArrayList.size
            }
        }
        return counts
    }

    /**
     * Stores the flag and calls notifyDataSetChanged so getItemCount is asked again and the rows
     * are rebound under the new limit.
     */
    fun changeStatus(isNeed: Boolean) {
        isExpandable = isNeed
        notifyDataSetChanged()
    }

    init {
        mContext = context
    }
}
