/*
 * Shows the logged-in user's promotion vouchers in a vertical list inside a data-bound fragment.
 * onCreateView binds OffersViewModel and registers the fragment as its listener. onViewCreated
 * then reads the stored login, attaches the adapter and requests vouchers by mobile number. The
 * listener callbacks hide the progress indicator, refill the shared voucher list and switch
 * between the list and the empty-state layout.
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
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.PromotionVoucher
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.VoucherData
import com.torrario.gwholesaler.data.model.cart.PromoCodeData
import com.torrario.gwholesaler.databinding.FragmentVoucherBinding
import com.torrario.gwholesaler.ui.adapter.VoucherAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.OffersListener
import com.torrario.gwholesaler.ui.viewmodel.OffersViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class VoucherFragment : BaseFragment(), KodeinAware, OffersListener{

    override val kodein by closestKodein()
    private var binding: FragmentVoucherBinding? = null
    private var viewModel: OffersViewModel? = null
    private val factory : MainViewModelFactory by instance()
    var userData: UserData? = null
    /**
     * This list is handed to the adapter in initAdapter, and onGetVoucherList refills it in place
     * before notifying the adapter.
     */
    val promotionVoucher = ArrayList<PromotionVoucher>()
    private var voucherAdapter: VoucherAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_voucher, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(OffersViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Registering the listener here, before init issues its request, lets onStarted and the
        // result callbacks reach this fragment.
        viewModel!!.authListener = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
    }

    private fun init(){
        // When no login is stored, no request is sent and only the empty-state layout is shown.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        if (userData!=null){
            showNoDataUI(false,R.drawable.ic_search_no_data_found)
            initAdapter()
            viewModel!!.getVouchersList(hashMapOf("MobileNo" to userData!!.mobileNo))
            // The list is shown while loading, and the result callbacks choose the final
            // visibility once data or an error arrives.
            handleNoDataVisibility(View.VISIBLE,View.GONE)
        }else{
            handleNoDataVisibility(View.GONE,View.VISIBLE)
        }

    }
    private fun initAdapter() {

        voucherAdapter = VoucherAdapter(mContext!!, promotionVoucher)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvVoucherList.layoutManager = layoutManager
        binding!!.rvVoucherList.adapter = voucherAdapter
    }

    override fun onStarted() {
        showProgress(true,17)
    }


    override fun onFailure(message: String) {
        // This callback only hides the progress indicator and leaves the list and empty-state
        // visibility as they were.
        hideProgress()

    }

    override fun onFailureApi(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!,message)
        // Vouchers loaded earlier stay on screen after an API failure, and the empty state appears
        // only if none were loaded.
        if (promotionVoucher.size==0)
            handleNoDataVisibility(View.GONE,View.VISIBLE)
        else
            handleNoDataVisibility(View.VISIBLE,View.GONE)
    }

    override fun onGetVoucherList(data: VoucherData) {
        hideProgress()
        // Clearing before adding replaces the old contents rather than appending to them: with 3
        // old vouchers and 0 new, the list ends empty and the empty state shows.
        promotionVoucher.clear()
        promotionVoucher.addAll(data.promotionVoucher)
        // The adapter is set in initAdapter, which runs just before the request that leads to this
        // callback.
        voucherAdapter!!.notifyDataSetChanged()
        if (promotionVoucher.size==0)
            handleNoDataVisibility(View.GONE,View.VISIBLE)
        else
            handleNoDataVisibility(View.VISIBLE,View.GONE)


    }

    // Toggles between the voucher list and the empty-state layout
    private fun handleNoDataVisibility(rvVisible : Int,relativeVisible : Int){
        binding!!.relativeNoDataVoucher.visibility= relativeVisible
        binding!!.rvVoucherList.visibility = rvVisible
    }

    override fun onGetPromoCodeList(data: PromoCodeData) {
    }
}
