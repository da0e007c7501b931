/*
 * Wraps a Data payload with a message string and a boolean status flag; the backticks let data be
 * used as a property name.
 */
package com.torrario.gwholesaler.data.model

data class LoginResponse(
    val `data`: Data,
    val message: String,
    val status: Boolean
)
