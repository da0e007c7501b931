/*
 * Holds a label string and a value string, the same shape as Gst and Office2.
 */
package com.torrario.gwholesaler.data.model

data class Office1(
    val label: String,
    val value: String
)
