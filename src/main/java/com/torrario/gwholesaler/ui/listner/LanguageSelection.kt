/*
 * Declares one callback pairing an Int selectedLanguage with an AvailableLanguage.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.AvailableLanguage

interface LanguageSelection {
    fun onClickSelectLanguage(selectedLanguage: Int, availableLanguage: AvailableLanguage)
}
