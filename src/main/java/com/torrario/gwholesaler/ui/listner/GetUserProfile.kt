/*
 * Declares one callback, onGetUserProfile, which receives a non-null UserData.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.UserData

interface GetUserProfile {
    fun onGetUserProfile(user: UserData)
}
