/*
 * Shows a form for filing a complaint against the order passed in the navigation arguments, and
 * submits it through FeedbackViewModel. onCreateView inflates the binding and sets this fragment
 * as the view model's complaint listener. onViewCreated then loads the logged-in user and the
 * arguments before init fills in the order summary and wires up the send button. Tapping send runs
 * isValid, and only a passing form builds the request map. Every view model callback hides the
 * progress indicator; success shows a toast and pops back, while an API failure opens a dialog
 * whose okay button also pops back.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.ORDER_STATUS_CANCELLED
import com.torrario.gwholesaler.common.Common.Companion.addPriceSymbol
import com.torrario.gwholesaler.common.Common.Companion.defaultAlertDialogWithTitle
import com.torrario.gwholesaler.common.Common.Companion.getEditTextStringSize
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.complaints.Complaint
import com.torrario.gwholesaler.databinding.FragmentNewComplainBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.MyComplaintsListener
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Lets the user register a new complaint for an order.
 */
class NewComplainFragment : BaseFragment(), KodeinAware, MyComplaintsListener,
    DefaultAlertDialogWithTitleListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container above, so it is first read in onCreateView when
     * the view model is created.
     */
    private val factory: MainViewModelFactory by instance()
    private lateinit var viewModel: FeedbackViewModel
    private lateinit var binding: FragmentNewComplainBinding
    /**
     * Set only when arguments exist, but init and hitAPIForRegisterNewComplaint always read it, so
     * the fragment must be opened with NewComplainFragmentArgs.
     */
    private lateinit var args: NewComplainFragmentArgs
    var userData: UserData? = null
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_new_complain,
            container, false
        )
        viewModel = ViewModelProviders.of(this, factory)
            .get(FeedbackViewModel::class.java)
        binding.viewmodel = viewModel
        // Registered before any request can be sent, so onStarted, the failure callbacks and
        // onRegisterNewComplaints reach this fragment.
        viewModel.complaintsAuthListener = this
        // Lets LiveData bound in the layout update the views while this fragment is active.
        binding.lifecycleOwner = this
        binding.languages = LANGUAGE_KEY_MODEL
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read on each view creation; hitAPIForRegisterNewComplaint dereferences it with !!, so
        // stored login data must exist before a complaint is sent.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        if (arguments != null) {
            args = NewComplainFragmentArgs.fromBundle(requireArguments())
        }
        init()
    }

    private fun init() {
        mManageToolbar(
            binding.headerToolBarNewComplaints,
            LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                LANGUAGE_KEY_MODEL.complaintKey.new_Complaint,
                getString(R.string.new_complaints)
            ), 0, true, mContext, false
        )
        // The summary is filled only when order data is present, but sending still dereferences
        // orderData with !!.
        if (args.orderData != null) {
            binding.tvComplaintsOrderId.text = "#" + args.orderData!!.orderNo
            binding.tvComplaintsOrderItemCount.text = "${args.orderData!!.totalItems} Items"
            binding.tvComplaintsOrderDate.text = args.orderData!!.orderDateDesc
            binding.tvComplaintsOrderStatus.text = args.orderData!!.statusDesc
            // Compares the status text itself with the cancelled constant; only an exact match
            // switches the status colour.
            if (args.orderData!!.statusDesc == ORDER_STATUS_CANCELLED)
                binding.tvComplaintsOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.status_cancelled
                    )
                )
            binding.tvComplaintsOrderPrice.text =
                addPriceSymbol(args.orderData!!.totalAmount)
        }
        binding.btnSendComplaint.setOnClickListener {
            // Validation gates the request, so an invalid form never shows progress or calls the
            // view model.
            if (isValid())
                hitAPIForRegisterNewComplaint()
        }
    }

    private fun hitAPIForRegisterNewComplaint() {
        // Keys are the field names sent to registerNewComplaint; title and description are trimmed
        // so edge whitespace is not submitted.
        val map = HashMap<String, Any>()
        map["OrderId"] = args.orderData!!.orderId
        map["Title"] = binding.etComplaintsTitle.text.toString().trim()
        map["Description"] = binding.etComplaintsDescription.text.toString().trim()
        map["UserId"] = userData!!.id
        viewModel.registerNewComplaint(map)
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    /**
     * Hides the progress indicator but shows no message to the user.
     */
    override fun onFailure(message: String) {
        hideProgress()
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        // Passes this fragment as the dialog listener, so its okay button calls
        // onPaymentDialogClickOkayButton.
        defaultAlertDialogWithTitle(mContext!!, message, "", this)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
    }

    /**
     * Success path: the toast confirms the complaint, then the back stack pops to the previous
     * screen.
     */
    override fun onRegisterNewComplaints() {
        hideProgress()
        Toast.makeText(mContext, getString(R.string.your_complaint_registered), Toast.LENGTH_SHORT)
            .show()
        Navigation.findNavController(requireView()).popBackStack()
    }

    /**
     * Empty because MyComplaintsListener requires it; this screen only handles the register
     * result.
     */
    override fun onSendNewComplaint() {

    }

    override fun onComplainSelect(complaints: Complaint) {
    }

    override fun onGetAllComplaints(complaints: ArrayList<Complaint>) {
    }

    /**
     * Checks run in order and stop at the first failure, so at most one new error is set per tap.
     * For example, a 5-character title fails the minimum-title check before the description is
     * looked at. A valid title with a 19-character description fails the final minimum-description
     * check.
     */
    private fun isValid(): Boolean {
        // Clears any previous title error so an earlier message does not stay after the title is
        // corrected.
        binding.etComplaintsTitle.error = null
        if (getEditTextStringSize(binding.etComplaintsTitle) == 0) {
            binding.etComplaintsTitle.error =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.complaintKey.complaint_Title_Error,
                    getString(R.string.please_enter_title)
                )
            return false
        }
        if (getEditTextStringSize(binding.etComplaintsTitle) < 8) {
            binding.etComplaintsTitle.error =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.complaintKey.complaint_Title_Length_Error,
                    getString(R.string.please_enter_minimum_title)
                )
            return false
        }
        if (getEditTextStringSize(binding.etComplaintsDescription) == 0) {
            binding.etComplaintsDescription.error =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.complaintKey.complaint_Desc_Error,
                    getString(R.string.please_enter_description)
                )
            return false
        }
        if (getEditTextStringSize(binding.etComplaintsDescription) < 20) {
            binding.etComplaintsDescription.error =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.complaintKey.complaint_Desc_Length_Error,
                    getString(R.string.please_enter_minimum_description)
                )
            return false
        }
        return true
    }

    /**
     * Reached only from the API failure dialog; it leaves the screen just as a successful submit
     * does.
     */
    override fun onPaymentDialogClickOkayButton() {
        Navigation.findNavController(requireView()).popBackStack()
    }
}
