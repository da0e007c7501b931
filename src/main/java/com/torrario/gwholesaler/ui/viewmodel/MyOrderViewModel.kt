/*
 * Connects the order screens to MainRepository. Each public call first signals onStarted on the
 * listener, then runs the repository request in a coroutine from Coroutines.main and reports back
 * through MyOrderHistoryListener. A true status passes the payload to the matching callback, while
 * a false status or a caught exception goes to onFailure. The order list, detail and cancel calls
 * dereference authListener with !!, so it must be assigned before they are called.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import java.util.HashMap

class MyOrderViewModel (private val repository: MainRepository) : ViewModel() {

    /**
     * Read again when each request finishes, so a listener assigned while a request is running
     * receives that request's result.
     */
    var authListener: MyOrderHistoryListener? = null

    fun getPreferences(): SharedPreferencesNameRepository {
        return repository.getPreferences()
    }

    /**
     * data is passed unchanged as the request parameters, and only the orders list of the response
     * data reaches onOrderListData.
     */
    fun getMyOrderList(data: HashMap<String, Any>) {
        authListener!!.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.getMyOrderList(data)
                if (authResponse.status) {
                    val authResponseData = authResponse.data
                    authListener!!.onOrderListData(authResponseData.orders)
                } else {
                    authListener!!.onFailure(authResponse.message)
                }
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: Exception) {
                // Falls back to toString when the exception has no message, so onFailure still
                // gets a non-null string.
                authListener!!.onFailure(e.message ?: e.toString())
            }
        }
    }


    fun getMyOrderDetail(data: HashMap<String, Any>) {
        authListener!!.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.getOrderDetail(data)
                if (authResponse.status) {
                    val authResponseData = authResponse.data
                    authListener!!.getOrderDetail(authResponseData.order)
                } else {
                    authListener!!.onFailure(authResponse.message)
                }
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener!!.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * There is no status check here; the text from the response's string() goes straight to
     * onCreateTinyURL.
     */
    fun createTinyUrl (data:String) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.createTinyURL(data)
                authListener!!.onCreateTinyURL(authResponse.string())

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
     * position and which are not sent to the repository; they come back with the returned cart so
     * the screen can match the result to the item.
     */
    fun addToCart(data: HashMap<String, Any>, position: Int, which: Int) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.addToCartData(data)
                // A null response or status throws inside try, so the generic catch reports it.
                if (response?.status!!) {

                    response.data

                    authListener?.addToCart(response.data.cart, position, which)

                } else {

                    authListener?.onFailure(response.message.toString())
                }

            } catch (e: com.google.android.gms.common.api.ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: java.lang.Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }


    fun cancelOrder(data: HashMap<String, Any>) {
        authListener!!.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.cancelOrder(data)
                if (authResponse.status) {
                    val authResponseData = authResponse.data

                    // No data reaches the listener; it only learns that the cancel succeeded.
                    authListener!!.cancelOrder()
                } else {
                    authListener!!.onFailure(authResponse.message)
                }
            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener!!.onFailure(e.message ?: e.toString())
            }
        }
    }



}
