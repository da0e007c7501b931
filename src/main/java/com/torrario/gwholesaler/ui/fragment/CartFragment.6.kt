package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.DEFAULT_PINCODE
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.payment.GetPaymentData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import org.kodein.di.KodeinAware

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener,
        PaymentListener, DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener,
        TitleDialogWithListener, DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    /**
     * Nullable and accessed with !!, so it must be set before any handler that reads the wallet
     * checkbox runs.
     */
    private var binding: FragmentCartBinding? = null
    var isGiftOrderCheck: Boolean = false
    private val cartDetailsArrayList = ArrayList<CartDetail>()

    var userData: UserData? = null
    var selectedTomeSlot: TimeSlot? = null
    /**
     * Kept as a field and reused, so keys written for one attempt stay in the map for the next;
     * each attempt overwrites the same keys.
     */
    private val mainHashMapPlaceOrder = HashMap<String, Any>()
    private val paymentMethodArrayList = ArrayList<Method>()

    private fun addressDialog(
        address: String,
        isChangeLocation: Boolean
    ) {
        // The dialog is not cancelable, so it closes only through the close icon or one of the two
        // buttons, each of which dismisses it first.
        val dialogAddressChange = Dialog(mContext!!, R.style.CustomDialog)
        dialogAddressChange.setCancelable(false)
        dialogAddressChange.setContentView(R.layout.dialog_location_confirmation_alert)

        val ivCloseLocation = dialogAddressChange.findViewById<ImageView>(R.id.ivCloseLocationAddress)
        ivCloseLocation.setOnClickListener {
            dialogAddressChange.dismiss()
        }
        val tvLocationAddress = dialogAddressChange.findViewById<TextView>(R.id.tvLocationAddress)
        tvLocationAddress.text = "" + address
        val tvTitleLocation = dialogAddressChange.findViewById<TextView>(R.id.tvTitleLocation)
        tvTitleLocation.text =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.orderKey.do_you_want_to_location_for_this_delivery,
                        getString(R.string.do_you_want_to_location_for_this_delivery)
                )

        // In change-location mode the same two buttons are relabelled: btnConformOrder becomes
        // "No" and btnChangeLocation becomes "Yes", so both click handlers below serve both modes.
        if (isChangeLocation) {
            val btnNo = dialogAddressChange.findViewById<AppCompatButton>(R.id.btnConformOrder)
            btnNo.text =
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.no,
                            getString(R.string.no)
                    )
            val btnYes = dialogAddressChange.findViewById<AppCompatButton>(R.id.btnChangeLocation)
            btnYes.text =
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.yes,
                            getString(R.string.yes)
                    )


        } else {
            val btnChangeLocation =
                    dialogAddressChange.findViewById<AppCompatButton>(R.id.btnChangeLocation)
            btnChangeLocation.text =
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.orderKey.change_Address,
                            getString(R.string.change_address)
                    )

            val btnConformOrder =
                    dialogAddressChange.findViewById<AppCompatButton>(R.id.btnConformOrder)
            btnConformOrder.text =
                    LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            LANGUAGE_KEY_MODEL.orderKey.place_Order,
                            getString(R.string.place_order)
                    )

        }

        dialogAddressChange.findViewById<AppCompatButton>(R.id.btnConformOrder).setOnClickListener {
            dialogAddressChange.dismiss()
            // The confirm button places the order only in the non-change-location mode; in
            // change-location mode it acts as "No" and only closes the dialog.
            if (!isChangeLocation) {
                if (isValidatePlaceOrder()) {
                    // Validation has already ensured a delivery address and a time slot exist, so
                    // the non-null assertions on those two cannot fail here; userData and binding
                    // are still asserted as they stand.
                    mainHashMapPlaceOrder["UserId"] = userData!!.id
                    // The pincode is always the default constant, not a value taken from the
                    // selected address.
                    mainHashMapPlaceOrder["PinCode"] = DEFAULT_PINCODE.toInt()
                    mainHashMapPlaceOrder["CustAddressId"] = SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.id
                    mainHashMapPlaceOrder["EstimatedDeliveryDate"] = selectedTomeSlot!!.deliveryDate
                    mainHashMapPlaceOrder["IsThisGiftOrder"] = isGiftOrderCheck
                    mainHashMapPlaceOrder["WarehousDeliverySlotId"] = selectedTomeSlot!!.id
                    mainHashMapPlaceOrder["IsWalletPayment"] = binding!!.checkBoxSelectMyWallet.isChecked

                    // Only session cart items that are still available are sent with the order
                    val dataList = ArrayList<ProductPassData>()
                    // The outer loop walks the stored session cart and the inner loop looks each
                    // entry up in the loaded cart details by product id. Quantities and prices
                    // come from the session entry, while availability comes from the loaded
                    // details.
                    for (i in 0 until SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails.size) {
                        val cartData =
                                SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails[i]
                        for (j in 0 until cartDetailsArrayList.size) {
                            if (cartData.productId == cartDetailsArrayList[j].productId && cartDetailsArrayList[j].isProductAvailable) {
                                val productPassData = ProductPassData()
                                productPassData.productId = cartData.productId
                                productPassData.productUOMId = cartData.productUOMId
                                productPassData.productUOMTypeId = cartData.productUOMTypeId
                                productPassData.quantity = cartData.quantity
                                productPassData.orderMaximumQuantity = cartData.orderMaximumQuantity
                                productPassData.orderMinimumQuantity = cartData.orderMinimumQuantity
                                productPassData.sellPrice = cartData.sellPrice
                                productPassData.unit = cartData.unit
                                productPassData.name = cartData.productName
                                dataList.add(productPassData)
                                // Stops at the first match, so each session entry is added at most
                                // once, even if the same product id appears more than once in the
                                // loaded details.
                                break
                            }

                        }
                    }
                    mainHashMapPlaceOrder["OrderDetails"] = dataList
                    val errorMessage = StringBuilder()
                    var isValidate = 0
                    for (validate in 0 until dataList.size) {
                        // A product fails this check when its cart quantity is below its order
                        // minimum; each failure adds one line to the message and is counted in
                        // isValidate.
                        if (dataList[validate].orderMinimumQuantity > dataList[validate].quantity) {
                            isValidate += 1
                            dataList[validate].quantity = dataList[validate].orderMaximumQuantity
                            errorMessage.append(
                                    "'" + dataList[validate].name + "' must have " + dataList[validate].orderMinimumQuantity + "" + dataList[validate].productUOMType + " quantity\n"
                            )
                        }
                    }

                    when {
                        // Any minimum-quantity failure takes priority: the alert is shown and the
                        // payment dialog is not opened, even if other items are valid. The
                        // substring drops the trailing newline of the last appended line.
                        isValidate > 0 -> {
                            openMinimumAlertDialog(mContext!!,
                                    errorMessage.toString().substring(0, errorMessage.toString().length - 1))
                        }
                        // Reached only when every sent item meets its minimum; an empty list means
                        // no session cart item matched an available product, so the user is told
                        // nothing can be ordered.
                        dataList.size > 0 -> {
                            selectPaymentDialog()
                        }
                        else -> {

                            Common.openCommonAlertDialog(mContext!!, LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    LANGUAGE_KEY_MODEL.orderKey.alert_no_items_are_avialble,
                                    getString(R.string.alert_no_items_are_avialble)
                            ))
                        }
                    }
                }

            }

        }
        dialogAddressChange.findViewById<AppCompatButton>(R.id.btnChangeLocation)
                .setOnClickListener {
                    dialogAddressChange.dismiss()
                    try {
                        // -1 is passed when neither a selected delivery address nor a saved
                        // delivery location exists.
                        var addId = -1
                        // The selected delivery address wins over the saved delivery location when
                        // both are present.
                        if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                            addId = SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.id
                        } else {
                            if (SharedPreferencesUtils.getDeliveryLocation(
                                            mContext
                                    ) != null

                            ) {
                                addId = SharedPreferencesUtils.getDeliveryLocation(
                                        mContext
                                )!!.id
                            }

                        }

                            NavHostFragment.findNavController(this).navigate(
                                    CartFragmentDirections.actionCartFragmentToExistAddressListFragment(
                                            addId,
                                            AppConstants.CART_SCREEN
                                    )
                            )

                    } catch (e: Exception) {
                    }
                }
        // Guards against calling show on a dialog that is already visible.
        if (!dialogAddressChange.isShowing) {
            dialogAddressChange.show()
        }
    }

    /**
     * Checks run in order: a missing delivery address is reported before a missing time slot, and
     * only the first failure shows a toast.
     */
    private fun isValidatePlaceOrder(): Boolean {

        return when {
            SharedPreferencesUtils.getDeliverySelectedData(mContext) == null -> {
                Common.mShowToast(mContext!!, getString(R.string.toast_select_delivery_location))
                false
            }
            selectedTomeSlot == null -> {
                Common.mShowToast(mContext!!, getString(R.string.please_select_time_slot))
                false
            }
            else -> {
                true
            }
        }

    }

    override fun onStarted() {
        showProgress(false,17)
    }

    /**
     * The stored place-order data is removed only when it is non-null; the success popup is shown
     * before the notification is deleted.
     */
    override fun onSuccessConfirmPayment() {
        hideProgress()

        if (AppConstants.STATIC_PLACE_ORDER_DATA != null)
            SharedPreferencesUtils.removePlaceOrderData(AppConstants.STATIC_PLACE_ORDER_DATA!!, mContext)
        mShowSuccessfullyPlaceOrderPopup()
        Common.deleteNotification(mContext!!, AppConstants.STATIC_PLACE_ORDER_DATA!!)
    }

    /**
     * The toast is shown before the progress is hidden; both always run on failure.
     */
    override fun onFailure(message: String) {
        Common.mShowToast(mContext!!, message)
        hideProgress()
    }

    /**
     * The list is cleared before refilling, so repeated fetches replace the methods instead of
     * appending duplicates, and the dialog is built only after the list is filled.
     */
    override fun onGetPaymentMethods(data: GetPaymentData) {
        hideProgress()
        paymentMethodArrayList.clear()
        paymentMethodArrayList.addAll(data.methods)
        paymentDialogInIt()
    }

}
