/*
 * Runs the home screen's network calls through MainRepository and reports each outcome to listener
 * objects set by the hosting screen. Most methods follow one shape. They signal onStarted and
 * launch a block with Coroutines.main. Inside it they await one repository call, then send a true
 * status to a specific success callback, a false status to a failure callback with the server
 * message, and thrown exceptions to onFailure. The listener fields are the only shared state.
 * Assign them before calling a method, because every callback is a safe call and is skipped while
 * its listener is null.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.UpdateTokenListener
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.android.gms.common.api.ApiException

class HomeActivityViewModel(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * Receives start, success and failure events for the cart, time slot, home data, category and
     * config calls, plus the service-area failures.
     */
    var authListener: HomeActivityListener? = null
    /**
     * Only gets the service-area success. Area failures go to authListener instead, so a screen
     * that sets just this field never hears of them.
     */
    var authListener1: NoServiceListener? = null
    /**
     * Used only by onUpdateNotificationToken.
     */
    var updateToken: UpdateTokenListener? = null
    /**
     * Used only by confirmPayment.
     */
    var paymentListener: PaymentListener? = null


    /**
     * A false status goes to onFailureAPI with the message as text, while thrown exceptions go to
     * onFailure, so the screen can tell a server refusal from a request that did not complete.
     */
    fun addToCart(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.addToCartData(data)
                if (response.status) {
                    authListener?.addToCart(response.data.cart)
                } else {
                    authListener?.onFailureAPI(response.message.toString())
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // This catch-all comes last so the specific handlers above take precedence; when
                // an exception has no message, its toString text is sent instead, so the listener
                // never receives null here.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Sends no onStarted event. Success needs both a true status and a message equal to "Success":
     * status true with message "OK", for example, is treated as a failure and forwarded to
     * authListener.onFailure.
     */
    fun mGetServiceAvailableArea() {
        Coroutines.main {
            try {
                val response = repository.mGetServiceAvailableArea()
                if (response.status && response.message =="Success") {
                    response.data.let {
                        authListener1?.onSuccessArea(it.availableArea)
                    }
                } else {
                    authListener?.onFailure(response.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Passes only the timeSlots part of the response data to the listener.
     */
    fun getWareHouseTimeSlot(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getWareHouseTimeSlot(data)
                if (response.status) {
                    response.data.let {
                        authListener?.getWareHouseTimeSlot(it.timeSlots)
                    }
                } else {
                    authListener?.onFailureAPI(response.message)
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
     * Forwards the whole response data to getHomeScreenData; the request map is passed straight to
     * the repository.
     */
    fun getHomeScreenData(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getHomeScreenData(data)
                if (response.status) {
                    authListener?.getHomeScreenData(response.data)
                } else {
                    authListener?.onFailureAPI(response.message)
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

    fun onGetCategoryList(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getCategoryDataList(data)
                if (response.status == true) {
                    authListener?.onCategoryListSuccess(response.data)
                } else {
                    authListener?.onFailureAPI(response.message.toString())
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
     * Keyed only by the pin code rather than a request map; the whole response data goes to
     * getConfigs.
     */
    fun getConfigData(mGetUserPinCode: Int) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getConfigs(mGetUserPinCode)
                if (response.status) {
                    authListener?.getConfigs(response.data)
                } else {
                    authListener?.onFailureAPI(response.message.toString())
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
     * Success carries no payload; onTokenUpdate only tells the caller the update was accepted.
     */
    fun onUpdateNotificationToken(data: HashMap<String, Any>) {
        updateToken?.onStarted()
        Coroutines.main {
            try {
                val response = repository.updateNotification(data)
                if (response.status) {
                    updateToken?.onTokenUpdate()
                } else {
                    updateToken?.onFailure(response.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                updateToken?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                updateToken?.onFailure(e.message!!)
            } catch (e: Exception) {
                updateToken?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Delegates to the repository, exposing its preference store to the screen.
     */
    fun getPreferences(): SharedPreferencesNameRepository {
        return repository.getPreferences()
    }

    fun getJsonObjectToString(key: String) {
        val languageObject = AppConstants.getLanguageJSON()
        languageObject!!.getString("")
    }

    /**
     * Success hands back the caller's own placeOrderData and which, rather than anything read from
     * the response, so the screen can continue the order it started; every outcome goes to
     * paymentListener.
     */
    fun confirmPayment(
        data: HashMap<String, Any>,
        placeOrderData: PlaceOrderData,
        which: Int
    ) {
        paymentListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.onPaymentConform(data)
                if (response.status) {
                    response.data.let {

                        paymentListener?.onSuccessConfirmPaymentHome(placeOrderData, which)
                    }
                } else {
                    paymentListener?.onFailure(response.message)
                }
            } catch (e: ApiException) {
                paymentListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                paymentListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                paymentListener?.onFailure(e.message ?: e.toString())
            }
        }
    }


}
