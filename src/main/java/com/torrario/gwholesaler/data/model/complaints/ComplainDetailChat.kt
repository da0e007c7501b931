/*
 * Pairs a single complaint's detail payload with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model.complaints

data class ComplainDetailChat(
    val data: ComplaintsData,
        val message: String,
    val status: Boolean
)
