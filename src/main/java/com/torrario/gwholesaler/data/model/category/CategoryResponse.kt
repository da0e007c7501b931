/*
 * Response envelope whose fields Gson fills from the data, message and status keys.
 */
package com.torrario.gwholesaler.data.model.category

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

class CategoryResponse {
    /**
     * Each property stays null when its key is missing.
     */
    @SerializedName("data")
    @Expose
    val data: CategoryList? = null

    @SerializedName("message")
    @Expose
    val message: String? = null

    @SerializedName("status")
    @Expose
    val status: Boolean? = null
}
