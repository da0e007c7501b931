/*
 * Language option whose isChecked alone is mutable, defaulting to false, and it counts in
 * equality.
 */
package com.torrario.gwholesaler.data.model

data class AvailableLanguage(
    val code: String,
    val name: String,
    var isChecked: Boolean = false
)
