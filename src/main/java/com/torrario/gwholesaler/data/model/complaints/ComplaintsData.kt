/*
 * Wraps exactly one Complaints record, which ComplainDetailChat exposes as its data field.
 */
package com.torrario.gwholesaler.data.model.complaints

data class ComplaintsData(
    val complaints: Complaints
)
