/*
 * Sends feedback and complaint requests to the server through the shared repository and reports
 * each outcome to a listener attached by the screen. Saving feedback reports to authListener,
 * while listing and registering complaints report to complaintsAuthListener. Each method first
 * calls onStarted, then runs its repository call inside Coroutines.main. If the status is true it
 * calls a success callback. If the status is false it calls a failure callback with the server
 * message, and a thrown exception also goes to onFailure.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.FeedbackListener
import com.torrario.gwholesaler.ui.listner.MyComplaintsListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

class FeedbackViewModel(private val repository: MainRepository) :ViewModel() {

    /**
     * Set by the screen before calling saveFeedback. While it is null the safe calls skip every
     * callback, so results are not delivered.
     */
    var authListener: FeedbackListener? = null
    /**
     * Shared by getAllComplaints and registerNewComplaint, so one screen receives the results of
     * both.
     */
    var complaintsAuthListener: MyComplaintsListener? = null

    /**
     * Re-read from the repository on every access, not cached in this ViewModel.
     */
    val preferences: SharedPreferencesNameRepository
        get() = repository.getPreferences()

    fun saveFeedback(data: HashMap<String, Any>){
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse  = repository.onSaveFeedback(data)
                // If message is nullable and null, toString() passes the text "null" to the
                // listener instead of an empty value.
                if(authResponse.status){
                    authListener?.onSuccessFeedback(authResponse.message.toString())
                }else{
                    authListener?.onFailure(authResponse.message.toString())
                }

            } catch(e: ApiException) {
                // ApiException and NoInternetException are subclasses of Exception, yet all three
                // catches report through onFailure, so the split changes nothing; the !! in the
                // first two throws a second exception if the message is null.
                authListener?.onFailure(e.message!!)
            } catch(e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            }catch (e : Exception){
                // Falls back to toString() when an exception has no message, which gives at least
                // its class name.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }


    fun getAllComplaints(data: HashMap<String, Any>){
        complaintsAuthListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse  = repository.getMyComplaints(data)
                if(authResponse.status){
                    // Only the complaints list inside data reaches the screen.
                    var complaintList = authResponse.data
                    complaintsAuthListener?.onGetAllComplaints(complaintList.complaints)
                }else{
                    // Uses onFailureAPI here, unlike onFailure in the catches, so the screen can
                    // tell a request the server declined apart from one that threw.
                    complaintsAuthListener?.onFailureAPI(authResponse.message)
                }
            } catch(e: ApiException) {
                complaintsAuthListener?.onFailure(e.message!!)
            } catch(e: NoInternetException) {
                complaintsAuthListener?.onFailure(e.message!!)
            } catch (e: Exception){
                complaintsAuthListener?.onFailure(e.message ?: e.toString())
            }
        }
    }


    fun registerNewComplaint(data: HashMap<String, Any>){
        complaintsAuthListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse  = repository.registerNewComplaint(data)
                if(authResponse.status){
                    authResponse.data
                    // The success callback carries no payload, so a screen that needs the updated
                    // list must call getAllComplaints again.
                    complaintsAuthListener?.onRegisterNewComplaints()
                }else{
                    complaintsAuthListener?.onFailureAPI(authResponse.message)
                }
            } catch(e: ApiException) {
                complaintsAuthListener?.onFailure(e.message!!)
            } catch(e: NoInternetException) {
                complaintsAuthListener?.onFailure(e.message!!)
            } catch (e: Exception){
                complaintsAuthListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
