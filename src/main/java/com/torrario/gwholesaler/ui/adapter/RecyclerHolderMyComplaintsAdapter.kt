/*
 * Fills one complaint summary row with its number, title, description, status text and entry date.
 * Tapping the row's container passes the Complaint to MyComplaintsListener. Any exception during
 * binding is printed and swallowed, so a failure leaves the row partly filled, and possibly with
 * no click listener.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.complaints.Complaint
import com.torrario.gwholesaler.databinding.ItemMyComplaintsBinding
import com.torrario.gwholesaler.ui.listner.MyComplaintsListener

class RecyclerHolderMyComplaintsAdapter(private var applicationBinding: ItemMyComplaintsBinding) : RecyclerView.ViewHolder(applicationBinding.root) {
    fun bind(mContext: Context, complaints: Complaint, listener: MyComplaintsListener) {
        try {
            applicationBinding.tvComplaintsId.text = complaints.complaintNo
            applicationBinding.tvComplainTitle.text = complaints.title
            applicationBinding.tvComplaintDescription.text = complaints.description

            // Status 1 is the only case that sets a text color here; other statuses leave the
            // view's current color unchanged.
            if (complaints.status == 1) {
                applicationBinding.tvComplaintsStatus.setTextColor(ContextCompat.getColor(mContext, R.color.green))
            }

            // The label comes from Common.getComplaintsStatus, which maps the numeric status to
            // display text.
            applicationBinding.tvComplaintsStatus.text = Common.getComplaintsStatus(complaints.status)
            applicationBinding.tvComplaintsDate.text = complaints.entryDate

            // The listener receives the whole Complaint, not the row position.
            applicationBinding.rlItemComplains.setOnClickListener {
                listener.onComplainSelect(complaints)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
