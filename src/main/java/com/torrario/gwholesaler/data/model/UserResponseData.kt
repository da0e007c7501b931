/*
 * Holds a single UserData, nested as the data of UserResponse.
 */
package com.torrario.gwholesaler.data.model

data class UserResponseData(
    val user: UserData
)
