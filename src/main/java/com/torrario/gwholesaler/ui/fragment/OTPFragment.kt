/*
 * Runs the OTP entry screen. The user types a six-digit code, which is sent to LoginViewModel with
 * the mobile number, verify type and device token, and a resend link unlocks only after a
 * countdown ends. onCreateView wires the data binding and view model and registers this fragment
 * as the view model's LoginListener. onViewCreated then reads the navigation arguments, attaches
 * click handlers and starts the timer, in that order. The timer and the resend handler share
 * isClickable, a resend response can replace verifyType for the next verify, and a verify success
 * navigates by args.type.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse
import com.torrario.gwholesaler.databinding.FragmentOTPBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessaging

import java.util.concurrent.TimeUnit

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * <h1>OTP Fragment</h1>
 */
class OTPFragment : BaseFragment(), KodeinAware, LoginListener {
    /**
     * Filled from the navigation arguments in onViewCreated. Both click handlers and
     * onVerifySuccess read mobileMo, countryCode and type from it.
     */
    lateinit var args: OTPFragmentArgs
    /**
     * Gate for the resend link: false while the countdown ticks, and set true only in onFinish.
     */
    private var isClickable = false
    private var countDownTimer: CountDownTimer? = null
    private var viewModel: LoginViewModel? = null
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private var binding: FragmentOTPBinding? = null
    /**
     * Sent as verifyType in the verify request. It starts as the argument value and is replaced by
     * the value returned from a resend through the login request.
     */
    private var verifyType = 1
    /**
     * Filled asynchronously by the Firebase token callback. A verify tap before that callback
     * completes sends whatever value is held at that moment.
     */
    var deviceToken: String = ""


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_o_t_p, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding!!.viewmodel = viewModel
        // Registers this fragment so the view model reports progress, failures and successes
        // through the LoginListener overrides below.
        viewModel!!.authListener = this
        binding!!.lifecycleOwner = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            args = OTPFragmentArgs.fromBundle(requireArguments())
            verifyType = args.verifyType
        }
        // initTimer must run before startTimer, because startTimer does nothing while
        // countDownTimer is still null.
        initView()
        initTimer()
        startTimer()
    }


    /**
     * <h2>initView</h2>
     * <p>
     *  This method used for initialise the View of OTP Screen...
     * </p>
     */
    private fun initView() {
        // Firebase is initialized before the messaging token is requested from it.
        FirebaseApp.initializeApp(mContext!!)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(OnCompleteListener { task ->
            if (!task.isSuccessful) {
                Log.e("Fetching token failed", "${task.exception}")
                return@OnCompleteListener
            }
            deviceToken = task.result!!
        })

        binding!!.btnVerifyCode.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                try {
                    // The field must hold exactly six characters after trimming. The untrimmed
                    // text is then parsed as an Int, so non-numeric input throws and ends in the
                    // catch below.
                    if (("${binding!!.otpView.text}").trim().length == 6) {
                        val map = HashMap<String, Any>()
                        // Parsing to Int drops leading zeros, e.g. 012345 is sent as 12345.
                        map["otp"] = ("${binding!!.otpView.text}").toInt()
                        map["verifyType"] = verifyType
                        map["MobileNo"] = args.mobileMo
                        map["Token"] = deviceToken
                        map["DeviceType"] = AppConstants.deviceType
                        viewModel!!.onVerifyOtp(map)
                    } else {
                        Toast.makeText(mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.failure_enter_valid_OTP, getString(R.string.failuer_enter_valid_otp)), Toast.LENGTH_SHORT).show()
                    }
                } catch (e: Exception) {
                    // Invalid input is ignored
                }
            }
        })

        binding!!.tvLabelResendOTP.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Taps during the countdown are ignored.
                if (isClickable) {
                    val countryCode = args.countryCode
                    val map = HashMap<String, Any>()
                    map["MobileNo"] = args.mobileMo
                    map["CountryCode"] = countryCode

                    // args.type picks which request re-sends the code: the forgot-password request
                    // or the login request.
                    if (args.type.equals(AppConstants.TYPE_FORGOT_PASSWORD)) {
                        viewModel!!.onForgotPassword(map)
                    } else {
                        viewModel!!.onLoginButtonClick(map)
                    }
                    // Restarts the countdown from its full length, which locks the link again on
                    // the first tick.
                    startTimer()
                }
            }
        })
    }

    private fun initTimer() {
        countDownTimer = object : CountDownTimer(AppConstants.TIMER_TIME, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                isClickable = false
                binding!!.tvLabelResendOTP.alpha = 0.4f
                val MILLIS_IN_SEC: Long = 1000
                val SECS_IN_DAY = TimeUnit.DAYS.toSeconds(1)
                val MILLIS_IN_DAY = SECS_IN_DAY * MILLIS_IN_SEC
                val MILLIS_IN_HOUR = TimeUnit.HOURS.toSeconds(1) * MILLIS_IN_SEC
                val MILLIS_IN_MINUTE = TimeUnit.MINUTES.toSeconds(1) * MILLIS_IN_SEC

                // Splits the remaining time into days, hours, minutes and leftover milliseconds,
                // but only the seconds part is shown, zero-padded. For example, 5300 ms left gives
                // "5", which is padded to "05" and shown as 00:05 sec.
                val days = millisUntilFinished / MILLIS_IN_DAY
                var msLeft = millisUntilFinished

                msLeft %= MILLIS_IN_DAY

                val hours = msLeft / MILLIS_IN_HOUR
                msLeft %= MILLIS_IN_HOUR

                val minutes = msLeft / MILLIS_IN_MINUTE
                msLeft %= MILLIS_IN_MINUTE

                val seconds = "${msLeft / MILLIS_IN_SEC}"
                val finalSeconds = if (seconds.length == 1) "0" + seconds else seconds

                binding!!.tvResendOTPTime.text = "00:" + (finalSeconds) + " sec"
            }

            // Unlocks the resend link and clears the countdown text.
            override fun onFinish() {
                isClickable = true
                binding!!.tvLabelResendOTP.alpha = 1f
                binding!!.tvResendOTPTime.text = ""
            }
        }
    }

    private fun startTimer() {
        countDownTimer?.start()
    }

    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
            binding!!.tvResendOTPTime.text = ""
        }
    }

    /**
     * Cancelling here stops ticks that would otherwise keep writing to the binding after the
     * fragment is gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    override fun onStarted() {
        showProgress(false, 17)
    }

    /**
     * Each failure path hides the progress, clears the entered code so the user retypes it, and
     * shows the message in a dialog.
     */
    override fun onFailure(message: String) {
        hideProgress()
        binding!!.otpView.setText("")
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        binding!!.otpView.setText("")
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
        binding!!.otpView.setText("")
        Common.openCommonAlertDialog(mContext!!, message)
    }

    /**
     * Called after a resend through the login request. The returned verifyType is what the next
     * verify tap sends.
     */
    override fun onLoginSuccess(data: OtpResponse) {
        hideProgress()
        verifyType = data.verifyType
    }

    override fun onForgotPassWord(data: OtpResponse) {
        hideProgress()
    }

    override fun onVerifySuccess(otpData: UserDataResponse) {
        hideProgress()
        // The forgot-password flow continues to the password change screen with the returned user.
        // Any other type goes to the profile screen, marked as coming from OTP.
        if (args.type.equals(AppConstants.TYPE_FORGOT_PASSWORD)) {
            val action = OTPFragmentDirections.actionOTPFragmentToChangePasswordFragment(AppConstants.TYPE_FORGOT_PASSWORD, otpData.user)
            NavHostFragment.findNavController(this).navigate(action)
        } else {
            val action = OTPFragmentDirections.actionOTPFragmentToMyProfileFragment(AppConstants.OTP_SCREEN, otpData.user)
            NavHostFragment.findNavController(this).navigate(action)
        }
    }

    /**
     * Only hides progress. Unlike the other failure callbacks, it neither clears the entered code
     * nor shows a dialog.
     */
    override fun onFailureAPILanuage(message: String) {
        hideProgress()
    }

    //Not Used
    override fun onSuccessProfile(user: UserData) {

    }

    //Not Used
    override fun onPasswordUpdate() {
    }

    //Not Used
    override fun onReferralCodeSuccess() {

    }

    /**
     * These callbacks do nothing on this screen and exist to satisfy LoginListener.
     */
    override fun onUpdateToken() {}
    override fun onUpdateDefaultLanguage() {}
    override fun onEmailVerificationSend() {}
    override fun onLoginSuccessWithPassword(data: UserDataResponse) {

    }
    override fun onGetUserProfile(user: UserData) {

    }
}
