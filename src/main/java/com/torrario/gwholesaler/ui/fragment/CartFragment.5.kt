package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.adapter.ItemCartAdapter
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
import org.kodein.di.android.x.kodein

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener,
    PaymentListener, GetUserProfile, ViewCartListener,
    DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener,
    TitleDialogWithListener, DefaultConformationDialogWithListener {

    override val kodein by kodein()

    private var binding: FragmentCartBinding? = null
    private var viewModel: ProductListViewModel? = null
    private lateinit var productListAdapter: ItemCartAdapter
    private val cartDetailsArrayList = ArrayList<CartDetail>()
    private val paymentMethodArrayList = ArrayList<Method>()
    private val mainHashMapPlaceOrder = HashMap<String, Any>()
    private var selectedPaymentMethod: Method? = null
    private var placeOrder: PlaceOrderData? = null
    private var myCart: Cart? = null
    private var isGiftOrderCheck: Boolean = false
    private var paymentTypeDialog: Dialog? = null
    private var userData: UserData? = null


    private fun hitApiGetPayment() {
        // Cached config with payment methods skips the network call. Otherwise the view model
        // fetches them, and the dialog is built when that result comes back.
        if (SharedPreferencesUtils.getConfigData(mContext!!) == null || SharedPreferencesUtils.getConfigData(
                mContext!!
            )!!.paymentMethods == null
        ) {
            viewModel!!.getPaymentMethods()
        } else {
            // The list is cleared before it is filled so that repeated calls do not duplicate
            // methods.
            paymentMethodArrayList.clear()
            paymentMethodArrayList.addAll(
                SharedPreferencesUtils.getConfigData(mContext!!)!!.paymentMethods!!
            )
            paymentDialogInIt()
        }
    }

    private fun hitWareHouseTimeSloat() {
        val hashMap = HashMap<String, Any>()
        // The default pincode string is parsed to Int, and a non-numeric value would throw here.
        hashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        viewModel!!.getWareHouseTimeSlot(hashMap)
    }


    public fun hitConfirmPaymentAPI(
        razorpayPaymentId: String?,
        jsonString: String
    ) {
        // The progress indicator is hidden before the confirm request is sent.
        hideProgress()
        val hashMap = HashMap<String, Any>()
        // placeOrder must already hold the placed order, because the payment is confirmed against
        // its orderId.
        hashMap["OrderId"] = placeOrder!!.orderId
        // A null payment id becomes the text "null" through toString rather than an empty value.
        hashMap["PaymentId"] = razorpayPaymentId.toString()
        hashMap["PaymentResponseJson"] = jsonString
        viewModel!!.confirmPayment(hashMap)
    }


    private fun selectPaymentDialog() {
        // Order of cases: one method is chosen automatically, no methods sends id 0, and two or
        // more go through the wallet and gift checks.
        if (paymentMethodArrayList.size == 1) {
            selectedPaymentMethod = paymentMethodArrayList[0]
            mainHashMapPlaceOrder["PaymentMethodId"] = selectedPaymentMethod!!.methodId
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else if (paymentMethodArrayList.size == 0) {
            mainHashMapPlaceOrder["PaymentMethodId"] = 0
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else {
            if (binding!!.checkBoxSelectMyWallet.isChecked) {
                // When the wallet is ticked and the static promo code is a cashback type, no order
                // is placed here. The dialog only lets the user drop "PromoCode" from the pending
                // order map, and the order must be placed again afterwards.
                if (AppConstants.selectedStaticPromoCode != null && AppConstants.selectedStaticPromoCode!!.promoCodeType == AppConstants.PROMO_CODE_CASHBACK) {
                    val dialog =
                        AlertDialog.Builder(mContext!!, R.style.MyAlertDialogStyle)
                            .setTitle(
                                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.alert1,
                                    getString(R.string.alert)
                                )
                            )
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        dialog.setMessage(getString(R.string.remove_wallet_promo_code))
                            .setCancelable(false)
                            .setPositiveButton(
                                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.ok,
                                    mContext!!.getString(R.string.ok)
                                ),
                                object : DialogInterface.OnClickListener {
                                    override fun onClick(di: DialogInterface?, i: Int) {
                                        di?.dismiss()
                                        // This only removes the key from mainHashMapPlaceOrder.
                                        // AppConstants.selectedStaticPromoCode is left set, so the
                                        // same check fires again on the next attempt.
                                        mainHashMapPlaceOrder.remove("PromoCode")
                                    }

                                })
                            .setNegativeButton(
                                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.cancel,
                                    mContext!!.getString(R.string.cancel)
                                ),
                                DialogInterface.OnClickListener { di, _ -> di.dismiss() }
                            )
                    }
                    val alert = dialog.create()
                    // Setting cancelable on the created dialog as well keeps back-press and
                    // outside taps from closing it on every SDK level, including those where the
                    // builder branch above is skipped.
                    alert.setCancelable(false)
                    alert.show()
                } else {
                    // Wallet balance covers the cart total
                    if (myCart!!.totalAmount < userData!!.walletBalance) {
                        // Method id 2 is sent directly, without looking it up in
                        // paymentMethodArrayList, so it is placed even if no such method is in the
                        // list.
                        mainHashMapPlaceOrder["PaymentMethodId"] = 2
                        viewModel!!.placeOrder(mainHashMapPlaceOrder)
                    } else {
                        if (isGiftOrderCheck) {
                            // "PaymentMethodId" is set to 1 before checking whether method 1
                            // exists. If the dialog opens instead, the map already holds 1 until
                            // the user's choice replaces it.
                            mainHashMapPlaceOrder["PaymentMethodId"] = 1
                            var isExist = false
                            for (method in paymentMethodArrayList) {
                                if (method.methodId == 1) {
                                    selectedPaymentMethod = method
                                    isExist = true
                                    break
                                }
                            }
                            if (isExist) {
                                viewModel!!.placeOrder(mainHashMapPlaceOrder)
                            } else {
                                paymentTypeDialog?.show()
                            }
                        } else {
                            paymentTypeDialog?.show()
                        }
                    }
                }
            } else {
                if (isGiftOrderCheck) {
                    mainHashMapPlaceOrder["PaymentMethodId"] = 1
                    var isExist = false
                    for (method in paymentMethodArrayList) {
                        if (method.methodId == 1) {
                            selectedPaymentMethod = method
                            isExist = true
                            break
                        }
                    }
                    if (isExist) {
                        viewModel!!.placeOrder(mainHashMapPlaceOrder)
                    } else {
                        paymentTypeDialog?.show()
                    }
                } else {
                    paymentTypeDialog?.show()
                }
            }
        }
    }


    private fun productModelConvertToCart() {
        try {
            // The list is rebuilt from the locally stored cart each time, and the adapter shares
            // this same list instance.
            cartDetailsArrayList.clear()
            var totalAmount = 0.0
            for (j in 0 until SharedPreferencesUtils.getCartListData(mContext).size) {
                val value = SharedPreferencesUtils.getCartListData(mContext)[j]

                val cartData = CartDetail()

                cartData.productId = value.id

                if (value.images != null && value.images.size > 0)
                    // Only the first image is shown, and products with no images keep the default
                    // image.
                    cartData.productImage = value.images.get(0)

                cartData.productName = value.name
                // Every stored product must have a selected variant. A null variant throws, and
                // the catch below then leaves the total and promo display as they were.
                cartData.productUOMId = value.selectedProductVariant!!.uomBasedOn
                cartData.productUOMTypeId = value.selectedProductVariant!!.uomTypeId
                cartData.productUOMType = value.selectedProductVariant!!.uomType
                cartData.orderMaximumQuantity = value.orderMaximumQuantity
                cartData.orderMinimumQuantity = value.orderMinimumQuantity
                cartData.quantity = value.totalUnit
                cartData.isProductAvailable = value.isProductAvailable

                cartData.sellPrice = value.selectedProductVariant!!.sellPrice
                cartData.unit = value.selectedProductVariant!!.unit

                // Line total is sell price times quantity. For example, 2 units at 50.0 add 100.0
                // to the total.
                totalAmount += (cartData.sellPrice * cartData.quantity)
                cartDetailsArrayList.add(cartData)
            }

            binding!!.tvTotalAmount.text = Common.addPriceSymbol(totalAmount)
            // The delivery-fee row is hidden for the locally built cart.
            binding!!.llLayDeliveryFee.visibility = View.GONE
            handlePromoCode()
        } catch (ignored: Exception) {
        }
    }

    private fun hitApi() {
        val hashMap = HashMap<String, Any>()
        hashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        hashMap["UserId"] = userData!!.id
        // The second argument is 0 for this cart request.
        viewModel!!.viewCart(hashMap, 0)
    }


    private fun initAdapter() {
        productListAdapter = ItemCartAdapter(
            mContext!!,
            cartDetailsArrayList,
            this,
            viewModel
        )
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rvMyCart.layoutManager = layoutManager
        binding!!.rvMyCart.adapter = productListAdapter
    }
}
