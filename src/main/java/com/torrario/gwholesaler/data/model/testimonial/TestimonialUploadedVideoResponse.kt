/*
 * Pairs the uploaded-video payload with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model.testimonial

data class TestimonialUploadedVideoResponse(
    val data: UploadedVideoDetailData,
    val message: String,
    val status: Boolean
)
