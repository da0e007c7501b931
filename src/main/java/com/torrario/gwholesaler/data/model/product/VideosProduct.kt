/*
 * Holds one product video's title, thumbnail and video strings, each defaulting to empty.
 */
package com.torrario.gwholesaler.data.model.product

data class VideosProduct(
    val thumbnail: String = "",
    val title: String = "",
    val video: String = ""
)
