/*
 * Wraps each auth and profile request in one pattern: call onStarted on authListener, launch the
 * repository call in Coroutines.main, then branch on the response status. Every method copies the
 * caller's map before sending it, so later changes to that map do not reach the request. The only
 * shared state is authListener, which every request reports to. Results arrive through callbacks
 * named per request, so a screen running two requests can tell them apart. preferences exposes the
 * repository's stored values to the screens without a request.
 */
package com.torrario.gwholesaler.ui.viewmodel

import androidx.lifecycle.ViewModel
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.utils.ApiException
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException

import java.util.HashMap

/**
 * Serves the login, OTP, profile and change-password screens. Callers build their maps with
 * String or nullable values; each map is copied into the HashMap<String, Any> the repository
 * takes. A response with status false goes to onFailureAPI (an alert on these screens), a thrown
 * error to onFailure.
 */
class LoginViewModel(private val repository: MainRepository) : ViewModel() {

    /**
     * One listener serves every request here. While it is null, onStarted and all results are
     * dropped, though the request still runs.
     */
    var authListener: LoginListener? = null

    /**
     * Fetched from the repository on each read; nothing is cached here.
     */
    val preferences: SharedPreferencesNameRepository
        get() = repository.getPreferences()

    /**
     * Sends the mobile number; the answer says whether a password is set or an OTP was sent.
     */
    fun onLoginButtonClick(data: Map<String, Any?>) {
        // onStarted runs before the coroutine is launched, so a progress indicator shown there
        // appears before any result.
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getUserLogin(HashMap<String, Any>(data))
                if (response.status) {
                    // Only the otpResponse part of data is passed on.
                    authListener?.onLoginSuccess(response.data.otpResponse)
                } else {
                    authListener?.onFailureAPI(response.message)
                }
            } catch (e: ApiException) {
                // Each catch ends at onFailure. ApiException and NoInternetException are listed
                // before Exception, so their messages are taken as they are.
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    fun getUserLoginWithPassword(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // Password sign-in passes the whole data object to onLoginSuccessWithPassword,
                // unlike onLoginButtonClick, which passes only otpResponse.
                val response = repository.getUserLoginWithPassword(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onLoginSuccessWithPassword(response.data)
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

    fun onForgotPassword(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // Reuses the OTP shape of the login answer, so data.otpResponse goes to the
                // listener's onForgotPassWord callback.
                val response = repository.onForgotPassword(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onForgotPassWord(response.data.otpResponse)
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

    fun onVerifyOtp(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.onVerifyOtp(HashMap<String, Any>(data))
                if (response.status) {
                    // The whole data object is passed on, so the screen gets everything the verify
                    // answer holds.
                    authListener?.onVerifySuccess(response.data)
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

    fun saveProfile(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // The server answers with the saved user, which goes to onSuccessProfile so the
                // screen can show what was stored.
                val response = repository.onUpdateUserProfile(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onSuccessProfile(response.data.user)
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

    fun getUserProfile(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.getUserProfile(HashMap<String, Any>(data))
                if (response.status) {
                    // Passes the same data.user payload as saveProfile, but to onGetUserProfile
                    // instead.
                    authListener?.onGetUserProfile(response.data.user)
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

    fun validateReferralCode(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.validateReferralCode(HashMap<String, Any>(data))
                if (response.status) {
                    // No payload is returned; success alone says the code was accepted.
                    authListener?.onReferralCodeSuccess()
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
     * A refusal goes to onFailureAPILanuage, kept apart from onFailureAPI so the screens can go on
     * to the home screen anyway.
     */
    fun updateDefaultLanguage(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                // Makes the same request as NoServiceViewModel.updateDefaultLanguage, but reports
                // to the LoginListener.
                val response = repository.updateDefaultLanguage(HashMap<String, Any>(data))
                if (response.status) {
                    authListener?.onUpdateDefaultLanguage()
                } else {
                    authListener?.onFailureAPILanuage(response.message)
                }
            } catch (e: ApiException) {
                // Thrown errors still go to onFailure, so only a refusal by the server takes the
                // onFailureAPILanuage path.
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    fun onChangePassword(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.onChangePassword(HashMap<String, Any>(data))
                if (response.status) {
                    // Success carries no data; the screen gets only the onPasswordUpdate call.
                    authListener?.onPasswordUpdate()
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

    fun resetEmailVerification(data: Map<String, Any?>) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val response = repository.resetEmailVerification(HashMap<String, Any>(data))
                if (response.status) {
                    // Success carries no data; onEmailVerificationSend only tells the screen the
                    // request was accepted.
                    authListener?.onEmailVerificationSend()
                } else {
                    authListener?.onFailureAPI(response.message)
                }
            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                // Falls back to toString when the error has no message, so this branch always
                // passes a non-null String.
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }
}
