/*
 * Uses the same message and status envelope, but its payload is typed Any, so callers must cast
 * data before using it.
 */
package com.torrario.gwholesaler.data.model

data class NoServiceResponse(
    val `data`: Any,
    val message: String,
    val status: Boolean
)
