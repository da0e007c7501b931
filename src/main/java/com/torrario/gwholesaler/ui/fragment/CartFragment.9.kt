package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.adapter.DeliverySlotAdapter
import com.torrario.gwholesaler.ui.adapter.PaymentTypeAdapter
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import org.kodein.di.KodeinAware

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
    DialogCancelledOrderListener,
    DefaultAlertDialogWithTitleListener, TitleDialogWithListener,
    DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    //variable declaration
    private var binding: FragmentCartBinding? = null
    private val timeSlotsArrayList = ArrayList<TimeSlot>()
    private var paymentTypeDialog: Dialog? = null
    private var timeSlotDialog: Dialog? = null
    private lateinit var deliverySlotAdapter: DeliverySlotAdapter
    private lateinit var paymentTypeAdapter: PaymentTypeAdapter
    private var minimumQuantityDialog: Dialog? = null
    private var selectedTomeSlot: TimeSlot? = null

    private var mSelectedDeliverySlotTime: String? = ""
    private val paymentMethodArrayList = ArrayList<Method>()


    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
        hideProgress()
        timeSlotsArrayList.clear()
        timeSlotsArrayList.addAll(timeSlots)
        // With a single slot there is nothing else to choose, so the control that opens the slot
        // list is hidden.
        if (timeSlotsArrayList.size == 1) {
            binding!!.llLayNextDeliverySlotBackArrow.visibility = View.GONE
        } else {
            binding!!.llLayNextDeliverySlotBackArrow.visibility = View.VISIBLE
        }
        // Passing false builds the dialog and its adapter without showing it; it is shown later
        // when the user asks for the slot list.
        selectWareHouseTimeSlot(false)
    }

    /* -------------------------------------------------------------------------- */
    /* --------------------- Select Delivery Slot Dialog ------------------------ */
    /* -------------------------------------------------------------------------- */

    override fun onSelectedTimeSlot(timeSlots: TimeSlot) {
        selectedTomeSlot = timeSlots
        // This "date - start end" text is overwritten at once by setDeliveryAdapter below, which
        // formats it as "date: start to end".
        mSelectedDeliverySlotTime =
            timeSlots.deliveryDate + " - " + timeSlots.deliveryStartTime + " " + timeSlots.deliveryEndTime


        binding!!.tvDeliverySlot.text =
            (timeSlots.deliveryDate + " - " + timeSlots.deliveryStartTime + " " + timeSlots.deliveryEndTime)
        // Dismisses before rebuilding; the adapter is attached to the same dialog's RecyclerView,
        // so the next open shows the new selection.
        timeSlotDialog!!.dismiss()
        // Rebuilds the adapter so the list marks the newly picked slot; selectedTomeSlot is
        // already non-null here, so the else branch runs.
        setDeliveryAdapter()

    }

    override fun onFailureAPI(toString: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, toString)
    }

    override fun onFailureAPIViewCart(toString: String) {
        try {
            hideProgress()
            // A fresh dialog per failure; the click handlers capture this local, not a field, so
            // each one dismisses its own dialog.
            var commonDialog: Dialog? = null
            commonDialog = Dialog(mContext!!, R.style.CustomDialog)
            // Not cancelable, so back or an outside tap cannot skip the cart reset done in the
            // button handlers.
            commonDialog!!.setCancelable(false)
            commonDialog!!.setContentView(R.layout.dialog_common_alret_dialog)
            commonDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).setText(toString)
            commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk).text =
                AppConstants.LANGUAGE_KEY_MODEL?.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.ok, getString(R.string.ok)
                )
            commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk)
                .setOnClickListener {
                    commonDialog!!.dismiss()
                    // Either way of closing the dialog drops the cart session and leaves this
                    // screen, so the user never stays on a cart the server rejected.
                    SharedPreferencesUtils.clearCartSessionData(mContext)
                    Navigation.findNavController(requireView()).popBackStack()
                }
            commonDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert)
                .setOnClickListener {
                    commonDialog!!.dismiss()
                    SharedPreferencesUtils.clearCartSessionData(mContext)
                    Navigation.findNavController(requireView()).popBackStack()
                }

            if (commonDialog != null && !commonDialog!!.isShowing) {
                commonDialog!!.show()
            }
        } catch (e: Exception) {
        }
    }

    private fun selectWareHouseTimeSlot(isShow: Boolean) {
        // A new dialog replaces the field each call; the old one is not dismissed here.
        timeSlotDialog = Dialog(mContext!!, R.style.CustomDialog)
        timeSlotDialog!!.setCancelable(true)
        timeSlotDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        // The dialog layout is shared with the payment-type picker, so the unused title view is
        // hidden and the heading set per use.
        timeSlotDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility = View.GONE
        timeSlotDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).text =
            AppConstants.LANGUAGE_KEY_MODEL?.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.availble_time, getString(R.string.availble_time)
            )
        setDeliveryAdapter()
    }

    private fun paymentDialogInIt() {
        paymentTypeDialog = Dialog(mContext!!, R.style.CustomDialog)
        paymentTypeDialog!!.setCancelable(true)
        // Reuses the delivery-slot layout, so the payment list lives in the view with id
        // rvDeliverySlot.
        paymentTypeDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        paymentTypeDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility = View.GONE
        paymentTypeDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).text =
            AppConstants.LANGUAGE_KEY_MODEL?.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.select_payment_type,
                getString(R.string.select_payment_type)
            )
        initPaymentTypeAdapter()
    }

    //delivery slot adapter
    private fun setDeliveryAdapter() {
        if (selectedTomeSlot == null) {
            // First load, or no slot picked yet: defaults to the first slot, so an empty timeSlots
            // list throws IndexOutOfBoundsException here.
            selectedTomeSlot = timeSlotsArrayList[0]
            mSelectedDeliverySlotTime =
                timeSlotsArrayList[0].deliveryDate + ": " + timeSlotsArrayList[0].deliveryStartTime + " to " + timeSlotsArrayList[0].deliveryEndTime
            binding!!.tvDeliverySlot.text =
                timeSlotsArrayList[0].deliveryDate + ": " + timeSlotsArrayList[0].deliveryStartTime + " to " + timeSlotsArrayList[0].deliveryEndTime
        } else {
            mSelectedDeliverySlotTime =
                selectedTomeSlot!!.deliveryDate + ": " + selectedTomeSlot!!.deliveryStartTime + " to " + selectedTomeSlot!!.deliveryEndTime
            binding!!.tvDeliverySlot.text =
                selectedTomeSlot!!.deliveryDate + ": " + selectedTomeSlot!!.deliveryStartTime + " to " + selectedTomeSlot!!.deliveryEndTime

        }
        // The adapter takes the non-null selected slot, so it must be set above before this call.
        deliverySlotAdapter = DeliverySlotAdapter(
            mContext!!, timeSlotsArrayList, this, selectedTomeSlot!!
        )
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        timeSlotDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).layoutManager =
            layoutManager
        timeSlotDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot)
            .adapter = deliverySlotAdapter
    }

    private fun initPaymentTypeAdapter() {
        paymentTypeAdapter = PaymentTypeAdapter(
            mContext!!, paymentMethodArrayList, this
        )
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        paymentTypeDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).layoutManager =
            layoutManager
        paymentTypeDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot)
            .adapter = paymentTypeAdapter
    }

    /**
     * The mContext parameter shadows the fragment field, so this dialog uses whatever context the
     * caller passes.
     */
    private fun openMinimumAlertDialog(mContext: Context, text: String) {

        minimumQuantityDialog = Dialog(mContext, R.style.CustomDialog)
        // Not cancelable; only the OK button dismisses it, since the close icon is hidden below.
        minimumQuantityDialog!!.setCancelable(false)
        minimumQuantityDialog!!.setContentView(R.layout.dialog_common_alret_dialog)
        minimumQuantityDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).setText(text)
        // Allows up to ten lines so long minimum-quantity messages are not cut off.
        minimumQuantityDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).maxLines = 10
        minimumQuantityDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert).visibility =
            View.GONE
        minimumQuantityDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk).text =
            AppConstants.LANGUAGE_KEY_MODEL?.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.ok, mContext.getString(R.string.ok)
            )
        minimumQuantityDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk)
            .setOnClickListener {
                minimumQuantityDialog!!.dismiss()
            }
        minimumQuantityDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert)
            .setOnClickListener {
                minimumQuantityDialog!!.dismiss()
            }
        // Guards against showing the same dialog twice; the null check always passes since the
        // dialog was just created.
        if (minimumQuantityDialog != null && !minimumQuantityDialog!!.isShowing) {
            minimumQuantityDialog!!.show()
        }
    }

}
