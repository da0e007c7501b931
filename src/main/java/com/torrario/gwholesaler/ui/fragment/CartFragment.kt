/*
 * Runs the cart screen: it lists the cart lines and shows totals, the promo discount, the wallet,
 * the delivery address and the delivery slot, then takes a checkout through range checks, payment
 * choice, order placement and Razorpay payment. A logged-in user's cart comes from the view model
 * through viewCart and addToCart. A guest's cart is built from locally stored products and priced
 * through viewCartWithoutLogin. Results come back through the listener interfaces the fragment
 * implements, and each callback refills lists that the cart, slot and payment adapters hold by
 * reference. Checkout goes placeOrder, onGetDistanceTime, clickToPlaceOrder, selectPaymentDialog
 * and onSelectPaymentMethod; each step fills mainHashMapPlaceOrder before viewModel.placeOrder,
 * and onPlaceOrder then opens Checkout or shows the success popup.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.DEFAULT_PINCODE
import com.torrario.gwholesaler.common.AppConstants.Companion.DELIVERY_ADDRESS_DATA
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.MENU_SCREEN
import com.torrario.gwholesaler.common.AppConstants.Companion.USER
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.payment.GetPaymentData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.payment.PaymentKey
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductPassDataWithoutLogin
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.adapter.DeliverySlotAdapter
import com.torrario.gwholesaler.ui.adapter.ItemCartAdapter
import com.torrario.gwholesaler.ui.adapter.PaymentTypeAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the listener for the view model, the cart adapter and several shared dialogs, so most
 * screen updates arrive as calls on these overrides. Many ProductListingListener methods have
 * empty bodies here or only hide the progress indicator.
 */
class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
    DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener, TitleDialogWithListener,
    DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    /**
     * Provides the Kodein container from which factory is resolved; the lazy lookup first runs in
     * onCreateView, when the view model is created.
     */
    override val kodein: Kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    //variable declaration
    private var binding: FragmentCartBinding? = null
    private var viewModel: ProductListViewModel? = null
    /**
     * Built by paymentDialogInIt only after payment methods are known; until then it is null and
     * selectPaymentDialog's ?.show() displays nothing.
     */
    var paymentTypeDialog: Dialog? = null
    /**
     * Holds the latest minimum-quantity alert; openMinimumAlertDialog replaces it on each call.
     */
    var minimumQuantityDialog: Dialog? = null
    private var deleteConformationDialog: Dialog? = null
    /**
     * Rebuilt by selectWareHouseTimeSlot each time the slot list arrives; the slot row's click
     * handler shows it only when it is non-null and not already showing.
     */
    var timeSlotDialog: Dialog? = null
    private lateinit var productListAdapter: ItemCartAdapter
    private lateinit var paymentTypeAdapter: PaymentTypeAdapter
    private lateinit var deliverySlotAdapter: DeliverySlotAdapter
    /**
     * Read by onPlaceOrder to choose between the success popup and Checkout, and by startPayment
     * for the payment keys; when it is null, onPlaceOrder shows the popup.
     */
    var selectedPaymentMethod: Method? = null
    /**
     * The last Cart returned by the server through addToCart or onViewCartWithoutLogin; it stays
     * null until the first response, and placeOrder does nothing while it is null.
     */
    private var myCart: Cart? = null
    /**
     * Set to the first slot by setDeliveryAdapter when empty and replaced by onSelectedTimeSlot;
     * isValidatePlaceOrder refuses checkout while it is null.
     */
    var selectedTomeSlot: TimeSlot? = null
    /**
     * The same list object is handed to ItemCartAdapter in initAdapter, so it is only cleared and
     * refilled in place. After a server response it holds only lines with quantity above zero.
     */
    private val cartDetailsArrayList = ArrayList<CartDetail>()
    /**
     * Used on the guest path only: it mirrors getCartListData, and adapter positions index into it
     * in onAddProduct, onRemoveProduct and deleteCartItem.
     */
    var productArrayList: ArrayList<ProductDetailProduct> = ArrayList()
    /**
     * Loaded once in initViews; null marks a guest, and that null check picks the branch in most
     * methods below.
     */
    var userData: UserData? = null
    /**
     * Toggled by the gift row and sent as IsThisGiftOrder; selectPaymentDialog also uses it to go
     * straight to method id 1 when that method is listed.
     */
    var isGiftOrderCheck: Boolean = false
    /**
     * Shared by reference with DeliverySlotAdapter; getWareHouseTimeSlot refills it in place.
     */
    private val timeSlotsArrayList = ArrayList<TimeSlot>()
    //Place OrderData
    private var placeOrder: PlaceOrderData? = null
    /**
     * Text of the chosen slot, placed in the success popup's message; it stays an empty string
     * until setDeliveryAdapter or onSelectedTimeSlot sets it.
     */
    private var mSelectedDeliverySlotTime: String? = ""
    /**
     * Reused across attempts; each call to clickToPlaceOrder overwrites every key it sets.
     * Kept as a field and reused, so keys written for one attempt stay in the map for the next;
     * each attempt overwrites the same keys.
     */
    private val mainHashMapPlaceOrder = HashMap<String, Any>()

    /**
     * Shared by reference with PaymentTypeAdapter; its size decides which branch
     * selectPaymentDialog takes.
     */
    private val paymentMethodArrayList = ArrayList<Method>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates through data binding so the layout can bind the view model and the language
        // model set just below.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(ProductListViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // The listeners are attached here, before onViewCreated runs initViews, whose requests
        // report back through them.
        viewModel!!.authListener = this
        viewModel!!.paymentListener = this
        viewModel!!.getUserProfile = this
        viewModel!!.viewCartListener = this
        // Gives the layout the shared language model, from which bound texts are drawn.
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    /**
     * Hides the empty-state UI before initViews decides what to show.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideNoDataUI()
        initViews()
    }

    private fun initViews() {
        // The adapter must exist before anything below notifies it; productListAdapter is
        // lateinit, and the guest branch calls notifyDataSetChanged on it.
        initAdapter()
        // Preload the Razorpay checkout; failures are ignored
        try {
            // Warms up the Razorpay SDK ahead of startPayment; any exception is dropped and the
            // screen keeps loading.
            Checkout.preload((mContext as Activity).applicationContext)
        } catch (ignored: Exception) {
        }

        // A null result means a guest: the guest branch hides the gift, slot, wallet and promo
        // rows and builds the cart from local data instead of calling viewCart.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        if (userData != null) {
            // Cleared before hitApi so that old lines do not show until the addToCart callback
            // refills the list.
            cartDetailsArrayList.clear()
            binding!!.rlIsGiftLayout.visibility = View.VISIBLE
            binding!!.relativeDeliverySloat.visibility = View.VISIBLE
            hitApi()
            // The address shown comes from the selected delivery address if one exists, otherwise
            // from the first saved delivery location, otherwise from a red "no address" message.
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
                // With no address at all, the title row is hidden and the message is shown in red
                // as a prompt.
                binding!!.tvCartAddressTitle.visibility = View.GONE
                binding!!.tvDeliveryAddress.text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    LANGUAGE_KEY_MODEL.orderKey.no_address_found,
                    getString(R.string.no_address_found)
                )
                binding!!.tvDeliveryAddress.setTextColor(ContextCompat.getColor(mContext!!, R.color.red))
            }

            // Runs before the server cart arrives; if no promo is selected it only toggles the
            // promo rows, and addToCart runs it again once myCart is set.
            handlePromoCode()

            binding!!.llLaySubTotal.visibility = View.VISIBLE
            // The wallet row shows only when config exists, allowWalletPayments is true and the
            // balance is above zero; a balance of 0.0 hides it even when wallets are allowed.
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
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
            // Guests see no subtotal, promo, wallet, gift, slot, contact or delivery rows; only
            // the lines and the total remain.
            binding!!.llLaySubTotal.visibility = View.GONE
            binding!!.llPromoDiscount.visibility = View.GONE
            binding!!.tvPromoCodeTitle.visibility = View.GONE

            binding!!.llMyWalletLayout.visibility = View.GONE
            binding!!.rlIsGiftLayout.visibility = View.GONE
            binding!!.relativeDeliverySloat.visibility = View.GONE
            // Conversion fills cartDetailsArrayList from stored products; viewCartWithoutLogin
            // then sends the available lines for pricing.
            productModelConvertToCart()
            viewCartWithoutLogin()
            // An empty line list, for example when the stored cart is empty or conversion failed
            // on its first product, triggers a reload of productArrayList and a refresh of the
            // adapter.
            if (cartDetailsArrayList.size == 0) {
                productArrayList.clear()
                productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                productListAdapter.notifyDataSetChanged()
            }
            binding!!.llUserContacts.visibility = View.GONE
            binding!!.llDeliveryDetails.visibility = View.GONE
            binding!!.llUserContacts.visibility = View.GONE
        }
        // Both requests run for guests and logged-in users alike; their results build the payment
        // and slot dialogs.
        hitApiGetPayment()
        hitWareHouseTimeSloat()
        // With a selected address, a confirm dialog in change-location mode opens; with none, the
        // map screen opens instead.
        binding!!.llDeliveryDetails.setOnClickListener {
            if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                addressDialog(binding!!.tvDeliveryAddress.text.toString(), true)
            } else {
                NavHostFragment.findNavController(this)
                    .navigate(CartFragmentDirections.actionCartFragmentToMapLocationFragment())
            }
        }

        // The promo list receives the cart subtotal as a string; this needs myCart to be loaded,
        // since it is dereferenced with !!.
        binding!!.tvPromoCodeTitle.setOnClickListener {
            NavHostFragment.findNavController(this)
                .navigate(
                    CartFragmentDirections.actionCartFragmentToPromoCodeListFragment(
                        myCart!!.getSubTotal().toString()
                    )
                )

        }
        // Guests are sent to the login activity instead of entering checkout.
        binding!!.btnCheckOut.setOnClickListener {
            if (userData != null) {
                placeOrder()
            } else {
                startActivity(Intent(mContext, AuthenticationActivity::class.java))
            }
        }
        // Does nothing until getWareHouseTimeSlot has built the slot dialog.
        binding!!.relativeDeliverySloat.setOnClickListener {
            if (timeSlotDialog != null && !timeSlotDialog!!.isShowing) {
                timeSlotDialog!!.show()
            }
        }
        // The radio icon and the flag always flip together, so the icon matches what is sent as
        // IsThisGiftOrder.
        binding!!.rlIsGiftLayout.setOnClickListener {
            if (isGiftOrderCheck) {
                binding!!.ivGiftDoneArrow.setImageResource(R.drawable.ic__whiteradio_unchecked)
                isGiftOrderCheck = false
            } else {
                binding!!.ivGiftDoneArrow.setImageResource(R.drawable.ic_radio_white_checked)
                isGiftOrderCheck = true
            }
        }

        // Clears the global promo selection before leaving so that it does not carry over to the
        // next cart visit.
        binding!!.imgBackToCart.setOnClickListener {
            AppConstants.selectedStaticPromoCode = null
            Navigation.findNavController(requireView()).popBackStack()
        }
        // Asks for confirmation with this fragment as the listener; Yes lands in
        // onConformationClickYes, which drops the promo and recalculates.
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
        // The payable row starts hidden and follows the wallet checkbox; addToCart fills in its
        // amount.
        binding!!.rlPayableAmount.visibility = View.GONE
        binding!!.checkBoxSelectMyWallet.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                binding!!.rlPayableAmount.visibility = View.VISIBLE
            } else {
                binding!!.rlPayableAmount.visibility = View.GONE
            }
        }
    }

    /**
     * cart without login
     */
    private fun viewCartWithoutLogin() {
        // Sends the guest cart for pricing: PinCode plus the lines still marked available, each
        // carrying id, unit ids, quantity, price and unit. For example, three lines with one
        // unavailable send two. The priced Cart comes back in onViewCartWithoutLogin.
        productArrayList.clear()
        productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
        val mainHashMap = HashMap<String, Any>()
        // toInt requires DEFAULT_PINCODE to hold only digits; any other text throws
        // NumberFormatException.
        mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        val dataArray: ArrayList<ProductPassDataWithoutLogin> = ArrayList()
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
        // Nothing happens until myCart is loaded. With a selected address, both the address and
        // the warehouse must have coordinates, and the straight-line distance, cut to whole
        // kilometres, must not exceed deliveryRegionDistance. For example, 7.9 km becomes 7 and
        // passes a 7 km region, while 8.2 km becomes 8 and is refused.
        myCart?.let {
            if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null) {
                val addressData =
                    SharedPreferencesUtils.getDeliverySelectedData(mContext)!!
                // Only a pair that is exactly (0.0, 0.0) counts as having no coordinates; (0.0,
                // 77.5) passes.
                if (addressData.lat != 0.0 || addressData.long != 0.0) {
                    if (myCart!!.warehouseLatitude != 0.0 || myCart!!.warehouseLongitude != 0.0) {

                        // toInt truncates rather than rounds, which is what makes the 7.9 km
                        // example above count as 7.
                        val delAddressForDistance = Common.getDistanceFromInKM(
                            addressData.lat, addressData.long,
                            myCart!!.warehouseLatitude, myCart!!.warehouseLongitude
                        ).toInt()

                        if (delAddressForDistance <= (myCart!!.deliveryRegionDistance)) {
                            // The order is not placed here; onGetDistanceTime carries checkout on
                            // to clickToPlaceOrder when the address is reported valid.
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
                // With no selected address, a non-cancelable alert opens; its OK button goes to
                // the address list with id -1 and CART_SCREEN as the source.
                val builder: AlertDialog.Builder = AlertDialog.Builder(
                    mContext!!, R.style.MyAlertDialogStyle
                )
                builder.setTitle(
                    AppConstants.LANGUAGE_KEY_MODEL!!.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL!!.alert1,
                        getString(R.string.alert)
                    )
                )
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
                            NavHostFragment.findNavController(this@CartFragment).navigate(
                                CartFragmentDirections.actionCartFragmentToExistAddressListFragment(
                                    -1,
                                    AppConstants.CART_SCREEN
                                )
                            )
                        }

                val alert = builder.create()
                // Set again on the built dialog as well as on the builder.
                alert.setCancelable(false)
                alert.show()
                // Applied after show(), once the dialog window exists, to stretch the alert to
                // full screen width.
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
        // Stops at the first missing requirement, address or slot, which isValidatePlaceOrder
        // reports with a toast.
        if (isValidatePlaceOrder()) {
            // These keys are written on every attempt, so each attempt replaces their values in
            // the reused map.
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

            // Keeps session cart lines in session order, but only those whose productId also
            // appears as an available line in cartDetailsArrayList; the inner break stops at the
            // first match.
            val productArray: ArrayList<ProductPassData> = ArrayList()
            // The session cart must exist, since it is dereferenced with !!; it is read again on
            // each iteration.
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
            // productArray is the same list object stored under OrderDetails, so the quantity
            // changes made below are what the map holds.
            mainHashMapPlaceOrder["OrderDetails"] = productArray

            // Each line below its orderMinimumQuantity is raised to that minimum and named in the
            // message. For example, a minimum of 5 and a quantity of 3 makes the quantity 5 and
            // adds one message line.
            var count = 0
            var message = java.lang.StringBuilder()
            for (i in 0 until productArray.size) {
                val data = productArray[i]
                if (data.orderMinimumQuantity > data.quantity) {
                    count++
                    data.quantity = data.orderMinimumQuantity
                    productArray[i] = data
                    message.append("'" + data.name + "' must have " + data.orderMinimumQuantity + data.productUOMType + " quantity\n")
                }
            }
            // Any shortfall stops checkout here; substring drops the final newline, so "'Tea' must
            // have 5kg quantity\n" is shown without it.
            if (count > 0) {
                openMinimumAlertDialog(
                    mContext!!,
                    message.toString().substring(0, message.toString().length - 1)
                )
            } else if (productArray.size > 0) {
                // Only a non-empty, fully valid list goes on to payment selection; an empty list
                // shows the "no items available" alert.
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

    private fun handlePromoCode() {
        // Only logged-in users get promo handling; when config is missing or promos are off, both
        // promo rows are hidden. With a selected promo it shows the code, its description, the
        // discount and the resulting total; without one it shows the server total and the "apply
        // promo" entry.
        if (userData != null) {
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                val configData = SharedPreferencesUtils.getConfigData(mContext!!)
                // isPromoAvailable is forced non-null here, so a config that has appSetting but a
                // null flag throws.
                if (configData?.appSetting != null && configData.appSetting?.isPromoAvailable!!) {
                    if (AppConstants.selectedStaticPromoCode != null) {
                        binding!!.llPromoDiscount.visibility = View.VISIBLE
                        binding!!.tvPromoCodeTitle.visibility = View.GONE
                        // A promo code takes precedence; the voucher number is shown only when
                        // promoCode is null or empty.
                        if (AppConstants.selectedStaticPromoCode!!.promoCode != null && AppConstants.selectedStaticPromoCode!!.promoCode != "") {
                            binding!!.tvCouponCodeName.text = AppConstants.selectedStaticPromoCode!!.promoCode
                        } else {
                            binding!!.tvCouponCodeName.text = AppConstants.selectedStaticPromoCode!!.voucherNo
                        }
                        binding!!.tvPromoCodeDiscountDescription.text = AppConstants.selectedStaticPromoCode!!.description
                        // Promo code type "1" is deducted from the total; other types are shown as cashback
                        if (AppConstants.selectedStaticPromoCode!!.promoCodeType == "1") {
                            // Type "1" is subtracted here; the else branch further down shows the
                            // discount as cashback and leaves the total unreduced.
                            val discountAmount: Double
                            val finalAmount: Double
                            // Flat discount. For example, with subTotal 500, minCartValue 300,
                            // discountValue 40 and deliveryCharge 20, the total is 500 - 40 + 20 =
                            // 480. The subtotal must be strictly greater, so 300 against a minimum
                            // of 300 falls to the alert.
                            if (AppConstants.selectedStaticPromoCode!!.discountType == "F") {
                                if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.discountValue + myCart!!.deliveryCharge
                                } else {
                                    discountAmount = 0.0
                                    // Below the minimum, both the discount and the total are shown
                                    // as 0. The alert has this fragment as its listener, and
                                    // onClickTitleDialogWith clears the promo and runs this method
                                    // again.
                                    finalAmount = 0.0
                                    Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                }

                            } else {
                                // Percentage discount. The cap is checked before the minimum cart
                                // value. For example, with subTotal 1000, 10 percent and
                                // maxDiscountValue 50, the raw 100 is capped to 50 and the total
                                // is 1000 - 50 + deliveryCharge.
                                val discount = ((myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100)
                                if (discount > AppConstants.selectedStaticPromoCode!!.maxDiscountValue) {
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.maxDiscountValue
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.maxDiscountValue + myCart!!.deliveryCharge
                                } else if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                    discountAmount = (myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100
                                    finalAmount = myCart!!.subTotal - discount + myCart!!.deliveryCharge
                                } else {
                                    // Under the cap and not above the minimum, discountValue
                                    // itself is shown and subtracted, and the minimum-value alert
                                    // opens.
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.discountValue + myCart!!.deliveryCharge
                                    Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                }
                            }
                            // The discount is shown with a leading minus, and the total replaces
                            // whatever addToCart or onViewCartWithoutLogin wrote.
                            binding!!.tvPromoCodeDiscount.text = "- " + Common.addPriceSymbol(discountAmount)
                            binding!!.tvTotalAmount.text = Common.addPriceSymbol(finalAmount)
                        } else {
                            // Cashback types follow the same flat or percentage rules for the
                            // amount shown, but the total stays subTotal + deliveryCharge. For
                            // example, subtotal 1000 and delivery 40 show 1040 next to "50
                            // Cashback".
                            if (myCart != null) {
                                val discountAmount: Double
                                if (AppConstants.selectedStaticPromoCode!!.discountType == "F") {
                                    if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                        discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    } else {
                                        discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                        Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                                , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                                AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                                , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                                AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                    }
                                } else {
                                    if ((myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100 > AppConstants.selectedStaticPromoCode!!.maxDiscountValue) {
                                        discountAmount = AppConstants.selectedStaticPromoCode!!.maxDiscountValue
                                    } else if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                        discountAmount = (myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100
                                    } else {
                                        discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                        Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                                , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                                AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                                , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                                AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                    }
                                }
                                binding!!.tvPromoCodeDiscount.text = Common.addPriceSymbol(discountAmount) + " Cashback"
                                binding!!.tvTotalAmount.text = Common.addPriceSymbol(myCart!!.subTotal + myCart!!.deliveryCharge)
                            }
                        }

                        // Returns so the visibility reset below does not hide the promo row just
                        // shown.
                        return
                    } else if (myCart != null) {
                        // With no promo selected, the total comes straight from the server cart,
                        // if one has arrived.
                        binding!!.tvTotalAmount.text = Common.addPriceSymbol(myCart!!.totalAmount)
                    }
                    if (userData != null) {
                        binding!!.llPromoDiscount.visibility = View.GONE
                        binding!!.tvPromoCodeTitle.visibility = View.VISIBLE
                    } else {
                        binding!!.llPromoDiscount.visibility = View.GONE
                        binding!!.tvPromoCodeTitle.visibility = View.GONE
                    }
                    return
                }
            }
            // Reached when config is missing or promos are off; both promo rows are hidden.
            binding!!.llPromoDiscount.visibility = View.GONE
            binding!!.tvPromoCodeTitle.visibility = View.GONE
        }
    }

    private fun hitApiGetPayment() {
        // Uses payment methods cached in config when present and builds the dialog at once;
        // otherwise it fetches them, and onGetPaymentMethods builds the dialog later.
        if (SharedPreferencesUtils.getConfigData(mContext!!) == null || SharedPreferencesUtils.getConfigData(
                mContext!!
            )!!.paymentMethods == null
        ) {
            viewModel!!.getPaymentMethods()
        } else {
            paymentMethodArrayList.clear()
            paymentMethodArrayList.addAll(
                SharedPreferencesUtils.getConfigData(mContext!!)!!.paymentMethods!!
            )
            paymentDialogInIt()
        }
    }

    private fun hitWareHouseTimeSloat() {
        // Slots are requested by PinCode only; the list arrives in getWareHouseTimeSlot.
        val hashMap = HashMap<String, Any>()
        hashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        viewModel!!.getWareHouseTimeSlot(hashMap)
    }


    public fun hitConfirmPaymentAPI(
        razorpayPaymentId: String?,
        jsonString: String
    ) {
        // Needs placeOrder from onPlaceOrder. A null razorpayPaymentId becomes the text "null"
        // through toString(), and jsonString is sent as given; the outcome arrives in
        // onSuccessConfirmPayment or a failure callback.
        hideProgress()
        val hashMap = HashMap<String, Any>()
        hashMap["OrderId"] = placeOrder!!.orderId
        hashMap["PaymentId"] = razorpayPaymentId.toString()
        hashMap["PaymentResponseJson"] = jsonString
        viewModel!!.confirmPayment(hashMap)
    }


    private fun selectPaymentDialog() {
        // With a single method there is no choice to make: it is selected and the order is sent at
        // once. PromoCode and VoucherNo keys are only added in onSelectPaymentMethod, so this path
        // adds none.
        if (paymentMethodArrayList.size == 1) {
            selectedPaymentMethod = paymentMethodArrayList[0]
            mainHashMapPlaceOrder["PaymentMethodId"] = selectedPaymentMethod!!.methodId
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else if (paymentMethodArrayList.size == 0) {
            mainHashMapPlaceOrder["PaymentMethodId"] = 0
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else {
            // Reached with several methods. The wallet checkbox decides whether a cashback promo
            // must be dropped and whether the wallet alone can cover the total.
            if (binding!!.checkBoxSelectMyWallet.isChecked) {
                // A cashback promo together with the wallet opens a notice instead of placing the
                // order.
                if (AppConstants.selectedStaticPromoCode != null && AppConstants.selectedStaticPromoCode!!.promoCodeType == AppConstants.PROMO_CODE_CASHBACK) {
                    val dialog =
                        AlertDialog.Builder(mContext!!, R.style.MyAlertDialogStyle)
                            .setTitle(
                                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.alert1,
                                    getString(R.string.alert)
                                )
                            )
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
                                        // OK only removes the PromoCode key from the map; the
                                        // order is not sent, so the user has to check out again.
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
                    val alert = dialog.create()
                    // Setting cancelable on the created dialog as well keeps back-press and
                    // outside taps from closing it.
                    alert.setCancelable(false)
                    alert.show()
                } else {
                    // Wallet balance covers the cart total
                    if (myCart!!.totalAmount < userData!!.walletBalance) {
                        mainHashMapPlaceOrder["PaymentMethodId"] = 2
                        viewModel!!.placeOrder(mainHashMapPlaceOrder)
                    } else {
                        // Gift orders use method id 1 when the list has it; PaymentMethodId is set
                        // to 1 even when it is missing, and a choice made in the dialog then
                        // overwrites it in onSelectPaymentMethod.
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
            } else {
                // Without the wallet, gift orders follow the same rule as above; other orders
                // always open the payment dialog.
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
        // Builds guest cart lines from the stored product list: the first image, the selected
        // variant's unit ids, price and unit, and the product's quantity limits and availability.
        // Any exception stops the loop and skips the total, leaving the lines converted so far.
        try {
            cartDetailsArrayList.clear()
            var totalAmount = 0.0
            // getCartListData is read again on each iteration, so the stored list is expected not
            // to change during the loop.
            for (j in 0 until SharedPreferencesUtils.getCartListData(mContext).size) {
                val value = SharedPreferencesUtils.getCartListData(mContext)[j]

                val cartData = CartDetail()

                cartData.productId = value.id

                if (value.images != null && value.images.size > 0)
                    cartData.productImage = value.images.get(0)

                cartData.productName = value.name
                // Each stored product must have a selected variant; a null one throws here and is
                // caught below.
                cartData.productUOMId = value.selectedProductVariant!!.uomBasedOn
                cartData.productUOMTypeId = value.selectedProductVariant!!.uomTypeId
                cartData.productUOMType = value.selectedProductVariant!!.uomType
                cartData.orderMaximumQuantity = value.orderMaximumQuantity
                cartData.orderMinimumQuantity = value.orderMinimumQuantity
                cartData.quantity = value.totalUnit
                cartData.isProductAvailable = value.isProductAvailable

                cartData.sellPrice = value.selectedProductVariant!!.sellPrice
                cartData.unit = value.selectedProductVariant!!.unit

                // The total is the sum of price times quantity: 2 x 50 plus 1 x 30 gives 130.
                // Guests get no delivery fee, so that row is hidden below.
                totalAmount += (cartData.sellPrice * cartData.quantity)
                cartDetailsArrayList.add(cartData)
            }

            binding!!.tvTotalAmount.text = Common.addPriceSymbol(totalAmount)
            binding!!.llLayDeliveryFee.visibility = View.GONE
            // handlePromoCode changes nothing for a guest, since its whole body requires userData.
            handlePromoCode()
        } catch (ignored: Exception) {
        }
    }

    private fun hitApi() {
        // Asks for the logged-in cart by PinCode and UserId; the Cart comes back through
        // addToCart(cart, position, which).
        val hashMap = HashMap<String, Any>()
        hashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        hashMap["UserId"] = userData!!.id
        viewModel!!.viewCart(hashMap, 0)
    }


    private fun initAdapter() {
        // The adapter receives the shared list, this fragment as the listener for add, remove and
        // delete taps, and the view model.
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

    private fun addressDialog(
        address: String,
        isChangeLocation: Boolean
    ) {
        // Builds a new non-cancelable dialog on each call. In change-location mode the confirm
        // button is labelled No and the change button Yes; otherwise they read Place Order and
        // Change Address.
        val dialogAddressChange = Dialog(mContext!!, R.style.CustomDialog)
        dialogAddressChange.setCancelable(false)
        dialogAddressChange.setContentView(R.layout.dialog_location_confirmation_alert)

        val ivCloseLocation = dialogAddressChange.findViewById<ImageView>(R.id.ivCloseLocationAddress)
        ivCloseLocation.setOnClickListener {
            dialogAddressChange.dismiss()
        }
        val tvLocationAddress = dialogAddressChange.findViewById<TextView>(R.id.tvLocationAddress)
        // Prefixing the empty string turns the address into a String for the TextView.
        tvLocationAddress.text = "" + address
        val tvTitleLocation = dialogAddressChange.findViewById<TextView>(R.id.tvTitleLocation)
        tvTitleLocation.text =
                LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        LANGUAGE_KEY_MODEL.orderKey.do_you_want_to_location_for_this_delivery,
                        getString(R.string.do_you_want_to_location_for_this_delivery)
                )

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

        // In change-location mode this button only dismisses the dialog; in the other mode it
        // builds the order map and runs the same minimum-quantity and empty-list checks as
        // clickToPlaceOrder before payment selection.
        dialogAddressChange.findViewById<AppCompatButton>(R.id.btnConformOrder).setOnClickListener {
            dialogAddressChange.dismiss()
            if (!isChangeLocation) {
                // Same requirements as clickToPlaceOrder: a selected address and a slot, or else a
                // toast and no order.
                if (isValidatePlaceOrder()) {
                    mainHashMapPlaceOrder["UserId"] = userData!!.id
                    mainHashMapPlaceOrder["PinCode"] = DEFAULT_PINCODE.toInt()
                    mainHashMapPlaceOrder["CustAddressId"] = SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.id
                    mainHashMapPlaceOrder["EstimatedDeliveryDate"] = selectedTomeSlot!!.deliveryDate
                    mainHashMapPlaceOrder["IsThisGiftOrder"] = isGiftOrderCheck
                    mainHashMapPlaceOrder["WarehousDeliverySlotId"] = selectedTomeSlot!!.id
                    mainHashMapPlaceOrder["IsWalletPayment"] = binding!!.checkBoxSelectMyWallet.isChecked

                    // Only session cart items that are still available are sent with the order
                    val dataList = ArrayList<ProductPassData>()
                    // Lines are copied field by field here instead of through
                    // Common.productPassDataToCartDetail, and only session lines still available
                    // in cartDetailsArrayList are kept.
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
                                break
                            }

                        }
                    }
                    mainHashMapPlaceOrder["OrderDetails"] = dataList
                    // Collects one message line per product below its minimum quantity; any such
                    // product stops the order at the alert.
                    val errorMessage = StringBuilder()
                    var isValidate = 0
                    for (validate in 0 until dataList.size) {
                        if (dataList[validate].orderMinimumQuantity > dataList[validate].quantity) {
                            isValidate += 1
                            dataList[validate].quantity = dataList[validate].orderMaximumQuantity
                            errorMessage.append(
                                    "'" + dataList[validate].name + "' must have " + dataList[validate].orderMinimumQuantity + "" + dataList[validate].productUOMType + " quantity\n"
                            )
                        }
                    }

                    when {
                        // The trailing newline is cut before the message is shown, as in
                        // clickToPlaceOrder.
                        isValidate > 0 -> {
                            openMinimumAlertDialog(mContext!!,
                                    errorMessage.toString().substring(0, errorMessage.toString().length - 1))
                        }
                        dataList.size > 0 -> {
                            // At least one valid line goes on to payment selection.
                            selectPaymentDialog()
                        }
                        else -> {

                            // An empty list, after filtering out unavailable lines, shows the "no
                            // items available" alert.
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
                    // Goes to the address list with the best id known: the selected address, else
                    // the stored delivery location, else -1. Navigation exceptions are swallowed,
                    // so a failure just closes the dialog.
                    dialogAddressChange.dismiss()
                    try {
                        var addId = -1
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
        // The dialog is new on each call, so this check only matters if show() was already called.
        if (!dialogAddressChange.isShowing) {
            dialogAddressChange.show()
        }
    }

    private fun isValidatePlaceOrder(): Boolean {

        return when {
            // The address is checked before the slot, so a user missing both sees only the address
            // toast.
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
        // Shows the progress indicator for any request the view model starts; each success or
        // failure callback hides it again.
        showProgress(false,17)
    }

    override fun onSuccessConfirmPayment() {
        // Once payment is confirmed, the stored pending order is removed, the success popup opens
        // and the scheduled reminder for that order is deleted.
        hideProgress()

        if (AppConstants.STATIC_PLACE_ORDER_DATA != null)
            SharedPreferencesUtils.removePlaceOrderData(AppConstants.STATIC_PLACE_ORDER_DATA!!, mContext)
        mShowSuccessfullyPlaceOrderPopup()
        Common.deleteNotification(mContext!!, AppConstants.STATIC_PLACE_ORDER_DATA!!)
    }

    override fun onFailure(message: String) {
        // Shows the message as a toast; the screen state stays as it was.
        Common.mShowToast(mContext!!, message)
        hideProgress()
    }

    override fun onGetPaymentMethods(data: GetPaymentData) {
        // Replaces the method list in place and rebuilds the payment dialog around it.
        hideProgress()
        paymentMethodArrayList.clear()
        paymentMethodArrayList.addAll(data.methods)
        paymentDialogInIt()
    }

    override fun onSelectPaymentMethod(paymentMethod: Method) {
        // The dialog is closed first; the chosen method is recorded both in the field, for
        // onPlaceOrder, and in the map.
        paymentTypeDialog!!.dismiss()

        selectedPaymentMethod = paymentMethod
        mainHashMapPlaceOrder["PaymentMethodId"] = paymentMethod.methodId

        // Without a promo, the order goes out directly. With one, the method must appear in
        // validPaymentMethodId, or failing that in paymentMethodId, before the promo is attached.
        if (AppConstants.selectedStaticPromoCode == null) {
            viewModel!!.placeOrder(mainHashMapPlaceOrder)
        } else if (AppConstants.selectedStaticPromoCode!!.validPaymentMethodId != null && AppConstants.selectedStaticPromoCode!!.validPaymentMethodId != "") {
            // A text containment test on the id: a list "1,3" matches method ids 1 and 3.
            if (AppConstants.selectedStaticPromoCode!!.validPaymentMethodId!!.contains(paymentMethod.methodId.toString())) {
                if (AppConstants.selectedStaticPromoCode!!.promoCode != null && AppConstants.selectedStaticPromoCode!!.promoCode != "") {
                    // The promo code is attached when present, otherwise the voucher number; only
                    // one of the two keys is written per attempt.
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
            // A promo with neither method list never matches, so the user must choose what to do
            // in the alert.
            promoCodeOrPaymentMethodDifferentAlert()
        }
    }

    private fun promoCodeOrPaymentMethodDifferentAlert() {
        // Offers three choices: change the promo, order without it, or cancel. The tapped item is
        // identified by its label text, not its index.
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
                // Sends the map as it stands; this path adds no PromoCode or VoucherNo key.
                viewModel!!.placeOrder(mainHashMapPlaceOrder)
            } else if (dialogSelectPayment[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.change_Promo, getString(R.string.change_promo_code))) {
                // Opens the promo list with the current subtotal, as the promo title does.
                NavHostFragment.findNavController(this).navigate(
                        CartFragmentDirections.actionCartFragmentToPromoCodeListFragment(myCart!!.subTotal.toString())
                )
            }
        }
        builder.show()
    }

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

    override fun onPlaceOrder(data: PlaceOrderData) {
        // Kept globally so that onSuccessConfirmPayment and cancelOrder can remove the stored
        // copy; a profile refresh is requested for logged-in users.
        AppConstants.STATIC_PLACE_ORDER_DATA = data
        if (userData != null) {
            val mainHashMap = HashMap<String, Any>()
            mainHashMap["MobileNo"] = userData!!.mobileNo
            viewModel!!.getUserProfile(mainHashMap)
        }

        hideProgress()
        // Stamps the order with the current time and a zero count before it may be saved below.
        data.time = System.currentTimeMillis()
        data.count = 0
        placeOrder = data
        // The cart session is cleared both before and after the branching, so it is empty however
        // the branch ends.
        SharedPreferencesUtils.clearCartSessionData(mContext)
        if (selectedPaymentMethod != null) {
            // Method id 1 saves the order, schedules a notification for it and opens Checkout; id
            // 0 shows the success popup. Any other id shows neither from here.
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
            // With no method recorded, for example when the method list was empty, the order is
            // treated as placed and the popup shows.
            mShowSuccessfullyPlaceOrderPopup()
        }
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

    override fun onAddProduct(cartSelectedItem: CartDetail, position: Int, which: Int) {
        // Any exception, such as a missing session cart, is swallowed and the tap has no effect.
        try {
            // Logged in: the whole session cart is resent with the tapped line raised by one. For
            // example, session lines A(2) and B(1) with A tapped send A(3) and B(1); a tapped
            // product not in the session is appended with quantity 1.
            if (userData != null) {
                val mainHashMap = HashMap<String, Any>()
                mainHashMap["UserId"] = userData!!.id
                mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productCartArrayList = ArrayList<ProductPassData>()
                var isItemExistIntoCart = false
                val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
                val cartDetailsLength = cartSessionData!!.cartDetails.size

                for (i in 0 until cartDetailsLength) {
                    val cartDetails = cartSessionData.cartDetails[i]
                    val productPassData = Common.productPassDataToCartDetail(ProductPassData(), cartDetails)
                    if (Common.isCartItemAlreadyExistForCart(cartDetails, cartSelectedItem)) {
                        isItemExistIntoCart = true
                        // Past the product's maximum, a toast shows and the method returns without
                        // sending anything.
                        if (Common.isCartItemMaxQuantity(cartDetails, cartDetails.quantity + 1)) {
                            productPassData.quantity = cartDetails.quantity + 1
                        } else {
                            Toast.makeText(mContext, getString(R.string.toast_product_max_quantity), Toast.LENGTH_SHORT).show()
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
                // The server's Cart comes back through addToCart(cart, position, which) in this
                // class, with the same position and which.
                viewModel!!.addToCart(mainHashMap, position, which)
            } else {
                // Guest: the adapter position indexes productArrayList, which assumes both lists
                // come from getCartListData in the same order.
                val product = productArrayList[position]
                if (SharedPreferencesUtils.localCheckProductQuantity(product, mContext)) {
                    showProgress(true, 17)
                    // A product with no chosen variant gets its first variant before it is stored.
                    if (product.selectedProductVariant == null) {
                        product.selectedProductVariant = product.productVariant[0]
                    }
                    // After the local store changes, the lines and totals are rebuilt from it and
                    // the mirror list is reloaded before the row is refreshed.
                    SharedPreferencesUtils.addCartData(mContext, product)
                    productModelConvertToCart()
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

    /**
     *handle remove from cart
     * */
    override fun onRemoveProduct(cartSelected: CartDetail, position: Int, which: Int) {
        try {
            // Logged in: the session cart is resent with the tapped line lowered by one. Lines
            // that reach zero are left out, so A(1) tapped drops A from the request entirely.
            if (userData != null) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productList = ArrayList<ProductPassData>()
                var passData: ProductPassData
                val cart = SharedPreferencesUtils.getCartSessionData(mContext)!!
                for (i in cart.cartDetails.indices) {
                    val cartSelectedItem = cart.cartDetails[i]
                    passData = ProductPassData()
                    passData = Common.productPassDataToCartDetail(passData, cartSelectedItem)

                    if (Common.isCartItemAlreadyExistForCart(cartSelectedItem, cartSelected)) {
                        passData.quantity = cartSelectedItem.quantity - 1
                    } else {
                        passData.quantity = cartSelectedItem.quantity
                    }
                    if (passData.quantity > 0) {
                        productList.add(passData)
                    }
                }

                map["CartDetails"] = productList
                viewModel!!.addToCart(map, position, which)
            } else {
                // Guest: the stored product is updated through deleteProductById with false, then
                // the lines and the mirror list are rebuilt.
                showProgress(true, 17)
                val product = productArrayList[position]
                SharedPreferencesUtils.deleteProductById(mContext, product!!, false)
                productModelConvertToCart()
                productArrayList.clear()
                productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                productListAdapter.notifyDataSetChanged()
                hideProgress()

                // When the local cart ends up empty, the promo is cleared and the app returns to
                // the home activity.
                if(SharedPreferencesUtils.getCartListData(mContext)!=null && SharedPreferencesUtils.getCartListData(mContext)?.size==0){
                    AppConstants.setSelectedStaticPromoCode(null)
                    (mContext as Activity).finish()
                    startActivity(Intent(mContext,HomeActivity::class.java))
                }
            }
        } catch (
            e: Exception) {

        }
    }

    /**
     * Handle delete product
     * */
    /**
     * show dialog for the conformation before deleting the product
     *  */
    override fun onDeleteProduct(product: CartDetail, position: Int, which: Int) {

        // A fresh confirmation dialog is built on each tap; only Yes goes on to deleteCartItem.
        deleteConformationDialog = mContext?.let { Dialog(it, R.style.CustomDialog) }
        deleteConformationDialog!!.setCancelable(false)
        deleteConformationDialog!!.setContentView(R.layout.dialog_common_conformation)
        deleteConformationDialog!!.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.orderKey.are_you_sure_you_want_to_delete_this_item,
            getString(R.string.are_you_sure_you_want_to_delete_this_item)
        )
        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.no,
            getString(R.string.no)
        )
        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.yes,
            getString(R.string.yes)
        )

        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
            deleteConformationDialog!!.dismiss()
            // Runs after the dialog is dismissed, with the same line and adapter position.
            deleteCartItem(product, position)
        }
        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).setOnClickListener {
            deleteConformationDialog!!.dismiss()

        }
        deleteConformationDialog!!.findViewById<ImageView>(R.id.ivCloseCommonDialog).setOnClickListener {
            deleteConformationDialog!!.dismiss()

        }
        if (deleteConformationDialog != null && !deleteConformationDialog!!.isShowing) {
            deleteConformationDialog!!.show()
        }
    }

    private fun deleteCartItem(product: CartDetail, position: Int) {

        try {
            // Logged in: the session cart is resent with the chosen line at quantity zero, and
            // lines at zero are left out, so the product leaves the cart.
            if (userData != null) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productList = ArrayList<ProductPassData>()
                var passData: ProductPassData
                val cart = SharedPreferencesUtils.getCartSessionData(mContext)!!
                for (i in cart.cartDetails.indices) {
                    val cartSelectedItem = cart.cartDetails[i]
                    passData = ProductPassData()
                    passData.name = cartSelectedItem.productName
                    passData.productId = cartSelectedItem.productId
                    passData.productUOMId = cartSelectedItem.productUOMId
                    passData.productUOMTypeId = cartSelectedItem.productUOMTypeId
                    passData.orderMaximumQuantity = cartSelectedItem.orderMaximumQuantity
                    passData.orderMinimumQuantity = cartSelectedItem.orderMinimumQuantity
                    if (Common.isCartItemAlreadyExistForCart(cartSelectedItem, product)) {
                        passData.quantity = 0
                    } else {
                        passData.quantity = cartSelectedItem.quantity
                    }
                    passData.sellPrice = cartSelectedItem.sellPrice
                    passData.unit = cartSelectedItem.unit

                    if (passData.quantity > 0) {
                        productList.add(passData)
                    }
                }

                map["CartDetails"] = productList
                // The request uses 0 as which, unlike remove and add, which pass on the adapter's
                // value.
                viewModel!!.addToCart(map, position, 0)
            } else {
                // Guest: the same local path as onRemoveProduct, but deleteProductById is called
                // with true.
                showProgress(true, 17)
                val product = productArrayList[position]
                SharedPreferencesUtils.deleteProductById(mContext, product!!, true)
                productModelConvertToCart()
                productArrayList.clear()
                productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                productListAdapter.notifyDataSetChanged()
                hideProgress()

                if(SharedPreferencesUtils.getCartListData(mContext)!=null && SharedPreferencesUtils.getCartListData(mContext)?.size==0){
                    AppConstants.setSelectedStaticPromoCode(null)
                    (mContext as Activity).finish()
                    startActivity(Intent(mContext,HomeActivity::class.java))
                }
            }
        } catch (e: Exception) {

        }

    }

    override fun addToCart(cart: Cart, position: Int, which: Int) {
        // Applies a server Cart: the lines with quantity above zero replace the shared list, and
        // the cart is saved as the session. An empty cart clears the promo and the session and
        // returns to home.
        hideProgress()

        myCart = cart
        cartDetailsArrayList.clear()
        for (item in cart.cartDetails) {
            if (item.quantity > 0) {
                cartDetailsArrayList.add(item)
            }
        }
        productListAdapter.notifyDataSetChanged()

        if (cart.cartDetails.size > 0) {
            SharedPreferencesUtils.addDataInToSession(mContext, cart)
        } else {
            AppConstants.setSelectedStaticPromoCode(null)
            SharedPreferencesUtils.clearCartSessionData(mContext)
            (mContext as Activity).finish()
            startActivity(Intent(mContext,HomeActivity::class.java))
        }
        if (cart.poLocation != null && cart.poLocation != "") {
            binding!!.tvPOLocation.visibility = View.VISIBLE
            binding!!.tvPOLocation.text = cart.poLocation
        } else {
            binding!!.tvPOLocation.visibility = View.GONE
        }
        binding!!.llLayDeliveryFee.visibility = View.VISIBLE
        binding!!.tvTotalDeliveryFee.text = Common.addPriceSymbol(cart.deliveryCharge)
        binding!!.tvTotalAmount.text = Common.addPriceSymbol(cart.totalAmount)
        // Payable is the total minus the wallet balance, never below zero: a total of 800 and a
        // balance of 300 show 500, while a balance of 900 shows 0.
        if (userData!!.walletBalance < cart.totalAmount) {
            binding!!.tvPayableAmount.text =
                Common.addPriceSymbol(cart.totalAmount - (userData!!.walletBalance))
        } else
            binding!!.tvPayableAmount.text = Common.addPriceSymbol(0.0)

        binding!!.tvSubTotalAmount.text = Common.addPriceSymbol(cart.subTotal)
        // Contact rows come from userData loaded in initViews, not from the profile refresh in
        // onPlaceOrder.
        binding!!.tvContactName.text = "${userData!!.firstName} ${userData!!.lastName}"
        binding!!.tvContactNumber.text = "${userData!!.countryCode} ${userData!!.mobileNo}"
        Glide.with(mContext!!)
            .load(userData!!.image)
            .error(R.drawable.ic_user_place_holder)
            .into(binding!!.imgUserProfile)
        // Runs last because it reads myCart and overwrites tvTotalAmount with the discounted
        // figure when a promo is selected.
        handlePromoCode()

    }

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
        // The slot list is replaced in place; with exactly one slot the next-slot arrow is hidden.
        hideProgress()
        timeSlotsArrayList.clear()
        timeSlotsArrayList.addAll(timeSlots)
        if (timeSlotsArrayList.size == 1) {
            binding!!.llLayNextDeliverySlotBackArrow.visibility = View.GONE
        } else {
            binding!!.llLayNextDeliverySlotBackArrow.visibility = View.VISIBLE
        }
        // Rebuilds the slot dialog, which also sets a default slot if none has been chosen.
        selectWareHouseTimeSlot(false)
    }

    /* -------------------------------------------------------------------------- */
    /* --------------------- Select Delivery Slot Dialog ------------------------ */
    /* -------------------------------------------------------------------------- */

    override fun onSelectedTimeSlot(timeSlots: TimeSlot) {
        // The text set here uses a "date - start end" format, but setDeliveryAdapter below
        // immediately rewrites both the label and mSelectedDeliverySlotTime in its own "date:
        // start to end" format.
        selectedTomeSlot = timeSlots
        mSelectedDeliverySlotTime =
            timeSlots.deliveryDate + " - " + timeSlots.deliveryStartTime + " " + timeSlots.deliveryEndTime


        binding!!.tvDeliverySlot.text =
            (timeSlots.deliveryDate + " - " + timeSlots.deliveryStartTime + " " + timeSlots.deliveryEndTime)
        timeSlotDialog!!.dismiss()
        // Rebuilds the adapter so that the new selection is marked in the list.
        setDeliveryAdapter()

    }

    override fun onFailureAPI(toString: String) {
        // Shows the error in a common alert, after hiding progress.
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, toString)
    }

    override fun onFailureAPIViewCart(toString: String) {
        // A failed cart load shows a non-cancelable alert; both OK and close clear the cart
        // session and leave the screen. Any exception while building it is swallowed.
        try {
            hideProgress()
            var commonDialog: Dialog? = null
            commonDialog = Dialog(mContext!!, R.style.CustomDialog)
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
        // The isShow argument is not read; the dialog is only built here and is opened by the slot
        // row's click handler.
        timeSlotDialog = Dialog(mContext!!, R.style.CustomDialog)
        timeSlotDialog!!.setCancelable(true)
        timeSlotDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        timeSlotDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility = View.GONE
        timeSlotDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).text =
            AppConstants.LANGUAGE_KEY_MODEL?.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.availble_time, getString(R.string.availble_time)
            )
        setDeliveryAdapter()
    }

    private fun paymentDialogInIt() {
        // Reuses the delivery-slot dialog layout, with its RecyclerView id, to list payment
        // methods.
        paymentTypeDialog = Dialog(mContext!!, R.style.CustomDialog)
        paymentTypeDialog!!.setCancelable(true)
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
        // Needs at least one slot, since index 0 is read when nothing is selected yet; a chosen
        // slot keeps its place on later rebuilds.
        if (selectedTomeSlot == null) {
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
        // The adapter receives the current slot so that it can mark it; this fragment receives the
        // taps through onSelectedTimeSlot.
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

    private fun openMinimumAlertDialog(mContext: Context, text: String) {

        // The mContext parameter shadows the fragment's field; the close icon is hidden, so OK is
        // the only way out.
        minimumQuantityDialog = Dialog(mContext, R.style.CustomDialog)
        minimumQuantityDialog!!.setCancelable(false)
        minimumQuantityDialog!!.setContentView(R.layout.dialog_common_alret_dialog)
        minimumQuantityDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).setText(text)
        // Allows up to ten lines, one per product below its minimum.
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
        if (minimumQuantityDialog != null && !minimumQuantityDialog!!.isShowing) {
            minimumQuantityDialog!!.show()
        }
    }

	private fun mShowSuccessfullyPlaceOrderPopup() {

		// The message is built as HTML around the slot text; the slot text may still be an empty
		// string if no slot was ever set.
		val orderPlaceDescription = getString(R.string.successfully_place_order) + " " + mSelectedDeliverySlotTime + " " + getString(R.string.see_your_order_in_menu_page) + " <b><font color='#0FBA45'>Your order</b> " + getString(R.string.regards_g_whole_saler)
		val dialog = Dialog(mContext!!, R.style.CustomDialog)
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.dialog_place_order_conformation)
		// On versions below N nothing is set, so the layout's own text stays in place.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			dialog.findViewById<TextView>(R.id.tvDescriptionOrderPlaced).text = Html.fromHtml(orderPlaceDescription, FROM_HTML_MODE_LEGACY);
		}
		dialog.findViewById<TextView>(R.id.tvTitleOrderPlaced).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.order_Placed, getString(R.string.order_placed))
		dialog.findViewById<TextView>(R.id.tvButtonMyOrder).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.my_Orders, getString(R.string.my_orders))
		dialog.findViewById<TextView>(R.id.tvButtonContinueShopping).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.continue_Shop, getString(R.string.continue_shopping_button_text))
		dialog.findViewById<TextView>(R.id.tvButtonMyOrder).setOnClickListener {
			dialog.dismiss()
			// My Orders keeps the activity and navigates within it; Continue Shopping clears the
			// session and restarts at home.
			NavHostFragment.findNavController(this).navigate(CartFragmentDirections.actionCartFragmentToMyOrderFragment(MENU_SCREEN))
		}
		dialog.findViewById<TextView>(R.id.tvButtonContinueShopping).setOnClickListener {
			dialog.dismiss()
			SharedPreferencesUtils.clearCartSessionData(mContext)
			(mContext as Activity).finish()
			startActivity(Intent(mContext, HomeActivity::class.java))
		}
		dialog.show()
	}

	private fun startPayment() {

		// Needs selectedPaymentMethod and placeOrder: the method's keyJson is parsed into a
		// PaymentKey, and isForLive picks the live or the test key id.
		val gson = GsonBuilder().create()
		if (selectedPaymentMethod != null) {
			val key = gson.fromJson<PaymentKey>(selectedPaymentMethod!!.keyJson.toString(), object : TypeToken<PaymentKey>() {}.type)

			val checkout = Checkout()
			if (selectedPaymentMethod!!.isForLive) {
				checkout.setKeyID(key.live_key_id)
			} else {
				checkout.setKeyID(key.test_key_id)
			}

			try {
				val options = JSONObject()
				options.put("name", "Sample Shop")
				options.put("description", "Sample Shop Order")

				// The server's payment order id and total go into the options; the currency is
				// fixed to INR.
				options.put("order_id", placeOrder!!.paymentOrderId)
				options.put("currency", "INR")
				options.put("amount", placeOrder!!.totalAmount)
				// Any exception while building the options or opening Checkout shows a toast, and
				// the order stays placed but unpaid.
				checkout.open(activity, options)
			} catch (e: Exception) {
				Toast.makeText(activity, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
				e.printStackTrace()
			}
		}
	}

	fun mConfirmOrderConfirmationPopup() {
		// Shown after a payment is abandoned: retry reopens Checkout for the same order, and
		// cancel asks for a reason through the common cancel dialog.
		val dialog = Dialog(mContext!!, R.style.CustomDialog)
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.dialog_common_conformation)
		dialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.cancel_Payment_Confimr, getString(R.string.cancelled_order_alert))
		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.retry_Payment, getString(R.string.retry_payment))
		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.cancel_Order, getString(R.string.cancel_order))
		dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog).visibility = View.GONE

		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
			dialog.dismiss()
			// This fragment is the cancel dialog's listener; the reason arrives in
			// onClickDialogButtonReason.
			Common.openCommonCancelledDialog(mContext!!, this)
		}
		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).setOnClickListener {
			dialog.dismiss()
			startPayment()
		}
		dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog).setOnClickListener {
			dialog.dismiss()
		}
		dialog.show()
	}

	/**
	 * It's showing payment failure message
	 */
	fun paymentFailureAlertDialog(text: String, title: String) {
		// This fragment is the alert's listener; its OK reaches onPaymentDialogClickOkayButton.
		Common.defaultAlertDialogWithTitle(mContext!!, text, title, this)
	}

	override fun onClickDialogButtonReason(text: String) {
		// Cancels the placed order with the given reason; it needs placeOrder and userData, both
		// dereferenced with !!.
		val jsonObject: HashMap<String, Any> = HashMap()
		jsonObject["OrderId"] = placeOrder!!.orderId
		jsonObject["CancelledReason"] = text
		jsonObject["OrderNo"] = placeOrder!!.orderNo
		jsonObject["AspNetUserId"] = userData!!.id
		viewModel!!.cancelOrder(jsonObject)
	}

	override fun onPaymentDialogClickOkayButton() {
		// After a payment failure notice, the cart session is cleared and the app restarts at
		// home.
		SharedPreferencesUtils.clearCartSessionData(mContext)
		(mContext as Activity).finish()
		startActivity(Intent(mContext, HomeActivity::class.java))
	}

	override fun onClickTitleDialogWith() {
		// Both the promo alert and the remove-promo confirmation end here: the promo is cleared
		// and the promo rows and total are recalculated.
		AppConstants.selectedStaticPromoCode = null
		handlePromoCode()
	}

	override fun onConformationClickYes() {
		// Same effect as onClickTitleDialogWith.
		AppConstants.selectedStaticPromoCode = null
		handlePromoCode()
	}

	override fun onConformationClickNo() {

	}

	override fun onDestroyView() {
		super.onDestroyView()

		// Clears the global promo so it does not leak into the next cart screen.
		AppConstants.selectedStaticPromoCode = null
	}

	override fun onFailureMessage(message: String) {
	}

	override fun onAddProduct(product: ProductDetailProduct, position: Int, i: Int) {

	}

	override fun onRemoveProduct(product: ProductDetailProduct, position: Int, which: Int) {

	}

	override fun onOpenMoreProductVariant(adapterPosition: Int) {

	}

	override fun onSelectProductVariant(changeProductVariant: ProductVariant, adapterPosition: Int, selectedProductPosition: Int, which: Int) {

	}

	override fun onGetUserProfile(user: UserData) {
		// Saves the refreshed profile as JSON under USER; the userData field itself is not
		// updated.
		hideProgress()
		val gson = Gson()
		val jsonDataInput = gson.toJson(user)

		viewModel!!.getPreferences().saveStringValue(USER, jsonDataInput)
	}

	override fun onViewCartWithoutLogin(cart: Cart) {
		// Applies the guest pricing response: myCart is set, the lines with quantity above zero
		// replace the shared list, and the total comes from the server. Guests get no delivery fee
		// row.
		hideProgress()
		myCart = cart
		/**
		 * clear old cartDetailsArrayList data
		 */
		cartDetailsArrayList.clear()

		/**
		 * add cart detail array list data
		 */
		for (cartDetail in cart.cartDetails) {
			if (cartDetail.quantity > 0) cartDetailsArrayList.add(cartDetail)
		}

		productListAdapter.notifyDataSetChanged()

		/**
		 * check po location exist or not
		 */
		if (cart.poLocation != null && cart.poLocation != "") {
			binding!!.tvPOLocation.visibility = View.VISIBLE
			binding!!.tvPOLocation.text = cart.poLocation
		} else binding!!.tvPOLocation.visibility = View.GONE
		binding!!.tvTotalAmount.text = Common.addPriceSymbol(cart.totalAmount)
	}

	override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
		// A valid address continues checkout. Otherwise the message joins translated parts with
		// both numbers, for example "... 12km ... 10km." when the address is 12 km away and
		// service reaches 10 km.
		if (isValidateAddress) {
			clickToPlaceOrder()
		} else {
			Common.openCommonAlertDialogWithTitle(
				mContext!!,
				getString(R.string.please_change_address),
				LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.selected_location, getString(R.string.selected_location)) + " " + LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.far, getString(R.string.far)) + distance + "km" + LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.we_provide_services, getString(R.string.we_provide_services)) + " " + range + "km."
			)
		}
	}

	override fun onSuccessConfirmPaymentHome(placeOrderData: PlaceOrderData, which: Int) {

	}
}
