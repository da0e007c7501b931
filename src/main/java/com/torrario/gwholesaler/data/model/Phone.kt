package com.torrario.gwholesaler.data.model

/**
 * A label and value pair for the support phone number, both kept as strings.
 */
data class Phone(
    val label: String,
    val value: String
)
