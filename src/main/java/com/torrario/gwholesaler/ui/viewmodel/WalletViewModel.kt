/*
 * Loads a user's wallet transactions through MainRepository and reports the outcome to
 * authListener, which is set before the call. It also exposes the repository's preferences object.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.WalletListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

class WalletViewModel(private val repository: MainRepository) : ViewModel() {
    var authListener: WalletListener? = null
    fun getPreferences(): SharedPreferencesNameRepository {
        return repository.getPreferences()
    }

    fun getUserWalletTransaction(data: HashMap<String, Any>) {
        authListener?.onStarted()

        Coroutines.main {
            try {
                val responseApi = repository.getUserWalletTransaction(data)
                // Unlike the testimonial calls, only the status flag decides success here. A false
                // status goes to onFailureAPI with the server message, while a thrown error goes
                // to onFailure, so the listener can tell the two apart.
                if (responseApi.status) {
                    val response = responseApi.data
                    authListener?.onSuccessGetWalletTransaction(response.transactions)
                } else {
                    authListener?.onFailureAPI(responseApi.message)
                }
            } catch (e: ApiException) {
                // Each catch branch passes e.message, falling back to toString when the message is
                // null.
                authListener?.onFailure(e.message ?: e.toString())
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message ?: e.toString())
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

}
