/*
 * Renders one message of a complaint conversation. Each row holds both a sender bubble and a
 * receiver bubble, and bind shows exactly one of them, chosen by userType.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.complaints.DetailData
import com.torrario.gwholesaler.databinding.ItemComplaintDetailBinding
import com.torrario.gwholesaler.ui.listner.ComplainDetailChatListener

class RecyclerHolderMyComplaintsDetailAdapter(private var applicationBinding: ItemComplaintDetailBinding) : RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mContext: Context, detailData: DetailData, listener: ComplainDetailChatListener) {
        try {
            // Only userType "C" uses the sender layout; every other value, including null, uses
            // the receiver layout.
            if (detailData.userType == "C") {

                // Visibility is set for both layouts in each branch, so a recycled row never shows
                // both bubbles.
                applicationBinding.itemReceiverLayout.visibility = View.GONE
                applicationBinding.itemSenderLayout.visibility = View.VISIBLE
                applicationBinding.tvSenderMessage.text = detailData.description
                applicationBinding.tvSenderDate.text = detailData.entryDate

            }else{

                applicationBinding.itemSenderLayout.visibility= View.GONE
                applicationBinding.itemReceiverLayout.visibility = View.VISIBLE
                applicationBinding.tvReceiverMessage.text= detailData.description
                applicationBinding.tvReceiverDate.text= detailData.entryDate

            }
        } catch (e: Exception) {
            // An exception is printed and dropped, so the row keeps whatever views were already
            // set.
            e.printStackTrace()
        }
    }
}
