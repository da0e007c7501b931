/*
 * Requests promotion vouchers or promo codes from MainRepository and reports results to one shared
 * OffersListener. Both methods call onStarted, run the request in Coroutines.main, and split
 * outcomes: a response with a false status goes to onFailureApi, while a thrown exception goes to
 * onFailure. getVouchersList skips callbacks when no listener is set, but getPromoCodeList
 * requires one.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.OffersListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

class OffersViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Both requests report to this same listener, so it receives both voucher and promo-code
     * results.
     */
    var authListener: OffersListener? = null


    fun getVouchersList(data: HashMap<String, Any>) {

        authListener?.onStarted()

        Coroutines.main {
            try {

                val response = repository.getPromotionVoucher(data)
                // Only a true status passes response.data on; otherwise the message goes to
                // onFailureApi rather than onFailure.
                if (response.status) {

                    authListener?.onGetVoucherList(response.data)
                } else {
                    authListener?.onFailureApi(response.message.toString())
                }

            } catch (apiException: ApiException) {
                authListener?.onFailure(apiException.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }

    /**
     * Set authListener before calling this, because every callback here uses !!. A null listener
     * throws at onStarted before the request is launched.
     */
    fun getPromoCodeList(mainHashMap: HashMap<String, Any>) {
        authListener!!.onStarted()

        Coroutines.main {
            try {

                val response = repository.getPromoCodeList(mainHashMap)
                if (response.status) {
                    val list = response.data
                    authListener!!.onGetPromoCodeList(response.data)
                } else {
                    authListener!!.onFailureApi(response.message)
                }

            } catch (apiException: ApiException) {
                // This ApiException is the one from the app's utils package, and its message is
                // asserted non-null.
                authListener!!.onFailure(apiException.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: Exception) {
                // The catch-all still informs the listener of any other failure, falling back to
                // toString when the message is null.
                authListener!!.onFailure(e.message ?: e.toString())
            }
        }


    }
}
