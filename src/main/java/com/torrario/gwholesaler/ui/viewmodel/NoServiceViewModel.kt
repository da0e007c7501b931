package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.ConfigListener
import com.torrario.gwholesaler.ui.listner.LanguageListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.gson.JsonObject

import java.util.HashMap

/**
 * Serves the start-up screens: the service check for a pin code, the app config and the language
 * strings. Each request reports only to its own listener: the service check to authListener,
 * the config to configListener, language loads and updates to languageListener.
 */
class NoServiceViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Used only by the service check; getConfigData and the language calls never call it.
     */
    var authListener: NoServiceListener? = null
    var languageListener: LanguageListener? = null
    var configListener: ConfigListener? = null

    val preferences: SharedPreferencesNameRepository
        get() = repository.getPreferences()

    fun getLanguageString(language: String) {
        languageListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getLanguageTranslation(language)
                // A missing "status" key gives null here, and the resulting NullPointerException
                // is caught below and reported through onFailure.
                if (response.get("status").asBoolean) {
                    // Translations are passed on as raw JSON text
                    languageListener?.onSuccessLanguage(
                        (response.get("data") as JsonObject).get("languageTranslations").toString()
                    )
                } else {
                    // toString() on a Gson element keeps the JSON quotes, so a string message
                    // arrives quoted: the message text hello reaches the listener as "hello",
                    // quotes included.
                    languageListener?.onFailureAPILanuage(response.get("message").toString())
                }
            } catch (e: ApiException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                languageListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * The pin code goes to the server as a header, as an Int.
     */
    fun getConfigData(mGetUserPinCode: Int) {
        configListener?.onStarted()
        Coroutines.main {
            try {
                // Unlike the other requests here, this one takes the pin code alone rather than a
                // map.
                val response = repository.getConfigs(mGetUserPinCode)
                if (response.status) {
                    configListener?.getConfigs(response.data)
                } else {
                    // If message is null it is passed on as the text "null".
                    configListener?.onFailureAPI(response.message.toString())
                }
            } catch (e: ApiException) {
                configListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                configListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                configListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * A pin code that is not served comes back as status false and is reported through onFailure,
     * which shows the no-service layout. (The start-up screen's onFailureAPI resets the language
     * and checks the pin code again, so it cannot take this answer.)
     */
    fun onServiceAvaibilityCheck(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // Same repository call as in ExistAddressViewModel, which sends a refusal to
                // onFailureAPI instead.
                val response = repository.checkSeviceAvailibility(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onSuccess()
                } else {
                    authListener?.onFailure(response.message)
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Shares languageListener with getLanguageString, so its onStarted and onFailure calls look
     * the same as a language load's; only success, through onUpdateDefaultLanguage, is distinct.
     */
    fun updateDefaultLanguage(data: Map<String, Any?>) {
        languageListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.updateDefaultLanguage(HashMap<String, Any>(data))
                if (response.status) {
                    languageListener?.onUpdateDefaultLanguage()
                } else {
                    languageListener?.onFailureAPILanuage(response.message)
                }
            } catch (e: ApiException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                languageListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                languageListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
