/*
 * Wraps a NotificationListData payload with a message string and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class NotificationList(
    val `data`: NotificationListData,
    val message: String,
    val status: Boolean
)
