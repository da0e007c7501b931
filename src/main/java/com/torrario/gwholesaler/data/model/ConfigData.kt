/*
 * Wraps DataConfigData together with a message and a status flag.
 */
package com.torrario.gwholesaler.data.model

data class ConfigData(
    val data: DataConfigData,
    val message: String,
    val status: Boolean
)
