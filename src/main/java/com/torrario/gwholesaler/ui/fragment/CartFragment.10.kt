package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Build
import android.text.Html
import android.text.Html.FROM_HTML_MODE_LEGACY
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.navigation.fragment.NavHostFragment
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.MENU_SCREEN
import com.torrario.gwholesaler.common.AppConstants.Companion.USER
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.payment.PaymentKey
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.adapter.ItemCartAdapter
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
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.razorpay.Checkout
import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener, DefaultAlertDialogWithTitleListener, DialogCancelledOrderListener, TitleDialogWithListener, DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

	private var binding: FragmentCartBinding? = null
	override val kodein by kodein()
	private val factory: MainViewModelFactory by instance()

	private lateinit var productListAdapter: ItemCartAdapter

	private var myCart: Cart? = null

	private val cartDetailsArrayList = ArrayList<CartDetail>()
	private var viewModel: ProductListViewModel? = null
	private var mSelectedDeliverySlotTime: String? = null
	private var selectedPaymentMethod: Method? = null
	private var placeOrder: PlaceOrderData? = null

	private var userData: UserData? = null
	private fun mShowSuccessfullyPlaceOrderPopup() {

		// The delivery slot is joined into an HTML string. If no slot was chosen, the text "null"
		// appears. The text is only set on API 24 and above, where FROM_HTML_MODE_LEGACY exists.
		// Below that the layout's own text is left in place.
		val orderPlaceDescription = getString(R.string.successfully_place_order) + " " + mSelectedDeliverySlotTime + " " + getString(R.string.see_your_order_in_menu_page) + " <b><font color='#0FBA45'>Your order</b> " + getString(R.string.regards_g_whole_saler)
		val dialog = Dialog(mContext!!, R.style.CustomDialog)
		// The dialog cannot be cancelled, so the user has to pick one of its two buttons.
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.dialog_place_order_conformation)
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			dialog.findViewById<TextView>(R.id.tvDescriptionOrderPlaced).text = Html.fromHtml(orderPlaceDescription, FROM_HTML_MODE_LEGACY);
		}
		dialog.findViewById<TextView>(R.id.tvTitleOrderPlaced).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.order_Placed, getString(R.string.order_placed))
		dialog.findViewById<TextView>(R.id.tvButtonMyOrder).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.my_Orders, getString(R.string.my_orders))
		dialog.findViewById<TextView>(R.id.tvButtonContinueShopping).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.continue_Shop, getString(R.string.continue_shopping_button_text))
		dialog.findViewById<TextView>(R.id.tvButtonMyOrder).setOnClickListener {
			dialog.dismiss()
			NavHostFragment.findNavController(this).navigate(CartFragmentDirections.actionCartFragmentToMyOrderFragment(MENU_SCREEN))
		}
		dialog.findViewById<TextView>(R.id.tvButtonContinueShopping).setOnClickListener {
			dialog.dismiss()
			// Clears the cart session before HomeActivity is restarted, so the new screen does not
			// show a cart that has already been ordered.
			SharedPreferencesUtils.clearCartSessionData(mContext)
			(mContext as Activity).finish()
			startActivity(Intent(mContext, HomeActivity::class.java))
		}
		dialog.show()
	}

	/**
	 * Does nothing when no payment method is selected. Which key opens Checkout depends on
	 * isForLive: the live key id when it is true, the test key id otherwise. placeOrder must
	 * already hold the server order, because its paymentOrderId and totalAmount are read here.
	 */
	private fun startPayment() {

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

				// Checkout takes the order id created on the server, so the payment is tied to
				// that order. A null placeOrder throws here and ends in the catch below as a
				// toast.
				options.put("order_id", placeOrder!!.paymentOrderId)
				options.put("currency", "INR")
				// The amount goes through exactly as stored in placeOrder, with no conversion. It
				// must already be in the unit Checkout expects for INR.
				options.put("amount", placeOrder!!.totalAmount)
				checkout.open(activity as Activity?, options)
			} catch (e: Exception) {
				Toast.makeText(activity as Context?, "Error in payment: " + e.message, Toast.LENGTH_SHORT).show()
				e.printStackTrace()
			}
		}
	}

	/**
	 * Shown after a payment is abandoned. "No" retries the same order through startPayment. "Yes"
	 * opens the dialog that asks for a cancel reason. The close icon is hidden, so one of the two
	 * buttons must be chosen.
	 */
	fun mConfirmOrderConfirmationPopup() {
		val dialog = Dialog(mContext!!, R.style.CustomDialog)
		dialog.setCancelable(false)
		dialog.setContentView(R.layout.dialog_common_conformation)
		dialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.cancel_Payment_Confimr, getString(R.string.cancelled_order_alert))
		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.retry_Payment, getString(R.string.retry_payment))
		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).text = LANGUAGE_KEY_MODEL.checkAndGetValueByValue(LANGUAGE_KEY_MODEL.orderKey.cancel_Order, getString(R.string.cancel_order))
		dialog.findViewById<ImageView>(R.id.ivCloseCommonDialog).visibility = View.GONE

		dialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes).setOnClickListener {
			dialog.dismiss()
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
		Common.defaultAlertDialogWithTitle(mContext!!, text, title, this)
	}

	/**
	 * Gets the reason picked in the cancel dialog. It needs both placeOrder and userData to be
	 * set, or it throws.
	 */
	override fun onClickDialogButtonReason(text: String) {
		val jsonObject: HashMap<String?, Any?> = HashMap()
		jsonObject["OrderId"] = placeOrder!!.orderId
		jsonObject["CancelledReason"] = text
		jsonObject["OrderNo"] = placeOrder!!.orderNo
		jsonObject["AspNetUserId"] = userData!!.id
		viewModel!!.cancelOrder(jsonObject)
	}

	/**
	 * Runs the same reset as "continue shopping": clear the cart session, then restart
	 * HomeActivity.
	 */
	override fun onPaymentDialogClickOkayButton() {
		SharedPreferencesUtils.clearCartSessionData(mContext)
		(mContext as Activity).finish()
		startActivity(Intent(mContext, HomeActivity::class.java))
	}

	override fun onClickTitleDialogWith() {
		// Clearing the static promo code before handlePromoCode lets it recalculate the cart
		// without any promo.
		AppConstants.selectedStaticPromoCode = null
		handlePromoCode()
	}

	override fun onConformationClickYes() {
		AppConstants.selectedStaticPromoCode = null
		handlePromoCode()
	}

	override fun onConformationClickNo() {

	}

	override fun onDestroyView() {
		super.onDestroyView()

		// selectedStaticPromoCode is global in AppConstants. It is reset here so a promo code does
		// not carry over the next time this screen opens.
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
		hideProgress()
		val gson = Gson()
		val jsonDataInput = gson.toJson(user)

		// The profile is saved under USER as Gson JSON. Code that reads it must deserialize it
		// into the same UserData shape.
		viewModel!!.preferences.saveStringValue(USER, jsonDataInput)
	}

	override fun onViewCartWithoutLogin(cart: Cart) {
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
			// Lines with a quantity of zero or less are left out of the list that is shown.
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

	/**
	 * The order is only placed if the address is within range. Otherwise the alert shows distance
	 * and range in km, for example "... 12km ... 10km.".
	 */
	override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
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
