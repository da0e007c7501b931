/*
 * Holds one email entry as a required label and value pair.
 */
package com.torrario.gwholesaler.data.model

data class Email(
        val label: String,
        val value: String
)
