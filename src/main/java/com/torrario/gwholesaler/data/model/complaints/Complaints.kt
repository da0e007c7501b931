/*
 * Full complaint record: the summary fields without an id, plus its detailData entries as a list.
 */
package com.torrario.gwholesaler.data.model.complaints

data class Complaints(
    val complaintNo: String,
    val description: String,
    val detailData: List<DetailData>,
    val entryDate: String,
    val fullName: String,
    val orderId: Int,
    val orderNo: String,
    val status: Int,
    val title: String
)
