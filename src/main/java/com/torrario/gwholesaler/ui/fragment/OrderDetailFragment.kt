/*
 * Shows one order, fetched by id through MyOrderViewModel, and lets the user act on it: reorder or
 * add its items to a cart, cancel it within a time window, open its receipt, share it, or get
 * help. The fragment registers itself as the view model's listener, so each request made here
 * comes back through an override further down (getOrderDetail, addToCart, cancelOrder, onFailure),
 * and those overrides update the views. Cart actions split on login state: a logged-in user's
 * items go to the server cart through addToCart, and a guest's items go to the cart list kept by
 * SharedPreferencesUtils. If a cart already exists, a keep/remove/merge dialog runs first. The
 * fields arrayListProductData, cartDataArrayList and mainHashMap carry data between those cart
 * steps, and the globals AppConstants.ORDER_ID_URL and ORDER_SHARE_URL link this screen to
 * whatever opened it and to the share button.
 */
package com.torrario.gwholesaler.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.CountDownTimer
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.cardview.widget.CardView
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.data.model.OrderDetail
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.FragmentOrderDetailBinding
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.adapter.OrderDetailItemAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel

import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.URL

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as the listener both for MyOrderViewModel results and for the cancel-reason dialog, so
 * every request's outcome arrives in the override methods below rather than as a return value.
 */
class OrderDetailFragment : BaseFragment(), KodeinAware, MyOrderHistoryListener, DialogCancelledOrderListener {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Assigned only in onViewCreated and only when arguments exist; getOrderDetail reads
     * args.whichPage, so reaching it without arguments throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: OrderDetailFragmentArgs
    private var binding: FragmentOrderDetailBinding? = null
    private var myOrderHistoryAdapter: OrderDetailItemAdapter? = null
    /**
     * The same instance is handed to OrderDetailItemAdapter; getOrderDetail clears and refills it
     * in place and then notifies the adapter, so replacing this reference would leave the adapter
     * showing a stale list.
     */
    private val orderDetailItemsArrayList: ArrayList<OrderDetail> = arrayListOf()
    /**
     * Sent as OrderId both in the detail request and in the cancel request; stays 0 when neither
     * the navigation argument nor ORDER_ID_URL supplies one.
     */
    var orderId = 0
    /**
     * Toggled by the rlMore row; starts false, which is the state in which tvCount shows the
     * number of items past four.
     */
    private var isExpanded = false
    var commonDialog: Dialog? = null

    /**
     * Kept as a field so onDestroy can cancel the countdown started by initTimer.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * modelConvertToLocal appends one converted product per order item on every call, and nothing
     * in this class clears it.
     */
    var productsLocalArrayList: ArrayList<ProductDetailProduct> = arrayListOf()
    var userData: UserData? = null

    /**
     * Working list for the logged-in keep/remove/merge flow: isNeedToCallAddCartAPI clears it,
     * addDataInToCart and addDataInToLocal fill it, and it ends up as the CartDetails entry of
     * mainHashMap.
     */
    var arrayListProductData =
        arrayListOf<ProductPassData>()
    var cartDataArrayList: ArrayList<CartDetail> = arrayListOf()
    /**
     * Request body built by isNeedToCallAddCartAPI. When quantities get capped, the body is sent
     * later by the OK button of openCommonAlertDialog, so it must stay untouched until that dialog
     * closes.
     */
    var mainHashMap: HashMap<String, Any> = hashMapOf()

    /**
     * Set only by getOrderDetail; dialogNeedHelp and the complaint label dereference it with !!,
     * so they need the detail response to have arrived first.
     */
    var ordersData: Order? = null
    var orderNo = ""
    /**
     * Copied from orderViewUrl in getOrderDetail only when whichPage is not 1; otherwise it stays
     * empty.
     */
    var receiptURL = ""
    private var viewModel: MyOrderViewModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_order_detail, container, false)
        viewModel = ViewModelProvider(this, factory).get(MyOrderViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Registering as authListener is what routes the view model's results into this fragment;
        // it happens here, before onViewCreated issues the first request.
        viewModel!!.authListener = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A null result marks a guest. Each cart method below checks this value to decide between
        // the server cart and the local SharedPreferences cart list.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        if (arguments != null) {
            val bundle = requireArguments()
            val from = OrderDetailFragmentArgs.fromBundle(bundle)
            args = from
            // An orderId argument of zero falls back to the id held in ORDER_ID_URL when one is
            // stored; that fallback throws if the stored string is not a valid integer.
            if (args.orderId != 0) {
                orderId = args.orderId
            } else if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                orderId = AppConstants.ORDER_ID_URL.toInt()
            }
        }
        // initView runs before hitAPI so the adapter and all click listeners exist before
        // getOrderDetail can call notifyDataSetChanged on myOrderHistoryAdapter.
        initView()
        hitAPI()
    }

    private fun hitAPI() {
        // The request carries only OrderId. Nothing is returned here; the view model reports back
        // through onStarted, getOrderDetail and the failure callbacks of this class.
        val map = hashMapOf<String, Any>()
        map["OrderId"] = orderId
        viewModel!!.getMyOrderDetail(map)
    }

    private fun initAdapter() {
        myOrderHistoryAdapter =
                OrderDetailItemAdapter(mContext!!, this, orderDetailItemsArrayList)

        val manager = LinearLayoutManager(mContext)
        manager.orientation = LinearLayoutManager.VERTICAL
        binding!!.rvOrderDetailItems.layoutManager = manager
        binding!!.rvOrderDetailItems.adapter = myOrderHistoryAdapter
    }

    private fun initView() {
        // Passing 0 as the title colour keeps the layout's default colour; true hides the filter
        // icon, and false lets the cart badge show when a cart exists.
        mManageOrderDetailToolbar(
            binding!!.headerOrderDetail,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.order_Details,
                getString(R.string.order_details)
            ),
            0,
            true,
            mContext,
            false
        )
        initAdapter()
        // Collapsed state shows tvCount as the item count minus four (7 items give "3"). Expanding
        // hides the count, and changeStatus passes the new state to the adapter.
        binding!!.rlMore.setOnClickListener {
            if (isExpanded) {
                isExpanded = false
                binding!!.ivMore.setImageResource(R.drawable.ic_down_arrow)
                binding!!.tvCount.visibility = View.VISIBLE
                binding!!.tvCount.text = (orderDetailItemsArrayList.size - 4).toString()
            } else {
                isExpanded = true
                binding!!.tvCount.visibility = View.GONE
                binding!!.ivMore.setImageResource(R.drawable.ic_up_arrow)
            }
            myOrderHistoryAdapter!!.changeStatus(isExpanded)
        }

        binding!!.btnCancelOrder.setOnClickListener {
            mConfirmOrderConfirmationPopup()
        }
        // Reorder passes 2 and add-to-cart passes 1. Both run the same cart flow and differ only
        // in the confirmation text shown when no server cart exists yet.
        binding!!.btnReOrder.setOnClickListener {
            cartDataAddIfAlreadyThereInCart(2)
        }
        // Any exception from parsing receiptURL or starting the view intent, such as no app being
        // able to open it, is caught and the tap does nothing.
        binding!!.tvViewOrderReceipt.setOnClickListener {
            try {
                val uri = Uri.parse(receiptURL)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            } catch (e: Exception) {
                return@setOnClickListener
            }
        }
        binding!!.tvNeedHelp.setOnClickListener {
            dialogNeedHelp()
        }
        binding!!.btnAddToCart.setOnClickListener {
            cartDataAddIfAlreadyThereInCart(1)
        }
    }

    /**
     * Logged in with an existing session cart leads to the keep/remove/merge dialog; logged in
     * with no session cart asks for confirmation and then sends only the order items. A guest with
     * a non-empty local cart list also gets the three-way dialog; otherwise the items go straight
     * to the local list.
     */
    private fun cartDataAddIfAlreadyThereInCart(which: Int) {
        if (userData != null) {
            if (SharedPreferencesUtils.getCartSessionData(mContext!!) != null) {
                openAndCheckDialogForCart(false)
            } else {
                if (which == 2) {
                    reOrderConformationDialog(
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.reorder_Confirm,
                            getString(R.string.conformation_reorder_text)
                        )
                    )
                } else {
                    reOrderConformationDialog(
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.conformation_order_detail_add_to_cart_text,
                            getString(R.string.conformation_order_detail_add_to_cart_text)
                        )
                    )
                }
            }
        } else {
            val isCartList = SharedPreferencesUtils.getCartListData(mContext)
            if (isCartList.size > 0) {
                openAndCheckDialogForCart(true)
            } else {
                modelConvertToLocal()
            }
        }
    }

    /**
     * Not cancelable by back or outside touch. The three cards map to 1 keep old, 2 remove old and
     * 3 merge, and the close icon dismisses without changing any cart.
     */
    private fun openAndCheckDialogForCart(isCheckFromLocal: Boolean) {
        val dialog = Dialog(mContext!!, R.style.CustomDialog)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_cart_data_conformation)

        val tvLabelKeepOldItems: TextView = dialog.findViewById(R.id.tvLabelKeepOldItems)
        tvLabelKeepOldItems.text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.keep_Old,
                getString(R.string.keep_old_items)
            )

        val tvLabelRemoveOldItems: TextView = dialog.findViewById(R.id.tvLabelRemoveOldItems)
        tvLabelRemoveOldItems.text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.remove_Old,
                getString(R.string.remove_old_items_add_new)
            )
        val tvLabelMergeBothItems: TextView = dialog.findViewById(R.id.tvLabelMergeBothItems)
        tvLabelMergeBothItems.text =
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.merge,
                getString(R.string.merge_both)
            )

        val ivCloseCartDialog: ImageView = dialog.findViewById(R.id.ivCloseCartDialog)
        ivCloseCartDialog.setOnClickListener { dialog.dismiss() }

        val cvKeepOldItems: CardView = dialog.findViewById(R.id.cvKeepOldItems)
        cvKeepOldItems.setOnClickListener {
            dialog.dismiss()
            isNeedToCallAddCartAPI(1, isCheckFromLocal)
        }

        val cvRemoveOldItems: CardView = dialog.findViewById(R.id.cvRemoveOldItems)
        cvRemoveOldItems.setOnClickListener {
            dialog.dismiss()
            isNeedToCallAddCartAPI(2, isCheckFromLocal)
        }

        val cvMergeBoth: CardView = dialog.findViewById(R.id.cvMergeBoth)
        cvMergeBoth.setOnClickListener {
            dialog.dismiss()
            isNeedToCallAddCartAPI(3, isCheckFromLocal)
        }

        dialog.show()
    }

    /**
     * The branch taken depends on userData, not on checkFromLocal. Logged-in users get a request
     * body built from the order items and/or the session cart; guests get their local cart list
     * changed.
     */
    private fun isNeedToCallAddCartAPI(which: Int, checkFromLocal: Boolean) {
        var isNeedToShowAlert = 0
        // Resets the shared working state so a previous attempt's items and body do not leak into
        // this request.
        arrayListProductData.clear()
        cartDataArrayList.clear()
        mainHashMap = hashMapOf()
        if (userData != null) {
            mainHashMap["UserId"] = userData!!.id
            mainHashMap["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()

            // Keep (1) and merge (3) read the session cart, which the caller has already confirmed
            // exists, hence the !!. Remove (2) discards it before the order items are added.
            when (which) {
                3, 1 -> {
                    val cartData = SharedPreferencesUtils.getCartSessionData(mContext!!)
                    cartDataArrayList = cartData!!.cartDetails
                }
                2 -> SharedPreferencesUtils.clearCartSessionData(mContext!!)
            }
            // Order items are added before session items. In a merge, a session item with the same
            // product, UOM id, UOM type id and unit replaces that entry with the summed quantity:
            // order qty 2 plus cart qty 3 gives one entry of 5.
            if (which == 3 || which == 2) {
                addDataInToCart()
            }
            if (which == 3 || which == 1) {
                if (cartDataArrayList.size > 0) {
                    addDataInToLocal(false)
                }
            }

            var productNameForDialog = ""
            // An orderMaximumQuantity of 0 means no cap. With max 5 and quantity 8, the quantity
            // becomes 5 and the entry is added to the alert text as 'name+UOMType', separated by
            // commas.
            for ((s, x) in arrayListProductData.withIndex()) {
                if (x.orderMaximumQuantity != 0) {
                    if (x.orderMaximumQuantity < x.quantity) {
                        x.quantity = x.orderMaximumQuantity
                        arrayListProductData[s] = x
                        isNeedToShowAlert++
                        productNameForDialog += "'" + x.name + x.productUOMType + "',"
                    } else {
                        x.quantity = x.quantity
                        arrayListProductData[s] = x
                    }
                } else {
                    x.quantity = x.quantity
                    arrayListProductData[s] = x
                }
            }
            mainHashMap["CartDetails"] = arrayListProductData
            // When anything was capped, sending waits for the alert's OK button. Otherwise the
            // body goes out at once, with position and which both 0, and the result arrives in
            // addToCart.
            if (isNeedToShowAlert > 0) {
                var commonFormatName = ""
                commonFormatName = if (productNameForDialog.endsWith(",")) {
                    // Drops the trailing comma, so 'A','B', becomes 'A','B' in the alert text.
                    productNameForDialog.substring(0, productNameForDialog.length - 1)
                } else {
                    productNameForDialog
                }
                openCommonAlertDialog(mContext!!, commonFormatName)
            } else {
                viewModel!!.addToCart(mainHashMap, 0, 0)
            }
        } else {
            //Not Login
            when (which) {
                // For guests, keep (1) leaves the local list as it is and just opens the cart.
                // Remove (2) empties it and then converts the order items, and merge (3) converts
                // them on top of the existing list.
                1 -> NavHostFragment.findNavController(this).navigate(
                    OrderDetailFragmentDirections.actionOrderDetailFragmentToCartFragment()
                )
                2 -> {
                    SharedPreferencesUtils.clearCartListData(mContext!!)
                }
            }
            if (which == 3) {
                modelConvertToLocal()
            } else if (which == 2) {
                modelConvertToLocal()
            }
        }
    }

    /**
     * Not cancelable, and the close icon is hidden, so OK is the only way out; OK sends
     * mainHashMap as it was left by isNeedToCallAddCartAPI. The message text is fixed English
     * rather than a LANGUAGE_KEY_MODEL lookup.
     */
    private fun openCommonAlertDialog(mContext: Context, commonFormatName: String) {
        commonDialog = Dialog(mContext, R.style.CustomDialog)

        commonDialog!!.setCancelable(false)
        commonDialog!!.setContentView(R.layout.dialog_common_alret_dialog)
        commonDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).text =
                "Quantity for below products are managed according to maximum allowed quantity $commonFormatName"
        commonDialog!!.findViewById<TextView>(R.id.tvTitleCommonAlert).maxLines = 10
        commonDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert).visibility = View.GONE
        commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk).text =
                mContext.getString(R.string.ok)

        commonDialog!!.findViewById<AppCompatButton>(R.id.btnCommonAlertDialogOk)
                .setOnClickListener {
                    viewModel!!.addToCart(mainHashMap, 0, 0)
                    commonDialog!!.dismiss()
                }
        commonDialog!!.findViewById<ImageView>(R.id.ivCloseCommonAlert).setOnClickListener {
            commonDialog!!.dismiss()
        }
        if (commonDialog != null) {
            if (!commonDialog!!.isShowing) {
                commonDialog!!.show()
            }
        }
    }

    /**
     * Re-reads the session cart and folds each of its lines into arrayListProductData, using
     * product id, UOM id, UOM type id and unit as the key. Any exception ends the loop silently
     * and leaves the list partly built. With needToCallApi true the body is sent from here;
     * isNeedToCallAddCartAPI passes false and sends it itself.
     */
    private fun addDataInToLocal(needToCallApi: Boolean) {
        cartDataArrayList.clear()
        val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext!!)
        cartDataArrayList = cartSessionData!!.cartDetails
        val list = cartDataArrayList
        try {
            for (s in list.indices) {
                val cartData = cartDataArrayList[s]
                var productData = ProductPassData()
                productData.name = cartData.productName
                productData.productId = cartData.productId
                productData.productUOMId = cartData.productUOMId
                productData.productUOMTypeId = cartData.productUOMTypeId
                productData.orderMinimumQuantity = cartData.orderMinimumQuantity
                productData.orderMaximumQuantity = cartData.orderMaximumQuantity
                productData.quantity = cartData.quantity
                productData.sellPrice = cartData.sellPrice
                productData.unit = cartData.unit
                var isProductFound = false
                for (y in arrayListProductData.indices) {
                    val pData = arrayListProductData[y]
                    if (pData.productId == cartData.productId &&
                        pData.productUOMId == cartData.productUOMId &&
                        pData.productUOMTypeId == cartData.productUOMTypeId
                        && pData.unit == cartData.unit
                    )
                    {
                        // A matched entry is replaced by the cart line's data, so name, price and
                        // the min/max limits come from the cart line, while the quantity is the
                        // sum of both.
                        val temp = pData.quantity + cartData.quantity
                        productData.quantity = temp
                        arrayListProductData[y] = productData
                        isProductFound = true
                        break
                    }
                }
                if (!isProductFound) {
                    productData.quantity = cartData.quantity
                    arrayListProductData.add(productData)
                }
            }
            if (needToCallApi) {
                val mainHashMapSessionData = hashMapOf<String, Any>()
                mainHashMapSessionData["UserId"] = userData!!.id
                mainHashMapSessionData["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                mainHashMapSessionData["CartDetails"] = arrayListProductData
                viewModel!!.addToCart(mainHashMapSessionData, 0, 0)
            }
        } catch (ex: Exception) {
        }
    }

    /**
     * Copies each order item into arrayListProductData without min/max quantities, so those keep
     * ProductPassData's defaults when the cap loop runs. Adds nothing for a guest.
     */
    private fun addDataInToCart() {
        if (userData != null) {
            val mainHashMapSessionData = hashMapOf<String, Any>()
            mainHashMapSessionData["UserId"] = userData!!.id
            mainHashMapSessionData["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
            for (s in orderDetailItemsArrayList.indices) {
                var productData = ProductPassData()
                productData.name = orderDetailItemsArrayList[s].productName
                productData.productId = orderDetailItemsArrayList[s].productId
                productData.productUOMId = orderDetailItemsArrayList[s].productUOMId
                productData.productUOMTypeId = orderDetailItemsArrayList[s].productUOMTypeId
                productData.quantity = orderDetailItemsArrayList[s].quantity
                productData.sellPrice = orderDetailItemsArrayList[s].sellPrice
                productData.unit = orderDetailItemsArrayList[s].unit
                arrayListProductData.add(productData)
            }
        }
    }

    /**
     * On Yes, a logged-in user's order items go into a new local list, which shadows the field,
     * and are sent straight to addToCart with no maximum-quantity capping. Callers shown here open
     * this dialog only when userData is non-null.
     */
    private fun reOrderConformationDialog(title: String) {
        val dialog = Dialog(mContext!!, R.style.CustomDialog)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_common_conformation)
        dialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = title
        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
            dialog.dismiss()
            if (userData != null) {
                val mainHashMapSessionData = hashMapOf<String, Any>()
                mainHashMapSessionData["UserId"] = userData!!.id
                mainHashMapSessionData["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()

                val arrayListProductData =
                    arrayListOf<ProductPassData>()

                for (s in orderDetailItemsArrayList.indices) {
                    var productData = ProductPassData()
                    productData.name = orderDetailItemsArrayList[s].productName
                    productData.productId = orderDetailItemsArrayList[s].productId
                    productData.productUOMId = orderDetailItemsArrayList[s].productUOMId
                    productData.productUOMTypeId = orderDetailItemsArrayList[s].productUOMTypeId
                    productData.quantity = orderDetailItemsArrayList[s].quantity
                    productData.sellPrice = orderDetailItemsArrayList[s].sellPrice
                    productData.unit = orderDetailItemsArrayList[s].unit
                    arrayListProductData.add(productData)
                }
                mainHashMapSessionData["CartDetails"] = arrayListProductData
                viewModel!!.addToCart(mainHashMapSessionData, 0, 0)
            } else {
                //CreateProductData
                for (s in orderDetailItemsArrayList.indices) {
                    val cartData = ProductPassData()
                }
            }
        }
        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo)
            .setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * Builds a ProductDetailProduct for each order item, with one image and a selected variant
     * holding the UOM ids, price and unit, and saves each one to the local cart list. It then
     * always navigates to the cart.
     */
    private fun modelConvertToLocal() {
        for (s in orderDetailItemsArrayList.indices) {
            val productsLocalModel = ProductDetailProduct()
            productsLocalModel.id = orderDetailItemsArrayList[s].productId
            productsLocalModel.images.add(orderDetailItemsArrayList[s].productImage)
            productsLocalModel.name = orderDetailItemsArrayList[s].productName

            val productUnit = ProductVariant()

            productUnit.uomBasedOn = orderDetailItemsArrayList[s].productUOMId
            productUnit.uomTypeId = orderDetailItemsArrayList[s].productUOMTypeId
            productUnit.uomType = orderDetailItemsArrayList[s].productUOMType
            productUnit.uomBasedOn = orderDetailItemsArrayList[s].productUOMId
            productUnit.sellPrice = orderDetailItemsArrayList[s].sellPrice
            productUnit.unit = orderDetailItemsArrayList[s].unit
            productsLocalModel.selectedProductVariant = productUnit
            // Uses the unit's integer value as the product's totalUnit.
            productsLocalModel.totalUnit = orderDetailItemsArrayList[s].unit.toInt()
            productsLocalArrayList.add(productsLocalModel)
            SharedPreferencesUtils.addCartData(mContext, productsLocalModel)
        }
        NavHostFragment.findNavController(this).navigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToCartFragment()
        )
    }

    /**
     * First step of cancelling. Yes opens Common's reason dialog with this fragment as listener;
     * the chosen reason comes back in onClickDialogButtonReason, which sends the cancel request,
     * and success arrives in cancelOrder.
     */
    private fun mConfirmOrderConfirmationPopup() {
        val dialog = Dialog(mContext!!, R.style.CustomDialog)
        dialog.setCancelable(false)
        dialog.setContentView(R.layout.dialog_common_conformation)
        dialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.orderKey.cancel_Order_Confirm,
            getString(R.string.cancel_order_confirmation)
        )

        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.yes,
            getString(R.string.yes)
        )

        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.no,
            getString(R.string.no)
        )

        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
            dialog.dismiss()
            Common.openCommonCancelledDialog(mContext!!, this)
        }
        dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo)
            .setOnClickListener { dialog.dismiss() }
        dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog)
            .setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    /**
     * The failure callbacks below only hide this progress indicator and show no message to the
     * user.
     */
    override fun onStarted() {
        showProgress(false, 17)
    }

    override fun onFailure(message: String) {
        hideProgress()
    }

    /**
     * Only logs the message.
     */
    override fun onCreateTinyURL(message: String) {
        Log.e("URL", message)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
    }

    /**
     * These MyOrderHistoryListener callbacks do nothing on this screen.
     */
    override fun onClickComplaintRunning(order: Order) {
    }

    override fun onClickOrderDetail(order: Order) {

    }

    override fun onOrderListData(orders: ArrayList<Order>) {

    }

    /**
     * Fills the screen from the detail response. whichPage 1 gives a compact view with only the
     * items, parcel info, wallet line, totals and an add-to-cart button. Any other value shows
     * contacts, payment, receipt, promo, cancel window and status.
     */
    override fun getOrderDetail(orders: Order) {
        hideProgress()
        orderNo = orders.orderNo
        ordersData = orders
        // Stored globally so shareOrderDetail can read it; other screens in the process see the
        // same value.
        AppConstants.ORDER_SHARE_URL = ordersData!!.orderShareUrl
        binding!!.tvOrderId.text = "#$orderNo"


        // handleVisibility runs before the per-field rules below, which then override some of the
        // views it set.
        if (args.whichPage == 1) {
            handleVisibility(View.GONE, 1)
        } else {
            handleVisibility(View.VISIBLE, 2)
            binding!!.llUserContacts.visibility = View.VISIBLE
            binding!!.llPaymentMode.visibility = View.VISIBLE
            // The receipt link appears only when orderViewUrl is non-empty and the status is
            // neither placed nor cancelled.
            if (orders.orderViewUrl != null && orders.orderViewUrl != "") {
                if (orders.status == AppConstants.PLACED_STATUS || orders.status == AppConstants.CANCEL_STATUS) {
                    binding!!.tvViewOrderReceipt.visibility = View.GONE
                } else {
                    binding!!.tvViewOrderReceipt.visibility = View.VISIBLE
                }
            } else {
                binding!!.tvViewOrderReceipt.visibility = View.GONE
            }
            // Shows the promo row only for a positive amount, labelled with the code or a generic
            // string when the code is null or empty.
            if (orders.promoCodeAmount > 0) {
                binding!!.llPromoDiscount.visibility = View.VISIBLE
                if (orders.promoCode != null && orders.promoCode!!.isNotEmpty()) {
                    binding!!.tvCouponCodeName.text = orders.promoCode
                } else {
                    binding!!.tvCouponCodeName.text = getString(R.string.promo_code_discount)
                }
                binding!!.tvPromoCodeDiscount.text =
                    Common.addPriceSymbol(orders.promoCodeAmount)

            } else {
                binding!!.llPromoDiscount.visibility = View.GONE
            }
            receiptURL = orders.orderViewUrl

            // The cancel button and countdown appear only for placed or confirmed orders that have
            // a positive millisecond value from cancelDateTime and a statusDesc other than
            // cancelled. A null or empty cancelDateTime leaves these views as handleVisibility set
            // them.
            if (orders.status == AppConstants.PLACED_STATUS || orders.status == AppConstants.CONFIRMED_STATUS) {
                if (orders.cancelDateTime != null && orders.cancelDateTime != "") {
                    val dateInMillis = Common.convertDateInToMillis(orders.cancelDateTime!!)
                    if (dateInMillis > 0) {
                        if (orders.statusDesc == AppConstants.ORDER_STATUS_CANCELLED) {
                            binding!!.tvCancelOrderTime.visibility = View.GONE
                            binding!!.btnCancelOrder.visibility = View.GONE
                        } else {
                            binding!!.tvCancelOrderTime.visibility = View.VISIBLE
                            binding!!.btnCancelOrder.visibility = View.VISIBLE
                            initTimer(dateInMillis)
                        }
                    } else {
                        binding!!.tvCancelOrderTime.visibility = View.GONE
                        binding!!.btnCancelOrder.visibility = View.GONE
                    }
                }
            } else {
                binding!!.tvCancelOrderTime.visibility = View.GONE
                binding!!.btnCancelOrder.visibility = View.GONE
            }
            //user data set
            if (userData != null) {
                binding!!.tvUserName.visibility = View.VISIBLE
                binding!!.tvUserContactName.visibility = View.VISIBLE
                binding!!.tvUserName.text = userData!!.firstName + " " + userData!!.lastName
                binding!!.tvUserContactName.text = userData!!.countryCode + userData!!.mobileNo
            } else {
                binding!!.tvUserName.visibility = View.GONE
                binding!!.tvUserContactName.visibility = View.GONE
            }
            // cancelledOrderDataSet writes the constant status text, and the next line replaces it
            // with the server's statusDesc.
            if (orders.status == AppConstants.CANCEL_STATUS) {
                cancelledOrderDataSet()
                binding!!.tvOrderStatus.text = orders.statusDesc
                binding!!.tvOrderStatus.setTextColor(
                    ContextCompat.getColor(
                        mContext!!,
                        R.color.status_cancelled
                    )
                )
                binding!!.tvOrderStatus.visibility = View.VISIBLE
            } else {
                binding!!.tvOrderStatus.text = ""
                binding!!.tvOrderStatus.visibility = View.GONE
            }
        }
        // These parcel and wallet rows apply in both modes: an empty parcelStatus or a parcelOTP
        // of 0 hides its row.
        if (orders.parcelStatus == "") {
            binding!!.llLayParcelStatus.visibility = View.GONE
        } else {
            binding!!.llLayParcelStatus.visibility = View.VISIBLE
            binding!!.tvUParcelStatus.text = orders.parcelStatus
        }
        if (orders.parcelOTP == 0) {
            binding!!.llLayParcelOTP.visibility = View.GONE
        } else {
            binding!!.llLayParcelOTP.visibility = View.VISIBLE
            binding!!.tvUParcelOTP.text = "" + orders.parcelOTP
        }
        if (orders.isWalletPayment) {
            binding!!.llLayUsedWalletAmount.visibility = View.VISIBLE
            binding!!.tvUsedWalletAmount.text =
                "-" + Common.addPriceSymbol(orders.walletPaymentAmount)
        } else {
            binding!!.llLayUsedWalletAmount.visibility = View.GONE
        }
        // Refills the adapter's list in place. Six items show the more row with a count of "2";
        // four or fewer hide it.
        orderDetailItemsArrayList.clear()
        orderDetailItemsArrayList.addAll(orders.orderDetails)

        if (orders.orderDetails.size > 4) {
            binding!!.rlMore.visibility = View.VISIBLE
            binding!!.tvCount.text = (orderDetailItemsArrayList.size - 4).toString()
        } else {
            binding!!.rlMore.visibility = View.GONE
        }
        myOrderHistoryAdapter!!.notifyDataSetChanged()
        // A paymentMethodId of 0 is labelled cash on delivery; any other value is labelled
        // prepaid.
        if (orders.paymentMethodId == 0) {
            //CASh
            binding!!.tvPaymentMode.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.cod,
                getString(R.string.cash_on_delivery)
            )
        } else {
            binding!!.tvPaymentMode.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.online_Payment,
                getString(R.string.pre_paid)
            )
        }
        binding!!.tvTotalDeliveryFee.text = Common.addPriceSymbol(orders.deliveryCharges)
        binding!!.tvTotalAmount.text = Common.addPriceSymbol(orders.finalPayableAmount)
        binding!!.tvSubTotalAmount.text = Common.addPriceSymbol(orders.subTotal)
        binding!!.tvUserAddress.text = orders.custFullAddress

        // A running complaint changes the help label to a red "complaint running" text; otherwise
        // it shows the normal need-help label.
        if (ordersData!!.isComplaintRunning) {
            binding!!.tvNeedHelp.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.complaintKey.running_Complaint,
                getString(R.string.complaint_is_running)
            )
            binding!!.tvNeedHelp.setTextColor(ContextCompat.getColor(mContext!!, R.color.red))
        } else {
            binding!!.tvNeedHelp.text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.need_Help,
                getString(R.string.need_help)
            )
        }
    }

    /**
     * Applies one visibility to all the detail sections at once. where 1 shows the add-to-cart
     * button and any other value hides it, which is the opposite of the sections when
     * getOrderDetail passes GONE with 1.
     */
    private fun handleVisibility(visibility: Int, where: Int) {
        binding!!.tvCancelOrderTime.visibility = visibility
        binding!!.llUserContacts.visibility = visibility
        binding!!.llPaymentMode.visibility = visibility
        binding!!.llLayDeliveryFee.visibility = visibility
        binding!!.llPromoDiscount.visibility = visibility
        binding!!.llLaySubTotal.visibility = visibility
        binding!!.llDeliveryDetail.visibility = visibility
        binding!!.llButtonOrderDetail.visibility = visibility
        binding!!.tvCancelOrderTime.visibility = visibility
        binding!!.tvNeedHelp.visibility = visibility
        binding!!.tvViewOrderReceipt.visibility = visibility
        if (where == 1) {
            binding!!.btnAddToCart.visibility = View.VISIBLE
        } else {
            binding!!.btnAddToCart.visibility = View.GONE
        }
    }

    /**
     * Hides both cancel controls and shows the cancelled status text; used after a successful
     * cancel request and for orders that are already cancelled.
     */
    private fun cancelledOrderDataSet() {
        binding!!.btnCancelOrder.visibility = View.GONE
        binding!!.tvCancelOrderTime.visibility = View.GONE
        binding!!.tvOrderStatus.visibility = View.VISIBLE
        binding!!.tvOrderStatus.text = AppConstants.ORDER_STATUS_CANCELLED
    }

    /**
     * Called by the view model after the cancel request succeeds; the screen changes in place
     * without reloading the order.
     */
    override fun cancelOrder() {
        hideProgress()
        cancelledOrderDataSet()
    }

    /**
     * The options depend on whether a complaint is running. A click is matched by comparing the
     * chosen label with freshly looked-up labels, so the localised strings for these options must
     * all differ.
     */
    private fun dialogNeedHelp() {
        val needHelpOptions = if (ordersData!!.isComplaintRunning) {
            arrayOf(
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support,
                    getString(R.string.call_support)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.view_Complaint,
                    getString(R.string.view_complaint)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.cancel,
                    getString(R.string.cancel)
                )
            )
        } else {
            arrayOf(
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support,
                    getString(R.string.call_support)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.reise_Complaint,
                    getString(R.string.raise_complaint)
                ),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.cancel,
                    getString(R.string.cancel)
                )
            )
        }
        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.orderKey.need_Help,
                getString(R.string.need_help)
            )
        )
        builder.setItems(needHelpOptions) { dialogInterface, i ->
            if (needHelpOptions[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.cancel,
                    getString(R.string.cancel)
                )
            ) {
                dialogInterface.dismiss()
            } else if (needHelpOptions[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support,
                    getString(R.string.call_support)
                )
            ) {
                dialogInterface.dismiss()
                callSupport()
            } else if (needHelpOptions[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.reise_Complaint,
                    getString(R.string.raise_complaint)
                )
            ) {
                // Opens complaint details when a complaint is running, otherwise the new-complaint
                // screen, passing the order in both cases.
                if (ordersData!!.isComplaintRunning) {
                    NavHostFragment.findNavController(this)
                        .navigate(
                            OrderDetailFragmentDirections.actionOrderDetailFragmentToComplaintDetailFragment(
                                ordersData
                            )
                        )
                } else {
                    NavHostFragment.findNavController(this)
                        .navigate(
                            OrderDetailFragmentDirections.actionOrderDetailFragmentToNewComplainFragment(
                                ordersData
                            )
                        )
                }
                dialogInterface.dismiss()
            } else if (needHelpOptions[i] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.complaintKey.view_Complaint,
                    getString(R.string.view_complaint)
                )
            ) {
                // For a running complaint, the detail screen also gets the complaint id, order id
                // and status taken from ordersData.
                if (ordersData!!.isComplaintRunning) {
                    NavHostFragment.findNavController(this)
                        .navigate(
                            OrderDetailFragmentDirections.actionOrderDetailFragmentToComplaintDetailFragment(
                                ordersData,
                                ordersData!!.complaintId,
                                ordersData!!.orderId,
                                ordersData!!.status
                            )
                        )
                } else {
                    NavHostFragment.findNavController(this)
                        .navigate(
                            OrderDetailFragmentDirections.actionOrderDetailFragmentToNewComplainFragment(
                                ordersData
                            )
                        )
                }
                dialogInterface.dismiss()
            }
        }
        builder.show()
    }

    // Counts down the time left to cancel the order and hides the cancel option when it runs out
    private fun initTimer(difference: Long) {
        countDownTimer = object : CountDownTimer(difference, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                val minuteInMillis = 60 * 1000L
                val hourInMillis = 60 * minuteInMillis
                val dayInMillis = 24 * hourInMillis
                // Days are dropped, leaving hours within the day. 5,025,000 ms remaining gives 1
                // h, then 1,425,000 left gives 23 m, then 45,000 gives 45 s, shown as 01h:23m:45s.
                // 90,000,000 ms (25 h) shows as 01h.
                val remainingOfDay = millisUntilFinished % dayInMillis
                var hours = (remainingOfDay / hourInMillis).toString()
                if (hours.length == 1) hours = "0$hours"
                val remainingOfHour = remainingOfDay % hourInMillis
                var minutes = (remainingOfHour / minuteInMillis).toString()
                if (minutes.length == 1) minutes = "0$minutes"
                var seconds = (remainingOfHour % minuteInMillis / 1000).toString()
                if (seconds.length == 1) seconds = "0$seconds"
                binding!!.tvCancelOrderTime.text =
                    "You can cancel order before: " + hours + "h:" + minutes + "m:" + seconds + "s"
            }

            // When the window closes while the screen is open, both cancel controls are hidden
            // without another request.
            override fun onFinish() {
                binding!!.tvCancelOrderTime.visibility = View.GONE
                binding!!.btnCancelOrder.visibility = View.GONE
            }
        }
        startTimer()
    }

    private fun startTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.start()
        }
    }

    private fun cancelTimer() {
        if (countDownTimer != null) {
            countDownTimer!!.cancel()
        }
    }

    /**
     * Stops the ticks so they no longer write to the binding after the fragment is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelTimer()
    }

    /**
     * Without CALL_PHONE permission this only asks the hosting HomeActivity for it, with request
     * code 500, and places no call on that tap. With the permission it dials at once.
     */
    private fun callSupport() {
        if (ActivityCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CALL_PHONE
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            (context as HomeActivity).requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 500)
        } else {
            (context as HomeActivity).startActivity(callIntent())
        }
    }

    private fun callIntent(): Intent {
        val intent = Intent(Intent.ACTION_CALL)
        // ACTION_CALL dials immediately rather than opening the dialer. The number comes from a
        // string resource with a leading "+".
        intent.data = Uri.parse("tel:+" + getString(R.string.mobile_number))
        return intent
    }

    /**
     * Result of every addToCart request made here. A non-empty returned cart is saved as the
     * session cart and an empty one clears it, and then the cart screen opens in both cases.
     */
    override fun addToCart(cart: Cart, position: Int, which: Int) {
        hideProgress()
        if (cart.cartDetails.size > 0) {
            SharedPreferencesUtils.addDataInToSession(mContext, cart)
        } else {
            SharedPreferencesUtils.clearCartSessionData(mContext)
        }
        NavHostFragment.findNavController(this).navigate(
            OrderDetailFragmentDirections.actionOrderDetailFragmentToCartFragment()
        )
    }

    /**
     * Receives the reason picked in Common's cancel dialog and sends it with the order id, order
     * number and user id; userData must be non-null here.
     */
    override fun onClickDialogButtonReason(text: String) {
        val map = HashMap<String, Any>()
        map["OrderId"] = orderId
        map["CancelledReason"] = text
        map["OrderNo"] = orderNo
        map["AspNetUserId"] = userData!!.id
        viewModel!!.cancelOrder(map)
    }

    /**
     * The whole setup is wrapped in a try block, so an exception, such as a missing view hitting
     * !!, skips the remaining steps, including later click listeners; hideNoDataUI still runs
     * afterwards.
     */
    fun mManageOrderDetailToolbar(
        mView: View,
        mToolbarTitle: String,
        mToolbarTitleColor: Int,
        iFilterHide: Boolean,
        mContext: Context?,
        isCartButtonHide: Boolean
    ) {

        try {
            val tvName: TextView? = mView.findViewById(R.id.tvToolbarName)
            val tvCartCount: TextView? = mView.findViewById(R.id.tvCartCount)
            val imgFilter: ImageView? = mView.findViewById(R.id.imgToolbarFilter)
            val imgInfo: ImageView? = mView.findViewById(R.id.imgToolbarCloseOrderDetail)
            val ivShareOrderDetail: ImageView = mView.findViewById(R.id.ivShareOrderDetail)
            // The share icon is hidden while ORDER_ID_URL holds an id and shown otherwise;
            // onDestroyView clears that id.
            if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                ivShareOrderDetail.visibility = View.GONE
            } else {
                ivShareOrderDetail.visibility = View.VISIBLE
            }
            val rlToolbarCartCount: RelativeLayout? = mView.findViewById(R.id.rlToolbarCartCount)
            tvName?.let {
                it.text = mToolbarTitle
                if (mToolbarTitleColor != 0) {
                    it.setTextColor(mToolbarTitleColor)
                }
            }
            // The badge is hidden when there is neither a session cart nor any local cart item.
            // Otherwise it shows the count from countTotalItemForCart, unless isCartButtonHide is
            // true.
            if (SharedPreferencesUtils.getCartSessionData(mContext) == null &&
                SharedPreferencesUtils.getCartListData(mContext).isEmpty()
            ) {
                rlToolbarCartCount!!.visibility = View.GONE
            } else {
                if (!isCartButtonHide) {
                    rlToolbarCartCount!!.visibility = View.VISIBLE
                    val cartCount = countTotalItemForCart()
                    tvCartCount!!.text = "" + cartCount
                } else {
                    rlToolbarCartCount!!.visibility = View.GONE
                }
            }
            manageBottomMenuVisibility(mView)
            rlToolbarCartCount!!.setOnClickListener {
                Navigation.findNavController(mView)
                    .navigate(OrderDetailFragmentDirections.actionOrderDetailFragmentToCartFragment())
            }
            ivShareOrderDetail.setOnClickListener {
                shareOrderDetail()
            }
            if (iFilterHide) {
                imgFilter?.visibility = View.GONE
            } else {
                imgFilter?.visibility = View.VISIBLE
            }
            imgInfo?.setOnClickListener { Navigation.findNavController(this.requireView()).popBackStack() }
        } catch (e: Exception) {
        }
        hideNoDataUI()
    }

    /**
     * Clears the stored id so the next time the screen opens, it neither falls back to this order
     * nor hides the share icon.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        AppConstants.ORDER_ID_URL = ""
    }

    /**
     * Sends ORDER_SHARE_URL as plain text through the system chooser. A null value throws at !!,
     * the exception is caught, and nothing is shared.
     */
    private fun shareOrderDetail() {
        try {
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = "text/plain"
            val shareSubText = getString(R.string.app_name)
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubText)
            shareIntent.putExtra(Intent.EXTRA_TEXT,AppConstants.ORDER_SHARE_URL!!.trim())
            startActivity(Intent.createChooser(shareIntent, "Choose one"))
        } catch (e: java.lang.Exception) {

        }
    }

    /**
     * AsyncTask that fetches orderShareUrl with a GET request and, on the main thread, stores the
     * response body in AppConstants.ORDER_SHARE_URL, replacing the share link.
     */
    class getTinyURL(private val orderShareUrl: String) : AsyncTask<Unit, Unit, String>() {
        override fun doInBackground(vararg params: Unit?): String {
            val tinyUrl: String
            val url = URL(orderShareUrl)
            tinyUrl = try {
                val conn = url.openConnection() as HttpURLConnection
                // Timeouts are in milliseconds: 150 seconds to read, 15 seconds to connect.
                conn.readTimeout = 150000
                conn.connectTimeout = 15000
                conn.requestMethod = "GET"
                conn.connect()
                val rc = conn.responseCode
                val message: String
                if (rc == HttpURLConnection.HTTP_OK) {
                    // Reads the body as ISO-8859-1. Each line goes through an indented raw string
                    // that trimIndent strips, so the text is rebuilt line by line with line
                    // breaks.
                    val br = BufferedReader(
                        InputStreamReader(
                            conn.inputStream, "iso-8859-1"
                        ), 8
                    )
                    val sb = StringBuilder()
                    var line: String?
                    while (br.readLine().also { line = it } != null) {
                        sb.append(
                            """
                                $line
                                
                                """.trimIndent()
                        )
                    }
                    sb.toString()
                } else {
                    // A non-200 response and any exception both produce the literal "error", which
                    // onPostExecute then stores like a real result.
                    message = "error"
                    message
                }
            } catch (e: Exception) {
                e.printStackTrace()
                val ex = "error"
                ex
            }
            return tinyUrl
        }

        override fun onPostExecute(result: String?) {
            super.onPostExecute(result)
            // result is never null here, since doInBackground always returns a string, so
            // toString() keeps the text unchanged.
            AppConstants.ORDER_SHARE_URL = result.toString()
        }
    }
}
