/*
 * Holds the list of uploaded videos carried in TestimonialUploadedVideoResponse.data.
 */
package com.torrario.gwholesaler.data.model.testimonial

import java.util.ArrayList

data class UploadedVideoDetailData(
    val video: ArrayList<UploadedVideoData>
)
