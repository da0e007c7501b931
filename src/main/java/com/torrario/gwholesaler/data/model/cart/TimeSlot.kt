/*
 * One delivery window; defaults make absent fields empty strings or zero.
 */
package com.torrario.gwholesaler.data.model.cart

data class TimeSlot(
    val deliveryDate: String = "",
    val deliveryEndTime: String = "",
    val deliveryStartTime: String = "",
    val id: Int = 0
)
