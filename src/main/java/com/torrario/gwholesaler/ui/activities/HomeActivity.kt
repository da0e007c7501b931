/*
 * Runs the main screen: a bottom navigation bar over a NavHostFragment, plus the listener for
 * HomeActivityViewModel callbacks and Razorpay checkout results. On creation it wires the view
 * model listeners, loads the pin code and address into AppConstants, requests config and service
 * areas, registers the FCM token and topic, and may reconcile a server cart with a locally stored
 * cart. It also walks the saved placed orders, asking Razorpay for each order's payments and
 * confirming captured ones. Cart reconciliation shares arrayListProductData, cartDataArrayList and
 * mainHashMap across methods, so call order matters. Payment results and back presses go to the
 * first child fragment of the nav host.
 */
package com.torrario.gwholesaler.ui.activities

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.HomeScreenData
import com.torrario.gwholesaler.data.model.PaymentResponse
import com.torrario.gwholesaler.data.model.PaymentResponseItem
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.payment.GetPaymentData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.databinding.ActivityHomeBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.fragment.CartFragment
import com.torrario.gwholesaler.ui.fragment.CategoryFragment
import com.torrario.gwholesaler.ui.fragment.HomeFragment
import com.torrario.gwholesaler.ui.fragment.MenuFragment
import com.torrario.gwholesaler.ui.fragment.SearchFragment
import com.torrario.gwholesaler.ui.fragment.TestimonialFragment
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.UpdateTokenListener
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.google.gson.Gson
import com.razorpay.Checkout
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener

import java.io.BufferedReader
import java.io.InputStream
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

/**
 * Implements several listener interfaces, so the view model, Razorpay Checkout and shared dialogs
 * all call back into this one activity; many of those callbacks are left empty because this screen
 * does not act on them.
 */
class HomeActivity : BaseActivity(), KodeinAware, HomeActivityListener, PaymentResultWithDataListener,
    DefaultConformationDialogWithListener, NoServiceListener, UpdateTokenListener,
    PaymentListener {

    /**
     * Kodein resolves the dependencies; the factory is injected lazily, so it is only looked up
     * when onCreate builds the view model.
     */
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Both binding and viewModel are set in onCreate and then force-unwrapped everywhere else, so
     * no method here may run before onCreate.
     */
    private var binding: ActivityHomeBinding? = null
    private var viewModel: HomeActivityViewModel? = null

    /**
     * Set by initNavController; initView and the bottom bar listener dereference it with !!, so it
     * must be assigned before either runs.
     */
    var navController: NavController? = null
    private var navHostFragment: NavHostFragment? = null

    private var menu: Menu? = null

    /**
     * Loaded from preferences in initView; it stays null when no login data is stored, and the
     * token and cart paths check it before use.
     */
    var userData: UserData? = null

    /**
     * Holds the quantity-limit alert so its OK button can dismiss the same dialog it was built on.
     */
    var commonDialog: Dialog? = null

    /**
     * Replaced with a fresh read from preferences every time the payment check starts, so it
     * reflects what is saved at that moment.
     */
    private var placeOrdersList = ArrayList<PlaceOrderData>()


    /**
     * The listeners are assigned before initView because initView starts view model requests whose
     * results come back through those listeners, and initNavController runs first because initView
     * may navigate to an order detail.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home)
        viewModel = ViewModelProvider(this, factory).get(HomeActivityViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        viewModel!!.authListener1 = this
        viewModel!!.updateToken = this
        viewModel!!.paymentListener = this
        binding!!.lifecycleOwner = this
        initNavController()
        initView()
        FirebaseApp.initializeApp(this)
        // Requests the FCM token with an empty listener; the token is actually used by the
        // separate request in hitAPIUpdateToken.
        FirebaseMessaging.getInstance().token.addOnCompleteListener { }
        placeOrdersList.clear()
        // Starts the check of saved placed orders at index 0; see
        // isPaymentDoneThenCallConformPayment.
        isPaymentDoneThenCallConformPayment(0)
    }

    /**
     * Checks one saved placed order at index which. For example, with two saved orders and which
     * 0, it schedules a notification for the first order and starts a background query of
     * "<RAZORPAY_URL>v1/orders/<paymentOrderId>/payments". When the list is empty or which is past
     * its end, nothing happens and the walk stops.
     */
    private fun isPaymentDoneThenCallConformPayment(which: Int) {
        placeOrdersList = SharedPreferencesUtils.getPlaceOrderData(this)
        if (placeOrdersList.size > 0 && which < placeOrdersList.size) {
            val placeOrderData: PlaceOrderData = placeOrdersList[which]
            Common.scheduleNotification(5000, placeOrderData, this)
            val orderPaymentCheckURL: String =
                "${AppConstants.RAZORPAY_URL}v1/orders/${placeOrderData.paymentOrderId}/payments"
            // The whole list goes to the task so its onPostExecute can move on to the next index
            // without coming back here.
            checkPaymentSucessFromRazorPay(orderPaymentCheckURL, which, placeOrderData, viewModel, this, placeOrdersList).execute()
        }
    }


    /**
     * Loads the stored pin code into AppConstants.DEFAULT_PINCODE as a string. The cart methods
     * later call toInt on it, so it must hold digits when they run.
     */
    private fun initView() {
        AppConstants.DEFAULT_PINCODE = SharedPreferencesUtils.mGetUserPinCode(this).toString()
        AppConstants.TEMP_ADDRESS = SharedPreferencesUtils.mGetSavedUserAddress(this)
        binding!!.bottomNavigationView.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        binding!!.bottomNavigationView.itemIconTintList = null
        // The menu is cached before the icon helpers run, because both helpers do nothing while
        // menu is null.
        menu = binding!!.bottomNavigationView.menu
        // Resets all five icons to their unselected drawables and then marks index 0 (home) as
        // selected, the same steps the bottom bar listener takes.
        mUnSelectAllIcon()
        mSelectMenuIcon(0, ContextCompat.getDrawable(this, R.drawable.ic_menu_logo))
        userData = SharedPreferencesUtils.getUserLoginData(this)
        viewModel!!.getConfigData(SharedPreferencesUtils.mGetUserPinCode(this))
        // Cart reconciliation runs only when this screen is opened from login; addToCart resets
        // the flag, so it happens once per login.
        if (AppConstants.isOpenFromLoginScreen) {
            Log.e("isOpenFromLoginScreen", "isOpenFromLoginScreen" + AppConstants.isOpenFromLoginScreen)
            CartDataAdd()
        }
        viewModel!!.mGetServiceAvailableArea()
        // A non-empty ORDER_ID_URL opens that order's details at once; the value goes through
        // toInt, so it must be numeric.
        if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
            val bundle = Bundle()
            bundle.putInt("orderId", AppConstants.ORDER_ID_URL.toInt())
            bundle.putInt("whichPage", 1)
            navController!!.navigate(R.id.orderDetailFragment, bundle)
        }
        hitAPIUpdateToken()
        changeLanguageBottomMenu()
        topicSubScribe()
    }

    /**
     * Subscribes this device to the FCM topic in AppConstants.SUBSCRIBE_TOPIC; the success
     * listener is empty, so nothing happens after it.
     */
    private fun topicSubScribe() {
        val mFirebaseMessaging = FirebaseMessaging.getInstance()
        mFirebaseMessaging.subscribeToTopic(AppConstants.SUBSCRIBE_TOPIC).addOnSuccessListener { }
    }

    /**
     * Sets each bottom bar title through checkAndGetValueByValue, passing the language model's key
     * value together with a string resource.
     */
    private fun changeLanguageBottomMenu() {
        val menuHome = binding!!.bottomNavigationView.menu.findItem(R.id.navigation_home)
        val menuCategory = binding!!.bottomNavigationView.menu.findItem(R.id.navigation_category)
        val menuSearch = binding!!.bottomNavigationView.menu.findItem(R.id.navigation_search)
        val menuOffer = binding!!.bottomNavigationView.menu.findItem(R.id.navigation_offers)
        val menuMenu = binding!!.bottomNavigationView.menu.findItem(R.id.navigation_setting)

        menuHome.title = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.home,
            getString(R.string.home)
        )
        menuOffer.title = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.offers,
            getString(R.string.offers)
        )
        menuCategory.title = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.categories,
            getString(R.string.category)
        )
        menuSearch.title = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.search,
            getString(R.string.search)
        )
        menuMenu.title = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.menu,
            getString(R.string.menu)
        )

    }

    /**
     * Sends the FCM registration token to the backend once Firebase returns it. A failed token
     * task ends the callback early. The request is only sent when userData is present, and it
     * carries the device type, user id, token, the literal app version "36" and Build.MODEL.
     */
    private fun hitAPIUpdateToken() {
        FirebaseApp.initializeApp(this)
        FirebaseMessaging.getInstance().token
            .addOnCompleteListener { task ->
                if (!task.isSuccessful) {
                    return@addOnCompleteListener
                }
                // Get new FCM registration token
                val token = task.result!!
                Log.e("token", token)
                if (userData != null) {
                    val map = HashMap<String, Any>()
                    map["DeviceType"] = AppConstants.deviceType
                    map["UserId"] = userData!!.id
                    map["Token"] = token
                    map["AppVersion"] = 36.toString()
                    map["DeviceName"] = Build.MODEL
                    viewModel!!.onUpdateNotificationToken(map)
                }
            }
    }

    /**
     * Chooses how to merge the server cart in userData with the locally stored cart. If both are
     * non-empty, the user picks through a dialog. If only the server cart has items and the
     * session cart is missing or empty, the server cart is pushed (for example: server 3 items,
     * local 0, no session → addDataInToCart(true)). Otherwise a non-empty local list is pushed on
     * its own.
     */
    private fun CartDataAdd() {
        if (userData != null) {
            if (userData?.cart != null && userData?.cart!!.cartDetails.size > 0 && SharedPreferencesUtils.getCartListData(
                    this
                ).size > 0
            ) {
                openAndCheckDialogForCart()
            } else if (userData?.cart != null && userData?.cart!!.cartDetails.size > 0
                && (SharedPreferencesUtils.getCartSessionData(this) == null || SharedPreferencesUtils.getCartSessionData(
                    this
                )?.cartDetails?.size == 0)
            ) {
                addDataInToCart(true)
            } else if (SharedPreferencesUtils.getCartListData(this).size > 0) {
                addDataInToLocal(true)
            }
        }
    }

    /**
     * Hides the "no data" layout; each bottom bar tap calls this before navigating.
     */
    private fun hideNoDataUI() {
        findViewById<RelativeLayout>(R.id.relativeNoData)!!.visibility = View.GONE
    }

    /**
     * The nav host must exist in activity_home under navigationHomeScreen; a missing fragment
     * makes the !! throw during onCreate.
     */
    private fun initNavController() {
        navHostFragment = supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment?
        navController = navHostFragment!!.navController
    }

    /**
     * Converts each server cart line into a ProductPassData and appends it to
     * arrayListProductData. The list is not cleared here, so callers that need a fresh list clear
     * it first, as isNeedToCallAddCartAPI does. With mNeedToCallApi false, the list is only built
     * and no request is sent.
     */
    private fun addDataInToCart(mNeedToCallApi: Boolean) {
        if (userData!!.cart != null) {
            for (i in 0 until userData!!.cart!!.cartDetails.size) {
                val detailCart: CartDetail = userData!!.cart!!.cartDetails[i]
                val data = ProductPassData()
                arrayListProductData.add(Common.productPassDataToCartDetail(data, detailCart))
            }
        }
        if (mNeedToCallApi) {
            val map = HashMap<String, Any>()
            map["UserId"] = userData!!.id
            // PinCode is sent as an Int, so DEFAULT_PINCODE must parse as a number here.
            map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
            map["CartDetails"] = arrayListProductData
            viewModel!!.addToCart(map)
        }
    }

    /**
     * Merges the local cart into arrayListProductData. A local product matches an existing entry
     * when productId, UOM id, UOM type id and unit are all equal. A match replaces that entry with
     * the local product, with quantity set to the sum: existing 2 plus totalUnit 3 gives 5.
     * Unmatched products are appended with quantity totalUnit.
     */
    private fun addDataInToLocal(mNeedToCallApi: Boolean) {
        cartDataArrayList.clear()
        cartDataArrayList = SharedPreferencesUtils.getCartListData(this)
        // Any exception, such as a product whose selectedProductVariant is null hitting a !!, ends
        // the loop and also skips the addToCart request below.
        try {
            cartDataArrayList.forEach { product: ProductDetailProduct ->
                var mHasToSame = false
                val data = ProductPassData()
                val mProductPassData = Common.productPassDataToProductDetailProduct(data, product)
                for (j in 0 until arrayListProductData.size) {
                    val productPassData: ProductPassData = arrayListProductData[j]
                    if (productPassData.productId == product.id && productPassData.productUOMId == product.selectedProductVariant!!.uomBasedOn && productPassData.productUOMTypeId == product.selectedProductVariant!!.uomTypeId && productPassData.unit == product.selectedProductVariant!!.unit
                    ) {
                        mHasToSame = true
                        mProductPassData.quantity = productPassData.quantity + product.totalUnit
                        // The matched entry is replaced by the object built from the local product
                        // rather than updated in place, so the other fields come from the local
                        // copy.
                        arrayListProductData[j] = mProductPassData
                        break
                    }
                }
                if (!mHasToSame) {
                    mProductPassData.quantity = product.totalUnit
                    arrayListProductData.add(mProductPassData)
                }
            }
            if (mNeedToCallApi) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                map["CartDetails"] = arrayListProductData
                viewModel!!.addToCart(map)
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Working lists shared by the cart merge methods: arrayListProductData is what gets sent as
     * CartDetails, and cartDataArrayList holds the locally stored products.
     */
    var arrayListProductData: ArrayList<ProductPassData> = ArrayList()
    var cartDataArrayList: ArrayList<ProductDetailProduct> = ArrayList()

    /**
     * Kept as a field so the OK button of the quantity alert can send the same request after the
     * user has seen the adjustments.
     */
    var mainHashMap = HashMap<String, Any>()
    private fun isNeedToCallAddCartAPI(which: Int) {
        // which : 1 means  Remove old Items and add new Items into cart
        // which : 2 means  Keep old Items
        // which : 3 means  Merge Both cart data
        mainHashMap = HashMap()
        arrayListProductData.clear()
        cartDataArrayList.clear()
        if (userData != null) {
            mainHashMap["UserId"] = userData!!.id
            mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()

            if (which == 1 || which == 3) {
                cartDataArrayList = SharedPreferencesUtils.getCartListData(this)
            } else if (which == 2) {
                SharedPreferencesUtils.clearCartListData(this)
                // Keeping the old items also drops the local list and writes the server cart into
                // the session copy.
                userData?.cart?.let { SharedPreferencesUtils.addDataInToSession(this, it) }
            }
            if (which == 3 || which == 2) {
                // For a merge, server items go in first, so addDataInToLocal then adds local
                // quantities onto matching server lines.
                addDataInToCart(false)
            }
            if (which == 3 || which == 1) {
                if (cartDataArrayList.size > 0) {
                    addDataInToLocal(false)
                }
            }

            // Clamps quantities before sending. When orderMaximumQuantity is set and exceeded, the
            // quantity is cut to the maximum and the item is listed: max 10 and quantity 14 give
            // 10 and append "'Name 10 Kg ',". A quantity of zero or less becomes 1, with maximum 1
            // and minimum 0.
            var mCountItemToMax = 0
            val listName = java.lang.StringBuilder()
            for (i in 0 until arrayListProductData.size) {
                val cartDetail: ProductPassData = arrayListProductData[i]
                if (cartDetail.orderMaximumQuantity > 0) {
                    if (cartDetail.orderMaximumQuantity < cartDetail.quantity) {
                        mCountItemToMax++
                        cartDetail.quantity = cartDetail.orderMaximumQuantity
                        listName.append("'" + cartDetail.name + " " + cartDetail.quantity + " " + cartDetail.productUOMType + " ',")
                        arrayListProductData[i] = cartDetail
                    } else if (cartDetail.quantity > 0) {
                        cartDetail.quantity = cartDetail.quantity
                        arrayListProductData[i] = cartDetail
                    } else {
                        cartDetail.quantity = 1
                        cartDetail.orderMaximumQuantity = 1
                        cartDetail.orderMinimumQuantity = 0
                        arrayListProductData[i] = cartDetail
                    }
                } else if (cartDetail.quantity > 0) {
                    cartDetail.quantity = cartDetail.quantity
                    arrayListProductData[i] = cartDetail
                } else {
                    cartDetail.quantity = 1
                    cartDetail.orderMaximumQuantity = 1
                    cartDetail.orderMinimumQuantity = 0
                    arrayListProductData[i] = cartDetail
                }
            }
            mainHashMap["CartDetails"] = arrayListProductData
            // If any item was clamped, the request waits until the user presses OK in the alert;
            // otherwise it is sent right away.
            if (mCountItemToMax > 0) {
                var strNames = listName.toString()
                // Drops the comma left after the last listed item, so "'A 10 Kg ','B 5 Kg ',"
                // becomes "'A 10 Kg ','B 5 Kg '".
                if (strNames.endsWith(",")) {
                    strNames = strNames.substring(0, strNames.length - 1)
                }
                openCommonAlertDialog(this, strNames)
            } else {
                viewModel!!.addToCart(mainHashMap)
            }
        }
    }

    /**
     * Shows a modal alert listing the clamped items. It cannot be cancelled and its close icon is
     * hidden, so OK is the only way out, and pressing OK sends mainHashMap through addToCart
     * before dismissing.
     */
    private fun openCommonAlertDialog(mContext: Context, strNames: String) {
        commonDialog = Dialog(mContext, R.style.CustomDialog)
        commonDialog!!.setCancelable(false)
        commonDialog!!.setContentView(R.layout.dialog_common_alret_dialog)
        commonDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).text =
            "" + AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.quantity_Managed,
                getString(R.string.quantity_Managed)
            ) + "$strNames"
        commonDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).maxLines = 10
        commonDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert).visibility = View.GONE
        commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk).text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.ok,
                mContext.getString(R.string.ok)
            )
        commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk).setOnClickListener(View.OnClickListener {
            viewModel!!.addToCart(mainHashMap)
            commonDialog!!.dismiss()
        })
        commonDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert).setOnClickListener(View.OnClickListener {
            commonDialog!!.dismiss()
        })
        // Calls show only when the dialog is not already visible.
        if (commonDialog != null && !commonDialog!!.isShowing) {
            commonDialog!!.show()
        }
    }

    private fun setToolbarTitle(title: String) {
        binding!!.toolbar.title = title
    }

    /**
     * Every tap clears the "no data" layout, resets all icons and then marks the tapped item by
     * index before navigating. Returning true lets the bar show the item as selected; an unknown
     * id returns false. Only home and category set the toolbar title, and both set it to "Home".
     */
    private val mOnNavigationItemSelectedListener: BottomNavigationView.OnNavigationItemSelectedListener =
        BottomNavigationView.OnNavigationItemSelectedListener { item ->
            hideNoDataUI()
            mUnSelectAllIcon()
            when (item.itemId) {
                R.id.navigation_home -> {
                    mSelectMenuIcon(0, ContextCompat.getDrawable(this, R.drawable.ic_menu_logo))
                    setToolbarTitle("Home")
                    navController!!.navigate(R.id.homeFragment)
                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_category -> {
                    mSelectMenuIcon(1, ContextCompat.getDrawable(this, R.drawable.ic_category))
                    setToolbarTitle("Home")
                    navController!!.navigate(R.id.categoryFragment)
                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_search -> {
                    mSelectMenuIcon(2, ContextCompat.getDrawable(this, R.drawable.ic_search_menu))
                    navController!!.navigate(R.id.searchFragment)
                    return@OnNavigationItemSelectedListener true
                }

                R.id.navigation_offers -> {
                    mSelectMenuIcon(3, ContextCompat.getDrawable(this, R.drawable.ic_offer_selected))
                    navController!!.navigate(R.id.offersPagerFragment2)
                    return@OnNavigationItemSelectedListener true
                }


                R.id.navigation_setting -> {
                    mSelectMenuIcon(4, ContextCompat.getDrawable(this, R.drawable.ic_menu))
                    navController!!.navigate(R.id.menuFragment)
                    return@OnNavigationItemSelectedListener true
                }
            }
            false
        }

    /**
     * Indices 0 to 4 follow the bottom menu order (home, category, search, offers, menu), so this
     * expects exactly five items in that order.
     */
    private fun mUnSelectAllIcon() {
        if (menu != null) {
            menu!!.getItem(0).icon = ContextCompat.getDrawable(this, R.drawable.ic_home_menu_diselect)
            menu!!.getItem(1).icon = ContextCompat.getDrawable(this, R.drawable.ic_category_unselect)
            menu!!.getItem(2).icon = ContextCompat.getDrawable(this, R.drawable.ic_search_menu_unselect)
            menu!!.getItem(3).icon = ContextCompat.getDrawable(this, R.drawable.ic_offer_unselect)
            menu!!.getItem(4).icon = ContextCompat.getDrawable(this, R.drawable.ic_menu_un_select)
        }
    }

    /**
     * The index must match the one mUnSelectAllIcon uses for the same item, or two icons will look
     * selected.
     */
    private fun mSelectMenuIcon(mIndex: Int, drawable: Drawable?) {
        if (menu != null) {
            menu!!.getItem(mIndex).icon = drawable
        }
    }

    /**
     * Cart and order callbacks from the shared listener interfaces that this screen leaves empty.
     */
    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int) {
    }

    override fun onRemoveProduct(product: CartDetail, position: Int) {
    }

    override fun cancelOrder() {
    }

    /**
     * Shows the progress indicator when a view model request starts; the matching callbacks below
     * hide it.
     */
    override fun onStarted() {
        showProgress(false, 17)
    }

    override fun onSuccess() {
    }

    override fun onSuccessConfirmPaymentHome(placeOrderData: PlaceOrderData, which: Int) {
        hideProgress()
        SharedPreferencesUtils.removePlaceOrderData(placeOrderData, this)
        // The saved list is read afresh and every entry checked so far has been removed from it,
        // so the next one to check is now the first.
        isPaymentDoneThenCallConformPayment(0)
    }

    /**
     * A plain failure shows a toast, while onFailureAPI below shows a modal alert instead.
     */
    override fun onFailure(message: String) {
        hideProgress()
        Common.showToast(this, message)
    }

    override fun onTokenUpdate() {
        hideProgress()
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(this, message)
    }


    /**
     * Replaces the shared list of serviceable areas with the latest result instead of appending to
     * it.
     */
    override fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>) {
        AppConstants.availableSavedAreaList.clear()
        AppConstants.availableSavedAreaList.addAll(availableArea)
    }

    override fun onSuccessConfirmPayment() {
    }

    /**
     * Handles the server's cart after an add-to-cart request. It ends the login-time
     * reconciliation and clears the local list. It keeps only lines with quantity above 0
     * (quantities 2, 0 and 5 leave two lines), writes them into userData's cart and saves userData
     * as JSON under AppConstants.USER.
     */
    override fun addToCart(cart: Cart) {
        AppConstants.isOpenFromLoginScreen = false
        hideProgress()
        SharedPreferencesUtils.clearCartListData(this)
        val list = ArrayList<CartDetail>()
        try {
            val gson = Gson()
            cart.cartDetails.forEach { cartDetail: CartDetail ->
                if (cartDetail.quantity > 0) {
                    list.add(cartDetail)
                }
            }
            userData!!.cart!!.cartDetails.clear()
            userData!!.cart!!.cartDetails.addAll(list)
            val json = gson.toJson(userData)
            viewModel!!.getPreferences().saveStringValue(AppConstants.USER, json)
        } catch (_: Exception) {
        }
        cart.cartDetails.clear()
        cart.cartDetails.addAll(list)
        SharedPreferencesUtils.addDataInToSession(this, cart)
        try {
            // Refreshes the home cart display only when HomeFragment is the first child; the try
            // ignores an empty fragment list.
            val fragments = navHostFragment!!.childFragmentManager.fragments
            if (fragments[0] is HomeFragment) {
                (fragments[0] as HomeFragment).mManageCart()
            }
        } catch (_: Exception) {
        }
    }

    /**
     * Keeps the config both in memory (staticDataConfig) and in preferences as JSON under
     * GET_CONFIG_DATA.
     */
    override fun getConfigs(data: DataConfigData) {
        hideProgress()
        AppConstants.staticDataConfig = data
        val gson = Gson()
        val json = gson.toJson(data)
        viewModel!!.getPreferences().saveStringValue(AppConstants.GET_CONFIG_DATA, json)
    }

    /**
     * Shows or hides the bottom cart bar, writes the item count and the price formatted by
     * addPriceSymbol, and makes a tap on the bar open the cart.
     */
    private fun manageBottomCartMenu(isVisible: Boolean, totalPrice: Double, totalItemCount: Int) {
        val llBottomCart = findViewById<LinearLayout>(R.id.llBottomCart)
        val tvCartBottomItemCount = findViewById<TextView>(R.id.tvCartBottomItemCount)
        val tvCartTotalPrice = findViewById<TextView>(R.id.tvCartTotalPrice)
        if (isVisible) llBottomCart.visibility = View.VISIBLE else llBottomCart.visibility = View.GONE
        tvCartBottomItemCount.text = "" + totalItemCount
        tvCartTotalPrice.text = Common.addPriceSymbol(totalPrice)
        llBottomCart.setOnClickListener { navController!!.navigate(R.id.cartFragment) }
    }

    override fun getHomeScreenData(data: HomeScreenData) {
    }

    override fun onClickBanner(data: Banner) {
    }

    override fun onClickOnTopOrders(data: TopOrder) {
    }

    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {
    }

    override fun onRemoveProduct(product: ProductDetailProduct, position: Int) {
    }

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
    }

    override fun onCategoryListSuccess(data: CategoryList?) {
    }

    override fun onConformationClickNo() {

    }

    override fun onGetPaymentMethods(data: GetPaymentData) {
    }

    override fun onSelectPaymentMethod(paymentMethod: Method) {
    }

    /**
     * Asks how to combine the server and local carts. The dialog cannot be cancelled and its close
     * icon is hidden, so one of the three cards must be chosen. The choice maps to
     * isNeedToCallAddCartAPI codes: keep old 2, merge 3, remove old 1. This local dialog is
     * separate from the commonDialog field.
     */
    private fun openAndCheckDialogForCart() {
        val commonDialog = Dialog(this, R.style.CustomDialog)
        commonDialog.setCancelable(false)
        commonDialog.setContentView(R.layout.dialog_cart_data_conformation)
        commonDialog.findViewById<ImageView>(R.id.ivCloseCartDialog).visibility = View.GONE
        commonDialog.findViewById<TextView>(R.id.tvLabelKeepOldItems).text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.keep_Old,
                getString(R.string.keep_old_items)
            )
        commonDialog.findViewById<TextView>(R.id.tvLabelRemoveOldItems).text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.remove_Old,
                getString(R.string.remove_old_items_add_new)
            )
        commonDialog.findViewById<TextView>(R.id.tvLabelMergeBothItems).text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.merge,
                getString(R.string.merge_both)
            )
        commonDialog.findViewById<ImageView>(R.id.ivCloseCartDialog).setOnClickListener { commonDialog.dismiss() }
        val call: View.OnClickListener = View.OnClickListener { v: View? ->
            commonDialog.dismiss()
            if (v!!.id == R.id.cvKeepOldItems) {
                isNeedToCallAddCartAPI(2)
            } else if (v.id == R.id.cvMergeBoth) {
                isNeedToCallAddCartAPI(3)
            } else if (v.id == R.id.cvRemoveOldItems) {
                isNeedToCallAddCartAPI(1)
            }
        }
        commonDialog.findViewById<CardView>(R.id.cvKeepOldItems).setOnClickListener(call)
        commonDialog.findViewById<CardView>(R.id.cvRemoveOldItems).setOnClickListener(call)
        commonDialog.findViewById<CardView>(R.id.cvMergeBoth).setOnClickListener(call)
        commonDialog.show()
    }

    /**
     * Back handling depends on the first child of the nav host. On home, category and menu it asks
     * for confirmation, and onConformationClickYes closes the app. On search the fragment handles
     * back itself. On cart the stored promo code is cleared first. Anywhere else the default back
     * behaviour runs.
     */
    override fun onBackPressed() {
        val fragments = navHostFragment!!.childFragmentManager.fragments
        if (fragments[0] is HomeFragment) {
            Common.mCommonConformationDialog(this,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.homeKey.want_close,
                    getString(R.string.want_close)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.no,
                    getString(R.string.no)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.yes,
                    getString(R.string.yes)
                ), this)
        } else if (fragments[0] is CategoryFragment) {
            Common.mCommonConformationDialog(this,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.homeKey.want_close,
                    getString(R.string.want_close)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.no,
                    getString(R.string.no)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.yes,
                    getString(R.string.yes)
                ), this)
        } else if (fragments[0] is MenuFragment) {
            Common.mCommonConformationDialog(this,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.homeKey.want_close,
                    getString(R.string.want_close)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.no,
                    getString(R.string.no)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.yes,
                    getString(R.string.yes)
                ), this)
        } else if (fragments[0] is SearchFragment) {
            try {
                (fragments[0] as SearchFragment).handleBackPress()
            } catch (_: Exception) {
            }
        } else if (fragments[0] is CartFragment) {
            AppConstants.selectedStaticPromoCode = null
            super.onBackPressed()
        } else {
            super.onBackPressed()
        }
    }

    override fun onFailureMessage(message: String) {
    }

    /**
     * Acts only while CartFragment is the first child. A network error or any other error removes
     * the pending order from the saved list, so the startup payment check will not revisit it, and
     * then shows a failure dialog. A cancelled payment keeps the order saved and reopens the order
     * confirmation popup.
     */
    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
        try {
            val fragments = navHostFragment!!.childFragmentManager.fragments
            if (fragments[0] is CartFragment) {
                if (code == Checkout.NETWORK_ERROR) {
                    if (AppConstants.STATIC_PLACE_ORDER_DATA != null)
                        SharedPreferencesUtils.removePlaceOrderData(AppConstants.STATIC_PLACE_ORDER_DATA!!, this)

                    (fragments[0] as CartFragment).paymentFailureAlertDialog(
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.homeKey.payment_Network_Error,
                            getString(R.string.payment_failuer_due_to_network_error)
                        ),
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.homeKey.order_placed_payment_error,
                            getString(R.string.order_placed_payment_error)
                        )
                    )
                } else if (code == Checkout.PAYMENT_CANCELED) {
                    (fragments[0] as CartFragment).mConfirmOrderConfirmationPopup()
                } else {
                    if (AppConstants.STATIC_PLACE_ORDER_DATA != null)
                        SharedPreferencesUtils.removePlaceOrderData(AppConstants.STATIC_PLACE_ORDER_DATA!!, this)

                    (fragments[0] as CartFragment).paymentFailureAlertDialog(
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.homeKey.payment_Error,
                            getString(R.string.payment_failer_something_went_wrong)
                        ),
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.homeKey.order_placed_payment_error,
                            getString(R.string.order_placed_payment_error)
                        )
                    )
                }
            }
        } catch (e: Exception) {
            try {
                // Any exception while routing the error is logged and otherwise ignored.
                Log.e("TAG", "Exception in onPaymentSuccess", e)
            } catch (e: java.lang.Exception) {
                Log.e("TAG", "Exception in onPaymentSuccess", e)
            }
        }
    }

    /**
     * Turns the Razorpay PaymentData into JSON and passes it with the payment id to CartFragment
     * for server confirmation; if cart is not the first child, nothing is confirmed here.
     */
    override fun onPaymentSuccess(paymentId: String?, paymentData: PaymentData?) {
        try {
            val gson = Gson()
            val json = gson.toJson(paymentData)
            val fragments = navHostFragment!!.childFragmentManager.fragments
            if (fragments[0] is CartFragment) {
                (fragments[0] as CartFragment).hitConfirmPaymentAPI(paymentId,  json)
            }
        } catch (e: Exception) {
            Log.e("TAG", "Exception in onPaymentSuccess", e)
        }

    }

    /**
     * Yes in the exit dialog finishes this activity and all activities below it in the same task.
     */
    override fun onConformationClickYes() {
        finishAffinity()
    }

    /**
     * Forwards activity results only to TestimonialFragment, and only when it is the first child
     * fragment.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val fragments = navHostFragment!!.childFragmentManager.fragments
        if (fragments != null) {
            if (fragments[0] is TestimonialFragment) {
                fragments[0].onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Checks remote config on every resume, so a required update is noticed when the user returns
     * to the app.
     */
    override fun onResume() {
        super.onResume()
        Log.e("RemoteConfig", "======= Resume")
        checkRemoteConfig()
    }

    /**
     * Fetches remote config without caching, because both the minimum interval and the fetch age
     * are 0. It compares the remote version_string with 36: "37" opens ForceUpdateActivity and
     * finishes this screen, while "36" or lower activates the fetched values. A non-numeric value
     * is caught and ignored.
     */
    private fun checkRemoteConfig() {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 0
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        remoteConfig.fetch(0)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val updated = remoteConfig.getString(getString(R.string.version_string))
                    try {
                        if (36 < updated.toInt()) {
                            val intent = Intent(this, ForceUpdateActivity::class.java)
                            startActivity(intent)
                            finish()
                        } else {
                            remoteConfig.activate()
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
            }
        // Starts a separate fetch-and-activate call that does not depend on the version comparison
        // above.
        remoteConfig.fetchAndActivate()

    }

    /**
     * Background query of one order's Razorpay payments. When it finishes on the main thread, it
     * either confirms a captured payment through the view model or drops the order and chains a
     * new task for the next index in placeOrdersList. The list is the snapshot read before the
     * walk began, so indices refer to that snapshot.
     */
    class checkPaymentSucessFromRazorPay(
        private val orderPaymentCheckURL: String,
        private var which: Int, private val placeOrderData: PlaceOrderData,
        private val viewModel: HomeActivityViewModel?,
        private val mContext: Context,
        private val placeOrdersList: ArrayList<PlaceOrderData>
    ) :
        AsyncTask<Unit, Unit, String>() {
        /**
         * Sends a GET with Basic authorization and returns the body, or "error" for any response
         * other than 200 or any exception. The read timeout is 150000 ms and the connect timeout
         * is 15000 ms.
         */
        override fun doInBackground(vararg params: Unit?): String {
            val targetURL: URL?
            var urlConnection: HttpURLConnection? = null
            targetURL = URL(orderPaymentCheckURL)
            return try {
                urlConnection = targetURL.openConnection() as HttpURLConnection
                urlConnection.setReadTimeout(150000 /* milliseconds */)
                urlConnection.setConnectTimeout(15000 /* milliseconds */)
                urlConnection.setRequestMethod("GET")
                urlConnection.setRequestProperty(
                    "Authorization",
                    "Basic " + "RAZORPAY_BASIC_AUTH_PLACEHOLDER"
                )
                urlConnection.connect()
                val inputStream: InputStream
                val responseCode: Int = urlConnection.responseCode
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    inputStream = urlConnection.inputStream
                    val reader = BufferedReader(InputStreamReader(inputStream, "iso-8859-1"), 8)
                    val sb = StringBuilder()
                    var line: String? = null
                    // Each line is appended through a multi-line template passed to trimIndent,
                    // which adds line breaks; Gson ignores that whitespace when parsing.
                    while (reader.readLine().also { line = it } != null) sb.append(
                        """
                                $line
                                
                                """.trimIndent()
                    )
                    sb.toString()
                } else "error"
            } catch (e: Exception) {
                e.printStackTrace()
                "error"
            }
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            // On "error" the order stays saved and the walk stops, so the order is checked again
            // on the next onCreate.
            if (s == null || s == "error") return
            val gson = Gson()
            val responses = gson.fromJson(s, PaymentResponse::class.java)
            if (responses != null) {

                // A "collection" response holding a captured payment for this order triggers
                // confirmPayment for each matching item, sending OrderId, PaymentId and the full
                // response JSON. The walk then continues from onSuccessConfirmPaymentHome, not
                // from here.
                if (responses.entity.equals("collection")) {
                    if (responses.items.any { it.order_id.equals(placeOrderData.paymentOrderId) && it.status.equals("captured") }) {
                        responses.items.forEach { paymentResponseItem: PaymentResponseItem ->
                            if (paymentResponseItem.order_id.equals(placeOrderData.paymentOrderId) && paymentResponseItem.status.equals(
                                    "captured"
                                )
                            ) {
                                val map = HashMap<String, Any>()
                                map["OrderId"] = placeOrderData.orderId
                                map["PaymentId"] = paymentResponseItem.id
                                map["PaymentResponseJson"] = s.toString()
                                viewModel!!.confirmPayment(map, placeOrderData, which)
                            }
                        }
                    } else {
                        // With no captured payment, the order is removed from storage and its
                        // notification is deleted. which moves on: with saved orders A and B and A
                        // unpaid, which becomes 1 and B is queried next.
                        try {
                            SharedPreferencesUtils.removePlaceOrderData(placeOrderData, mContext)
                            Common.deleteNotification(mContext, placeOrderData)
                            which += 1
                            if (which < placeOrdersList.size) {
                                val mplaceOrderData: PlaceOrderData = placeOrdersList[which]
                                val orderPaymentCheckURL = "${AppConstants.RAZORPAY_URL}v1/orders/${mplaceOrderData.paymentOrderId}/payments"
                                checkPaymentSucessFromRazorPay(orderPaymentCheckURL, which, mplaceOrderData, viewModel, mContext, placeOrdersList).execute()
                            }
                        } catch (_: Exception) {

                        }
                    }
                } else {
                    // A response whose entity is not "collection" is treated like an order with no
                    // captured payment: it is removed, and the walk moves to the next index.
                    try {
                        SharedPreferencesUtils.removePlaceOrderData(placeOrderData, mContext)
                        Common.deleteNotification(mContext, placeOrderData)
                        which += 1
                        if (which < placeOrdersList.size) {
                            val mplaceOrderData: PlaceOrderData = placeOrdersList[which]
                            val orderPaymentCheckURL = "${AppConstants.RAZORPAY_URL}v1/orders/${mplaceOrderData.paymentOrderId}/payments"
                            checkPaymentSucessFromRazorPay(orderPaymentCheckURL, which, mplaceOrderData, viewModel, mContext, placeOrdersList).execute()
                        }
                    } catch (_: Exception) {

                    }
                }
            }
        }
    }
}
