/*
 * Label and value text pair; data-class equality compares both fields.
 */
package com.torrario.gwholesaler.data.model

data class Cin(
    val label: String,
    val value: String
)
