/*
 * Lists the detail entries of one complaint in a RecyclerView, with one ItemComplaintDetailBinding
 * row per DetailData. RecyclerHolderMyComplaintsDetailAdapter binds each entry along with the
 * ComplainDetailChatListener. There is no update method, so callers who change complainArrayList
 * must notify the adapter.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.complaints.DetailData
import com.torrario.gwholesaler.databinding.ItemComplaintDetailBinding
import com.torrario.gwholesaler.ui.listner.ComplainDetailChatListener

class MyComplaintsDetailAdapter(
    private var context: Context,
    private var complainArrayList: ArrayList<DetailData>,
    private var listener: ComplainDetailChatListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemComplaintDetailBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderMyComplaintsDetailAdapter(binding)
    }

    /**
     * The cast is sound because every holder comes from onCreateViewHolder above.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val detailData = complainArrayList[position]
        (holder as RecyclerHolderMyComplaintsDetailAdapter).bind(context, detailData, listener)
    }

    /**
     * The count equals the list size, so an empty list shows no entries.
     */
    override fun getItemCount(): Int {
        return complainArrayList.size
    }

}
