/*
 * Shows one complaint's message thread next to a summary of the order it concerns, and lets the
 * user reply or mark the complaint resolved. onViewCreated reads the complaint id, order id and
 * status from the navigation arguments. It then wires the adapter and fires two requests through
 * ComplainDetailChatModel: one for the complaint thread and one for the order. The fragment
 * registers itself as the view model's listener, so every result comes back through the callback
 * methods below rather than as return values. complaintsArrayList is the one list shared with the
 * adapter: callbacks clear and refill it in place, then notify the adapter.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.complaints.Complaints
import com.torrario.gwholesaler.data.model.complaints.DetailData
import com.torrario.gwholesaler.databinding.FragmentComplaintDetailBinding
import com.torrario.gwholesaler.ui.adapter.MyComplaintsDetailAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.ComplainDetailChatListener
import com.torrario.gwholesaler.ui.viewmodel.ComplainDetailChatModel

import java.util.ArrayList
import java.util.HashMap

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements ComplainDetailChatListener so the view model can report starts, successes and
 * failures of each request straight to this fragment.
 */
class ComplaintDetailFragment : BaseFragment(), KodeinAware, ComplainDetailChatListener {
    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein; it is first read in onCreateView, once kodein is available.
     */
    private val factory: MainViewModelFactory by instance()
    private var viewModel: ComplainDetailChatModel? = null
    private var myComplaintsDetailAdapter: MyComplaintsDetailAdapter? = null
    private var binding: FragmentComplaintDetailBinding? = null
    var userData: UserData? = null
    /**
     * This same instance is passed to the adapter, so it is only ever mutated with clear and
     * addAll, never reassigned.
     */
    private val complaintsArrayList: ArrayList<DetailData> = ArrayList()
    /**
     * Stays -1 when the fragment has no arguments, and the detail request is then sent with Id -1.
     */
    private var complaintsid = -1
    private var complaintstatus = -1
    private var OrderId = 0
    private var args: ComplaintDetailFragmentArgs? = null
    var mHandler: Handler? = null
    /**
     * Index of the last message, used for the delayed scroll; it is -1 when the thread is empty.
     */
    private var position = 0

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_complaint_detail, container, false
        )
        // Scoped to this fragment, so it lives until the fragment is destroyed; the injected
        // factory builds it.
        viewModel = ViewModelProviders.of(this, factory).get(ComplainDetailChatModel::class.java)
        binding!!.viewmodel = viewModel
        // Must be set before any request below is made, otherwise the callbacks would have no
        // receiver.
        viewModel!!.authListener =this
        // Lets LiveData-backed expressions in the layout update with this fragment's lifecycle.
        binding!!.lifecycleOwner = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)

        // Each of the three blocks rebuilds args from the bundle and copies one value; all three
        // are skipped when arguments is null, leaving the defaults.
        arguments?.let {
            args = ComplaintDetailFragmentArgs.fromBundle(requireArguments())
            complaintsid = args!!.complaintID
        }
        arguments?.let {
            args = ComplaintDetailFragmentArgs.fromBundle(requireArguments())
            OrderId = args!!.orderid
        }
        arguments?.let {
            args = ComplaintDetailFragmentArgs.fromBundle(requireArguments())
            complaintstatus = args!!.complaintstatus
        }
            // The check icon only asks for confirmation; the close request is sent from the
            // dialog's Yes button.
            binding!!.ivCheck.setOnClickListener {

                ComplaintsResolvedDialog()
            }
        binding!!.ivSendReply.setOnClickListener {
            // A reply goes out only when the field is non-empty; the map carries the complaint id,
            // the trimmed text and the user id.
            if (isValid()) {
                val map: HashMap<String, Any> = HashMap()
                map["Id"] = complaintsid
                map["Description"] = binding!!.etEnterReply.getText().toString().trim()
                map["UserId"] = userData!!.id
                viewModel!!.sendReplay(map)
            }
        }
        // The adapter must exist before the detail request returns, because onSuccess calls
        // notifyDataSetChanged on it.
        initView()
        init()
        hitComplaintDetailAPI()
        hitItemCountAPI()


    }


    /**
     * Builds a confirmation dialog that cannot be cancelled by back or outside touch, so the user
     * must press Yes or No. Yes sends the complaint id and user id to CloseComplaint, and the
     * outcome arrives in onSuccessCloseComplaint.
     */
    private fun ComplaintsResolvedDialog() {

        val dialogComplaintsResolved = Dialog(mContext!!, R.style.CustomDialog)
        dialogComplaintsResolved.setCancelable(false)
        dialogComplaintsResolved.setContentView(R.layout.dialog_complaint_resolved)
        val btnYes: AppCompatButton = dialogComplaintsResolved.findViewById(R.id.btnYes)
        val btnno: AppCompatButton = dialogComplaintsResolved.findViewById(R.id.btnno)

        btnYes.setOnClickListener {
            dialogComplaintsResolved.dismiss()
            val map: HashMap<String, Any> = HashMap()
            map["Id"] = complaintsid
            map["UserId"] = userData!!.id
            viewModel!!.CloseComplaint(map)
        }
        btnno.setOnClickListener {
            dialogComplaintsResolved.dismiss()
        }
        // Avoids calling show on a dialog that is already visible.
        if (!dialogComplaintsResolved.isShowing) {
            dialogComplaintsResolved.show()
        }

    }


    /**
     * Clears any earlier error first, so a valid second attempt does not keep the old message. On
     * an empty field it raises the keyboard, focuses the field and sets the localized "please
     * enter reply" error, returning false.
     */
    private fun isValid(): Boolean {
        binding!!.etEnterReply.error = null
        if (Common.getEditTextStringSize(binding!!.etEnterReply) == 0) {
            showKeyboard()
            binding!!.etEnterReply.requestFocus()
            binding!!.etEnterReply.error =
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.please_enter_reply,
                    getString(R.string.please_enter_reply)
                )
            return false
        }
        return true
    }

    private fun initView() {
        mManageToolbar(
            binding!!.headerToolBarComplaintDetail,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.complaint_Details, getString(R.string.complaints_detail)),
            0,
            true,
            mContext,
            true
        )
        initAdapter()
    }

    private fun init() {
        initAdapter()
    }


    /**
     * Creates a new adapter over the shared list, with this fragment as its listener, in a
     * vertical linear layout.
     */
    private fun initAdapter() {
        myComplaintsDetailAdapter =
            MyComplaintsDetailAdapter(mContext!!, complaintsArrayList, this)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        binding!!.rvComplainDetailChat.layoutManager = manager
        binding!!.rvComplainDetailChat.adapter = myComplaintsDetailAdapter
    }


    /**
     * Despite its name, this requests the order detail for OrderId; the answer lands in
     * getOrderDetail.
     */
    private fun hitItemCountAPI() {
        val map: HashMap<String, Any> = java.util.HashMap()
        map["OrderId"] = OrderId
        viewModel!!.getOrderDetail(map)
    }

    /**
     * Also called again after a reply succeeds, so the thread is reloaded from the server rather
     * than patched locally.
     */
    private fun hitComplaintDetailAPI() {
        val map: HashMap<String, Any> = java.util.HashMap()
        map["Id"] = complaintsid
        viewModel!!.getComplainDetailChat(map)
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    /**
     * Refills the shared list in place, e.g. 5 messages give position 4. Hiding the progress and
     * scrolling run 200 ms later on the main looper, after the adapter has been notified, and they
     * read position at that time.
     */
    override fun onSuccess(complainDetailChat: Complaints) {
        mHandler = Handler()
        complaintsArrayList.clear()
        binding!!.tvComplaintsDetailId.text = "#" + complainDetailChat.orderNo
        binding!!.tvComplaintsDetailTitle.text = complainDetailChat.title
        binding!!.tvComplaintsDetailDescription.text = complainDetailChat.description
        complaintsArrayList.addAll(complainDetailChat.detailData)
        myComplaintsDetailAdapter!!.notifyDataSetChanged()
        position = complaintsArrayList.size - 1
        Handler(Looper.getMainLooper()).postDelayed({
            hideProgress()
            binding!!.rvComplainDetailChat.scrollToPosition(position)
        }, 200)
        // Status 1 shows the resolved label and hides the reply bar and check icon; status 0 does
        // the reverse. Any other value leaves the current visibility unchanged.
        if (complainDetailChat.status == 1) {
            binding!!.tvComplainResolve.visibility = View.VISIBLE
            binding!!.rvComplaintSend.visibility = View.GONE
            binding!!.ivCheck.visibility = View.GONE
        } else if (complainDetailChat.status == 0) {
            binding!!.tvComplainResolve.visibility = View.GONE
            binding!!.rvComplaintSend.visibility = View.VISIBLE
            binding!!.ivCheck.visibility = View.VISIBLE
        }
    }

    /**
     * Only stops the progress indicator; the failure message is not shown to the user.
     */
    override fun onFailure(message: String) {
        hideProgress()
    }

    /**
     * Fills the order summary; e.g. totalItems 3 shows "3 " followed by the items string. The
     * status colour is picked by exact string match against the AppConstants status values, and an
     * unmatched status keeps the view's existing colour.
     */
    override fun getOrderDetail(orders: Order) {
        hideProgress()
        binding!!.tvComplaintsDetailPrice.text = Common.addPriceSymbol(orders.totalAmount)
        binding!!.tvComplaintsDetailItemCount.text =
            orders.totalItems.toString() + " " + getString(R.string.items)
        binding!!.tvComplaintsDetailDate.text = orders.orderDateDesc
        binding!!.tvComplaintsDetailStatus.text = orders.statusDesc
        if (orders.statusDesc == AppConstants.ORDER_STATUS_CANCELLED) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_cancelled
                )
            )
        } else if (orders.statusDesc == AppConstants.ORDER_STATUS_PLACED) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_placed
                )
            )
        } else if (orders.statusDesc == AppConstants.ORDER_STATUS_CONFIRMED) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_confirmed
                )
            )
        } else if (orders.statusDesc == AppConstants.ORDER_STATUS_PROCESSING) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_processing
                )
            )
        } else if (orders.statusDesc == AppConstants.ORDER_STATUS_DISPATCH) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_dispatch
                )
            )
        } else if (orders.statusDesc == AppConstants.ORDER_STATUS_DELIVERED) {
            binding!!.tvComplaintsDetailStatus.setTextColor(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.status_delivered
                )
            )
        }


    }

    /**
     * Clears the input only after the server accepts the reply, so a failed send keeps the typed
     * text.
     */
    override fun onSuccessReplay(message: String) {
        hideProgress()
        hitComplaintDetailAPI()
        binding!!.etEnterReply.text.clear()
    }

    /**
     * Shows the localized confirmation, then pops this screen off the navigation back stack, so
     * the user returns to the previous screen.
     */
    override fun onSuccessCloseComplaint(message: String) {
        Toast.makeText(
            mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.complaintKey.complaint_Resolved,
                getString(R.string.complaint_resolved)
            ),
            Toast.LENGTH_SHORT
        ).show()
        hideProgress()
        Navigation.findNavController(requireView()).popBackStack()

    }


    /**
     * Fetches the input method service by its context name and asks it to show the soft keyboard
     * for the reply field.
     */
    private fun showKeyboard() {
        val imm = context?.getSystemService("input_method") as InputMethodManager
        imm.toggleSoftInput(2, 0)
    }

}
