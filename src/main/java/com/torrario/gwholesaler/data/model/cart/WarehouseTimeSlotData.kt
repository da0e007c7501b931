/*
 * Carries a mutable java.util.ArrayList of TimeSlot entries, with no default.
 */
package com.torrario.gwholesaler.data.model.cart

import java.util.ArrayList

data class WarehouseTimeSlotData(
    val timeSlots: ArrayList<TimeSlot>
)
