package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.widget.Toast

import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.ui.activities.HomeActivity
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

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
        DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener, TitleDialogWithListener,
        DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    private var viewModel: ProductListViewModel? = null
    private lateinit var productListAdapter: ItemCartAdapter

    private var paymentTypeDialog: Dialog? = null

    //Place OrderData
    var placeOrder: PlaceOrderData? = null
    private var selectedPaymentMethod: Method? = null
    var myCart: Cart? = null
    private var userData: UserData? = null
    private var productArrayList = ArrayList<ProductDetailProduct>()
    private val mainHashMapPlaceOrder = HashMap<String, Any>()

    /**
     * Order of checks: no promo places the order straight away; otherwise validPaymentMethodId is
     * tried first, then paymentMethodId, and only a non-empty one is used. The chosen method id
     * must appear in it as a substring, or the user is asked how to proceed.
     */
    override fun onSelectPaymentMethod(paymentMethod: Method) {
        paymentTypeDialog!!.dismiss()

        selectedPaymentMethod = paymentMethod
        mainHashMapPlaceOrder["PaymentMethodId"] = paymentMethod.methodId

        if (AppConstants.selectedStaticPromoCode == null) {
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else if (AppConstants.selectedStaticPromoCode!!.validPaymentMethodId != null && AppConstants.selectedStaticPromoCode!!.validPaymentMethodId != "") {
            if (AppConstants.selectedStaticPromoCode!!.validPaymentMethodId!!.contains(paymentMethod.methodId.toString())) {
                // A promo entry carries either a promo code or a voucher number; the promo code
                // wins when both are non-empty.
                if (AppConstants.selectedStaticPromoCode!!.promoCode != null && AppConstants.selectedStaticPromoCode!!.promoCode != "") {
                    mainHashMapPlaceOrder["PromoCode"] = AppConstants.selectedStaticPromoCode!!.promoCode
                } else {
                    mainHashMapPlaceOrder["VoucherNo"] = AppConstants.selectedStaticPromoCode!!.voucherNo
                }
                viewModel!!.placeOrder(mainHashMapPlaceOrder)
            } else {
                promoCodeOrPaymentMethodDifferentAlert()
            }
        } else if (AppConstants.selectedStaticPromoCode!!.paymentMethodId != null && AppConstants.selectedStaticPromoCode!!.paymentMethodId != "") {
            if (AppConstants.selectedStaticPromoCode!!.paymentMethodId!!.contains(paymentMethod.methodId.toString())) {
                if (AppConstants.selectedStaticPromoCode!!.promoCode != null && AppConstants.selectedStaticPromoCode!!.promoCode != "") {
                    mainHashMapPlaceOrder["PromoCode"] = AppConstants.selectedStaticPromoCode!!.promoCode
                } else {
                    mainHashMapPlaceOrder["VoucherNo"] = AppConstants.selectedStaticPromoCode!!.voucherNo
                }
                viewModel!!.placeOrder(mainHashMapPlaceOrder)
            } else {
                promoCodeOrPaymentMethodDifferentAlert()
            }
        } else {
            promoCodeOrPaymentMethodDifferentAlert()
        }
    }

    /**
     * Gives a choice when the promo does not allow the chosen payment method. Taps are matched by
     * comparing the item text, so the three labels must stay distinct.
     */
    private fun promoCodeOrPaymentMethodDifferentAlert() {
        val dialogSelectPayment = arrayOf<CharSequence>(
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.change_Promo, getString(R.string.change_promo_code)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.order_Without_Promo, getString(R.string.place_order_without_promo_code)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.cancel, getString(R.string.cancel))
        )
        val builder = android.app.AlertDialog.Builder(mContext)
        builder.setTitle(AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.promo_Error_Payment_Method, getString(R.string.alert_promo_code_payment_method)))
        builder.setItems(dialogSelectPayment) { di, i ->
            if (dialogSelectPayment[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.cancel, getString(R.string.cancel))) {
                di.dismiss()
            } else if (dialogSelectPayment[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.order_Without_Promo, getString(R.string.place_order_without_promo_code))) {
                di.dismiss()
                // mainHashMapPlaceOrder already holds PaymentMethodId but no promo key, because
                // the key is only written once a match is found.
                viewModel!!.placeOrder(mainHashMapPlaceOrder)
            } else if (dialogSelectPayment[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.change_Promo, getString(R.string.change_promo_code))) {
                // subTotal is passed as a string; myCart must be set before this dialog can
                // appear.
                NavHostFragment.findNavController(this).navigate(
                        CartFragmentDirections.actionCartFragmentToPromoCodeListFragment(myCart!!.subTotal.toString())
                )
            }
        }
        builder.show()
    }

    /**
     * Clears the static promo and removes the saved pending order, then restarts HomeActivity.
     */
    override fun cancelOrder() {
        (mContext as Activity).finish()
        AppConstants.selectedStaticPromoCode = null
        if (AppConstants.STATIC_PLACE_ORDER_DATA != null) {
            SharedPreferencesUtils.removePlaceOrderData(AppConstants.STATIC_PLACE_ORDER_DATA!!, mContext)
        }
        startActivity(Intent(mContext, HomeActivity::class.java))
    }

    override fun onProductListSuccess(productList: ArrayList<ProductDetailProduct>) {
        hideProgress()
    }

    override fun onBuyProduct() {
        hideProgress()
    }

    /**
     * Stored statically before the profile refresh so that any later callback can reach the
     * current order.
     */
    override fun onPlaceOrder(data: PlaceOrderData) {
        AppConstants.STATIC_PLACE_ORDER_DATA = data
        if (userData != null) {
            val mainHashMap = HashMap<String, Any>()
            mainHashMap["MobileNo"] = userData!!.mobileNo
            viewModel!!.getUserProfile(mainHashMap)
        }

        hideProgress()
        // time and count are reset on the order before it is saved, so the notification and saved
        // copy start from this moment with a count of zero.
        data.time = System.currentTimeMillis()
        data.count = 0
        placeOrder = data
        SharedPreferencesUtils.clearCartSessionData(mContext)
        if (selectedPaymentMethod != null) {
            // Method id 1 saves the order and schedules a notification 5000 ms later before
            // payment starts; method id 0 or no method shows the success popup straight away. Any
            // other id does neither.
            if (selectedPaymentMethod!!.methodId == 1) {
                SharedPreferencesUtils.savePlaceOrderData(data, mContext)
                Common.scheduleNotification(5000, AppConstants.STATIC_PLACE_ORDER_DATA!!, mContext!!)
            }
            if (selectedPaymentMethod!!.methodId == 0) {
                mShowSuccessfullyPlaceOrderPopup()
            } else if (selectedPaymentMethod!!.methodId == 1) {
                startPayment()
            }
        } else {
            mShowSuccessfullyPlaceOrderPopup()
        }
        // The cart session is cleared both before and after the popup or payment step.
        SharedPreferencesUtils.clearCartSessionData(mContext)
    }

    override fun onSelectCategory(categoryId: Int) {
        hideProgress()
    }

    override fun onSelectProduct(categoryId: Int, selectedProductVariant: ProductVariant?) {
        hideProgress()
    }

    override fun onProductDetailSuccess(product: ProductDetailProduct) {
        hideProgress()
    }

    /**
     * Builds the full cart to send with quantities taken from the stored cart session: only the
     * matching line is raised by one, every other line keeps its stored quantity. An item not in
     * the session is appended with quantity 1. Any exception inside is swallowed, so a failure
     * simply leaves the cart unchanged.
     */
    override fun onAddProduct(cartSelectedItem: CartDetail, position: Int, which: Int) {
        try {
            if (userData != null) {
                val mainHashMap = HashMap<String, Any>()
                mainHashMap["UserId"] = userData!!.id
                // DEFAULT_PINCODE is held as a string and must parse as an Int, or this throws and
                // is swallowed.
                mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productCartArrayList = ArrayList<ProductPassData>()
                var isItemExistIntoCart = false
                val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
                // Assumes a stored cart session exists whenever a user is signed in; a null
                // session throws here and is swallowed by the catch below.
                val cartDetailsLength = cartSessionData!!.cartDetails.size

                for (i in 0 until cartDetailsLength) {
                    val cartDetails = cartSessionData.cartDetails[i]
                    val productPassData = Common.productPassDataToCartDetail(ProductPassData(), cartDetails)
                    if (Common.isCartItemAlreadyExistForCart(cartDetails, cartSelectedItem)) {
                        isItemExistIntoCart = true
                        if (Common.isCartItemMaxQuantity(cartDetails, cartDetails.quantity + 1)) {
                            productPassData.quantity = cartDetails.quantity + 1
                        } else {
                            Toast.makeText(mContext, getString(R.string.toast_product_max_quantity), Toast.LENGTH_SHORT).show()
                            // Returns before addToCart, so when one line is at its maximum no part
                            // of the cart is sent.
                            return
                        }
                    } else {
                        productPassData.quantity = cartDetails.quantity
                    }
                    productCartArrayList.add(productPassData)
                }
                if (!isItemExistIntoCart) {
                    val productPassData = Common.productPassDataToCartDetail(ProductPassData(), cartSelectedItem)
                    productPassData.quantity = 1
                    productCartArrayList.add(productPassData)
                }
                mainHashMap["CartDetails"] = productCartArrayList
                viewModel!!.addToCart(mainHashMap, position, which)
            } else {
                // Guest path: position indexes productArrayList directly, so it must match the
                // adapter position of the tapped row.
                val product = productArrayList[position]
                if (SharedPreferencesUtils.localCheckProductQuantity(product, mContext)) {
                    showProgress(true, 17)
                    if (product.selectedProductVariant == null) {
                        // A product added with no chosen variant defaults to its first variant; an
                        // empty variant list throws and is swallowed.
                        product.selectedProductVariant = product.productVariant[0]
                    }
                    SharedPreferencesUtils.addCartData(mContext, product)
                    productModelConvertToCart()
                    // The list is rebuilt from stored cart data so that later positions reflect
                    // what was saved, not the in-memory copy.
                    productArrayList.clear()
                    productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                    productListAdapter.notifyItemChanged(position)
                    hideProgress()
                } else {
                    Toast.makeText(mContext, getString(R.string.toast_product_max_quantity), Toast.LENGTH_SHORT).show()
                }
            }
        } catch (e: Exception) {
        }
    }
}
