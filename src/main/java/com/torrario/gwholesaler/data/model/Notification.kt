/*
 * Holds one notification record: isActive is a String, while id and status are Ints.
 */
package com.torrario.gwholesaler.data.model

data class Notification(
    val fileName: String,
    val isActive: String,
    val description: String,
    val id: Int,
    val status: Int
)
