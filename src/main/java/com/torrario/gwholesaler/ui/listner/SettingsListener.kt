package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.data.model.UserData

/**
 * Settings screen events; unlike most listeners, the messages here are nullable.
 */
interface SettingsListener {
    fun onStarted()
    fun onFailureAPI(message: String?)
    fun onFailure(message: String?)
    /**
     * The language may be null.
     */
    fun onSelectLanguage(mAvailableServiceArea: AvailableLanguage?)
    fun onUpdateSetting(user: UserData)



}
