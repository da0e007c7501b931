/*
 * Base class for fragments hosted by a BaseActivity. It forwards progress calls to the host
 * activity, sets up a shared toolbar (title, cart badge, filter icon and back navigation) and
 * switches activity-level no-data and bottom-cart views. The context is stored in onAttach, and
 * most helpers cast it to BaseActivity, so they only work once the fragment is attached to such an
 * activity. Cart figures come from SharedPreferencesUtils. A non-empty cart list takes precedence
 * over cart session data, and only the session data is read when the list is empty.
 */
package com.torrario.gwholesaler.ui.fragment

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.navigation.Navigation

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.ui.activities.BaseActivity
import com.torrario.gwholesaler.ui.listner.MyComplaintsToolbarListener

abstract class BaseFragment : Fragment() {

    /**
     * Set in onAttach and null before it; the cart helpers read this field rather than the
     * mContext parameter of mManageToolbar.
     */
    var mContext: Context? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    /**
     * If the cast to BaseActivity fails, the exception is printed and no progress indicator
     * appears.
     */
    fun showProgress(isShow: Boolean, center: Int) {
        try {
            (context as BaseActivity).showProgress(isShow, center)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun hideProgress() {
        try {
            (context as BaseActivity).hideProgress()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Title and filter views are null-checked, but rlCart and tvCartCount are not. A layout
     * without them throws, and the catch block then skips the rest of the toolbar setup, including
     * the back handler. A title colour of 0 keeps the layout's colour.
     */
    fun mManageToolbar(
        view: View,
        mToolbarTitle: String,
        mToolbarTitleColor: Int,
        iFilterHide: Boolean,
        mContext: Context?,
        isCartButtonHide: Boolean
    ) {
        try {
            val tvToolbarTitle = view.findViewById<TextView>(R.id.tvToolbarTitle)
            val tvCartCount = view.findViewById<TextView>(R.id.tvCartCount)
            val ivToolbarBack = view.findViewById<ImageView>(R.id.ivToolbarBack)
            val ivToolbarFilter = view.findViewById<ImageView>(R.id.ivToolbarFilter)
            val rlCart = view.findViewById<RelativeLayout>(R.id.rlCart)
            if (tvToolbarTitle != null) {
                tvToolbarTitle.text = mToolbarTitle
                if (mToolbarTitleColor != 0) tvToolbarTitle.setTextColor(mToolbarTitleColor)
            }

            // The cart checks use the mContext parameter, which shadows the field. The badge
            // appears if session data exists or the stored list has entries, unless the caller
            // asks to hide it.
            if (SharedPreferencesUtils.getCartSessionData(mContext) != null || SharedPreferencesUtils.getCartListData(mContext).isNotEmpty()) {
                if (!isCartButtonHide) {
                    rlCart.visibility = View.VISIBLE
                    val itemCount = countTotalItemForCart()
                    tvCartCount.text = "" + itemCount
                } else {
                    rlCart.visibility = View.GONE
                }
            } else {
                rlCart.visibility = View.GONE
            }

            manageBottomMenuVisibility(view)

            rlCart.setOnClickListener { Navigation.findNavController(view).navigate(R.id.cartFragment) }

            if (iFilterHide) {
                if (ivToolbarFilter != null) ivToolbarFilter.visibility = View.GONE
            } else {
                if (ivToolbarFilter != null) ivToolbarFilter.visibility = View.VISIBLE
            }

            // Back pops the navigation stack that owns this fragment's root view.
            ivToolbarBack?.setOnClickListener { Navigation.findNavController(requireView()).popBackStack() }
        } catch (exception: Exception) {
        }

        // Runs even when the toolbar setup above threw.
        hideNoDataUI()
    }

    /**
     * Has no null checks or catch block, so the layout must contain all three views or an
     * exception reaches the caller; the add icon forwards to listener.onClickSelectOrder.
     */
    fun manageComplainToolBar(
        view: View,
        mContext: Context?,
        listener: MyComplaintsToolbarListener,
        title: String,
    ) {

        val ivToolbarBack = view.findViewById<ImageView>(R.id.ivToolbarBack)
        val ivToolAdd = view.findViewById<ImageView>(R.id.ivToolAdd)
        val tvToolbarTitle = view.findViewById<TextView>(R.id.tvToolbarTitle)

        ivToolbarBack!!.setOnClickListener { Navigation.findNavController(requireView()).popBackStack() }
        tvToolbarTitle.text = title
        ivToolAdd.setOnClickListener { listener.onClickSelectOrder() }
    }

    /**
     * Multiplies each list entry's variant sellPrice by totalUnit, for example 2.5 × 4 + 1.0 × 3 =
     * 13.0. When the list is empty it sums sellPrice × quantity over the session details, which
     * then must be non-null.
     */
    private fun countTotalPriceForCart(): Double {
        var amount = 0.0
        if (SharedPreferencesUtils.getCartListData(mContext).isNotEmpty()) {
            for (productdetail in SharedPreferencesUtils.getCartListData(mContext).toTypedArray()) {
                val promotions = productdetail.selectedProductVariant
                amount += (promotions!!.sellPrice * productdetail.totalUnit)
            }
        } else {
            val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
            for (cartlist in cartSessionData!!.cartDetails) {
                amount += (cartlist.sellPrice * cartlist.quantity)
            }
        }
        return amount
    }

    /**
     * Counts entries, not units: two products with totalUnit 5 each give 2. When the list is
     * empty, session data must exist, and mManageToolbar checks that before calling.
     */
    fun countTotalItemForCart(): Int {
        var count = 0
        if (SharedPreferencesUtils.getCartListData(mContext).isNotEmpty()) {
            for (productdetail in SharedPreferencesUtils.getCartListData(mContext).toTypedArray()) count++
        } else {

            val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
            for (cartlist in cartSessionData!!.cartDetails) count++
        }
        return count
    }

    /**
     * Finds the bar in the activity layout, formats the total with Common.addPriceSymbol and
     * ignores navigation failures on click.
     */
    private fun manageBottomCartMenu(isVisible: Boolean, totalPrice: Double, totalItemCount: Int, view: View) {
        val llBottomCart = (context as BaseActivity).findViewById<LinearLayout>(R.id.llBottomCart)
        val tvCartBottomItemCount = (context as BaseActivity).findViewById<TextView>(R.id.tvCartBottomItemCount)
        val tvCartTotalPrice = (context as BaseActivity).findViewById<TextView>(R.id.tvCartTotalPrice)

        if (isVisible) {
            llBottomCart.visibility = View.VISIBLE
        } else {
            llBottomCart.visibility = View.GONE
        }
        tvCartBottomItemCount.text = "" + totalItemCount
        tvCartTotalPrice.text = Common.addPriceSymbol(totalPrice)

        llBottomCart.setOnClickListener {
            try {
                Navigation.findNavController(view).navigate(R.id.cartFragment)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * The image is only replaced when showing; hiding leaves the previous drawable.
     */
    fun showNoDataUI(isVisible: Boolean, imageDrawable: Int) {
        val relativeNoData = (context as BaseActivity).findViewById<RelativeLayout>(R.id.relativeNoData)
        val ivDrawableNoData = (context as BaseActivity).findViewById<ImageView>(R.id.ivDrawableNoData)

        if (isVisible) {
            ivDrawableNoData.setImageResource(imageDrawable)
            relativeNoData.visibility = View.VISIBLE
        } else {
            relativeNoData.visibility = View.GONE
        }
    }

    fun hideNoDataUI() {
        val relativeNoData = (context as BaseActivity).findViewById<RelativeLayout>(R.id.relativeNoData)
        relativeNoData.visibility = View.GONE
    }

    fun manageBottomMenuVisibility(view: View) {
    }
}
