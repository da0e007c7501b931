/*
 * Declares sign-in callbacks grouped by payload: onLoginSuccess and onForgotPassWord receive an
 * OtpResponse, onLoginSuccessWithPassword and onVerifySuccess receive a UserDataResponse, and
 * onSuccessProfile and onGetUserProfile both receive a UserData. Several outcomes take no
 * argument, and four separate failure callbacks each take a String.
 */
package com.torrario.gwholesaler.ui.listner

import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse

interface LoginListener {
    fun onStarted()
    fun onFailureAPI(message: String)
    fun onFailureMessage(message: String)
    fun onFailure(message: String)
    fun onSuccessProfile(user: UserData)

    fun onLoginSuccess(data: OtpResponse)

    fun onLoginSuccessWithPassword(data: UserDataResponse)

    fun onForgotPassWord(data: OtpResponse)

    fun onVerifySuccess(otpData: UserDataResponse)

    fun onPasswordUpdate()

    fun onEmailVerificationSend()

    fun onReferralCodeSuccess()

    fun onUpdateToken()

    fun onGetUserProfile(user: UserData)

    fun onUpdateDefaultLanguage()

    fun onFailureAPILanuage(message: String)

}
