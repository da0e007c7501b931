/*
 * Declares start and failure callbacks, plus a success carrying an ArrayList of UploadedVideoData.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.testimonial.UploadedVideoData

interface TestimonialListener {
    fun onStarted()
    fun onSuccess(mUploadedVideoList: ArrayList<UploadedVideoData>)
    fun onFailure(message: String)
}
