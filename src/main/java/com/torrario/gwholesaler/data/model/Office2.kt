/*
 * Holds a label string and a value string, the same shape as Gst and Office1.
 */
package com.torrario.gwholesaler.data.model

data class Office2(
    val label: String,
    val value: String
)
