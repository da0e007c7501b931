/*
 * One detailData entry of a complaint: description text, entry date and userType string.
 */
package com.torrario.gwholesaler.data.model.complaints

data class DetailData(
    val description: String,
    val entryDate: String,
    val userType: String
)
