/*
 * Shows the signed-in user's wallet balance and a paged list of wallet transactions. Balance and
 * user id come from the login data stored in shared preferences. hitAPI sends UserId, PageIndex
 * and PageSize to WalletViewModel, which reports back through this fragment's WalletListener
 * callbacks. Each success appends a page to the list the adapter shows. The fields page,
 * isFirstTime, isLoadingItems and isLastPage are shared by the refresh listener, the Paginate
 * callbacks and those result callbacks.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.wallet.WalletTransaction
import com.torrario.gwholesaler.databinding.FragmentWalletBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.adapter.WalletTransactionAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.WalletListener
import com.torrario.gwholesaler.ui.viewmodel.WalletViewModel
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator

import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Implements WalletListener itself, so results from the view model come back to this fragment.
 */
class WalletFragment : BaseFragment(), KodeinAware, WalletListener {

    private var binding: FragmentWalletBinding? = null
    private var viewModel: WalletViewModel? = null
    private var walletTransactionAdapter: WalletTransactionAdapter? = null
    /**
     * Set to true by a short page or by any failure, which makes Paginate stop asking for more
     * until a later success recomputes it.
     */
    private var isLastPage = false
    /**
     * True from an onLoadMore request until its response arrives, so Paginate does not fire a
     * second request meanwhile.
     */
    private var isLoadingItems = false
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * The same list instance is given to the adapter; code here only appends to it or clears it,
     * then calls notifyDataSetChanged.
     */
    private val walletTransactionArrayList = ArrayList<WalletTransaction>()
    /**
     * One-based page index sent as PageIndex; it is reset to 1 on pull-to-refresh.
     */
    private var page = 1
    var userData: UserData? = null

    /**
     * While true, onLoadMore does nothing; Paginate may call onLoadMore while the list is still
     * empty, and without this guard page 2 could be requested before page 1 arrives.
     */
    private var isFirstTime: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_wallet, container, false)
        viewModel = ViewModelProviders.of(this, factory)
            .get(WalletViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Must be set before hitAPI runs, or the view model has no listener to report results to.
        viewModel!!.authListener = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Read before init, which dereferences userData with !! for the balance and the user id.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        init()
    }

    private fun init() {
        mManageToolbar(
            binding!!.headerToolBarWallet,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.my_wallet,
                getString(R.string.my_wallet)
            ),
            0,
            true,
            mContext,
            true
        )

        binding!!.swipeRefreshWallet.setProgressBackgroundColorSchemeColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.white
            )
        )
        binding!!.swipeRefreshWallet.setColorSchemeColors(
            ContextCompat.getColor(
                mContext!!,
                R.color.colorPrimary
            )
        )
        binding!!.swipeRefreshWallet.setOnRefreshListener(object:SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {

                // Reset so Paginate cannot fetch page 2 while page 1 reloads; the list is cleared
                // first because responses are appended.
                isFirstTime = true
                walletTransactionArrayList.clear()
                walletTransactionAdapter!!.notifyDataSetChanged()
                page = 1
                hitAPI()
                // The swipe spinner is dismissed at once; request progress is shown through
                // onStarted instead.
                binding!!.swipeRefreshWallet.isRefreshing = false
            }
        })

        // The balance comes from the stored login data, not from the transaction response, so a
        // refresh does not update it.
        binding!!.tvWalletPrice.text = userData!!.walletBalance.toString()
        initAdapter()
        hitAPI()
    }

    private fun initAdapter() {
        walletTransactionAdapter =
            WalletTransactionAdapter(
                mContext!!,
                walletTransactionArrayList,
                this
            )
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvWalletHistory.layoutManager = mLayoutManager
        binding!!.rvWalletHistory.adapter = walletTransactionAdapter
        // Paginate calls onLoadMore when the list scrolls within two items of its end, but only if
        // isLoading and hasLoadedAllItems are both false; it adds a loading row at the end until
        // all items are loaded.
        Paginate.with(
            binding!!.rvWalletHistory,
            callbacks
        )
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(CustomLoadingListItemCreator())
            .build()
    }

    private class CustomLoadingListItemCreator : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        /**
         * The loading row has no data to bind.
         */
        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }

    /**
     * Requests whatever page currently holds, so callers set page before calling.
     */
    private fun hitAPI() {
        val params = HashMap<String, Any>()
        params["UserId"] = userData!!.id
        params["PageIndex"] = page
        params["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        viewModel!!.getUserWalletTransaction(params)
    }

    // Loads the next page only after the first page has arrived.
    private val callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            if (!isFirstTime) {
                // Incremented before the request; a failure leaves page advanced, but it also sets
                // isLastPage, so no further pages are requested.
                ++page
                isLoadingItems = true
                hitAPI()
            }
        }

        override fun isLoading(): Boolean {
            return isLoadingItems
        }

        override fun hasLoadedAllItems(): Boolean {
            return isLastPage
        }
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    override fun onSuccessGetWalletTransaction(walletTransaction: ArrayList<WalletTransaction>) {
        hideProgress()
        isFirstTime = false
        isLoadingItems = false
        // A page no larger than TOTAL_PAGE_SIZE_MINUS_ONE counts as the last one; were that
        // constant 9, a page of 9 rows ends paging and a page of 10 allows another load.
        isLastPage =
            walletTransaction.isEmpty() || walletTransaction.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE
        // Appends rather than replaces, so pages build up in the order they arrive.
        walletTransactionArrayList.addAll(walletTransaction)
        walletTransactionAdapter!!.notifyDataSetChanged()

        // The empty state depends on the whole list, so an empty later page keeps the rows already
        // shown.
        if (walletTransactionArrayList.size == 0) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        } else {
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        }
    }

    override fun onFailure(message: String) {
        hideProgress()
        try {
            if (walletTransactionArrayList.size == 0) {
                showNoDataUI(true, R.drawable.ic_search_no_data_found)
            } else {
                showNoDataUI(false, R.drawable.ic_search_no_data_found)
            }
            isLoadingItems = false
            // Marks paging finished so Paginate stops retrying.
            isLastPage = true
            hideProgress()
            walletTransactionAdapter!!.notifyDataSetChanged()
        } catch (r: Exception) {

        }
    }

    /**
     * Handled the same way as onFailure: the empty state follows the list size and paging stops.
     */
    override fun onFailureAPI(message: String) {
        hideProgress()
        try {
            if (walletTransactionArrayList.size == 0) {
                showNoDataUI(true, R.drawable.ic_search_no_data_found)
            } else {
                showNoDataUI(false, R.drawable.ic_search_no_data_found)
            }
            isLoadingItems = false
            isLastPage = true
            hideProgress()
            walletTransactionAdapter!!.notifyDataSetChanged()
        } catch (r: Exception) {

        }
    }

}
