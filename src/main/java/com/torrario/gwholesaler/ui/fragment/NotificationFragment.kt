/*
 * Shows a paged, pull-to-refresh list of notifications. The view model is built with the injected
 * factory and answers through the NotificationListener callbacks on this fragment. hitAPI sends
 * the current page number and page size, and onSuccess or onFailure update the shared list and the
 * paging flags. Paginate asks callbacks when to load more: it reads isLoadingItems and isLastPage,
 * and onLoadMore advances page. isFirstTime blocks load-more until the first page has arrived, and
 * a refresh resets page to 1 and clears the list.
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
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.Notification
import com.torrario.gwholesaler.databinding.FragmentNotificationBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.adapter.SimpleNotificationAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.NotificationListener
import com.torrario.gwholesaler.ui.viewmodel.NotificationViewModel
import com.google.gson.Gson
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class NotificationFragment : BaseFragment(), KodeinAware, NotificationListener {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()

    private lateinit var binding: FragmentNotificationBinding
    private lateinit var viewModel: NotificationViewModel
    private var mHomeTopOrderAdapter: SimpleNotificationAdapter? = null
    private var gson: Gson? = null

    private val mTopOrderList = ArrayList<Notification>()
    private var page: Int = 1
    /**
     * Stays true until a reply arrives, so early onLoadMore calls from Paginate cannot advance
     * past page 1 before it has loaded.
     */
    private var isFirstTime = true
    /**
     * Starts true because the first request is sent from onViewCreated; Paginate treats the list
     * as loading until onSuccess or onFailure clears it.
     */
    private var isLoadingItems = true
    private var isLastPage = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_notification, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(NotificationViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.authListener = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gson = Gson()

        // Reset for each new view so load-more stays blocked until this view's first page arrives.
        isFirstTime = true
        initView()
        binding.swipeToRefreshNotificationList.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(), R.color.white))
        binding.swipeToRefreshNotificationList.setColorSchemeColors(ContextCompat.getColor(mContext!!, R.color.colorPrimary))
        binding.swipeToRefreshNotificationList.setOnRefreshListener(object : SwipeRefreshLayout.OnRefreshListener {
            override fun onRefresh() {
                // Refresh restarts at page 1; the list is cleared and the adapter notified before
                // the request, so the old rows disappear at once.
                isFirstTime = true
                mTopOrderList.clear()
                if (mHomeTopOrderAdapter != null)
                    mHomeTopOrderAdapter!!.notifyDataSetChanged()
                page = 1
                hitAPI()
                binding.swipeToRefreshNotificationList.isRefreshing = false
            }
        })
        hitAPI()
    }

    private fun initView() {
        mManageToolbar(binding.headerToolBarNotification, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.homeKey.notifications, getString(R.string.notifications)),
                0, true, mContext, false)
        initAdapter()
    }

    val callbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            if (!isFirstTime) {
                // The page is advanced before the request is sent; onFailure steps it back when a
                // later page fails.
                page++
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

    private fun initAdapter() {
        mHomeTopOrderAdapter = SimpleNotificationAdapter(mContext!!, this, mTopOrderList)
        val layoutManager = LinearLayoutManager(context)
        layoutManager.orientation = RecyclerView.VERTICAL
        binding.rvNotificationList.layoutManager = layoutManager
        binding.rvNotificationList.adapter = mHomeTopOrderAdapter

        // Paginate calls onLoadMore once the user scrolls to within 2 items of the end of the
        // list.
        val threshould = 2
        Paginate.with(binding.rvNotificationList, callbacks)
                .setLoadingTriggerThreshold(threshould)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(CustomLoadingListItemCreator())
                .build()

    }


    /**
     * Parameters are read from the current page; the reply comes back through onStarted, onSuccess
     * or onFailure rather than a return value.
     */
    private fun hitAPI() {
        val map = HashMap<String, Any>()
        map["PageIndex"] = page
        map["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        viewModel.getNotifications(map)
    }

    private class CustomLoadingListItemCreator : LoadingListItemCreator {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Bind custom loading row if needed
        }
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    override fun onSuccess(orders: ArrayList<Notification>) {
        hideProgress()
        isFirstTime = false
        isLoadingItems = false
        // A reply with no more than TOTAL_PAGE_SIZE_MINUS_ONE items counts as the last page, which
        // stops further load-more calls.
        isLastPage = orders.isEmpty() || orders.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE

        // Page 1 replaces whatever the list holds; later pages are appended.
        if (page == 1)
            mTopOrderList.clear()
        mTopOrderList.addAll(orders)
        mHomeTopOrderAdapter!!.notifyDataSetChanged()
        // The empty-state view is driven only by the size of the list after loading.
        if (mTopOrderList.size == 0) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        } else {
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        }
    }

    override fun onFailure(message: String) {
        hideProgress()
        // Stepping back undoes the increment from onLoadMore, so the next scroll retries the same
        // page; page 1 is never decreased.
        if (page > 1)
            page--
        isLoadingItems = false
        mHomeTopOrderAdapter!!.notifyDataSetChanged()
    }

    /**
     * Unlike onFailure, this shows the message in a dialog and leaves page and the loading flag
     * unchanged.
     */
    override fun onFailureApi(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
        mHomeTopOrderAdapter!!.notifyDataSetChanged()
    }

    override fun onClickItem(type: String, url: String) {
    }
}
