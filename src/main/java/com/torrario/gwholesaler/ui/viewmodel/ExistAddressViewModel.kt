package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.ExistAddressListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

/**
 * Serves the saved-address list and the add/edit address form. Callers build their maps with
 * nullable values; each map is copied into the HashMap<String, Any> the repository takes.
 * ExistAddressListener has no onFailureAPI, so a response with status false goes to onFailure.
 */
class ExistAddressViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Gets the results of the list, add/edit and delete requests.
     */
    var authListener: ExistAddressListener? = null

    /**
     * Receives the result of onServiceAvaibilityCheck only.
     */
    var authListener1: NoServiceListener? = null

    /**
     * Loads the saved addresses; the list goes to onSuccess, the same callback that addNewAddress
     * uses.
     */
    fun getExistAddressData(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // The copy does not check values, so null entries in data pass through to the
                // repository as they are.
                val response = repository.getDeliveryLocation(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onSuccess(response.data.deliveryLocation)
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
     * Adds an address, or updates it when the map carries its Id. The server answers with the
     * whole address list, which goes to onSuccess.
     */
    fun addNewAddress(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.addNewAddress(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onSuccess(response.data.deliveryLocation)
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
     * position is not sent; it is handed back to onSuccessDelete so the screen can drop that row.
     */
    fun deleteDeliveryLocation(data: Map<String, Any?>, position: Int) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.deleteDeliveryLocation(HashMap<String, Any>(data))
                if (response.status) {
                    // position is handed back as given; it is not checked against the list.
                    authListener?.onSuccessDelete(position)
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
     * Unlike the other requests here, a refusal goes to onFailureAPI and errors to onFailure, all
     * on authListener1; authListener hears nothing from this call.
     */
    fun onServiceAvaibilityCheck(data: Map<String, Any?>) {
        authListener1?.onStarted()
        Coroutines.main {
            try {
                // Same repository call as NoServiceViewModel.onServiceAvaibilityCheck, which
                // reports a refusal through onFailure instead.
                val response = repository.checkSeviceAvailibility(HashMap<String, Any>(data))
                if (response.status) {
                    authListener1?.onSuccess()
                } else {
                    authListener1?.onFailureAPI(response.message)
                }
            } catch (e: ApiException) {
                authListener1?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener1?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener1?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
