/*
 * Runs the four requests of the complaint thread: loading its messages, loading its order, sending
 * a reply and closing it. Every method follows one sequence: onStarted on the shared authListener,
 * then a repository call launched in Coroutines.main, then either its own success callback or
 * onFailure. Because one listener takes all four, a screen that fires two requests sees two
 * onStarted calls before either result. The results are told apart by which callback fires, not by
 * their order.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.ComplainDetailChatListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

/**
 * Serves the complaint thread screen. ComplainDetailChatListener has no onFailureAPI, so a response
 * with status false goes to onFailure with the server's message, like a thrown error.
 */
class ComplainDetailChatModel(private val repository: MainRepository) : ViewModel() {

    /**
     * Shared by every request here, so set it before calling any of them; a null listener drops
     * the result.
     */
    var authListener: ComplainDetailChatListener? = null

    fun getComplainDetailChat(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getComplaintDetail(data)
                // Only the complaints list under data reaches onSuccess, not the rest of the
                // payload.
                if (response.status) {
                    authListener?.onSuccess(response.data.complaints)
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
     * Loads the complaint's order, for the header of the thread.
     */
    fun getOrderDetail(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getOrderDetail(data)
                if (response.status) {
                    // This is the listener's callback, not this method, despite the shared name;
                    // it receives only data.order.
                    authListener?.getOrderDetail(response.data.order)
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

    fun sendReplay(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.onSendReplay(data)
                if (response.status) {
                    // On success the server's message is passed on, and no thread data is returned
                    // by this request.
                    authListener?.onSuccessReplay(response.message)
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

    fun CloseComplaint(data: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.onCloseComplaint(data)
                if (response.status) {
                    // As with sendReplay, success carries only the server's message.
                    authListener?.onSuccessCloseComplaint(response.message)
                } else {
                    authListener?.onFailure(response.message)
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // Falls back to toString when the error has no message.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
