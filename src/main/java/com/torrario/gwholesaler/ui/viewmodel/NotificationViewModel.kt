/*
 * Fetches the notification list from MainRepository for the given request map and reports to an
 * optional NotificationListener. onStarted fires before Coroutines.main runs the request, then
 * onSuccess or onFailure reports the outcome.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.NotificationListener
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.android.gms.common.api.ApiException

class NotificationViewModel(
    private val repository: MainRepository
) : ViewModel() {

    /**
     * While this is null, every callback is skipped through the safe calls, but the request still
     * runs.
     */
    var authListener: NotificationListener?=null


    fun getNotifications(data: HashMap<String, Any>) {

        authListener?.onStarted()

        Coroutines.main {
            try {

                val response = repository.getNotificationList(data)
                // A false status means the server rejected the request, so its message, turned to
                // text, goes to onFailure.
                if (response.status) {
                    val devicesResponse =response.data
                    authListener?.onSuccess(response.data.notification)
                } else {
                    authListener?.onFailure(response.message.toString())
                }

            } catch (apiException: ApiException) {
                authListener?.onFailure(apiException.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // Any other exception also ends in onFailure, and toString supplies the class and
                // detail when message is null.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }

    }
}
