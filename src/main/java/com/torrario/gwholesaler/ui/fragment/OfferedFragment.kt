/*
 * Shows the promo-code list in a vertical RecyclerView. onCreateView binds the layout and the
 * OffersViewModel and registers this fragment as the view model's listener. onViewCreated then
 * attaches the adapter and asks for the codes, so the listener is in place before any answer
 * arrives. The callbacks hide the progress indicator, refill the promoCodes list and switch
 * between the list and the no-data panel.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.VoucherData
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.data.model.cart.PromoCodeData
import com.torrario.gwholesaler.databinding.FragmentOfferedBinding
import com.torrario.gwholesaler.ui.adapter.OffersAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.OffersListener
import com.torrario.gwholesaler.ui.viewmodel.OffersViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

/**
 * The offers tab: lists the promo codes served for the selected pin code; each row copies its code.
 */
class OfferedFragment : BaseFragment(), KodeinAware, OffersListener {

    override val kodein by closestKodein()
    private var binding: FragmentOfferedBinding? = null
    private var viewModel: OffersViewModel? = null
    private val factory: MainViewModelFactory by instance()
    /**
     * Passed to OffersAdapter in onViewCreated and refilled in place on each answer rather than
     * replaced by a new list.
     */
    private val promoCodes = ArrayList<PromoCode>()
    private var offersAdapter: OffersAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_offered, container, false)
        // Obtained through the injected factory and scoped to this fragment.
        viewModel = ViewModelProviders.of(this, factory).get(OffersViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        viewModel!!.authListener = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        offersAdapter = OffersAdapter(mContext!!, promoCodes)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvOffersList.layoutManager = layoutManager
        binding!!.rvOffersList.adapter = offersAdapter
        val params = HashMap<String, Any>()
        // The request always sends AppConstants.DEFAULT_PINCODE as an Int under the key PinCode.
        params["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        viewModel!!.getPromoCodeList(params)
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    /**
     * A thrown error only shows the no-data panel, while onFailureApi also opens an alert with the
     * server's message.
     */
    override fun onFailure(message: String) {
        hideProgress()
        handleNoDataVisibility()
    }

    override fun onFailureApi(toString: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, toString)
        handleNoDataVisibility()
    }

    /**
     * Left empty because this screen asks only for promo codes.
     */
    override fun onGetVoucherList(data: VoucherData) {
    }

    override fun onGetPromoCodeList(data: PromoCodeData) {
        hideProgress()
        promoCodes.clear()
        promoCodes.addAll(data.promoCodes)
        offersAdapter!!.notifyDataSetChanged()
        handleNoDataVisibility()
    }

    /**
     * With an empty list the no-data panel is shown and the list hidden; otherwise it is the
     * reverse, so three codes show the list.
     */
    private fun handleNoDataVisibility() {
        binding!!.relativeNoDataOffers.visibility = if (promoCodes.isEmpty()) View.VISIBLE else View.GONE
        binding!!.rvOffersList.visibility = if (promoCodes.isEmpty()) View.GONE else View.VISIBLE
    }
}
