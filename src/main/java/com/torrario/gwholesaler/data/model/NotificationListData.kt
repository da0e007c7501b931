/*
 * Holds one mutable java.util.ArrayList of Notification records.
 */
package com.torrario.gwholesaler.data.model

import java.util.ArrayList

data class NotificationListData(
    val notification: ArrayList<Notification>
)
