/*
 * Relays the wholesale app's product, cart, delivery, order, payment, promo code and profile
 * requests from a screen to MainRepository, and hands the results back through the listener
 * callbacks set on its public fields. Most request methods follow one pattern: signal onStarted,
 * run a block through Coroutines.main, call one repository method, and pass the response data to a
 * success callback when status is true or the server message to a failure callback otherwise.
 * Exceptions are caught from the most specific type down to Exception, so most thrown errors end
 * in a failure callback carrying text. The view must assign the listeners a method uses before
 * calling it.
 */
package com.torrario.gwholesaler.ui.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductFilterListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.PromoCodeListener
import com.torrario.gwholesaler.ui.listner.SearchListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.android.gms.common.api.ApiException

import java.util.HashMap

class ProductListViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Receives start, success and failure events for product, cart, time slot, order and distance
     * requests, and is shared by most methods here. While it is null, the ?. calls drop those
     * events without error.
     */
    var authListener: ProductListingListener? = null
    /**
     * Only viewCartWithoutLogin reports success here; its start and failure events still go to
     * authListener.
     */
    var viewCartListener: ViewCartListener? = null
    var searchListener: SearchListener? = null
    var mProductFilterListener: ProductFilterListener? = null
    /**
     * Used by getPaymentMethods, confirmPayment and cancelOrder; cancelOrder dereferences it with
     * !!, so it must be set before that call.
     */
    var paymentListener: PaymentListener? = null
    /**
     * Shares its name with the getUserProfile method; Kotlin resolves
     * getUserProfile?.onGetUserProfile to this property and getUserProfile(data) to the method.
     */
    var getUserProfile: GetUserProfile? =null
    /**
     * getPromoCodeList and validatePromoCode use !! on every access, so this must be non-null
     * before either runs and until their results arrive.
     */
    var promoCodeListener: PromoCodeListener? = null
    /**
     * Returns whatever the repository's getPreferences gives, so the view needs no separate access
     * to MainRepository.
     */
    fun getPreferences(): SharedPreferencesNameRepository {
        return this.repository.getPreferences()
    }

    /**
     * Passes the query map straight to the repository and hands the products list to
     * onProductListSuccess. A false status goes to onFailureAPI with the server message, kept
     * apart from onFailure, which carries exception text.
     */
    fun getProductListData(data: HashMap<String, Any>) {
        authListener?.onStarted()
        // onStarted has already fired before this block runs, so the view sees the start signal
        // even when the request later fails.
        Coroutines.main {
            try {
                val authResponse = repository.getProductListData(data)
                if (authResponse.status) {
                    authResponse.data
                    authListener?.onProductListSuccess(
                        authResponse.data.products
                    )
                } else {
                    authListener?.onFailureAPI(authResponse.message)
                }
            } catch (e: ApiException) {
                // An exception without a message is reported by its description.
                authListener?.onFailure(e.message ?: e.toString())
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message ?: e.toString())
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Despite its name, this calls getProductDetailData and delivers a single product through
     * onProductDetailSuccess.
     */
    fun getProductDataByCategoryId(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getProductDetailData(data)
                if (authResponse.status) {
                    authResponse.data
                    authListener?.onProductDetailSuccess(
                        authResponse.data.product
                    )
                } else {
                    authListener?.onFailureAPI(authResponse.message)
                }
            } catch (e: ApiException) {
                // Here and in the later methods, the ApiException and NoInternetException branches
                // pass e.message directly, while the general branch falls back to toString() when
                // the message is null.
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

    /**
     * position and which are not sent to the repository; they come back unchanged with the updated
     * cart. For example, addToCart(map, 3, 1) reports the cart along with 3 and 1.
     */
    fun addToCart(data: HashMap<String, Any>, position: Int, which: Int) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.addToCartData(data)
                if (authResponse.status) {
                    authResponse.data
                    authListener?.addToCart(authResponse.data.cart, position, which)
                } else {
                    authListener?.onFailureAPI(authResponse.message.toString())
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
     * Loads the cart and reuses the addToCart callback, with position fixed at 0 and the caller's
     * which. A false status goes to onFailureAPIViewCart instead of onFailureAPI, so the view
     * handles a cart-load rejection separately.
     */
    fun viewCart(data: HashMap<String, Any>, which: Int) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.viewCart(data)
                if (authResponse.status) {
                    authResponse.data

                    authListener?.addToCart(authResponse.data.cart, 0, which)
                } else {
                    authListener?.onFailureAPIViewCart(authResponse.message.toString())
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
     * Sends data to getProductPrice and returns the priced cart to viewCartListener. onStarted and
     * both kinds of failure still go to authListener, so both listeners must be set to see the
     * whole exchange.
     */
    fun viewCartWithoutLogin(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getProductPrice(data)
                if (authResponse.status) {
                    authResponse.data
                    viewCartListener?.onViewCartWithoutLogin(
                        authResponse.data.cart
                    )
                } else {
                    authListener?.onFailureAPIViewCart(authResponse.message.toString())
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
     * Passes the list in data.timeSlots to the getWareHouseTimeSlot callback; the rest of the
     * response data is not forwarded.
     */
    fun getWareHouseTimeSlot(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getWareHouseTimeSlot(data)
                if (authResponse.status) {
                    authResponse.data
                    authListener?.getWareHouseTimeSlot(
                        authResponse.data.timeSlots
                    )
                } else {
                    authListener?.onFailureAPI(authResponse.message.toString())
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
     * Passes the whole response data, not a single field, to onPlaceOrder.
     */
    fun placeOrder(data: HashMap<String, Any>) {
        authListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.placeOrder(data)
                if (authResponse.status) {
                    authResponse.data
                    authListener?.onPlaceOrder(authResponse.data)
                } else {
                    authListener?.onFailureAPI(authResponse.message.toString())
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
     * Takes no arguments, so the repository forms the request itself. Server rejections and thrown
     * errors both reach the same onFailure, unlike authListener's split callbacks.
     */
    fun getPaymentMethods() {
        paymentListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getPaymentMethodsAPI()
                if (authResponse.status) {
                    authResponse.data

                    paymentListener?.onGetPaymentMethods(authResponse.data)
                } else {
                    paymentListener?.onFailure(authResponse.message.toString())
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

    /**
     * Success only signals that confirmation happened: onSuccessConfirmPayment receives none of
     * the response data.
     */
    fun confirmPayment(data: java.util.HashMap<String, Any>) {

        paymentListener?.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.onPaymentConform(data)
                if (authResponse.status) {
                    authResponse.data
                    paymentListener?.onSuccessConfirmPayment()
                } else {
                    paymentListener?.onFailure(authResponse.message)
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

    fun cancelOrder(data: java.util.HashMap<String, Any>) {

        // The !! throws on the caller's thread before any request starts if paymentListener was
        // never assigned.
        paymentListener!!.onStarted()

        Coroutines.main {
            try {
                val authResponse = repository.cancelOrder(data)
                if (authResponse.status) {
                    authResponse.data
                    paymentListener?.cancelOrder()
                } else {
                    paymentListener?.onFailure(authResponse.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                paymentListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                paymentListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                paymentListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Loads the available promo codes for mainHashMap. Server rejections go to onFailureAPI and
     * thrown errors to onFailureMessage, two separate callbacks on the promo listener.
     */
    fun getPromoCodeList(mainHashMap: HashMap<String, Any>) {

        promoCodeListener!!.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getPromoCodeList(mainHashMap)
                if (authResponse.status) {
                    authResponse.data

                    promoCodeListener!!.onGetPromoCodeList(
                        authResponse.data
                    )
                } else {
                    promoCodeListener!!.onFailureAPI(authResponse.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                promoCodeListener!!.onFailureMessage(e.message!!)
            } catch (e: NoInternetException) {
                promoCodeListener!!.onFailureMessage(e.message!!)
            } catch (e: Exception) {
                promoCodeListener!!.onFailureMessage(e.message ?: e.toString())
            }
        }
    }
    /**
     * Checks a promo code and passes the response data to promoCodeValidate, with the same
     * onFailureAPI and onFailureMessage split as getPromoCodeList.
     */
    fun validatePromoCode(data: HashMap<String, Any>) {

        promoCodeListener!!.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.validPromoCode(data)
                if (authResponse.status) {
                    authResponse.data
                    promoCodeListener!!.promoCodeValidate(authResponse.data)
                } else {
                    promoCodeListener!!.onFailureAPI(authResponse.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                promoCodeListener!!.onFailureMessage(e.message!!)
            } catch (e: NoInternetException) {
                promoCodeListener!!.onFailureMessage(e.message!!)
            } catch (e: Exception) {
                promoCodeListener!!.onFailureMessage(e.message ?: e.toString())
            }
        }
    }
    /**
     * Fetches the user profile without calling any onStarted and reports only success. A false
     * status or any exception leaves the listener uncalled, so the view gets no signal for those
     * outcomes.
     */
    fun getUserProfile(data: java.util.HashMap<String, Any>) {

        Coroutines.main {
            try {
                val authResponse = repository.getUserProfile(data)
                if (authResponse.status) {
                    authResponse.data.user
                    getUserProfile?.onGetUserProfile(authResponse.data.user)
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Asks the directions service for a driving route from the current position to the cart's
     * warehouse and reports whether the route fits the cart's delivery region. Each reply that
     * lacks a usable route reports (false, 0, 0), while thrown errors go to onFailure.
     */
    fun getAddressFromGoogle(
        currentLat: Double,
        currentLong: Double,
        cart: Cart
    ) {

        // Passed to getDistanceFromGoogle together with the url, both coordinate pairs and the
        // "driving" mode.
        var params: String = "metric"
        val url =
            "${AppConstants.GOOGLE_API_URL}maps/api/directions/json?key=YOUR_API_KEY"
        // Logs only the part before "?", so the query string, including the key parameter, stays
        // out of the log.
        Log.d("GoogleUrl : ", " " + url.substringBefore("?"))
        Coroutines.main {
            try {
                val json = repository.getDistanceFromGoogle(
                    url,
                    params,
                    currentLat,
                    currentLong,
                    cart.warehouseLatitude,
                    cart.warehouseLongitude,
                    "driving"
                )

                // With Gson, a missing status makes get return null and asString throw, which ends
                // in the general Exception branch rather than in the (false, 0, 0) report.
                if (json.get("status").asString.equals("OK")) {
                    Log.d("status : ", "OK")
                    if (json.has("routes")) {
                        val routes = json.getAsJsonArray("routes")
                        if (routes.size() > 0) {
                            // Only the first route and its first leg are read; an empty legs array
                            // makes get(0) throw, and that ends in onFailure.
                            val routeObj = routes.get(0).asJsonObject
                            val legs = routeObj.getAsJsonArray("legs")
                            val jsonObject = legs.get(0).asJsonObject

                            if (jsonObject.has("duration")) {
                                val distanceMainObject = jsonObject.get("distance").asJsonObject

                                // The value is read as its JSON text and parsed with toInt, so
                                // "12500" gives 12500, but a fractional text such as "12.5" throws
                                // NumberFormatException, which is reported via onFailure.
                                val minute = distanceMainObject.get("value").toString()
                                // The result of Common.mConvertMeterToKm is both compared and
                                // passed on. For example, a result of 12 against a
                                // deliveryRegionDistance of 10 passes only if
                                // ADDED_METER_IN_GOOGLE_DIRECTION is at least 2.
                                val km = Common.mConvertMeterToKm(minute.toInt())

                                // Deliverable when the route fits the region distance plus the allowed margin
                                authListener?.onGetDistanceTime(
                                    km <= (cart.deliveryRegionDistance + AppConstants.ADDED_METER_IN_GOOGLE_DIRECTION),
                                    km,
                                    cart.deliveryRegionDistance
                                )
                            } else {
                                // Reached when the first leg has no duration key; it is reported
                                // the same way as an unusable route.
                                authListener?.onGetDistanceTime(
                                    false,
                                    0,
                                    0
                                )
                            }
                        } else {
                            // An OK reply with zero routes also counts as not deliverable.
                            authListener?.onGetDistanceTime(
                                false,
                                0,
                                0
                            )
                        }


                    } else {
                        authListener?.onGetDistanceTime(
                            false,
                            0,
                            0
                        )
                    }
                } else {
                    // Any status other than "OK", compared case-sensitively, reports (false, 0, 0)
                    // without reading routes.
                    authListener?.onGetDistanceTime(
                        false,
                        0,
                        0
                    )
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
}
