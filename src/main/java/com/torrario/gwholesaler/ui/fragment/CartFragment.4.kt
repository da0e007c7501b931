package com.torrario.gwholesaler.ui.fragment

import android.view.View
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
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

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
        DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener,
        TitleDialogWithListener, DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    private var binding: FragmentCartBinding? = null
    private var myCart: Cart? = null
    private var userData: UserData? = null

    /**
     * Promo block is shown only for a logged-in user whose config enables promos; with no user
     * nothing here changes, and with promos off both promo views are hidden.
     */
    private fun handlePromoCode() {
        if (userData != null) {
            // The config is read twice; the first read only checks that some config exists.
            if (SharedPreferencesUtils.getConfigData(mContext!!) != null) {
                val configData = SharedPreferencesUtils.getConfigData(mContext!!)
                // isPromoAvailable is forced non-null; a null flag with a non-null appSetting
                // throws.
                if (configData?.appSetting != null && configData.appSetting?.isPromoAvailable!!) {
                    if (AppConstants.selectedStaticPromoCode != null) {
                        binding!!.llPromoDiscount.visibility = View.VISIBLE
                        binding!!.tvPromoCodeTitle.visibility = View.GONE
                        // Falls back to voucherNo when promoCode is null or empty.
                        if (AppConstants.selectedStaticPromoCode!!.promoCode != null && AppConstants.selectedStaticPromoCode!!.promoCode != "") {
                            binding!!.tvCouponCodeName.text = AppConstants.selectedStaticPromoCode!!.promoCode
                        } else {
                            binding!!.tvCouponCodeName.text = AppConstants.selectedStaticPromoCode!!.voucherNo
                        }
                        binding!!.tvPromoCodeDiscountDescription.text = AppConstants.selectedStaticPromoCode!!.description
                        // Promo code type "1" is deducted from the total; other types are shown as cashback
                        if (AppConstants.selectedStaticPromoCode!!.promoCodeType == "1") {
                            // Both values are assigned in every branch, so they can be declared
                            // without an initial value.
                            val discountAmount: Double
                            val finalAmount: Double
                            if (AppConstants.selectedStaticPromoCode!!.discountType == "F") {
                                // The subtotal must be strictly greater than minCartValue; an
                                // equal subtotal counts as below the minimum.
                                if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    // Delivery charge is added after the discount, e.g. subtotal
                                    // 500, flat 50, delivery 30 gives 480.
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.discountValue + myCart!!.deliveryCharge
                                } else {
                                    // Below the minimum a flat promo sets both labels to zero, so
                                    // the total shown is 0 rather than the cart total.
                                    discountAmount = 0.0
                                    finalAmount = 0.0
                                    Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                }

                            } else {
                                // Percentage discount on the subtotal, e.g. subtotal 2000 at 10
                                // gives 200; the cap in maxDiscountValue is checked before the
                                // minimum cart value.
                                val discount = ((myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100)
                                // The cap wins even when the subtotal is below minCartValue, so no
                                // alert is shown in that case.
                                if (discount > AppConstants.selectedStaticPromoCode!!.maxDiscountValue) {
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.maxDiscountValue
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.maxDiscountValue + myCart!!.deliveryCharge
                                } else if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                    discountAmount = (myCart!!.subTotal * AppConstants.selectedStaticPromoCode!!.discountValue) / 100
                                    finalAmount = myCart!!.subTotal - discount + myCart!!.deliveryCharge
                                } else {
                                    // Below the minimum cart value the raw discountValue, not the
                                    // computed percentage, is still subtracted from the total, and
                                    // an alert is shown as well.
                                    discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    finalAmount = myCart!!.subTotal - AppConstants.selectedStaticPromoCode!!.discountValue + myCart!!.deliveryCharge
                                    Common.openCommonAlertDialogWithListenerTitle(mContext!!
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.alert1, getString(R.string.alert))
                                            , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                            AppConstants.LANGUAGE_KEY_MODEL.orderKey.alert_promo_code_min_value, getString(R.string.alert_promo_code_min_value)), this)
                                }
                            }
                            // The deduction is shown with a leading minus; cashback uses a suffix
                            // instead.
                            binding!!.tvPromoCodeDiscount.text = "- " + Common.addPriceSymbol(discountAmount)
                            binding!!.tvTotalAmount.text = Common.addPriceSymbol(finalAmount)
                        } else {
                            // Cashback types leave the payable total untouched; the discount is
                            // only displayed next to it.
                            if (myCart != null) {
                                val discountAmount: Double
                                if (AppConstants.selectedStaticPromoCode!!.discountType == "F") {
                                    if (myCart!!.subTotal > AppConstants.selectedStaticPromoCode!!.minCartValue) {
                                        discountAmount = AppConstants.selectedStaticPromoCode!!.discountValue
                                    } else {
                                        // Below the minimum the flat cashback value is still
                                        // shown, together with the alert.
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
                                // Total here is subtotal plus delivery charge, not
                                // myCart.totalAmount as used when no promo is selected.
                                binding!!.tvTotalAmount.text = Common.addPriceSymbol(myCart!!.subTotal + myCart!!.deliveryCharge)
                            }
                        }

                        // Returning here skips the visibility reset below, which would otherwise
                        // hide llPromoDiscount again.
                        return
                    } else if (myCart != null) {
                        // Without a selected promo the cart's own totalAmount is shown unchanged.
                        binding!!.tvTotalAmount.text = Common.addPriceSymbol(myCart!!.totalAmount)
                    }
                    // userData is already non-null on this path, so the else branch does not run
                    // from here.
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
            binding!!.llPromoDiscount.visibility = View.GONE
            binding!!.tvPromoCodeTitle.visibility = View.GONE
        }
    }
}
