/*
 * Pairs a UserData with a status string for that user.
 */
package com.torrario.gwholesaler.data.model

data class UserDataResponse(
    val user: UserData,
    val userStatus: String
)
