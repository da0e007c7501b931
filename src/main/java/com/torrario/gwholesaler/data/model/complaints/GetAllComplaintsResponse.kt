/*
 * Wraps the complaint list with a message and a boolean status, as ComplainDetailChat does.
 */
package com.torrario.gwholesaler.data.model.complaints

data class GetAllComplaintsResponse(
    val `data`: GetAllComplaintsData,
    val message: String,
    val status: Boolean
)
