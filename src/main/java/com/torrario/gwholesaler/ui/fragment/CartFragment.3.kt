package com.torrario.gwholesaler.ui.fragment

import android.os.Build
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductPassDataWithoutLogin
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import org.kodein.di.KodeinAware

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
    DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener, TitleDialogWithListener,
    DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {
    private var binding: FragmentCartBinding? = null
    private var viewModel: ProductListViewModel? = null
    private var myCart: Cart? = null
    private var placeOrder: PlaceOrderData? = null
    private var isGiftOrderCheck = false
    private var productArrayList: ArrayList<ProductDetailProduct> = ArrayList()
    private val cartDetailsArrayList: ArrayList<CartDetail> =
        ArrayList()
    private var selectedTomeSlot: TimeSlot? = null
    /**
     * Reused across attempts; each call to clickToPlaceOrder overwrites every key it sets.
     */
    private val mainHashMapPlaceOrder: HashMap<String, Any?> = HashMap()
    private var userData: UserData? = null

    /**
     * cart without login
     */
    private fun viewCartWithoutLogin() {
        productArrayList.clear()
        productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext) as Collection<ProductDetailProduct>)
        val mainHashMap = HashMap<String, Any?>()
        // Requests without login use the default pin code instead of a user address.
        mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        val dataArray: ArrayList<ProductPassDataWithoutLogin> = ArrayList()
        // Only items marked available are sent; each keeps its quantity, sell price and unit.
        for (i in 0 until cartDetailsArrayList.size) {
            val cartDetail = cartDetailsArrayList[i]
            if (cartDetail.isProductAvailable) {
                val data = ProductPassDataWithoutLogin()
                data.productId = cartDetail.productId
                data.productUOMId = cartDetail.productUOMId
                data.productUOMTypeId = cartDetail.productUOMTypeId
                data.quantity = cartDetail.quantity
                data.price = cartDetail.sellPrice
                data.unit = cartDetail.unit
                dataArray.add(data)
            }
        }

        mainHashMap["CartDetails"] = dataArray

        viewModel!!.viewCartWithoutLogin(mainHashMap)
    }

    /**
     * place order
     */
    private fun placeOrder() {
        // Does nothing while no cart has been loaded.
        myCart?.let {
            if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                val addressData =
                    SharedPreferencesUtils.getDeliverySelectedData(mContext)!!
                // A 0.0 latitude and 0.0 longitude together count as an unset location; one
                // non-zero coordinate is enough to pass.
                if (addressData.lat != 0.0 || addressData.long != 0.0) {
                    if (myCart!!.warehouseLatitude != 0.0 || myCart!!.warehouseLongitude != 0.0) {

                        // Distance is truncated to whole kilometres, so 5.9 km compares as 5
                        // against deliveryRegionDistance.
                        val delAddressForDistance = Common.getDistanceFromInKM(
                            addressData.lat, addressData.long,
                            myCart!!.warehouseLatitude, myCart!!.warehouseLongitude
                        ).toInt()

                        // The address lookup, and the order that follows from it, only starts when
                        // the delivery point lies within the warehouse's delivery radius.
                        if (delAddressForDistance <= (myCart!!.deliveryRegionDistance)) {
                            viewModel!!.getAddressFromGoogle(
                                addressData.lat,
                                addressData.long,
                                myCart!!
                            )
                        } else {
                            Common.openCommonAlertDialogWithTitle(
                                mContext!!,
                                getString(R.string.please_change_address),
                                getString(R.string.select_delivery_location_is_not_in_rangle)
                            )
                        }
                    } else {
                        Toast.makeText(
                            mContext,
                            getString(R.string.address_not_in_range),
                            Toast.LENGTH_SHORT
                        )
                            .show()
                    }
                } else {
                    Toast.makeText(
                        mContext,
                        getString(R.string.address_not_in_range),
                        Toast.LENGTH_SHORT
                    )
                        .show()
                }
            } else {
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    mContext!!, R.style.MyAlertDialogStyle
                )
                builder.setTitle(
                    AppConstants.LANGUAGE_KEY_MODEL!!.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL!!.alert1,
                        getString(R.string.alert)
                    )
                )
                // Below Android N the dialog gets a title but no message or button, and with
                // cancelling turned off it cannot be dismissed.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    builder.setMessage(
                        AppConstants.LANGUAGE_KEY_MODEL!!.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL!!.addressKey.add_Delivery_Loc,
                            getString(R.string.toast_select_delivery_location)
                        )
                    )
                        .setCancelable(false).setPositiveButton(
                            AppConstants.LANGUAGE_KEY_MODEL!!.checkAndGetValueByValue(
                                AppConstants.LANGUAGE_KEY_MODEL!!.ok, getString(R.string.ok)
                            )
                        ) { dialog, _ ->
                            dialog.dismiss()
                            // Sends the user to address selection with -1 and CART_SCREEN so the
                            // chosen address can lead back to the cart.
                            NavHostFragment.findNavController(this@CartFragment).navigate(
                                CartFragmentDirections.actionCartFragmentToExistAddressListFragment(
                                    -1,
                                    AppConstants.CART_SCREEN
                                )
                            )
                        }
                }

                val alert = builder.create()
                // Set again on the built dialog because the builder only sets it inside the
                // Android N branch.
                alert.setCancelable(false)
                alert.show()
                // Must follow show(); the window layout is applied to the shown dialog to make it
                // full width.
                alert.window!!.setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * click to place order
     */
    private fun clickToPlaceOrder() {
        // Every value below uses !!, so isValidatePlaceOrder is expected to ensure a user, a
        // delivery address and a time slot exist.
        if (isValidatePlaceOrder()) {
            mainHashMapPlaceOrder["UserId"] = userData!!.id
            mainHashMapPlaceOrder["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
            mainHashMapPlaceOrder["CustAddressId"] =
                SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.id
            mainHashMapPlaceOrder["EstimatedDeliveryDate"] =
                selectedTomeSlot!!.deliveryDate
            mainHashMapPlaceOrder["IsThisGiftOrder"] = isGiftOrderCheck
            mainHashMapPlaceOrder["WarehousDeliverySlotId"] = selectedTomeSlot!!.id
            mainHashMapPlaceOrder["IsWalletPayment"] =
                binding!!.checkBoxSelectMyWallet.isChecked

            val productArray: ArrayList<ProductPassData> = ArrayList()
            // Only session cart items whose productId matches an available entry in
            // cartDetailsArrayList are sent; the break keeps one entry per session item even if
            // the product appears twice in the list.
            for (i in 0 until SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails.size) {
                val data = SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails[i]
                for (j in 0 until cartDetailsArrayList.size) {
                    if (data.productId == cartDetailsArrayList[j].productId && cartDetailsArrayList[j].isProductAvailable) {
                        val product = ProductPassData()
                        val addToArray = Common.productPassDataToCartDetail(product, data)
                        productArray.add(addToArray)
                        break
                    }
                }
            }
            mainHashMapPlaceOrder["OrderDetails"] = productArray

            var count = 0
            var message = java.lang.StringBuilder()
            for (i in 0 until productArray.size) {
                val data = productArray[i]
                // An item below its orderMinimumQuantity is raised to that minimum in the outgoing
                // list and counted; any such item stops the order here and lists the names in a
                // dialog instead of opening payment.
                if (data.orderMinimumQuantity > data.quantity) {
                    count++
                    data.quantity = data.orderMinimumQuantity
                    productArray[i] = data
                    message.append("'" + data.name + "' must have " + data.orderMinimumQuantity + data.productUOMType + " quantity\n")
                }
            }
            if (count > 0) {
                openMinimumAlertDialog(
                    mContext!!,
                    message.toString().substring(0, message.toString().length - 1)
                )
            } else if (productArray.size > 0) {
                selectPaymentDialog()
            } else {
                Common.openCommonAlertDialog(
                    mContext!!,
                    AppConstants.LANGUAGE_KEY_MODEL!!.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL!!.orderKey.alert_no_items_are_avialble,
                        getString(R.string.alert_no_items_are_avialble)
                    )
                )
            }
        }
    }

}
