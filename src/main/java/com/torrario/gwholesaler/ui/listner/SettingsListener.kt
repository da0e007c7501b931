/*
 * Declares start and two String failure callbacks, a selection callback taking an
 * AvailableLanguage, and an update callback taking UserData.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.AvailableLanguage
import com.torrario.gwholesaler.data.model.UserData

/**
 * Settings screen events.
 */
interface SettingsListener {
    fun onStarted()
    fun onFailureAPI(message: String)
    fun onFailure(message: String)
    fun onSelectLanguage(mAvailableServiceArea: AvailableLanguage)
    fun onUpdateSetting(user: UserData)



}
