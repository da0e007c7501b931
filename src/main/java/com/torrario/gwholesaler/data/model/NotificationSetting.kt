/*
 * Pairs two integers, intervalTime and noOfOccurance, with no range checks on either.
 */
package com.torrario.gwholesaler.data.model

data class NotificationSetting(
    val intervalTime: Int,
    val noOfOccurance: Int
)
