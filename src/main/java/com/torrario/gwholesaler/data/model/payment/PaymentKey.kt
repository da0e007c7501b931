/*
 * Holds test and live key ids and secrets as mutable strings; Gson maps ids by annotation and
 * secrets by field name.
 */
package com.torrario.gwholesaler.data.model.payment

import com.google.gson.annotations.SerializedName

class PaymentKey(
        @SerializedName("Test_key_id") var test_key_id: String="",
        var Test_key_secret: String="",
        @SerializedName("Live_key_id") var live_key_id: String="",
        var Live_key_secret: String="",
) {
}
