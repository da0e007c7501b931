/*
 * Runs a two-step phone login screen. The user types a number, which the country-code picker
 * validates, and submits it to the view model, which answers through the listener callbacks in
 * this class. The first submit asks the server about the number. If the reply says a password is
 * set, the number field locks and a password field appears, so the next submit logs in with that
 * password; otherwise the screen moves to the OTP screen. After a password login, the user is
 * saved as JSON and the default language is sent to the server. Whether that call succeeds or
 * fails, the activity is replaced by HomeActivity. The isLoginWithPassword flag decides which
 * request the submit button sends.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse
import com.torrario.gwholesaler.databinding.FragmentLoginBinding
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.FirebaseApp
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.messaging.FirebaseMessaging
import com.google.gson.Gson

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Registers itself as the view model's authListener, so every server result for this screen comes
 * back through the overridden callbacks below.
 */
class LoginFragment : BaseFragment(), LoginListener, KodeinAware {

    lateinit var auth: FirebaseAuth
    var binding: FragmentLoginBinding? = null
    /**
     * Stays false until onLoginSuccess sees isPasswordSet; the edit icon, onViewCreated and
     * onDestroy set it back to false.
     */
    private var isLoginWithPassword: Boolean = false
    private var isPressinBAckButton: Boolean = false
    private var viewModel: LoginViewModel? = null
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Rewritten on every edit of etMobileNumber with the raw typed text; the country code is sent
     * separately as CountryCode, or not at all in the password request.
     */
    var strPhone: String = ""
    /**
     * Stays empty until the FCM token task completes successfully; a password login sent before
     * that, or after a failed fetch, carries an empty Token.
     */
    private var deviceToken: String = ""
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {/* set Binding*/
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_login, container, false)
        // The factory is resolved lazily from Kodein on this first access, so the kodein delegate
        // must be usable by onCreateView.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        binding!!.lifecycleOwner = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        auth = FirebaseAuth.getInstance()
        isLoginWithPassword = false
        // Firebase is initialized before the messaging token is requested below.
        FirebaseApp.initializeApp(mContext!!)
        FirebaseMessaging.getInstance().token.addOnCompleteListener(
            OnCompleteListener { task ->
                if (!task.isSuccessful) {
                    // On failure the error is only logged and deviceToken keeps its previous
                    // value.
                    Log.e("Fetching token failed", task.exception.toString())
                    return@OnCompleteListener
                }

                // Get new FCM registration token
                deviceToken = task.result!!

            })
        // Runs after onCreateView, so binding is already set for every listener wired in initView.
        initView()
    }

    private fun initView() {
        mManageOnTextChangedListener() // watches the mobile number input

        // The picker cannot be tapped, so the country code stays at whatever the picker starts
        // with.
        binding!!.ccpCountryCode.setCcpClickable(false)
        binding!!.tvVersionName.text = getString(R.string.version) + " " + AppConstants.versionName

        // The submit button needs a valid full number; after that, isLoginWithPassword chooses
        // between the password login and the first-step number check.
        binding!!.tvMoveToNextOTP.setOnClickListener {
            if (binding!!.ccpCountryCode.isValidFullNumber) {
                if (isLoginWithPassword) {
                    if (binding!!.etLoginPassword.text.toString().isEmpty()) {
                        Common.showToast(
                            mContext!!,
                            getString(R.string.please_enter_password_login)
                        )
                    } else {
                        val countryCode = binding!!.ccpCountryCode.selectedCountryCodeWithPlus
                        val hashMap = HashMap<String, String>()
                        hashMap["MobileNo"] = strPhone
                        // The password is trimmed before sending; its result comes back in
                        // onLoginSuccessWithPassword.
                        hashMap["Password"] = binding!!.etLoginPassword.text.toString().trim()
                        hashMap["Token"] = deviceToken
                        hashMap["DeviceType"] = AppConstants.deviceType
                        viewModel!!.getUserLoginWithPassword(hashMap)
                    }
                } else {
                    // First step: the server's answer arrives in onLoginSuccess, which decides
                    // between password mode and the OTP screen.
                    val countryCode = binding!!.ccpCountryCode.selectedCountryCodeWithPlus
                    val hashMap = HashMap<String, String>()
                    hashMap["MobileNo"] = strPhone
                    hashMap["CountryCode"] = countryCode
                    viewModel!!.onLoginButtonClick(hashMap)
                }
            } else {  // If Phone Number is not valid
                // Local validation reuses onFailure, so it also calls hideProgress even though no
                // request was started.
                onFailure(getString(R.string.please_enter_valid_phone_number))
            }
        }

        // Returns to the number step by unlocking the field and hiding the password controls, so
        // the next submit checks the number again.
        binding!!.ivEditMobileNumber.setOnClickListener {
            binding!!.etMobileNumber.isEnabled = true
            binding!!.ivEditMobileNumber.visibility = View.GONE
            isLoginWithPassword = false
            setVisibilityPasswordLayout(false)
        }

        // Sends the current number and code; the reply is handled by onForgotPassWord.
        binding!!.tvForgotPassword.setOnClickListener {
            val countryCode = binding!!.ccpCountryCode.selectedCountryCodeWithPlus
            val hashMap = HashMap<String, String>()
            hashMap["MobileNo"] = strPhone
            hashMap["CountryCode"] = countryCode
            viewModel!!.onForgotPassword(hashMap)
        }

        binding!!.tvShowHidePassword.setOnClickListener {
            // The toggle compares the label with the localized "show" text. Showing "show" means
            // the password is hidden, so the password is revealed and the label changes to "hide",
            // and the reverse in the else branch.
            if (binding!!.tvShowHidePassword.text.toString() == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
            ) {
                binding!!.etLoginPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance();
                binding!!.tvShowHidePassword.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.hide,
                    getString(R.string.hide)
                )
                // Puts the cursor back at the end of the password after its display changes.
                binding!!.etLoginPassword.setSelection(binding!!.etLoginPassword.text.length)
            } else {
                binding!!.etLoginPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance();
                binding!!.tvShowHidePassword.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
                binding!!.etLoginPassword.setSelection(binding!!.etLoginPassword.text.length)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears password mode so a recreated screen starts at the number step.
        isLoginWithPassword = false
    }

    /**
     * Wires the number field to the picker and keeps the submit button's state in step with the
     * number's validity.
     */
    private fun mManageOnTextChangedListener() {

        binding!!.etMobileNumber.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                mobileNum: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
                strPhone = mobileNum.toString()
                mobileNum!!.length
                requireActivity().runOnUiThread {
                    // Valid number example: full opacity, clickable, check icon shown; invalid:
                    // button dimmed to 0.2 alpha, not clickable, icon hidden.
                    if (binding!!.ccpCountryCode.isValidFullNumber) {
                        binding!!.ivCorrectLogin.visibility = View.VISIBLE
                        binding!!.tvMoveToNextOTP.isClickable = true
                        binding!!.tvMoveToNextOTP.alpha = 1.0f
                    } else {
                        binding!!.ivCorrectLogin.visibility = View.GONE
                        binding!!.tvMoveToNextOTP.isClickable = false
                        binding!!.tvMoveToNextOTP.alpha = 0.2f
                    }
                }
            }
        })

        // Links the field to the picker so isValidFullNumber checks the typed digits against the
        // selected country.
        binding!!.ccpCountryCode.registerCarrierNumberEditText(binding!!.etMobileNumber);

        binding!!.etMobileNumber.setOnKeyListener(object : View.OnKeyListener {
            override fun onKey(v: View?, keyCode: Int, event: KeyEvent?): Boolean {
                isPressinBAckButton = keyCode == KeyEvent.KEYCODE_DEL
                return false
            }
        })
        // The password controls start hidden, at the number step.
        setVisibilityPasswordLayout(false)
    }

    /**
     * Shows or hides the password block and the forgot-password link together, so forgot-password
     * is offered only in password mode.
     */
    private fun setVisibilityPasswordLayout(visible: Boolean) {
        if (visible) {
            binding!!.llPasswordLayout.visibility = View.VISIBLE
            binding!!.tvForgotPassword.visibility = View.VISIBLE
        } else {
            binding!!.llPasswordLayout.visibility = View.GONE
            binding!!.tvForgotPassword.visibility = View.GONE
        }
    }

    /*--------------- Observer response------------*/

    override fun onStarted() {
        showProgress(false, 17)
    }

    override fun onSuccessProfile(user: UserData) {
        hideProgress()
    }

    /**
     * Used both for view-model failures and for local validation messages; shown as a toast.
     */
    override fun onFailure(message: String) {
        hideProgress()
        Common.showToast(mContext!!, message)
    }

    override fun onFailureAPI(message: String) {
        hideProgress()

        // API failures get a dialog rather than a toast.
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
        Common.showToast(mContext!!, message)
    }

    override fun onLoginSuccess(data: OtpResponse) {
        hideProgress()
        // The server decides the next step: with a password set, the number is locked and the
        // password is requested here; otherwise the user goes to OTP verification.
        if (data.isPasswordSet) {
            isLoginWithPassword = true
            binding!!.etMobileNumber.isEnabled = false
            binding!!.ivEditMobileNumber.visibility = View.VISIBLE
            binding!!.llPassWordLayout.visibility = View.VISIBLE
            setVisibilityPasswordLayout(true)
        } else {
            isLoginWithPassword = false
            binding!!.etMobileNumber.isEnabled = true
            binding!!.ivEditMobileNumber.visibility = View.GONE
            binding!!.llPassWordLayout.visibility = View.GONE
            setVisibilityPasswordLayout(false)
            // Passes the number from the response, the picker's code, the verify type, the OTP as
            // text and TYPE_LOGIN to the OTP screen.
            NavHostFragment.findNavController(this).navigate(
                LoginFragmentDirections.actionLoginFragmentToOTPFragment(
                    data.mobileNo, binding!!.ccpCountryCode.selectedCountryCodeWithPlus, data.verifyType,
                    data.otp.toString(), AppConstants.TYPE_LOGIN
                )
            )
        }
    }

    override fun onLoginSuccessWithPassword(data: UserDataResponse) {
        hideProgress()
        // The user object is stored as Gson JSON under AppConstants.USER before the language
        // update is sent.
        val json: String = Gson().toJson(data.user)

        AppConstants.setOpenFromLoginScreen(true)

        viewModel!!.preferences.saveStringValue(AppConstants.USER, json)
        val hashMap = HashMap<String, String>()
        hashMap["UserId"] = data.user.id;
        hashMap["DefaultLanguage"] =
            SharedPreferencesUtils.getStringUserLoginPref(mContext!!, AppConstants.SELECTED_LANGUAGE)
                .toString()
        // Either result of this call, onUpdateDefaultLanguage or onFailureAPILanuage, opens the
        // home screen.
        viewModel!!.updateDefaultLanguage(hashMap)
        SharedPreferencesUtils.saveDeliveryLocationToUserData(mContext)

    }

    override fun onForgotPassWord(data: OtpResponse) {
        hideProgress()

        // Same destination as the OTP login, but with an empty OTP and TYPE_FORGOT_PASSWORD so the
        // OTP screen can tell the two flows apart.
        NavHostFragment.findNavController(this).navigate(
            LoginFragmentDirections.actionLoginFragmentToOTPFragment(
                data.mobileNo, binding!!.ccpCountryCode.selectedCountryCodeWithPlus, data.verifyType,
                "", AppConstants.TYPE_FORGOT_PASSWORD
            )
        )
    }

    override fun onVerifySuccess(otpData: UserDataResponse) {
        hideProgress()
    }

    override fun onPasswordUpdate() {

    }

    override fun onUpdateDefaultLanguage() {
        hideProgress()
        (mContext as Activity).finish()
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    override fun onFailureAPILanuage(message: String) {
        hideProgress()

        (mContext as Activity).finish()
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)

    }

    /**
     * This screen takes no action for this callback or the ones after it.
     */
    override fun onEmailVerificationSend() {

    }

    override fun onGetUserProfile(user: UserData) {

    }

    override fun onReferralCodeSuccess() {

    }

    override fun onUpdateToken() {

    }

}
