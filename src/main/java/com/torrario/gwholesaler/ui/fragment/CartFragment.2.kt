package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.DELIVERY_ADDRESS_DATA
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.adapter.ItemCartAdapter
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import com.google.gson.Gson
import com.razorpay.Checkout
import org.kodein.di.KodeinAware

class CartFragment() : BaseFragment(), KodeinAware,
    ProductListingListener, PaymentListener, DialogCancelledOrderListener,
    DefaultAlertDialogWithTitleListener, TitleDialogWithListener, DefaultConformationDialogWithListener,
    GetUserProfile, ViewCartListener {
    private var binding: FragmentCartBinding? = null
    var isGiftOrderCheck: Boolean = false
    private var productArrayList: ArrayList<ProductDetailProduct> = ArrayList()
    private lateinit var productListAdapter: ItemCartAdapter
    var userData: UserData? = null
    private var placeOrder: PlaceOrderData? = null
    var timeSlotDialog: Dialog? = null
    var myCart: Cart? = null
    private val cartDetailsArrayList = ArrayList<CartDetail>()

    private fun initViews() {
        initAdapter()
        // Preload the Razorpay checkout; failures are ignored
        try {
            Checkout.preload((mContext as Activity).applicationContext)
        } catch (ignored: Exception) {
        }

        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        if (userData != null) {
            // Cleared before hitApi() so a cart loaded for a signed-in user replaces, rather than
            // appends to, any rows left from an earlier pass.
            cartDetailsArrayList.clear()
            binding!!.rlIsGiftLayout.visibility = View.VISIBLE
            binding!!.relativeDeliverySloat.visibility = View.VISIBLE
            hitApi()
            // Selected address wins over saved locations; with neither present the label turns red
            // and shows the no-address text, and the title is hidden.
            if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                binding!!.tvCartAddressTitle.visibility = (View.VISIBLE)
                binding!!.tvDeliveryAddress.text =
                    SharedPreferencesUtils.setFullAddress(SharedPreferencesUtils.getDeliverySelectedData(mContext)!!)
                binding!!.tvCartAddressTitle.text = SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.title
                binding!!.tvDeliveryAddress.setTextColor(ContextCompat.getColor(mContext!!, R.color.text_color_regular))

            } else if (SharedPreferencesUtils.getDeliveryLocationData(mContext) != null && SharedPreferencesUtils.getDeliveryLocationData(
                    mContext
                )!!.size > 0
            ) {
                binding!!.tvCartAddressTitle.visibility = View.VISIBLE
                // Use the first saved location as the delivery address
                val json = Gson().toJson(SharedPreferencesUtils.getDeliveryLocationData(mContext)!![0])
                // Persists the first saved location as the selected delivery address, so later
                // reads of getDeliverySelectedData return it and the next pass takes the first
                // branch instead of this one.
                SharedPreferencesUtils.putUserLoginStringPref(mContext!!, DELIVERY_ADDRESS_DATA, json)

                binding!!.tvDeliveryAddress.text =
                    SharedPreferencesUtils.setFullAddress(SharedPreferencesUtils.getDeliveryLocationData(mContext)!![0])
                binding!!.tvCartAddressTitle.text =
                    SharedPreferencesUtils.getDeliveryLocationData(mContext)!![0].title
                binding!!.tvDeliveryAddress.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.text_color_regular
                    )
                )

            } else {
                binding!!.tvCartAddressTitle.visibility = View.GONE
                binding!!.tvDeliveryAddress.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.orderKey.no_address_found,
                    getString(R.string.no_address_found)
                )
                binding!!.tvDeliveryAddress.setTextColor(ContextCompat.getColor(mContext!!, R.color.red))
            }

            handlePromoCode()

            binding!!.llLaySubTotal.visibility = View.VISIBLE
            // Wallet row shows only when config exists, wallet payments are allowed and the
            // balance is above zero; a balance of exactly 0 hides it.
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                // appSetting is force-unwrapped, so config data without appSetting throws here.
                if (SharedPreferencesUtils.getConfigData(mContext!!)!!.appSetting!!.allowWalletPayments) {
                    if (userData!!.walletBalance > 0) {
                        binding!!.llMyWalletLayout.visibility = View.VISIBLE
                        binding!!.tvWalletAmount.text = "${userData!!.walletBalance}"
                    } else {
                        binding!!.llMyWalletLayout.visibility = View.GONE
                    }
                } else {
                    binding!!.llMyWalletLayout.visibility = View.GONE
                }
            } else {
                binding!!.llMyWalletLayout.visibility = View.GONE
            }
        } else {
            binding!!.llLaySubTotal.visibility = View.GONE
            binding!!.llPromoDiscount.visibility = View.GONE
            binding!!.tvPromoCodeTitle.visibility = View.GONE

            binding!!.llMyWalletLayout.visibility = View.GONE
            binding!!.rlIsGiftLayout.visibility = View.GONE
            binding!!.relativeDeliverySloat.visibility = View.GONE
            // Guest path builds the cart from locally stored products and views it without a
            // signed-in user.
            productModelConvertToCart()
            viewCartWithoutLogin()
            // When the guest cart yields no details, the list falls back to the raw stored cart
            // products so the adapter still shows what was saved.
            if (cartDetailsArrayList.size == 0) {
                productArrayList.clear()
                productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                productListAdapter.notifyDataSetChanged()
            }
            binding!!.llUserContacts.visibility = View.GONE
            binding!!.llDeliveryDetails.visibility = View.GONE
            binding!!.llUserContacts.visibility = View.GONE
        }
        // Payment and warehouse time slot requests run for both guests and signed-in users.
        hitApiGetPayment()
        hitWareHouseTimeSloat()
        binding!!.llDeliveryDetails.setOnClickListener {
            if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                // With a selected address the dialog opens prefilled with the shown address text;
                // without one the map screen is opened to pick a location.
                addressDialog(binding!!.tvDeliveryAddress.text.toString(), true)
            } else {
                NavHostFragment.findNavController(this)
                    .navigate(CartFragmentDirections.actionCartFragmentToMapLocationFragment())
            }
        }

        // Passes the current subtotal as text so the promo list can judge eligibility; myCart must
        // already be loaded or this throws.
        binding!!.tvPromoCodeTitle.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(
                    CartFragmentDirections.actionCartFragmentToPromoCodeListFragment(
                        myCart!!.getSubTotal().toString()
                    )
                )

        }
        // Guests are sent to sign in instead of placing an order.
        binding!!.btnCheckOut.setOnClickListener {
            if (userData != null) {
                placeOrder()
            } else {
                startActivity(Intent(mContext, AuthenticationActivity::class.java))
            }
        }
        binding!!.relativeDeliverySloat.setOnClickListener {
            // Shows the slot dialog only once it has been built and is not already visible, so
            // repeated taps do not stack it.
            if (timeSlotDialog != null && !timeSlotDialog!!.isShowing) {
                timeSlotDialog!!.show()
            }
        }
        // Toggles the gift flag and its radio icon together so the icon always matches
        // isGiftOrderCheck.
        binding!!.rlIsGiftLayout.setOnClickListener {
            if (isGiftOrderCheck) {
                binding!!.ivGiftDoneArrow.setImageResource(R.drawable.ic__whiteradio_unchecked)
                isGiftOrderCheck = false
            } else {
                binding!!.ivGiftDoneArrow.setImageResource(R.drawable.ic_radio_white_checked)
                isGiftOrderCheck = true
            }
        }

        binding!!.imgBackToCart.setOnClickListener {
            // Clears the chosen promo code on leaving so it is not carried into the next visit to
            // the cart.
            AppConstants.selectedStaticPromoCode = null
            Navigation.findNavController(requireView()).popBackStack()
        }
        binding!!.ivRemovePromoCode.setOnClickListener {
            Common.mCommonConformationDialogWithTitle(
                mContext!!,
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert)),
                getString(R.string.alert_message_remove_promocode),
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.no, getString(R.string.no)),
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.yes, getString(R.string.yes)),
                this
            )
        }
        binding!!.btnContinueShopping.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(CartFragmentDirections.actionCartFragmentToCategoryFragment())
        }
        // Payable amount starts hidden and follows the wallet checkbox state afterwards.
        binding!!.rlPayableAmount.visibility = View.GONE
        binding!!.checkBoxSelectMyWallet.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.rlPayableAmount.visibility = View.VISIBLE
            } else {
                binding!!.rlPayableAmount.visibility = View.GONE
            }
        }
    }

}
