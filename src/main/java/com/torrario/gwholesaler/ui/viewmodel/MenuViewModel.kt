/*
 * Handles logout for the menu screen. onLogout forwards the given map to the repository's
 * notification update, and the attached LoginListener learns the result. The listener gets
 * onStarted first, then onUpdateToken if the server reports success, or onFailure otherwise.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

class MenuViewModel(private val repository: MainRepository) :ViewModel() {

    /**
     * Must be set before onLogout, or the safe calls skip every callback.
     */
    var authListener: LoginListener? = null

    val preferences: SharedPreferencesNameRepository
        get() = repository.getPreferences()

    fun onLogout(data: HashMap<String, Any>){
        authListener?.onStarted()
        Coroutines.main {
            try {
                // Logging out updates the notification token on the server
                val authResponse  = repository.updateNotification(data)
                if(authResponse.status){
                    // Success is reported as a token update, and acting on it is left to the
                    // listener.
                    authListener?.onUpdateToken()
                }else{
                    authListener?.onFailure(authResponse.message)
                }

            } catch(e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch(e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }catch (e : Exception){
                // Uses the exception's toString() when its message is null, so the listener always
                // receives some text.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
