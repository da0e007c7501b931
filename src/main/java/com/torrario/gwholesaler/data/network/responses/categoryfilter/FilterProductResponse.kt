/*
 * Gson envelope for a filter response with message, status flag and filter data, each left null
 * when missing from the JSON.
 */
package com.torrario.gwholesaler.data.network.responses.categoryfilter

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class FilterProductResponse {
    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("status")
    @Expose
    val status: Boolean? = null

    @SerializedName("data")
    @Expose
    val data: FilterListData? = null

}
