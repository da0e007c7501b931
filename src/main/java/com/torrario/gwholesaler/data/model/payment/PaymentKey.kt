package com.torrario.gwholesaler.data.model.payment

/**
 * Holds test and live key pairs separately; every field defaults to empty and stays mutable.
 */
class PaymentKey(
        var Test_key_id: String="",
        var Test_key_secret: String="",
        var Live_key_id: String="",
        var Live_key_secret: String="",
) {
}
