/*
 * Declares start, language-success and default-language-update callbacks, plus three failure
 * callbacks that each take a String.
 */
package com.torrario.gwholesaler.ui.listner

interface LanguageListener {
    fun onStarted()
    fun onFailure(message: String)
    fun onSuccessLanguage(language: String)
    fun onUpdateDefaultLanguage()
    fun onFailureAPI(message: String)
    fun onFailureAPILanuage(message: String)
}
