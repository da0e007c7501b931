/*
 * Holds the list of Complaint summaries in a mutable java.util.ArrayList.
 */
package com.torrario.gwholesaler.data.model.complaints

import java.util.ArrayList

data class GetAllComplaintsData(
    val complaints: ArrayList<Complaint>
)
