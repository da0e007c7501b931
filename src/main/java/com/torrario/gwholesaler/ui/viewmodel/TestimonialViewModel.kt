/*
 * Forwards testimonial video requests to MainRepository and reports the results through two
 * listener fields that the caller sets beforehand. Fetching videos reports only to authListener.
 * An upload reports its start to authListener and its result to mUploadTestimonialVideoListener.
 * Both methods run the repository call inside Coroutines.main and turn a rejected response or any
 * caught exception into a message string for the listener.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.TestimonialListener
import com.torrario.gwholesaler.ui.listner.UploadTestimonialVideoListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

import okhttp3.MultipartBody
import okhttp3.RequestBody

class TestimonialViewModel(private val repository: MainRepository) :
    ViewModel() {
    var authListener: TestimonialListener? = null
    var mUploadTestimonialVideoListener: UploadTestimonialVideoListener? = null
    fun mGetUploadedVideo(mUserIdHashMap: HashMap<String, Any>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.mGetUploadedVideo(mUserIdHashMap)
                // A fetch succeeds only when status is true and the message is exactly "Success".
                // A true status with any other message still reaches onFailure with that message.
                if (authResponse.status && authResponse.message == "Success") {
                    val response = authResponse.data
                    authListener?.onSuccess(response.video)
                } else {
                    authListener?.onFailure(authResponse.message)
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // This catch comes after the two specific types, so those keep their own branches.
                // An exception with no message is reported by its toString text.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
    fun mUploadTestimonialVideo(
        mUserId: RequestBody,
        mTestimonialVideoTitle: RequestBody,
        mTestimonialVideo: MultipartBody.Part,
        imageBody: MultipartBody.Part
    ) {
        Coroutines.main {
            try {
                // If authListener was never set, this assertion throws before the upload starts.
                // The general catch below then reports that exception to
                // mUploadTestimonialVideoListener.
                authListener!!.onStarted()
                val authResponse = repository.mUploadTestimonialVideo(
                    mUserId,
                    mTestimonialVideoTitle,
                    mTestimonialVideo,
                    imageBody
                )
                // Same success rule as the fetch: the status flag must be true and the message
                // must equal "Success".
                if (authResponse.status && authResponse.message == "Success") {
                    val response = authResponse.data
                    mUploadTestimonialVideoListener?.onSuccess()
                } else {
                    mUploadTestimonialVideoListener?.onFailureUploadVideo(authResponse.message)
                }
            } catch (e: ApiException) {
                mUploadTestimonialVideoListener?.onFailureUploadVideo(e.message!!)
            } catch (e: NoInternetException) {
                mUploadTestimonialVideoListener?.onFailureUploadVideo(e.message!!)
            } catch (e: Exception) {
                mUploadTestimonialVideoListener?.onFailureUploadVideo(e.message ?: e.toString())
            }
        }
    }
}
