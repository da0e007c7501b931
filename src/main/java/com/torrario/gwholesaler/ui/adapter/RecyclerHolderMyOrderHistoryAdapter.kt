/*
 * Binds one order into a row of the order history list. Text fields come from the order, the phone
 * line comes from the stored login data, and the status label is colored by its description. Taps
 * on the row and on the complaint icon each pass the bound order to MyOrderHistoryListener, which
 * decides what happens next.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.databinding.ItemMyorderHistoryBinding
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener

class RecyclerHolderMyOrderHistoryAdapter(private val applicationBinding: ItemMyorderHistoryBinding) : RecyclerView.ViewHolder(applicationBinding.root){

    fun bind(mContext: Context, listener: MyOrderHistoryListener, order: Order){
        // Login data is read from shared preferences on every bind, and the !! below requires it
        // to be non-null, otherwise binding throws a NullPointerException.
        val userData = SharedPreferencesUtils.getUserLoginData(mContext)
        applicationBinding.apply {
            rlItemMyOrder.setOnClickListener { listener.onClickOrderDetail(order) }
            // The order number gets a hash prefix, so an orderNo of 1042 shows as #1042.
            tvOrderHistoryOrderId.text = "#${order.orderNo}"
            tvItemOrderHistoryItemCount.text = "${order.totalItems} Items"
            tvOrderHistoryUserAddress.text = order.custFullAddress
            tvOrderHistoryOrderStatus.text = order.statusDesc
            tvOrderHistoryDate.text = order.orderDateDesc
            tvOrderHistoryMobile.text = "${userData!!.countryCode} ${userData!!.mobileNo}"
            tvOrderHistoryTotalPrice.text = Common.addPriceSymbol(order.finalPayableAmount)

            // Both branches set the visibility, so a recycled holder does not keep the icon from
            // an earlier order.
            if(order.isComplaintRunning) ivComplaintRunningIcon.visibility = View.VISIBLE else ivComplaintRunningIcon.visibility = View.GONE

            // A GONE view receives no touches, so this callback only fires for orders whose
            // complaint is running.
            ivComplaintRunningIcon.setOnClickListener {
                listener.onClickComplaintRunning(order)
            }
            // The color is picked by an exact match of statusDesc against the AppConstants status
            // strings. Any other value leaves the current text color unchanged.
            when(order.statusDesc){
                AppConstants.ORDER_STATUS_CANCELLED ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_cancelled))
                }

                AppConstants.ORDER_STATUS_PLACED ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_placed))
                }

                AppConstants.ORDER_STATUS_CONFIRMED ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_confirmed))
                }

                AppConstants.ORDER_STATUS_PROCESSING ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_processing))
                }

                AppConstants.ORDER_STATUS_DISPATCH ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_dispatch))
                }

                AppConstants.ORDER_STATUS_DELIVERED ->{
                    applicationBinding.tvOrderHistoryOrderStatus.setTextColor(ContextCompat.getColor(mContext, R.color.status_delivered))
                }
            }
        }
    }
}
