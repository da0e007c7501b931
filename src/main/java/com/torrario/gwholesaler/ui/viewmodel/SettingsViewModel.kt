/*
 * Bridges a settings screen to MainRepository. Each action method reports onStarted to a listener,
 * then runs the repository call inside Coroutines.main. The outcome goes to a success callback
 * when the response status is true, to an API-failure callback when it is false, or to onFailure
 * when an exception is thrown. Settings updates report through authListener and both language
 * actions through languageListener, so the screen must assign the matching listener before
 * calling, or the callbacks are silently dropped.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.LanguageListener
import com.torrario.gwholesaler.ui.listner.SettingsListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.gson.JsonObject

class SettingsViewModel( private val repository : MainRepository) :
    ViewModel () {

    /**
     * Receives the progress and outcome of onUpdateSettings only.
     */
    var authListener : SettingsListener?=null
    var languageListener : LanguageListener?=null

    /**
     * Hands out the repository's preferences object directly, with no coroutine or listener
     * involved.
     */
    fun getPreferences(): SharedPreferencesNameRepository {
        return repository.getPreferences()
    }

    fun onUpdateSettings(data: HashMap<String, Any>) {

        authListener?.onStarted()

        Coroutines.main {

            try {

                val response=repository.updateUserAppSettings(data)

                if (response.status) {
                    val responseData = response.data
                    // Only the user part of the returned data reaches the listener.
                    authListener?.onUpdateSetting(responseData.user)
                } else {
                    authListener?.onFailureAPI(response.message)
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!) } catch (e:
                                                          NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // Exceptions other than the two named ones land here too; one without a message
                // is reported by its description.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

    fun getLanguageString(language: String) {

        languageListener?.onStarted()

        Coroutines.main {

            try {

                val authResponse=repository.getLanguageTranslation(language)

                // A missing status field, or a data field that is not a JSON object, throws inside
                // the try and ends in onFailure through the generic catch.
                if (authResponse.get("status").asBoolean) {
                    // Translations are passed on as raw JSON text
                    languageListener?.onSuccessLanguage(
                        (authResponse.get("data") as JsonObject).get("languageTranslations").toString()
                    )
                } else {
                    // The message element is passed as its JSON text, so a string value keeps its
                    // surrounding quotes.
                    languageListener?.onFailureAPILanuage(
                        authResponse.get("message").toString()
                    )
                }
            } catch (e: ApiException) {
                languageListener?.onFailure(e.message!!) } catch (e:
                                                          NoInternetException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                languageListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

    fun updateDefaultLanguage(data: HashMap<String, Any>) {

        languageListener?.onStarted()

        Coroutines.main {

            try {

                val response=repository.updateDefaultLanguage(data)

                if (response.status) {
                    // Unlike getLanguageString, success carries no payload, so the listener only
                    // learns that the update went through.
                    languageListener?.onUpdateDefaultLanguage()
                } else {
                    languageListener?.onFailureAPILanuage(response.message)
                }
            } catch (e: ApiException) {
                languageListener?.onFailure(e.message!!) } catch (e:
                                                          NoInternetException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                languageListener?.onFailure(e.message ?: e.toString())
            }
        }

    }
}
