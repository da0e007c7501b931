/*
 * Wraps user data with a message and a boolean status flag.
 */
package com.torrario.gwholesaler.data.model

data class UserResponse(
    val data: UserResponseData,
    val message: String,
    val status: Boolean
)
