/*
 * Gson type token that keeps the nullable PaymentKey type for deserialization.
 */
package com.torrario.gwholesaler.ui.fragment

import com.torrario.gwholesaler.data.model.payment.PaymentKey
import com.google.gson.reflect.TypeToken

internal class PaymentKeyTypeToken : TypeToken<PaymentKey?>()
