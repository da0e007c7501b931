/*
 * Binds one testimonial video card: it shows the title and a thumbnail through Glide, and hands
 * the video URL to a DownloaderCallback when the card is tapped.
 */
package com.torrario.gwholesaler.ui.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.data.model.testimonial.UploadedVideoData
import com.torrario.gwholesaler.databinding.ItemLayoutTestimonialVideoViewBinding
import com.torrario.gwholesaler.ui.listner.DownloaderCallback
import com.torrario.gwholesaler.utils.getGlideProgress

class RecyclerHolderVideoOrderDetails(private val applicationBinding: ItemLayoutTestimonialVideoViewBinding) :
    RecyclerView.ViewHolder(applicationBinding.root) {

    fun bind(mContext: Context, mUploadedVideoList: UploadedVideoData, mDownloaderTaskListener: DownloaderCallback) {
        // Visibility is reset on each bind so a recycled card always starts in the thumbnail
        // state, with the video view hidden and the play icon shown.
        applicationBinding.vvUploadedVideo.visibility = View.GONE

        applicationBinding.imgLoadTestimonialVideo.visibility = View.VISIBLE

        applicationBinding.imgPlayVideo.visibility = View.VISIBLE

        applicationBinding.tvItemDetailProductName.text = mUploadedVideoList.testimonialTitle

        // Null or empty thumbnails load the placeholder drawable itself; in both cases
        // getGlideProgress supplies the loading image and the same placeholder covers load errors.
        if (!mUploadedVideoList.thumbnailImage.isNullOrEmpty()) {
            Glide.with(mContext)
                .load(mUploadedVideoList.thumbnailImage)
                .placeholder(getGlideProgress(mContext))
                .error(R.drawable.ic_place_holder_photo)
                .into(applicationBinding.imgLoadTestimonialVideo)
        }
        else {
            Glide.with(mContext)
                .load(R.drawable.ic_place_holder_photo)
                .placeholder(getGlideProgress(mContext))
                .error(R.drawable.ic_place_holder_photo)
                .into(applicationBinding.imgLoadTestimonialVideo)
        }

        // Only the URL is passed on; playing or downloading it is left to the callback.
        applicationBinding.relativeMainItemVideoView.setOnClickListener {
            mDownloaderTaskListener.onVideoClick(mUploadedVideoList.url)
        }
    }
}
