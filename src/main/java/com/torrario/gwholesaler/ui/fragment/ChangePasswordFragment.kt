/*
 * Lets the user set a new password in one of two modes, chosen by the `type` navigation argument.
 * In the forgot-password mode the current-password row is hidden and user data comes from the
 * arguments; in the other mode the current password is required and user data comes from shared
 * preferences. `onCreateView` builds the binding and a `LoginViewModel` whose listener is this
 * fragment, and `onViewCreated` then reads the arguments and wires the views. A valid form is sent
 * as a map through `viewModel.onChangePassword`, and the result returns through the
 * `LoginListener` callbacks below. `onPasswordUpdate` saves the user and shows a confirmation
 * dialog, whose OK button either restarts authentication or navigates back.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.databinding.FragmentChangePasswordBinding
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel
import com.google.gson.Gson

import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ChangePasswordFragment : BaseFragment(), LoginListener, KodeinAware,
    DefaultAlertDialogWithTitleListener {
    
    
    /**
     * Assigned only in `onCreateView`, and every later use goes through `!!`, so any method that
     * touches the views throws if it runs before `onCreateView`.
     */
    private var binding: FragmentChangePasswordBinding? = null
    
    private val factory: MainViewModelFactory by instance()
    override val kodein: Kodein by kodein()
    private var viewModel: LoginViewModel? = null
    /**
     * Set only when the fragment has arguments. `initView`, the change button and the dialog's OK
     * button all read `args.type`, so a fragment without arguments fails when the uninitialized
     * `lateinit` is first read.
     */
    lateinit var args: ChangePasswordFragmentArgs
    /**
     * In forgot mode this comes from the arguments, otherwise from the saved login.
     * `onPasswordUpdate` serializes it back into preferences.
     */
    var userData: UserData? = null
    /**
     * Kept as a field so the OK button's listener can dismiss the same dialog it belongs to.
     */
    var passwordUpdateDialog: Dialog? = null
    /**
     * Replaced in `onCreateView` by the shared `AppConstants.LANGUAGE_KEY_MODEL`, so after that
     * this field and the shared model point to the same object.
     */
    private var languageKey: LanguageKey = LanguageKey()

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_change_password, container, false)
        // The factory injected by Kodein supplies the `LoginViewModel`. It must exist before the
        // next two lines hand it to the binding and register this fragment as its `authListener`,
        // which is where every callback below comes from.
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        // Without a lifecycle owner the binding would not observe LiveData exposed by the view
        // model.
        binding!!.lifecycleOwner = this
        languageKey = AppConstants.LANGUAGE_KEY_MODEL
        binding!!.languages = languageKey
        return binding!!.root
    }
    
    
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            args = ChangePasswordFragmentArgs.fromBundle(requireArguments())
        }
        // The toolbar is set up before `initView`, and neither depends on the other's result.
        setToolBarData()
        initView()
    }
    
    private fun initView() {
        // The mode decides three things: whether the current-password row is visible, which
        // `userData` source is used, and later which keys go into the request map. `isValid` reads
        // that row's visibility to decide whether to check the current password.
        if (args.type == AppConstants.TYPE_FORGOT_PASSWORD) {
            binding!!.llCurrentPassword.visibility = View.GONE
            binding!!.changePasswordLogo.visibility = View.VISIBLE
            userData = args.userData
        } else {
            binding!!.llCurrentPassword.visibility = View.VISIBLE
            binding!!.changePasswordLogo.visibility = View.GONE
            // `mContext` comes from `BaseFragment`. If no login was ever saved, `userData` may be
            // null here, and the `!!` on `userData` in the click handler would then throw.
            userData = SharedPreferencesUtils.getUserLoginData(mContext!!)

        }
    
        // Toggles visibility by comparing the label's current text with the localized "show" text.
        // If they match, the field is unmasked and relabelled with the "hide" text; any other
        // label masks the field again and restores "show". Both the label and the comparison use
        // the same `checkAndGetValueByValue` lookup, so the two stay consistent.
        binding!!.tvProfileShowCurrentPassword.setOnClickListener {
           if (binding!!.tvProfileShowCurrentPassword.text.toString() == (AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show)))) {
                binding!!.etProfileCurrentPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //change the text to HIDE
                binding!!.tvProfileShowCurrentPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.hide,getString(R.string.hide))
                // Moves the cursor to the end of the text so it does not jump after the
                // transformation method is swapped. For example, with "abc12" the selection is set
                // to 5.
                binding!!.etProfileCurrentPassword.setSelection(binding!!.etProfileCurrentPassword.text.toString().length)
            } else {
                //Hide your password
                binding!!.etProfileCurrentPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                //change the text to SHOW
                binding!!.tvProfileShowCurrentPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show))
                binding!!.etProfileCurrentPassword.setSelection(binding!!.etProfileCurrentPassword.text.toString().length)
            }
        }
        
        // Same show/hide toggle as above, applied to the new-password field and its label.
        binding!!.tvProfileShowNewPassword.setOnClickListener {
            if (binding!!.tvProfileShowNewPassword.text.toString() == (AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show)))) {
                binding!!.etProfileNewPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //change the text to HIDE
                binding!!.tvProfileShowNewPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.hide,getString(R.string.hide))
                binding!!.etProfileNewPassword.setSelection(binding!!.etProfileNewPassword.text.toString().length)
            } else {
                //Hide your password
                binding!!.etProfileNewPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                //change the text to SHOW
                binding!!.tvProfileShowNewPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show))
                binding!!.etProfileNewPassword.setSelection(binding!!.etProfileNewPassword.text.toString().length)
            }
        }
        
        // Same show/hide toggle as above, applied to the confirm-password field and its label.
        binding!!.tvProfileShowConfirmPassword.setOnClickListener {
            if (binding!!.tvProfileShowConfirmPassword.text.toString() ==  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show))) {
                binding!!.etProfileConfirmPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
                //change the text to HIDE
                binding!!.tvProfileShowConfirmPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.hide,getString(R.string.hide))
                binding!!.etProfileConfirmPassword.setSelection(binding!!.etProfileConfirmPassword.text.toString().length)
            } else {
                //Hide your password
                binding!!.etProfileConfirmPassword.transformationMethod = PasswordTransformationMethod.getInstance()
                //change the text to SHOW
                binding!!.tvProfileShowConfirmPassword.text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.show,getString(R.string.show))
                binding!!.etProfileConfirmPassword.setSelection(binding!!.etProfileConfirmPassword.text.toString().length)
            }
        }
        
        // The dialog text about password rules comes from the first available source. The order
        // is: in-memory `staticDataConfig`, then config data stored in preferences, then the
        // localized `pass_Validation` string with the `pass_word_info` resource as fallback.
        binding!!.ivInfoPassword.setOnClickListener {
            if (AppConstants.staticDataConfig != null) {
                Common.openCommonAlertDialogWithTitle(
                    mContext!!,
                    languageKey.checkAndGetValueByValue(languageKey.authKey.password_Info,getString(R.string.pass_word_info)),
                    AppConstants.staticDataConfig!!.appString!!.passwordValidation
                )
            } else {
                // `getConfigData` is read twice, once for this null check and once for the
                // message. Its `appString` is still force-unwrapped.
                if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                    Common.openCommonAlertDialogWithTitle(
                        mContext!!,
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.password_Info,getString(R.string.pass_word_info)),
                        SharedPreferencesUtils.getConfigData(mContext!!)!!.appString!!.passwordValidation
                    )
                } else {
                    Common.openCommonAlertDialogWithTitle(
                        mContext!!,
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.password_Info,getString(R.string.pass_word_info)),
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.pass_Validation,getString(R.string.pass_word_validation))
                    )
                }
            }
        }
        
        // Nothing is sent unless every check in `isValid` passes, and each field is trimmed before
        // it goes into the map.
        binding!!.btnChangePassword.setOnClickListener {
            
            if (isValid()) {
                val map = HashMap<String, Any>()
                if (args.type == AppConstants.TYPE_FORGOT_PASSWORD) {
                    // Forgot mode sends only `MobileNo` and `NewPassword`, with the mobile number
                    // taken from the argument's user data rather than the `userData` field.
                    map["MobileNo"] = args.userData!!.mobileNo
                    map["NewPassword"] = binding!!.etProfileNewPassword.text.toString().trim()
                    viewModel!!.onChangePassword(map)
                } else {
                    // Change mode adds `CurrentPassword`. Here the mobile number comes from the
                    // login data loaded in `initView`.
                    map["MobileNo"] = userData!!.mobileNo
                    map["NewPassword"] = binding!!.etProfileNewPassword.text.toString().trim()
                    map["CurrentPassword"] = binding!!.etProfileCurrentPassword.text.toString().trim()
                    viewModel!!.onChangePassword(map)
                }
            }
        }
    }
    
    /**
     * Clears old errors on all three fields first, then checks in a fixed order and stops at the
     * first failure, setting that field's error and focus. Example: if both the current and new
     * fields are empty, only the current field is flagged. The current password is checked only
     * while its row is visible, which means only in change mode.
     */
    private fun isValid(): Boolean {
        binding!!.etProfileCurrentPassword.error = null
        binding!!.etProfileNewPassword.error = null
        binding!!.etProfileConfirmPassword.error = null
        
        if (binding!!.llCurrentPassword.visibility == View.VISIBLE) {
            if (binding!!.etProfileCurrentPassword.text.toString().trim().isEmpty()) {
                binding!!.etProfileCurrentPassword.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.enter_Current_Pass_Error,getString(R.string.enter_current_password_empty))
                binding!!.etProfileCurrentPassword.requestFocus()
                return false
            }
        }
        
        if (binding!!.etProfileNewPassword.text.toString().trim().isEmpty()) {
                binding!!.etProfileNewPassword.error =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.enter_New_Pass_Error,getString(R.string.enter_new_password_empty))
                binding!!.etProfileNewPassword.requestFocus()
                return false
        }
        if (binding!!.etProfileConfirmPassword.text.toString().trim().isEmpty()) {
                binding!!.etProfileConfirmPassword.error =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.enter_Confirm_Pass_Error,getString(R.string.enter_confirm_password_empty))
                binding!!.etProfileConfirmPassword.requestFocus()
                return false
        }
        // Both sides are compared after trimming, so "abc1 " and "abc1" count as equal. The
        // trimmed value is also what the request sends.
        if (binding!!.etProfileNewPassword.text.toString().trim() != binding!!.etProfileConfirmPassword.text.toString().trim()) {
                binding!!.etProfileConfirmPassword.error =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.new_Confirm_Pass_Error,getString(R.string.pass_word_validate_error))
                binding!!.etProfileConfirmPassword.requestFocus()
                return false
        }
        return true
    }
    
    private fun setToolBarData() {
        // The title text is the localized `change_Pass` value, with the `change_password` string
        // resource as fallback.
        binding!!.headerToolBar.findViewById<TextView>(R.id.tvToolBarTitle).text= AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.change_Pass,getString(R.string.change_password))
        // The back arrow delegates to the host activity's back handling, which assumes `mContext`
        // is an `Activity`.
        binding!!.headerToolBar.findViewById<ImageView>(R.id.ivBackToolBar).setOnClickListener {
            (mContext as Activity).onBackPressed()
        }
    
    }
    
    
    /**
     * Called when the request starts. The progress indicator shown here is hidden again by
     * `onSuccessProfile`, `onPasswordUpdate` and each failure callback.
     */
    override fun onStarted() {
        showProgress(false, 17)
    }
    
    override fun onGetUserProfile(user: UserData) {
    }
    
    override fun onEmailVerificationSend() {
    
    }
    
    /**
     * Saves the returned user as JSON under `AppConstants.USER` and updates the stored delivery
     * location. It then finishes the current activity and opens `HomeActivity` with flags that
     * clear the existing task, so home becomes the root.
     */
    override fun onSuccessProfile(user: UserData) {
        hideProgress()
        var userResponseData = Gson().toJson(user)
        viewModel!!.preferences.saveStringValue(AppConstants.USER, userResponseData)
        SharedPreferencesUtils.saveDeliveryLocationToUserData(mContext)
        (mContext as Activity).finish()
        val intent = Intent(mContext, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK or
                Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
    
    /**
     * The failure callbacks differ only in presentation. `onFailure` and `onFailureMessage` show a
     * toast, `onFailureAPI` shows an alert dialog, and `onFailureAPILanuage` only hides progress.
     */
    override fun onFailure(message: String) {
        hideProgress()
        Common.showToast(mContext!!, message)
    }
    
    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }
    
    override fun onFailureAPILanuage(message: String) {
        hideProgress()
    }
    
    override fun onFailureMessage(message: String) {
        hideProgress()
        Common.showToast(mContext!!, message)
    }
    
    /**
     * This callback and the empty ones after it belong to other `LoginListener` flows and do
     * nothing on this screen.
     */
    override fun onForgotPassWord(data: OtpResponse) {
    
    }
    
    override fun onLoginSuccess(data: OtpResponse) {
    
    }
    
    override fun onLoginSuccessWithPassword(data: UserDataResponse) {
    
    }
    
    override fun onUpdateDefaultLanguage() {
    
    }
    
    override fun onReferralCodeSuccess() {
    
    }
    
    override fun onVerifySuccess(otpData: UserDataResponse) {
    
    }
    
    /**
     * Stores `userData` as loaded in `initView`, not any response from the server. Then it builds
     * the success dialog.
     */
    override fun onPasswordUpdate() {
        hideProgress()
        var userResponseData = Gson().toJson(userData)
        viewModel!!.preferences.saveStringValue(AppConstants.USER, userResponseData)
        SharedPreferencesUtils.saveDeliveryLocationToUserData(mContext)
        // The dialog is built on `mContext` with the `CustomDialog` style, using the shared layout
        // for an alert with a title.
        passwordUpdateDialog = if (mContext != null) Dialog(
            mContext!!,
            R.style.CustomDialog
        ) else null
        // Non-cancelable, so leaving the dialog is possible only through the OK button handled
        // below.
        passwordUpdateDialog!!.setCancelable(false)
        passwordUpdateDialog!!.setContentView(R.layout.dialog_common_alret_dialog_with_title)
        // Only the message is shown, and the title view from the shared layout is hidden.
        passwordUpdateDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlertWithTitle).visibility =
            View.GONE
        passwordUpdateDialog!!.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text =  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.authKey.pass_Change_Success,getString(R.string.your_password_chnage_successfully))
        passwordUpdateDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOkWithTitle)
            .setOnClickListener {
                passwordUpdateDialog!!.dismiss()
                // Forgot mode finishes this activity and starts `AuthenticationActivity` in a
                // cleared task. Change mode saves `userData` and the delivery location again, then
                // navigates back.
                if (args.type == AppConstants.TYPE_FORGOT_PASSWORD) {
                    (mContext as Activity).finish()
                    val intent = Intent(mContext, AuthenticationActivity::class.java)
                    intent.flags =
                        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(intent)
                } else {
                    var userResponseData = Gson().toJson(userData)
                    viewModel!!.preferences.saveStringValue(AppConstants.USER, userResponseData)
                    SharedPreferencesUtils.saveDeliveryLocationToUserData(mContext)
                    (mContext as Activity).onBackPressed()
                }
    
            }
        // `show` runs only when the dialog exists and is not already visible, so a repeated
        // callback does not call `show` twice on the same dialog.
        if (passwordUpdateDialog != null) {
            if (!passwordUpdateDialog!!.isShowing) {
                passwordUpdateDialog!!.show()
            }
        }
    }
    
    /**
     * `onUpdateToken` and `onPaymentDialogClickOkayButton` are required by the implemented
     * interfaces and have no effect here.
     */
    override fun onUpdateToken() {
    
    }
    
    override fun onPaymentDialogClickOkayButton() {
    
    }

}
