/*
 * Shows and edits the signed-in user's profile form. It takes the starting UserData from the
 * navigation arguments when whichScreen is OTP_SCREEN, and from stored login data otherwise.
 * Outside that flow it also requests a fresh profile through LoginViewModel. A save first runs
 * isValid, then passes a field map to LoginViewModel.saveProfile, and results come back through
 * the LoginListener callbacks implemented here. A successful save opens a dialog. That dialog
 * leads either to a referral-code prompt or directly to a default-language update, and both the
 * success and the failure of that update relaunch HomeActivity. The binding, userData, the two
 * calendars and selectedGender are shared by all handlers, and they must be set up in onCreateView
 * and onViewCreated before any listener can fire.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.OTP_SCREEN
import com.torrario.gwholesaler.common.AppConstants.Companion.PROFILEBDATE
import com.torrario.gwholesaler.common.AppConstants.Companion.SELECTED_LANGUAGE
import com.torrario.gwholesaler.common.AppConstants.Companion.TYPE_CHANGE_PASSWORD
import com.torrario.gwholesaler.common.AppConstants.Companion.staticDataConfig
import com.torrario.gwholesaler.common.Common.Companion.isEmailValid
import com.torrario.gwholesaler.common.Common.Companion.isValidName
import com.torrario.gwholesaler.common.Common.Companion.mShowToast
import com.torrario.gwholesaler.common.Common.Companion.openCommonAlertDialog
import com.torrario.gwholesaler.common.Common.Companion.openCommonAlertDialogWithTitle
import com.torrario.gwholesaler.common.Common.Companion.showToast
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.OtpResponse
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.UserDataResponse
import com.torrario.gwholesaler.databinding.FragmentMyProfileBinding
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.LoginListener
import com.torrario.gwholesaler.ui.viewmodel.LoginViewModel
import com.google.gson.Gson

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.HashMap

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MyProfileFragment : BaseFragment(), LoginListener, KodeinAware {

    /**
     * Assigned in onViewCreated from the fragment arguments. Its whichScreen value decides,
     * throughout the class, whether the password fields, email-verification icons, profile fetch
     * and Password map entry are used.
     */
    lateinit var args: MyProfileFragmentArgs
    /**
     * Created in onCreateView. Every other method dereferences it with !!, so they may run only
     * after the view has been inflated.
     */
    private var binding: FragmentMyProfileBinding? = null
    /**
     * Obtained from the injected factory in onCreateView. That method registers this fragment as
     * the view model's authListener, which is how every callback below gets called.
     */
    private var viewModel: LoginViewModel? = null
    override val kodein by kodein()
    /**
     * Built in initView. It writes the picked date into myCalendarDOB and shows that date,
     * formatted, in the birthdate field.
     */
    lateinit var dateSetListener: DatePickerDialog.OnDateSetListener
    /**
     * Built in initView. It writes the picked date into myCalendarANDOB, shows it in the
     * anniversary field and reveals the delete icon.
     */
    lateinit var dateSetListenerAnn: DatePickerDialog.OnDateSetListener
    private val factory: MainViewModelFactory by instance()
    /**
     * Starts at the current time. It is replaced by the stored birth date only when that date
     * parses, so the picker opens either on the saved date or on today.
     */
    var myCalendarDOB = Calendar.getInstance()
    var myCalendarANDOB = Calendar.getInstance()
    /**
     * Holds "M", "F" or "O" from the gender buttons, or the raw userData.gender value. It stays
     * empty until one of these is set, and isValid rejects it while empty.
     */
    var selectedGender: String = ""
    /**
     * One field reused for two dialogs: onSuccessProfile stores the success dialog here, and
     * openReferralCodeDialog later overwrites it with the referral dialog.
     */
    var profileUpdateDialog: Dialog? = null
    /**
     * The profile currently shown. It is replaced by onGetUserProfile and onSuccessProfile, and
     * its id and countryCode are read when building request maps.
     */
    var userData: UserData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout binding receives the view model and the language model. It is given this
        // fragment as lifecycle owner so that observable values in the layout refresh while the
        // view is alive.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_my_profile, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(LoginViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        binding!!.lifecycleOwner = this
        binding!!.languages = LANGUAGE_KEY_MODEL

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarData()
        // args is set only when an argument bundle exists, and initView reads args.whichScreen
        // right after.
        arguments?.let {
            args = MyProfileFragmentArgs.fromBundle(requireArguments())
        }
        initView()
    }

    private fun initView() {
        // In the OTP flow the user passed through navigation is used, since the form starts from
        // that data; any other entry reads the user saved at login.
        userData =  if (args.whichScreen == OTP_SCREEN){
            args.userData
        }
        else {
            SharedPreferencesUtils.getUserLoginData(mContext!!)
        }

        // The same PROFILEBDATE formatter parses the stored dobDesc and anniversaryDateDesc and
        // formats every date picked later. The text sent as DOBDesc or AnniversaryDateDesc is
        // therefore always in that one pattern.
        val formatter: SimpleDateFormat = PROFILEBDATE
        val birthDate = userData!!.dobDesc
        val annDate = userData!!.anniversaryDateDesc
        // A null birth date leaves the calendar at now and the text field empty, so isValid will
        // demand a pick before saving.
        if (birthDate != null) {
            try {
                val date = formatter.parse(birthDate)
                myCalendarDOB.time = date
                binding!!.tvProfileBrithdate.text = formatter.format(myCalendarDOB.time)
            } catch (e: ParseException) {
                e.printStackTrace()
            }
        }
        // The delete icon is made visible only when an anniversary date parsed, and a parse
        // failure leaves the field and calendar untouched.
        if (annDate != null) {
            try {
                val date = formatter.parse(annDate)
                myCalendarANDOB.time = date
                binding!!.tvProfileAnniversaryDate.text = formatter.format(myCalendarANDOB.time)
                binding!!.ivDeleteProfileAnniversaryDate.visibility = View.VISIBLE
            } catch (e: Exception) {
            }
        }
        // DatePicker months are zero-based like Calendar.MONTH, so the values are copied straight
        // in. For example, picking 5 March 1990 gives monthOfYear 2, which Calendar reads as
        // March.
        dateSetListener =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendarDOB.set(Calendar.YEAR, year)
                myCalendarDOB.set(Calendar.MONTH, monthOfYear)
                myCalendarDOB.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding!!.tvProfileBrithdate.text = formatter.format(myCalendarDOB.time)
            }
        dateSetListenerAnn =
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                myCalendarANDOB.set(Calendar.YEAR, year)
                myCalendarANDOB.set(Calendar.MONTH, monthOfYear)
                myCalendarANDOB.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                binding!!.tvProfileAnniversaryDate.text = formatter.format(myCalendarANDOB.time)
                binding!!.ivDeleteProfileAnniversaryDate.visibility = View.VISIBLE
            }

        binding!!.tvProfileBrithdate.setOnClickListener { callChangeBirthDate() }
        binding!!.tvProfileAnniversaryDate.setOnClickListener { callChangeAnniversaryDate() }
        // Clearing only blanks the text and hides the icon. myCalendarANDOB keeps its last date,
        // so the picker reopens there, and a save sends an empty AnniversaryDateDesc.
        binding!!.ivDeleteProfileAnniversaryDate.setOnClickListener {
            binding!!.tvProfileAnniversaryDate.text = ""
            binding!!.ivDeleteProfileAnniversaryDate.visibility = View.GONE
        }
        // The password rules text is taken from the first available source: the in-memory
        // staticDataConfig, then the config saved in preferences, then the localized fallback
        // validation string. The title is always the localized password-info label.
        binding!!.ivInfoPassword.setOnClickListener {
            if (staticDataConfig != null) {
                openCommonAlertDialogWithTitle(
                    mContext!!,
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.authKey.password_Info,
                        getString(R.string.pass_word_info)
                    ), staticDataConfig!!.appString!!.passwordValidation
                )
            } else if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                openCommonAlertDialogWithTitle(
                    mContext!!,
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.authKey.password_Info,
                        getString(R.string.pass_word_info)
                    ),
                    SharedPreferencesUtils.getConfigData(mContext!!)!!.appString!!.passwordValidation
                )
            } else {
                openCommonAlertDialogWithTitle(
                    mContext!!,
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.authKey.password_Info,
                        getString(R.string.pass_word_info)
                    ),
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.authKey.pass_Validation,
                        getString(R.string.pass_word_validation)
                    )
                )
            }
        }
        binding!!.btnChangePassword.setOnClickListener {
            findNavController().navigate(
                MyProfileFragmentDirections.actionMyProfileFragmentToChangePasswordFragment(
                    TYPE_CHANGE_PASSWORD
                )
            )
        }
        // Keys in the map are the field names sent to saveProfile. CountryCode comes from userData
        // rather than the form. Dates and gender are sent as shown or stored.
        binding!!.btnSaveProfile.setOnClickListener {
            if (isValid()) {
                val profileHashMap = HashMap<String, String?>()
                profileHashMap["FirstName"] = binding!!.etProfileFirstName.text.toString().trim()
                profileHashMap["LastName"] = binding!!.etProfileLastName.text.toString().trim()
                profileHashMap["CountryCode"] = userData!!.countryCode
                profileHashMap["MobileNo"] = binding!!.etProfilePhoneNumber.text.toString().trim()
                profileHashMap["email"] = binding!!.etProfileEmailAddress.text.toString().trim()
                profileHashMap["DOBDesc"] = binding!!.tvProfileBrithdate.text.toString().trim()
                profileHashMap["AnniversaryDateDesc"] =
                    binding!!.tvProfileAnniversaryDate.text.toString().trim()
                profileHashMap["Gender"] = selectedGender
                // Password fields are visible only in the OTP flow. The confirm field's value is
                // sent there, and isValid has already checked that it equals the password field
                // after trimming.
                if (args.whichScreen == OTP_SCREEN){
                    profileHashMap["Password"] = binding!!.etProfileConfirmPassword.text.toString().trim()
                }
                viewModel!!.saveProfile(profileHashMap)
            }
        }
        binding!!.etProfileEmailAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
            }
        })
        // Each gender button stores its one-letter code and restyles all three options through
        // selectGender.
        binding!!.tvProfileMale.setOnClickListener {
            selectedGender = "M"
            selectGender()
        }
        binding!!.tvProfileFemale.setOnClickListener {
            selectedGender = "F"
            selectGender()
        }
        binding!!.tvProfileOther.setOnClickListener {
            selectedGender = "O"
            selectGender()
        }
        // The icon for an unconfirmed email opens the dialog that can ask for a new verification
        // mail.
        binding!!.ivProfileEmailIdNotValidate.setOnClickListener {
            showEmailVerification()
        }

        // Listeners exist before the form is filled. getUserProfile comes last because its answer,
        // delivered through onGetUserProfile, runs setUIData again over the same fields.
        setUIData()
        showPassWordFields()
        getUserProfile()
    }

    /**
     * Fills the text fields and gender from userData. Dates are not set here, only in initView, so
     * a refresh through onGetUserProfile does not change the date fields. In the OTP flow both
     * email icons are hidden. Otherwise emailConfirmed picks exactly one of the two icons.
     */
    private fun setUIData() {
        binding!!.etProfileFirstName.setText(userData!!.firstName)
        if (args.whichScreen == OTP_SCREEN){
            binding!!.ivProfileEmailIdNotValidate.visibility = View.GONE
            binding!!.ivProfileEmailIdValidate.visibility = View.GONE
        }
        else{
            if (userData!!.emailConfirmed) {
                binding!!.ivProfileEmailIdNotValidate.visibility = View.GONE
                binding!!.ivProfileEmailIdValidate.visibility = View.VISIBLE
            } else {
                binding!!.ivProfileEmailIdNotValidate.visibility = View.VISIBLE
                binding!!.ivProfileEmailIdValidate.visibility = View.GONE
            }
        }

        binding!!.etProfileLastName.setText(userData!!.lastName)
        binding!!.etProfilePhoneNumber.setText(userData!!.mobileNo)
        binding!!.etProfileEmailAddress.setText(userData!!.email)
        // With a null gender, selectedGender keeps whatever it held, and the buttons keep their
        // current styling.
        if (userData!!.gender != null) {
            selectedGender = userData!!.gender!!
            selectGender()
        }
    }

    /**
     * Sends the trimmed referral code with the current user's id. A valid code is reported back
     * through onReferralCodeSuccess.
     */
    private fun hitAPIForValidateReferralCode(referralCode: String) {
        val map = HashMap<String, String?>()
        map["ReferralCode"] = referralCode
        map["UserId"] = userData!!.id
        viewModel!!.validateReferralCode(map)
    }

    private fun setClipboard(text: String) {
        if (Build.VERSION.SDK_INT < 11) {
            val clipboard =
                mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            clipboard.text = text
        } else {
            val clipboard =
                mContext!!.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager
            val clip = ClipData.newPlainText("Copied Text", text)
            clipboard.setPrimaryClip(clip)
        }
        mShowToast(mContext!!, getString(R.string.text_copied))
    }


    /**
     * The profile is requested only outside the OTP flow, keyed by the stored mobile number, and
     * the reply arrives in onGetUserProfile.
     */
    private fun getUserProfile() {
        if (args.whichScreen != OTP_SCREEN) {
            val map = HashMap<String, String?>()
            map["MobileNo"] = userData!!.mobileNo
            viewModel!!.getUserProfile(map)
        }
    }

    /**
     * The comparison ignores case, so a stored "m" selects the same option as "M". The chosen
     * option gets white text on a filled green background, and the other two get primary-colour
     * text on a green border. A value matching none of the three, such as "X", leaves all styling
     * unchanged.
     */
    private fun selectGender() {
        if (selectedGender.lowercase() == "F".lowercase()) {
            binding!!.tvProfileFemale.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvProfileFemale.setBackgroundResource(R.drawable.button_background_green_round)

            binding!!.tvProfileMale.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileMale.setBackgroundResource(R.drawable.border_green_round)

            binding!!.tvProfileOther.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileOther.setBackgroundResource(R.drawable.border_green_round)
        } else if (selectedGender.lowercase() == "M".lowercase()) {
            binding!!.tvProfileFemale.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileFemale.setBackgroundResource(R.drawable.border_green_round)

            binding!!.tvProfileMale.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvProfileMale.setBackgroundResource(R.drawable.button_background_green_round)

            binding!!.tvProfileOther.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileOther.setBackgroundResource(R.drawable.border_green_round)
        } else if (selectedGender.lowercase() == "o".lowercase()) {
            binding!!.tvProfileFemale.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileFemale.setBackgroundResource(R.drawable.border_green_round)

            binding!!.tvProfileMale.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            binding!!.tvProfileMale.setBackgroundResource(R.drawable.border_green_round)

            binding!!.tvProfileOther.setTextColor(ContextCompat.getColor(mContext!!, R.color.white))
            binding!!.tvProfileOther.setBackgroundResource(R.drawable.button_background_green_round)
        }
    }

    /**
     * The picker opens on the date held in myCalendarDOB. maxDate is the current moment, so no
     * future birth date can be chosen.
     */
    private fun callChangeBirthDate() {
        val datePickerDialog = DatePickerDialog(
            mContext!!, dateSetListener,
            myCalendarDOB.get(Calendar.YEAR),
            myCalendarDOB.get(Calendar.MONTH),
            myCalendarDOB.get(Calendar.DAY_OF_MONTH)
        )
        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * Works like callChangeBirthDate but uses the anniversary calendar and listener, with the same
     * no-future-date limit.
     */
    private fun callChangeAnniversaryDate() {
        val datePickerDialog = DatePickerDialog(
            mContext!!, dateSetListenerAnn,
            myCalendarANDOB.get(Calendar.YEAR),
            myCalendarANDOB.get(Calendar.MONTH),
            myCalendarANDOB.get(Calendar.DAY_OF_MONTH)
        )

        datePickerDialog.datePicker.maxDate = System.currentTimeMillis()
        datePickerDialog.show()
    }

    /**
     * In the OTP flow the password and confirm-password rows are shown and the change-password
     * button is hidden; everywhere else it is the reverse. isValid relies on this row visibility
     * to decide whether to check passwords.
     */
    private fun showPassWordFields() {
        if (args.whichScreen == OTP_SCREEN) {
            binding!!.llPassword.visibility = View.VISIBLE
            binding!!.llConformPassword.visibility = View.VISIBLE
            binding!!.btnChangePassword.visibility = View.GONE
        } else {
            binding!!.llPassword.visibility = View.GONE
            binding!!.llConformPassword.visibility = View.GONE
            binding!!.btnChangePassword.visibility = View.VISIBLE
        }

        // The label's own text serves as the state. If it reads the localized "show" word, the
        // password is revealed and the label switches to "hide"; otherwise the field is masked
        // again. In both branches the cursor is put back at the end of the text after the
        // transformation changes.
        binding!!.tvPasswordProfile.setOnClickListener {
            if (binding!!.tvPasswordProfile.text.toString() == LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
            ) {
                binding!!.etProfilePassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding!!.tvPasswordProfile.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.hide,
                    getString(R.string.hide)
                )
                binding!!.etProfilePassword.setSelection(binding!!.etProfilePassword.text.toString().length)
            } else {
                binding!!.etProfilePassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding!!.tvPasswordProfile.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
                binding!!.etProfilePassword.setSelection(binding!!.etProfilePassword.text.toString().length)
            }
        }

        // Toggles the confirm field the same way as the password toggle above, but it does not
        // move the cursor.
        binding!!.tvProfileShowConfirmPassword.setOnClickListener {
            if (binding!!.tvProfileShowConfirmPassword.text.toString() == LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
            ) {
                binding!!.etProfileConfirmPassword.transformationMethod =
                    HideReturnsTransformationMethod.getInstance()
                binding!!.tvProfileShowConfirmPassword.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.hide,
                    getString(R.string.hide)
                )
            } else {
                binding!!.etProfileConfirmPassword.transformationMethod =
                    PasswordTransformationMethod.getInstance()
                binding!!.tvProfileShowConfirmPassword.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.show,
                    getString(R.string.show)
                )
            }
        }
    }

    /**
     * Clears earlier errors, then checks first name, last name, email, birth date and gender in
     * that order. It stops at the first failure, marking the field or showing a toast. Passwords
     * are checked only while both password rows are visible. For example, a first name of "  "
     * trims to empty and fails the first check. A confirm value of "   " passes the untrimmed
     * emptiness check but trims to "" and so fails the match check.
     */
    private fun isValid(): Boolean {
        val firstName = binding!!.etProfileFirstName.text.toString().trim()
        val lastName = binding!!.etProfileLastName.text.toString().trim()
        val email = binding!!.etProfileEmailAddress.text.toString().trim()

        binding!!.etProfileFirstName.error = null
        binding!!.etProfileLastName.error = null
        binding!!.etProfileEmailAddress.error = null
        binding!!.etProfilePassword.error = null
        binding!!.etProfileConfirmPassword.error = null

        if (firstName.isEmpty()) {
            binding!!.etProfileFirstName.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.enter_Fname_Error,
                getString(R.string.enter_first_name_empty)
            )
            binding!!.etProfileFirstName.requestFocus()
            return false
        } else if (!isValidName(firstName)) {
            binding!!.etProfileFirstName.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.validation_enter_first_name,
                getString(R.string.validation_enter_first_name)
            )
            binding!!.etProfileFirstName.requestFocus()
            return false
        } else if (lastName.isEmpty()) {
            binding!!.etProfileLastName.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.enter_Lname_Error,
                getString(R.string.enter_last_name_empty)
            )
            binding!!.etProfileLastName.requestFocus()
            return false
        } else if (!isValidName(lastName)) {
            binding!!.etProfileLastName.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.validation_enter_last_name,
                getString(R.string.validation_enter_last_name)
            )
            binding!!.etProfileLastName.requestFocus()
            return false
        } else if (!isEmailValid(email)) {
            binding!!.etProfileEmailAddress.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.enter_Valid_Email_Error,
                getString(R.string.valid_email_address)
            )
            binding!!.etProfileEmailAddress.requestFocus()
            return false
        } else if (binding!!.tvProfileBrithdate.text.isEmpty()) {
            binding!!.tvProfileBrithdate.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.enter_Birth_Error,
                getString(R.string.enter_brithdate_empty)
            )
            return false
        } else if (selectedGender == "" || selectedGender == null) {
            showToast(
                mContext!!,
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.authKey.enter_Gender_Error,
                    getString(R.string.enter_gender_error)
                )
            )
            return false
        }
        // Both row checks must pass, which by showPassWordFields happens only in the OTP flow.
        // Password "abc " with confirm "abc" passes, because both sides are trimmed before being
        // compared.
        if (binding!!.llConformPassword.visibility == View.VISIBLE) {
            if (binding!!.llPassword.visibility == View.VISIBLE) {
                if (binding!!.etProfilePassword.text.toString().trim().isEmpty()) {
                    binding!!.etProfilePassword.error = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.authKey.enter_New_Pass_Error,
                        getString(R.string.enter_new_password_empty)
                    )
                    binding!!.etProfilePassword.requestFocus()
                    return false
                } else if (binding!!.etProfileConfirmPassword.text.toString().isEmpty()) {
                    binding!!.etProfileConfirmPassword.error =
                        LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.authKey.enter_Confirm_Pass_Error,
                            getString(R.string.enter_confirm_password_empty)
                        )
                    binding!!.etProfileConfirmPassword.requestFocus()
                    return false
                } else if (binding!!.etProfileConfirmPassword.text.toString()
                        .trim() != binding!!.etProfilePassword.text.toString().trim()
                ) {
                    binding!!.etProfileConfirmPassword.error =
                        LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.authKey.new_Confirm_Pass_Error,
                            getString(R.string.pass_word_validate_error)
                        )
                    binding!!.etProfileConfirmPassword.requestFocus()
                    return false
                }
            }
        }
        return true
    }

    /**
     * Sets the toolbar title from the language model, falling back to the string resource, and
     * wires the back icon to the host activity's back handling.
     */
    private fun setToolBarData() {
        binding!!.headerToolBar.findViewById<TextView>(R.id.tvToolBarTitle).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.homeKey.my_Account,
                getString(R.string.my_account)
            )
        binding!!.headerToolBar.findViewById<ImageView>(R.id.ivBackToolBar).setOnClickListener {
            (mContext as Activity).onBackPressed()
        }
    }

    /**
     * Called when a view model request starts. The progress shown here is hidden by each success
     * and failure callback below.
     */
    override fun onStarted() {
        showProgress(false, 17)
    }

    override fun onLoginSuccess(data: OtpResponse) {
    }

    override fun onUpdateToken() {
    }

    override fun onLoginSuccessWithPassword(data: UserDataResponse) {}

    override fun onForgotPassWord(data: OtpResponse) {

    }

    override fun onVerifySuccess(otpData: UserDataResponse) {

    }

    /**
     * Persists the saved user as JSON under AppConstants.USER, updates the delivery-location part
     * of the stored user data, and replaces userData. It then shows a success dialog that cannot
     * be cancelled, whose OK button decides the next step.
     */
    override fun onSuccessProfile(user: UserData) {
        hideProgress()
        val userJSONObj = Gson().toJson(user)
        viewModel!!.preferences.saveStringValue(AppConstants.USER, userJSONObj)
        SharedPreferencesUtils.saveDeliveryLocationToUserData(mContext)

        userData = user
        profileUpdateDialog = mContext?.let { Dialog(it, R.style.CustomDialog) }
        profileUpdateDialog!!.setCancelable(false)
        profileUpdateDialog!!.setContentView(R.layout.dialog_common_alret_dialog_with_title)
        profileUpdateDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlertWithTitle).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.success1,
                getString(R.string.success)
            )
        profileUpdateDialog!!.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.profile_Updated,
                getString(R.string.your_profile_updated_successfully)
            )
        profileUpdateDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOkWithTitle).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.ok, getString(R.string.ok))
        profileUpdateDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOkWithTitle)
            .setOnClickListener { v: View? ->
                if (user.appliedReferralCode!!.lowercase() != "" && !user.appliedReferralCode!!.equals(
                        "NA",
                        true
                    )
                ) {
                    profileUpdateDialog!!.dismiss()
                    val map = HashMap<String, String?>()
                    map["UserId"] = user.id
                    map["DefaultLanguage"] =
                        SharedPreferencesUtils.getStringUserLoginPref(
                            mContext!!,
                            SELECTED_LANGUAGE
                        ).toString()
                    viewModel!!.updateDefaultLanguage(map)
                } else {
                    openReferralCodeDialog()
                }

            }

        // show Dialog
        if (profileUpdateDialog != null) {
            if (!profileUpdateDialog!!.isShowing) {
                profileUpdateDialog!!.show()
            }
        }
    }

    /**
     * Stores the fetched profile under the same USER key and re-fills the form through setUIData.
     * Unlike onSuccessProfile, it does not touch the delivery location and opens no dialog.
     */
    override fun onGetUserProfile(user: UserData) {
        hideProgress()
        val userJSONObj = Gson().toJson(user)
        viewModel!!.preferences.saveStringValue(AppConstants.USER, userJSONObj)

        userData = user
        setUIData()
    }

    /**
     * Replaces the success dialog stored in profileUpdateDialog with a dialog that cannot be
     * cancelled. Its submit button requires a trimmed code of exactly six characters: " AB12CD "
     * is sent for validation and the dialog closes, while "AB12C" stays open with an invalid-code
     * error. The skip button goes straight to the language update.
     */
    private fun openReferralCodeDialog() {
        profileUpdateDialog = mContext?.let { Dialog(it, R.style.CustomDialog) }
        profileUpdateDialog!!.setCancelable(false)
        profileUpdateDialog!!.setContentView(R.layout.dialog_referal_code)

        profileUpdateDialog!!.findViewById<AppCompatButton>(R.id.btnSubmitReferralCode)
            .setOnClickListener { v: View? ->
                profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).error = null
                if (profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).text.toString()
                        .trim().isNotEmpty()
                ) {
                    if (profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).text.toString()
                            .trim().length == 6
                    ) {
                        hitAPIForValidateReferralCode(
                            profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).text.toString()
                                .trim()
                        )
                        profileUpdateDialog!!.dismiss()
                    } else {
                        profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName)
                            .requestFocus()
                        profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).error =
                            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                LANGUAGE_KEY_MODEL.authKey.alert_valid_referral_code,
                                getString(R.string.alert_valid_referral_code)
                            )
                    }

                } else {
                    profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName)
                        .requestFocus()
                    profileUpdateDialog!!.findViewById<EditText>(R.id.etReferralCodeName).error =
                        LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.authKey.enter_Referral_Code,
                            getString(R.string.please_enter_referral_code)
                        )


                }
            }

        // Skipping the referral code takes the same language-update step that
        // onReferralCodeSuccess takes after a valid code.
        profileUpdateDialog!!.findViewById<AppCompatButton>(R.id.btnDontHaveReferralCode)
            .setOnClickListener { v: View? ->
                profileUpdateDialog!!.dismiss()
                val map = HashMap<String, String?>()
                map["UserId"] = userData!!.id
                map["DefaultLanguage"] =
                    SharedPreferencesUtils.getStringUserLoginPref(
                        mContext!!,
                        SELECTED_LANGUAGE
                    ).toString()
                viewModel!!.updateDefaultLanguage(map)
            }


        // show Dialog
        if (profileUpdateDialog != null) {
            if (!profileUpdateDialog!!.isShowing) {
                profileUpdateDialog!!.show()
            }
        }
    }

    /**
     * API failures are shown in a modal alert, while the two callbacks below use a toast.
     */
    override fun onFailureAPI(message: String) {
        hideProgress()
        openCommonAlertDialog(mContext!!, message)
    }

    override fun onFailure(message: String) {
        hideProgress()
        showToast(mContext!!, message)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
        showToast(mContext!!, message)
    }

    /**
     * Finishes the host activity, then starts HomeActivity with CLEAR_TASK and NEW_TASK set.
     * HomeActivity therefore becomes the root of a new task, and back navigation cannot return to
     * this screen.
     */
    private fun goesToHomeScreen() {
        (mContext as Activity).finish()
        val intent = Intent(
            mContext,
            HomeActivity::class.java
        )
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
    }
    /**
     * After a valid referral code, the flow merges with the other paths into
     * updateDefaultLanguage, which sends the user id and the stored SELECTED_LANGUAGE.
     */
    override fun onReferralCodeSuccess() {
        hideProgress()
        val map = HashMap<String, String?>()
        map["UserId"] = userData!!.id
        map["DefaultLanguage"] =
            SharedPreferencesUtils.getStringUserLoginPref(
                mContext!!,
                SELECTED_LANGUAGE
            ).toString()
        viewModel!!.updateDefaultLanguage(map)
    }
    /**
     * Confirms, with a localized toast, that the verification mail request started from
     * showEmailVerification succeeded.
     */
    override fun onEmailVerificationSend() {
        hideProgress()
        showToast(
            mContext!!,
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.verification_Mail_Sent,
                getString(R.string.email_verification_send_toast)
            )
        )
    }

    override fun onPasswordUpdate() {

    }

    /**
     * Both the success and the failure of the language update hide progress and go to the home
     * screen, so neither outcome keeps the user here.
     */
    override fun onUpdateDefaultLanguage() {
        hideProgress()
        goesToHomeScreen()
    }

    override fun onFailureAPILanuage(message: String) {
        hideProgress()
        goesToHomeScreen()
    }

    /**
     * Reuses the order-confirmation dialog layout with relabelled views. The description is set
     * from HTML on API 24 and above. Its primary button sends the user id to
     * resetEmailVerification and closes the dialog, and the outcome arrives in
     * onEmailVerificationSend; the second button only closes the dialog.
     */
    private fun showEmailVerification() {
        val emailVerificationMsg =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.email_Verify_Error,
                getString(R.string.alert_email_varification_message)
            )
        val orderPlacedDialog = Dialog(mContext!!, R.style.CustomDialog)
        orderPlacedDialog.setCancelable(false)
        orderPlacedDialog.setContentView(R.layout.dialog_place_order_conformation)
        if (Build.VERSION.SDK_INT >= 24) {
            orderPlacedDialog.findViewById<TextView>(R.id.tvDescriptionOrderPlaced).text =
                Html.fromHtml(emailVerificationMsg, Html.FROM_HTML_MODE_LEGACY)
        }
        orderPlacedDialog.findViewById<TextView>(R.id.tvTitleOrderPlaced).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.alert1,
                getString(R.string.alert)
            )
        orderPlacedDialog.findViewById<TextView>(R.id.tvButtonMyOrder).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.authKey.send_Mail,
                getString(R.string.send_verification_mail)
            )
        orderPlacedDialog.findViewById<TextView>(R.id.tvButtonContinueShopping).text =
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.cancel,
                getString(R.string.cancel)
            )
        orderPlacedDialog.findViewById<TextView>(R.id.tvButtonMyOrder)
            .setOnClickListener {
                val map = HashMap<String, String?>()
                map["UserId"] = userData!!.id
                viewModel!!.resetEmailVerification(map)
                orderPlacedDialog.dismiss()
            }


        orderPlacedDialog.findViewById<TextView>(R.id.tvButtonContinueShopping)
            .setOnClickListener { orderPlacedDialog.dismiss() }

        orderPlacedDialog.show()
    }
}
