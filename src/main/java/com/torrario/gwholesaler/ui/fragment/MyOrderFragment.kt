/*
 * Shows the logged-in user's order history as a paged list. Each page is fetched through
 * MyOrderViewModel and appended to one list that the adapter also reads. onViewCreated resets the
 * paging state, builds the toolbar and adapter, then requests page 1. The view model answers
 * through the listener callbacks onOrderListData, onFailure and onFailureMessage; these clear the
 * loading flag and decide whether more pages exist. Tapping an order opens its detail or the
 * complaint screens, depending on args.which.
 */
package com.torrario.gwholesaler.ui.fragment

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Order
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.databinding.FragmentMyOrderBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.adapter.MyOrderHistoryAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.MyOrderHistoryListener
import com.torrario.gwholesaler.ui.viewmodel.MyOrderViewModel
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class MyOrderFragment : BaseFragment(), KodeinAware, MyOrderHistoryListener {

    override val kodein by kodein()
    /**
     * Set in onViewCreated only when the fragment has arguments; onClickOrderDetail reads it.
     */
    lateinit var args: MyOrderFragmentArgs
    private var binding: FragmentMyOrderBinding? = null
    private var viewModel: MyOrderViewModel? = null
    private val factory: MainViewModelFactory by instance()
    var userData: UserData? = null
    private var myOrderListAdapter: MyOrderHistoryAdapter? = null
    /**
     * The adapter holds this same list by reference, so every clear or addAll here must be
     * followed by a notify call. Pages are appended in arrival order.
     */
    private val ordersArrayList: ArrayList<Order> = ArrayList()
    /**
     * 1-based page index sent as PageIndex; it goes back to 1 on view creation and on refresh.
     */
    private var page = 1
    /**
     * True until a page response arrives, so Paginate cannot start a second request while the
     * initial page-1 call is still pending.
     */
    private var isFirstTime = true
    
    // Pagination state
    private var isLoadingItems = false
    private var isLastPage = false
    
    // Pagination callbacks
    private val callbacks = object : Paginate.Callbacks {
        // Paginate calls this when the list nears its end, which also happens at once on an empty
        // list. The isFirstTime guard stops that first trigger from asking for page 2 before page
        // 1 has arrived.
        override fun onLoadMore() {
            if (!isFirstTime) {
                page++
                isLoadingItems = true
                hitAPI()
            }
        }

        // Paginate uses these two answers to decide whether to show the loading footer and whether
        // to call onLoadMore again.
        override fun isLoading(): Boolean {
            return isLoadingItems
        }

        override fun hasLoadedAllItems(): Boolean {
            return isLastPage
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding  = DataBindingUtil.inflate(inflater, R.layout.fragment_my_order, container, false)
        // The view model is scoped to this fragment and built by the injected factory. Setting
        // authListener to this routes its results into the callbacks below.
        viewModel = ViewModelProvider(this, factory).get(MyOrderViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        viewModel!!.authListener = this
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            args = MyOrderFragmentArgs.fromBundle(requireArguments())
        }
        // Must be read before hitAPI, which dereferences userData with !! to get the user id.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        ordersArrayList.clear()
        page = 1
        isFirstTime = true
        initView()
        // add refresh layout
        binding!!.swipeRefreshMyOrder.setProgressBackgroundColorSchemeColor(ContextCompat.getColor(requireContext(),R.color.white))
        binding!!.swipeRefreshMyOrder.setColorSchemeColors(ContextCompat.getColor(mContext!!,R.color.colorPrimary))
        // A pull-to-refresh discards every loaded order and restarts from page 1 with isFirstTime
        // set again, so onLoadMore stays idle until the new first page arrives.
        binding!!.swipeRefreshMyOrder.setOnRefreshListener {
            if (binding!!.swipeRefreshMyOrder.isRefreshing) {
                isFirstTime = true
                ordersArrayList.clear()
                // Clearing the pool drops cached row views from the old list before it is rebuilt.
                binding!!.rvMyOrdersHistory.recycledViewPool.clear()
                myOrderListAdapter?.notifyDataSetChanged()
                page = 1
                hitAPI()
                // The spinner is hidden as soon as the request is sent, not when the data comes
                // back.
                binding!!.swipeRefreshMyOrder.isRefreshing = false
            } else {
                binding!!.swipeRefreshMyOrder.isRefreshing = false
            }
        }
        hitAPI()
    }

    //API Call  to get myorder list
    private fun hitAPI() {
        // Request body for the view model: the user id, the current page and the fixed page size.
        // The page must already be incremented or reset before this runs.
        val myOrderHashMap  = HashMap<String, Any>()
        myOrderHashMap["UserId"] = userData!!.id
        myOrderHashMap["PageIndex"] = page
        myOrderHashMap["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        viewModel!!.getMyOrderList(myOrderHashMap)
    }

    private fun initAdapter() {
        myOrderListAdapter = MyOrderHistoryAdapter(mContext!!, this, ordersArrayList)
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvMyOrdersHistory.layoutManager = mLayoutManager
        binding!!.rvMyOrdersHistory.adapter = myOrderListAdapter

        // add loader
        Paginate.with(binding!!.rvMyOrdersHistory, callbacks)
                .setLoadingTriggerThreshold(2)
                .addLoadingListItem(true)
                .setLoadingListItemCreator(CustomLoadingListItemCreator())
                .build()
    }

    private fun initView() {
        mManageToolbar(
                binding!!.headerToolBarMyOrder,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.homeKey.my_Order_History,  getString(R.string.my_order_history)),
                0,
                true,
                mContext,
                false
        )
        initAdapter()
    }

    override fun onStarted() {
        showProgress(false, 17)
    }

    /**
     * An empty list shows the no-data view; otherwise the loaded orders stay visible. In both
     * cases isLastPage becomes true, so Paginate stops asking for more pages until the next view
     * creation. Any exception inside is swallowed.
     */
    override fun onFailure(message: String) {
        try {
            if (ordersArrayList.size == 0) {
                showNoDataUI(true, R.drawable.ic_search_no_data_found)
            } else {
                showNoDataUI(false, R.drawable.ic_search_no_data_found)
            }
// add to set for new pagination...
            isLoadingItems = false
            isLastPage = true
            hideProgress()
            myOrderListAdapter!!.notifyDataSetChanged()
        } catch (e: Exception) {
        }
    }

    /**
     * Clears the same paging flags as onFailure but leaves the no-data view as it is.
     */
    override fun onFailureMessage(message: String) {
        isLoadingItems = false
        isLastPage = true
        myOrderListAdapter!!.notifyDataSetChanged()
        hideProgress()
    }

    /**
     * From MENU_SCREEN a tap opens order detail, passing the order id and 0. From elsewhere the
     * list works as a complaint picker: an order with a running complaint gets an alert, and any
     * other order opens the new-complaint screen.
     */
    override fun onClickOrderDetail(order: Order) {
        if (args.which == AppConstants.MENU_SCREEN) {
            NavHostFragment.findNavController(this).navigate(MyOrderFragmentDirections.actionMyOrderFragmentToOrderDetailFragment(order.orderId, 0))
        } else {
            if (order.isComplaintRunning) {
                Common.openCommonAlertDialogWithTitle(mContext!!, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.alert1,  getString(R.string.alert)) , AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.complaint_is_running_for_this_order, getString(R.string.complaint_is_running_for_this_order)))
            } else {
                NavHostFragment.findNavController(this).navigate(MyOrderFragmentDirections.actionMyOrderFragmentToNewComplainFragment(order))
            }
        }
    }

    /**
     * These listener callbacks are not used by this screen and do nothing.
     */
    override fun onCreateTinyURL(message: String) {
    }

    override fun cancelOrder() {
    }

    override fun getOrderDetail(orders: Order) {
    }

    override fun addToCart(cart: Cart, position: Int, which: Int) {
    }

    /**
     * The middle option depends on the order: View Complaint if a complaint is running, otherwise
     * Raise Complaint. Call Support and Cancel are always offered.
     */
    override fun onClickComplaintRunning(order: Order) {
        val needHelpOptions: Array<String>
        if (order.isComplaintRunning){
            needHelpOptions = arrayOf(
                    AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support, getString(R.string.call_support)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.view_Complaint,  getString(R.string.view_complaint)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.cancel,  getString(R.string.cancel)))
        }else{
            needHelpOptions = arrayOf(
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support, getString(R.string.call_support)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.reise_Complaint,  getString(R.string.raise_complaint)),
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.cancel,  getString(R.string.cancel)))
        }

        val builder = AlertDialog.Builder(mContext)
        builder.setTitle(AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.need_Help,  getString(R.string.need_help)))
        // The chosen row is identified by comparing its label with freshly computed labels. The
        // options and these comparisons must use the same keys and fallback strings. If two labels
        // translate to the same text, the earlier branch wins.
        builder.setItems(needHelpOptions){ dialog, which ->
            if (needHelpOptions[which] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.cancel,  getString(R.string.cancel))) {
                dialog.dismiss()
            } else if (needHelpOptions[which] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.call_Support,  getString(R.string.call_support))) {
                dialog.dismiss()
                this.callSupport()
            }else if (needHelpOptions[which] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.reise_Complaint,  getString(R.string.raise_complaint))) {
                NavHostFragment.findNavController(this).navigate(MyOrderFragmentDirections.actionMyOrderFragmentToNewComplainFragment(order))
                dialog.dismiss()
            }else if (needHelpOptions[which] == AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.complaintKey.view_Complaint,  getString(R.string.view_complaint))) {
                // Repeats the running-complaint check before using order.complaintId for the
                // complaint-detail screen.
                if (order.isComplaintRunning) {
                    NavHostFragment.findNavController(this).navigate(
                            MyOrderFragmentDirections.actionMyOrderFragmentToComplaintDetailFragment(
                                order, order.complaintId, order.orderId, order.status))
                }
                dialog.dismiss()
            }
        }
        builder.show()
    }

    private fun callSupport() {
        // Without CALL_PHONE this only requests the permission on the hosting HomeActivity, with
        // request code 500, and places no call.
        if (ActivityCompat.checkSelfPermission(requireContext(), Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            (context as HomeActivity?)!!.requestPermissions(arrayOf(Manifest.permission.CALL_PHONE), 500)
        } else {
            (context as HomeActivity?)!!.startActivity(callIntent())
        }
    }

    private fun callIntent(): Intent {
        val intent = Intent(Intent.ACTION_CALL)
        // The string resource is prefixed with "+", so it must hold the number without its own
        // plus sign.
        intent.data = Uri.parse("tel:+" + getString(R.string.mobile_number))
        return intent
    }

    /**
     * Each successful page clears the loading flag and appends its orders. The empty or no-data
     * view is then chosen from the whole list, not just this page.
     */
    override fun onOrderListData(orders: ArrayList<Order>) {
        hideProgress()
        isFirstTime = false
        // add to set for new pagination...
        isLoadingItems = false
        // A short page ends paging. For example, with a page size of 10 and
        // TOTAL_PAGE_SIZE_MINUS_ONE at 9, a page of 9 orders sets isLastPage while a full page of
        // 10 leaves it open.
        isLastPage = orders.isEmpty() || orders.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE

        ordersArrayList.addAll(orders)
        myOrderListAdapter!!.notifyDataSetChanged()
        if (ordersArrayList.size == 0) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        } else {
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        }
    }

    // add loading footer
    private class CustomLoadingListItemCreator : LoadingListItemCreator {
        /**
         * Inflates the static footer shown while a page loads; it has no data, so binding is left
         * empty.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        }
    }
}
