/*
 * Shows uploaded videos in a list, one row per entry. Each row is bound by
 * RecyclerHolderVideoOrderDetails with the context, its video data and the shared
 * DownloaderCallback, so download events from any row reach the same callback. mUpdateList swaps
 * in a new list and redraws all rows.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.data.model.testimonial.UploadedVideoData
import com.torrario.gwholesaler.databinding.ItemLayoutTestimonialVideoViewBinding
import com.torrario.gwholesaler.ui.listner.DownloaderCallback

class VideoOrderDetailsAdapter(
    private val mContext: Context,
    private var mUploadedVideoList: ArrayList<UploadedVideoData>,
    private val mDownloaderTaskListener: DownloaderCallback,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemLayoutTestimonialVideoViewBinding.inflate(
            LayoutInflater.from(parent.context),
            parent, false
        )
        return RecyclerHolderVideoOrderDetails(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val uploadedVideoData = mUploadedVideoList[position]
        (holder as RecyclerHolderVideoOrderDetails).bind(
            mContext,
            uploadedVideoData,
            mDownloaderTaskListener
        )
    }

    override fun getItemCount(): Int {
        return mUploadedVideoList.size
    }

    fun mUpdateList(mUploadedVideoList: ArrayList<UploadedVideoData>) {
        this.mUploadedVideoList = mUploadedVideoList
        // This redraws every row rather than animating changes, because the whole list may differ.
        notifyDataSetChanged()
    }
}
