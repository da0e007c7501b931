/*
 * Holds one text pair: a label string and its value string.
 */
package com.torrario.gwholesaler.data.model

data class Gst(
    val label: String,
    val value: String
)
