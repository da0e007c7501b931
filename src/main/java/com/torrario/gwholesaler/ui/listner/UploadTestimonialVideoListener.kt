package com.torrario.gwholesaler.ui.listner

/**
 * Upload failures come apart from general failures.
 */
interface UploadTestimonialVideoListener {
    fun onStarted()
    fun onSuccess()
    fun onFailure(message: String)
    fun onFailureUploadVideo(message: String)
}
