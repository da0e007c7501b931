package com.torrario.gwholesaler.data.model

/**
 * A product in the home screen's top orders; id opens its detail page and only the first image is
 * shown.
 */
data class TopOrder(
    val id: Int,
    val images: ArrayList<String>,
    val name: String
)
