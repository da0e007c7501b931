/*
 * Holds one complaint's summary fields, linked to an order through orderId and orderNo.
 */
package com.torrario.gwholesaler.data.model.complaints

data class Complaint(
    val complaintNo: String,
    val description: String,
    val entryDate: String,
    val fullName: String,
    val id: Int,
    val orderId: Int,
    val orderNo: String,
    val status: Int,
    val title: String
)
