package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.Glide
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.databinding.FragmentCartBinding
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

class CartFragment : BaseFragment(), KodeinAware, PaymentListener, ProductListingListener, DialogCancelledOrderListener,
    DefaultAlertDialogWithTitleListener, TitleDialogWithListener, DefaultConformationDialogWithListener,
    GetUserProfile, ViewCartListener {
    private var binding: FragmentCartBinding? = null
    private var viewModel: ProductListViewModel? = null

    private var productArrayList: ArrayList<ProductDetailProduct?> = ArrayList()

    private var userData: UserData? = null

    var deleteConformationDialog: Dialog? = null

    var myCart: Cart? = null

    private val cartDetailsArrayList = java.util.ArrayList<CartDetail>()


    private lateinit var productListAdapter: ItemCartAdapter

    /**
     *handle remove from cart
     * */
    override fun onRemoveProduct(cartSelected: CartDetail, position: Int, which: Int) {
        try {
            if (userData != null) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                // The pin code is stored as a string and sent as an Int, so a non-numeric value
                // throws here and the request is silently skipped.
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productList = ArrayList<ProductPassData>()
                var passData: ProductPassData
                // Throws if no cart session is stored; the empty catch below then swallows it and
                // nothing is sent.
                val cart = SharedPreferencesUtils.getCartSessionData(mContext)!!
                for (i in cart.cartDetails.indices) {
                    val cartSelectedItem = cart.cartDetails[i]
                    passData = ProductPassData()
                    passData = Common.productPassDataToCartDetail(passData, cartSelectedItem)

                    // The server receives the whole cart, not a delta: the matched line is sent
                    // with one unit fewer and every other line unchanged. A line whose quantity
                    // drops to zero is left out, which removes it. Example: quantities 3 and 1,
                    // decrement the second, and only the first line (3) is sent.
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
                showProgress(true, 17)
                // The position indexes productArrayList, which is reloaded from the locally stored
                // cart after each change, so it must stay in the same order as the adapter rows.
                val product = productArrayList[position]
                SharedPreferencesUtils.deleteProductById(mContext, product!!, false)
                productModelConvertToCart()
                productArrayList.clear()
                productArrayList.addAll(SharedPreferencesUtils.getCartListData(mContext))
                productListAdapter.notifyDataSetChanged()
                hideProgress()

                // Once the last item is removed, the selected promo code is cleared and the user
                // is taken back to the home screen, so no promo code lingers on an empty cart.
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

        // A new dialog replaces the field on every call, so the click handlers below dismiss the
        // dialog for the latest request only.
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

        // The dialog is dismissed before the delete starts, so a slow request does not leave it
        // open on screen.
        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
            deleteConformationDialog!!.dismiss()
            deleteCartItem(product, position)
        }
        deleteConformationDialog!!.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).setOnClickListener {
            deleteConformationDialog!!.dismiss()

        }
        deleteConformationDialog!!.findViewById<ImageView>(R.id.ivCloseCommonDialog).setOnClickListener {
            deleteConformationDialog!!.dismiss()

        }
        // Guards against showing the same dialog twice when the field still holds a dialog that is
        // already visible.
        if (deleteConformationDialog != null && !deleteConformationDialog!!.isShowing) {
            deleteConformationDialog!!.show()
        }
    }

    private fun deleteCartItem(product: CartDetail, position: Int) {

        try {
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
                    // Deleting sends the matched line with quantity 0 so the filter below drops
                    // it, while every other line keeps its stored quantity.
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
                // Passes 0 as the which value, so the callback sees a delete in the same way as a
                // decrement that has which 0.
                viewModel!!.addToCart(map, position, 0)
            } else {
                showProgress(true, 17)
                val product = productArrayList[position]
                // The true flag removes the whole product from the stored cart, while
                // onRemoveProduct passes false.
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

    /**
     * Callback with the server's cart after an add, remove or delete. It refreshes the list, the
     * session copy, the totals and the contact details, and then applies the promo code.
     */
    override fun addToCart(cart: Cart, position: Int, which: Int) {
        hideProgress()

        myCart = cart
        // Lines with zero quantity returned by the server are not shown, although the full cart is
        // still what gets stored in the session below.
        cartDetailsArrayList.clear()
        for (item in cart.cartDetails) {
            if (item.quantity > 0) {
                cartDetailsArrayList.add(item)
            }
        }
        productListAdapter.notifyDataSetChanged()

        // An empty cart ends this screen: the promo code and the cart session are cleared before
        // the activity is finished and home is started. The binding is still updated below after
        // that.
        if (cart.cartDetails.size > 0) {
            SharedPreferencesUtils.addDataInToSession(mContext, cart)
        } else {
            AppConstants.setSelectedStaticPromoCode(null)
            SharedPreferencesUtils.clearCartSessionData(mContext)
            (mContext as Activity).finish()
            startActivity(Intent(mContext,HomeActivity::class.java))
        }
        // An empty location string is treated the same as null, and the row is hidden.
        if (cart.poLocation != null && cart.poLocation != "") {
            binding!!.tvPOLocation.visibility = View.VISIBLE
            binding!!.tvPOLocation.text = cart.poLocation
        } else {
            binding!!.tvPOLocation.visibility = View.GONE
        }
        binding!!.llLayDeliveryFee.visibility = View.VISIBLE
        binding!!.tvTotalDeliveryFee.text = Common.addPriceSymbol(cart.deliveryCharge)
        binding!!.tvTotalAmount.text = Common.addPriceSymbol(cart.totalAmount)
        // The payable amount is the total minus the wallet balance, and never below zero. Example:
        // total 120.0 and balance 50.0 give 70.0 payable; a balance of 150.0 gives 0.0.
        if (userData!!.walletBalance < cart.totalAmount) {
            binding!!.tvPayableAmount.text =
                Common.addPriceSymbol(cart.totalAmount - (userData!!.walletBalance))
        } else
            binding!!.tvPayableAmount.text = Common.addPriceSymbol(0.0)

        binding!!.tvSubTotalAmount.text = Common.addPriceSymbol(cart.subTotal)
        binding!!.tvContactName.text = "${userData!!.firstName} ${userData!!.lastName}"
        binding!!.tvContactNumber.text = "${userData!!.countryCode} ${userData!!.mobileNo}"
        Glide.with(mContext!!)
            .load(userData!!.image)
            .error(R.drawable.ic_user_place_holder)
            .into(binding!!.imgUserProfile)
        handlePromoCode()

    }

}
