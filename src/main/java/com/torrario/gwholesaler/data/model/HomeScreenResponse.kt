/*
 * Wraps a HomeScreenData payload with a message string and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class HomeScreenResponse(
    val `data`: HomeScreenData,
    val message: String,
    val status: Boolean
)
