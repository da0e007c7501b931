/*
 * Shows the customer-support screen: a feedback form plus rows for phone, email, two addresses and
 * the CIN and GST numbers. onCreateView inflates the data-bound layout and connects a
 * FeedbackViewModel to it, with this fragment set as the view model's listener. onViewCreated then
 * sets up the toolbar, the click handlers and the contact texts. The contact texts come from the
 * shared AppConstants.staticDataConfig, which is loaded from saved preferences when it is empty,
 * and the call, email and copy handlers read back whatever those views show. Sending feedback and
 * opening the complaints list both need a stored login; without one, AuthenticationActivity is
 * started instead.
 */
package com.torrario.gwholesaler.ui.fragment

import android.Manifest
import android.content.ActivityNotFoundException
import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.ClipboardManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.FragmentSupportBinding
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.FeedbackListener
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class SupportFragment : BaseFragment(), KodeinAware, FeedbackListener {
    override val kodein by kodein()

    /**
     * Resolved from the Kodein container on first access, which happens in onCreateView.
     */
    private val factory: MainViewModelFactory by instance()
    /**
     * Null until onCreateView runs. Every later access uses !!, so the handlers and setUIData
     * assume the view exists.
     */
    private var binding: FragmentSupportBinding? = null
    private var viewModel: FeedbackViewModel? = null
    var userData: UserData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_support, container, false
        )
        // Scoping the view model to this fragment keeps it alive across configuration changes. The
        // factory supplies its constructor dependencies.
        viewModel = ViewModelProviders.of(this, factory)[FeedbackViewModel::class.java]
        binding!!.viewmodel = viewModel
        // Any FeedbackListener callbacks the view model makes land in onStarted, onSuccessFeedback
        // and onFailure below.
        viewModel!!.authListener = this
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not refresh.
        binding!!.lifecycleOwner = this
        binding!!.languages = LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    private fun initView() {


        mManageToolbar(
            binding!!.headerToolBarSupport,
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.homeKey.customer_Care,
                getString(R.string.customer_care)
            ),
            0, true, mContext, false
        )
        // userData is read here and read again on each tap, so logging in on AuthenticationActivity
        // is picked up without recreating the view.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        // A tap validates first. Only non-empty feedback goes on to the login check and the save
        // request.
        binding!!.fragContactSave.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {

                if (isValid()) {
                    userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
                    // With no stored login, the feedback stays in the field. After logging in, the
                    // user can tap again and the fresh read above picks up the new login.
                    if (userData == null) {
                        val intent = Intent(mContext, AuthenticationActivity::class.java)
                        startActivity(intent)
                    } else {

                        // The request body is a plain map with two keys: the logged-in user's id
                        // under EntryBy and the feedback text under FeedbackText.
                        val arrays: HashMap<String, Any> = HashMap<String, Any>()
                        arrays["EntryBy"] = userData!!.id!!
                        // Surrounding whitespace is trimmed, so "  Late delivery  " is sent as
                        // "Late delivery". isValid checks the size before this trim.
                        arrays["FeedbackText"] = binding!!.etDFeedbackText.text!!.trim().toString()
                        viewModel!!.saveFeedback(arrays)
                    }
                }
            }
        })
        binding!!.llSupport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                callSupport()
            }
        })
        binding!!.llEmailSupport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                sendEmail()
            }

        })

        binding!!.llAddressSupport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The copied text is the text already shown in the view, after setUIData has
                // turned the config's escaped breaks into real ones.
                setClipboard(mContext!!, binding!!.tvRegisterAddress!!.text.toString())
            }
        })

        binding!!.llCorporateAddressSupport.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClipboard(mContext!!, binding!!.tvOfficeAddress2.text.toString())
            }
        })

        binding!!.llCINNO.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClipboard(mContext!!, binding!!.tvCINNO.text.toString())
            }
        })
        binding!!.llGSTNo.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                setClipboard(mContext!!, binding!!.tvGSTNO.text.toString())
            }
        })

        // Uses the same login gate as the feedback button. Logged-in users are sent through the
        // generated navigation action to the complaints screen.
        binding!!.tvMyComplains!!.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
                if (userData == null) {
                    val intent = Intent(mContext, AuthenticationActivity::class.java)
                    startActivity(intent)
                } else {
                    NavHostFragment.findNavController(this@SupportFragment).navigate(
                        SupportFragmentDirections.actionSupportFragmentToMyComplaintsFragment()
                    )
                }
            }

        })



        // Runs last in initView, after all handlers are attached. The call, email and copy
        // handlers read the texts at tap time, not at setup.
        setUIData()
    }

    // Addresses in the config carry line breaks as a literal "\n"
    private fun setUIData() {
        // The first branch uses the config already held in memory. The second branch loads it from
        // preferences and stores it in the shared static field, so later readers see it too. If
        // both are null, the views keep the text the layout gives them.
        if (AppConstants.staticDataConfig != null) {
            binding!!.tvContactSupportText.text =
                AppConstants.staticDataConfig!!.customerSupport!!.phone.label
            binding!!.tvContactSupportNumber.text =
                AppConstants.staticDataConfig!!.customerSupport!!.phone.value
            binding!!.tvContactEmailSupportText.text =
                AppConstants.staticDataConfig!!.customerSupport!!.email.label
            binding!!.tvContactEmailSupport.text =
                AppConstants.staticDataConfig!!.customerSupport!!.email.value
            binding!!.tvLabelRegisterAddress.text =
                AppConstants.staticDataConfig!!.customerSupport!!.office1.label
            // The first replace turns the two characters backslash and n into a real newline, and
            // the second drops one space after each break. For example, "Plot 4,\\n Sector 9"
            // becomes "Plot 4," and "Sector 9" on two lines.
            binding!!.tvRegisterAddress.text =
                AppConstants.staticDataConfig!!.customerSupport!!.office1.value.replace("\\n", "\n")
                    .replace("\n ", "\n")
            binding!!.tvLabelOfficeAddress2.text =
                AppConstants.staticDataConfig!!.customerSupport!!.office2.label
            binding!!.tvOfficeAddress2.text =
                AppConstants.staticDataConfig!!.customerSupport!!.office2.value.replace("\\n", "\n")
                    .replace("\n ", "\n")
            binding!!.tvLabelCINNO.text =
                AppConstants.staticDataConfig!!.customerSupport!!.cin.label
            binding!!.tvCINNO.text = AppConstants.staticDataConfig!!.customerSupport!!.cin.value
            binding!!.tvLabelGSTNO.text =
                AppConstants.staticDataConfig!!.customerSupport!!.gst.label
            binding!!.tvGSTNO.text = AppConstants.staticDataConfig!!.customerSupport!!.gst.value

        } else {
            // Preferences are read twice here: once for the null check and once for the value that
            // is stored.
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                AppConstants.staticDataConfig =
                    SharedPreferencesUtils.getConfigData(mContext!!)
                binding!!.tvContactSupportText.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.phone.label
                binding!!.tvContactSupportNumber.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.phone.value
                binding!!.tvContactEmailSupportText.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.email.label
                binding!!.tvContactEmailSupport.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.email.value
                binding!!.tvLabelRegisterAddress.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.office1.label
                binding!!.tvRegisterAddress.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.office1.value.replace(
                        "\\n",
                        "\n"
                    ).replace("\n ", "\n")
                binding!!.tvLabelOfficeAddress2.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.office2.label
                binding!!.tvOfficeAddress2.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.office2.value.replace(
                        "\\n",
                        "\n"
                    ).replace("\n ", "\n")
                binding!!.tvLabelCINNO.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.cin.label
                binding!!.tvCINNO.text = AppConstants.staticDataConfig!!.customerSupport!!.cin.value
                binding!!.tvLabelGSTNO.text =
                    AppConstants.staticDataConfig!!.customerSupport!!.gst.label
                binding!!.tvGSTNO.text = AppConstants.staticDataConfig!!.customerSupport!!.gst.value


            }
        }
    }


    private fun setClipboard(context: Context, text: String) {
        // Below Honeycomb, the older text-only clipboard service is used. Newer versions receive a
        // ClipData labelled "Copied Text". The toast after this block appears in both cases.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).text = text
        } else {
            (context.getSystemService(Context.CLIPBOARD_SERVICE) as android.content.ClipboardManager).setPrimaryClip(
                ClipData.newPlainText("Copied Text", text)
            )

        }
        Common.mShowToast(
            mContext!!, getString(
                R.string.text_copied
            )
        )

    }

    private fun isValid(): Boolean {

        // Clears any earlier error first, so a message from a previous empty submit does not stay
        // after the user has typed something.
        binding!!.etDFeedbackText.setError(null)

        // The only rule is that the field is non-empty as measured by
        // Common.getEditTextStringSize. On failure, the error text comes from the language model
        // lookup, with the string resource passed alongside.
        if (Common.getEditTextStringSize(binding!!.etDFeedbackText) == 0) {
            binding!!.etDFeedbackText.setError(
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.homeKey.enter_Feedback_Error,
                    getString(
                        R.string.please_enter_feedback
                    )
                )
            )
            return false
        }

        return true
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    override fun onSuccessFeedback(message: String) {

        hideProgress()
        Toast.makeText(
            mContext, LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.homeKey.feedback_Sent,
                getString(
                    R.string.feedback_sent
                )
            ), Toast.LENGTH_SHORT
        ).show()
        // After a successful send, the toast is shown and this screen is popped, returning to the
        // previous destination.
        Navigation.findNavController(requireView()).popBackStack()
    }

    /**
     * Failure only stops the progress indicator. The message is not shown, and the typed feedback
     * stays in the field.
     */
    override fun onFailure(message: String) {
        hideProgress()

    }


    private fun callSupport() {

        // Without the CALL_PHONE permission, the host activity asks for it with request code 500,
        // and no call is placed on that tap. The cast assumes the fragment is hosted in
        // HomeActivity.
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            (getContext() as HomeActivity).requestPermissions(
                arrayOf(Manifest.permission.CALL_PHONE),
                500
            )
        } else {
            (getContext() as HomeActivity).startActivity(
                callIntent()
            )
        }
    }

    private fun callIntent(): Intent {
        return Intent(Intent.ACTION_CALL).apply {

            // Builds a direct-call URI by putting "tel:+" in front of the displayed number, so
            // "18001234567" becomes "tel:+18001234567". ACTION_CALL dials without showing the
            // dialer, which is why the permission check comes first.
            data = Uri.parse("tel:+" + binding!!.tvContactSupportNumber.text.toString())
        }
    }

    private fun sendEmail() {
        val email = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type narrows the chooser toward email apps. The recipient is the
        // address shown on screen, and the subject and body are fixed placeholder texts.
        email.type = "message/rfc822"
        email.putExtra(Intent.EXTRA_EMAIL, arrayOf(binding!!.tvContactEmailSupport!!.text.toString()))
        email.putExtra(Intent.EXTRA_SUBJECT, "subject of email")
        email.putExtra(Intent.EXTRA_TEXT, "body of email")
        // If no app can handle the chooser, startActivity throws ActivityNotFoundException. It is
        // caught here and the user sees a toast instead of a crash.
        try {
            startActivity(Intent.createChooser(email, "Send mail..."))
        } catch (ex: ActivityNotFoundException) {
            Toast.makeText(mContext, "There are no email clients installed.", Toast.LENGTH_SHORT).show()
        }

    }
}
