/*
 * Describes one uploaded video; every field defaults to an empty string, so it can be built with
 * no arguments.
 */
package com.torrario.gwholesaler.data.model.testimonial

data class UploadedVideoData(
    val id: String = "",
    val userId: String = "",
    val url: String = "",
    val createdDate: String? = "",
    val testimonialTitle: String = "",
    val thumbnailImage: String = "",
)
