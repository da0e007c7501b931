/*
 * Lists the promo codes offered for the default pin code and lets the user validate one against
 * the cart subtotal from the navigation arguments. The code can be typed into the field or picked
 * from the list. Requests go through the view model, which reports back through the listener
 * callbacks here: onStarted shows progress, and the result and failure callbacks hide it. A
 * successful validation opens a titled dialog, and confirming it publishes the code through
 * AppConstants.selectedStaticPromoCode and pops the back stack. onCreateView must run before
 * onViewCreated because init dereferences binding and viewModel.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.data.model.cart.PromoCodeData
import com.torrario.gwholesaler.databinding.FragmentPromoCodeListBinding
import com.torrario.gwholesaler.ui.adapter.PromoCodeAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.PromoCodeListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class PromoCodeListFragment : BaseFragment(), KodeinAware, PromoCodeListener,
        TitleDialogWithListener, DefaultAlertDialogWithTitleListener {

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Created in onCreateView; later calls use !!, so they must not run before it.
     */
    private var viewModel: ProductListViewModel? = null
    private var binding: FragmentPromoCodeListBinding? = null
    private var args: PromoCodeListFragmentArgs? = null
    /**
     * Set when a list item is applied and again when validation succeeds, so it ends up holding
     * the server-returned code that onClickTitleDialogWith publishes.
     */
    var selectedPromoCode: PromoCode? = null
    var userData: UserData? = null
    /**
     * Shared by reference with the adapter, so it is refilled in place rather than replaced.
     */
    private val promoCodesArrayList = ArrayList<PromoCode>()
    private var promoCodeAdapter: PromoCodeAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_promo_code_list, container, false
        )
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Routes the view model's API results to the callbacks below.
        viewModel!!.promoCodeListener = this

        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // args stays null when the fragment was opened without an arguments bundle.
        if (arguments != null) {
            args = PromoCodeListFragmentArgs.fromBundle(requireArguments())
        }
        // Loaded before init because hitAPIPromoCode reads userData.id.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        init()
    }

    private fun init() {
        mManageToolbar(
                binding!!.headerToolBarPromoCode,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL.homeKey.promocodes,
                        getString(R.string.promocodes)
                ),
                0,
                true,
                mContext,
                false
        )
        // The adapter is attached before the list request, so onGetPromoCodeList always has an
        // adapter to notify.
        initAdapter()

        val params = java.util.HashMap<String, Any>()
        // DEFAULT_PINCODE is parsed with toInt, which throws if it is not numeric.
        params["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        viewModel!!.getPromoCodeList(params)

        binding!!.btnApplyPromoCode.setOnClickListener ( object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only empty text shows the toast instead of calling the API; whitespace-only text
                // still goes to the API.
                if (binding!!.etPromoCodeName.text.toString().length > 0) {
                    hitAPIPromoCode(binding!!.etPromoCodeName.text.toString())
                } else {
                    Common.showToast(
                            mContext!!,
                            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.orderKey.enter_Promo,
                                    getString(R.string.enter_promocode)
                            ))
                }
            }

        })
    }


    private fun hitAPIPromoCode(promoCode: String) {
        val params = java.util.HashMap<String, Any>()
        params["UserId"] = userData!!.id
        params["PromoCode"] = promoCode
        params["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        // The subtotal string is parsed here, for example "250.50" becomes 250.5; a non-numeric
        // value throws NumberFormatException.
        params["Amount"] = args!!.cartSubTotal.toDouble()

        viewModel!!.validatePromoCode(params)
    }

    private fun initAdapter() {
        promoCodeAdapter = PromoCodeAdapter(mContext!!, promoCodesArrayList, this)
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvPromoCodeList.layoutManager = mLayoutManager
        binding!!.rvPromoCodeList.adapter = promoCodeAdapter
    }

    override fun onStarted() {
        // Each request start shows progress; every result and failure callback hides it again.
        showProgress(true, 17)
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
        Common.showToast(mContext!!, message)
    }

    override fun onGetPromoCodeList(data: PromoCodeData) {
        hideProgress()
        promoCodesArrayList.clear()
        // Clear then addAll fully replaces the old list; duplicates from the server are kept.
        promoCodesArrayList.addAll(data.promoCodes)
        promoCodeAdapter!!.notifyDataSetChanged()
    }

    override fun promoCodeValidate(promoCode: PromoCode) {
        hideProgress()
        this.selectedPromoCode = promoCode
        // The message is the code, a space, the success text, a space, the amount formatted by
        // Common.addPriceSymbol, then the discount text with no space before it.
        val successMessage = selectedPromoCode!!.promoCode + " " + (AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.promoCodeKey.promo_Success, getString(R.string.promo_code_applied_successfully_you_have_got))) + " " + Common.addPriceSymbol(selectedPromoCode!!.amount) + (AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.promoCodeKey.discount1, getString(R.string.discount_1)))
        // Passing this means confirming the dialog calls onClickTitleDialogWith.
        Common.openCommonAlertDialogWithListenerTitle(
                mContext!!,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL.success1,
                        getString(R.string.suceess_dialog_label)
                ),
                successMessage,
                this
        )
    }

    override fun applyPromoCode(promoCode: PromoCode) {
        this.selectedPromoCode = promoCode
        // Picking a list item only sends the code for validation; nothing is applied until
        // promoCodeValidate runs. A null code string sends no request.
        promoCode?.promoCode?.let { hitAPIPromoCode(it) }
    }


    override fun onPaymentDialogClickOkayButton() {
        // Re-validates the last selected code; does nothing when none is selected.
        selectedPromoCode?.promoCode?.let { hitAPIPromoCode(it) }
    }

    override fun onClickTitleDialogWith() {
        // The static field hands the validated code back to the previous screen before this one is
        // popped.
        AppConstants.selectedStaticPromoCode = selectedPromoCode
        Navigation.findNavController(requireView()).popBackStack()
    }
}
