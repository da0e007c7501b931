/*
 * Lists the user's complaints in a RecyclerView, with one ItemMyComplaintsBinding row per
 * Complaint. RecyclerHolderMyComplaintsAdapter does the binding and receives the
 * MyComplaintsListener for row actions. The list is fixed at construction and read live on each
 * bind.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.data.model.complaints.Complaint
import com.torrario.gwholesaler.databinding.ItemMyComplaintsBinding
import com.torrario.gwholesaler.ui.listner.MyComplaintsListener

class MyComplaintsAdapter(
    private var context: Context,
    private var complainArrayList: ArrayList<Complaint>,
    private var listener: MyComplaintsListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemMyComplaintsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return RecyclerHolderMyComplaintsAdapter(binding)
    }

    /**
     * The holder cast holds because onCreateViewHolder only ever builds
     * RecyclerHolderMyComplaintsAdapter.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val complaint = complainArrayList[position]
        (holder as RecyclerHolderMyComplaintsAdapter).bind(context, complaint, listener)
    }

    /**
     * The row count follows the list size.
     */
    override fun getItemCount(): Int {
        return complainArrayList.size
    }

}
