/*
 * Shows the logged-in user's complaints in a vertical list, which is loaded through
 * FeedbackViewModel and updated from its listener callbacks. onCreateView inflates the data-bound
 * layout, builds the view model from the injected factory and registers this fragment as its
 * complaints listener. onViewCreated then reads the stored login data before initView builds the
 * adapter and sends the first request. The fragment and its adapter share one complaintsArrayList,
 * so each change to that list is followed by notifyDataSetChanged. Selecting a complaint or
 * choosing to pick an order navigates to another screen with arguments taken from the selection.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.complaints.Complaint
import com.torrario.gwholesaler.databinding.FragmentMyComplaintsBinding
import com.torrario.gwholesaler.ui.adapter.MyComplaintsAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.MyComplaintsListener
import com.torrario.gwholesaler.ui.listner.MyComplaintsToolbarListener
import com.torrario.gwholesaler.ui.viewmodel.FeedbackViewModel
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class MyComplaintsFragment : BaseFragment(), KodeinAware, MyComplaintsListener,
    MyComplaintsToolbarListener {

    override val kodein by closestKodein()
    private val factory: MainViewModelFactory by instance()
    private lateinit var binding: FragmentMyComplaintsBinding
    private lateinit var viewModel: FeedbackViewModel
    var myComplaintsAdapter: MyComplaintsAdapter? = null
    /**
     * The adapter holds this same list instance, so the list is cleared and refilled in place and
     * never reassigned. Assigning a new list would leave the adapter showing stale rows.
     */
    private var complaintsArrayList = arrayListOf<Complaint>()

    var userData: UserData? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_my_complaints, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(FeedbackViewModel::class.java)
        binding.viewmodel = viewModel
        // Registering here, before onViewCreated triggers hitAPI, lets the callbacks from the
        // first request reach this fragment.
        viewModel.complaintsAuthListener = this
        binding.lifecycleOwner = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must run before initView, because hitAPI reads userData.id with !!. If no login
        // record is stored, that access throws.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        initView()
    }

    private fun initView() {
        manageComplainToolBar(
            binding.headerToolBarComplaints, mContext, this,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.my_complaints,
                getString(R.string.my_complains)
            )
        )

        // initAdapter has to run before hitAPI, because every result callback dereferences
        // myComplaintsAdapter with !!.
        initAdapter()
        hitAPI()

        binding.apply {

            swipeToRefreshMyComplaintsList.setProgressBackgroundColorSchemeColor(
                ContextCompat.getColor(
                    requireContext(),
                    R.color.white
                )
            )
            swipeToRefreshMyComplaintsList.setColorSchemeColors(
                ContextCompat.getColor(
                    mContext!!,
                    R.color.colorPrimary
                )
            )
            // The list is emptied and redrawn before the request is sent again. isRefreshing is
            // reset as soon as the request is sent, so the swipe spinner stops before any data
            // arrives.
            swipeToRefreshMyComplaintsList.setOnRefreshListener {
                complaintsArrayList.clear()
                myComplaintsAdapter!!.notifyDataSetChanged()
                hitAPI()
                swipeToRefreshMyComplaintsList.isRefreshing = false
            }
        }
    }

    private fun initAdapter() {
        myComplaintsAdapter =
            MyComplaintsAdapter(mContext!!, complaintsArrayList, this)
        val manager = LinearLayoutManager(mContext)
        manager.orientation = RecyclerView.VERTICAL
        binding.rvComplaintsList.layoutManager = manager
        binding.rvComplaintsList.adapter = myComplaintsAdapter
    }

    private fun hitAPI() {
        val map = HashMap<String, Any>()
        // The request map carries only the user id, under the key "UserId".
        map["UserId"] = userData!!.id
        viewModel.getAllComplaints(map)
    }

    override fun onStarted() {
        showProgress(true, 17)
    }

    override fun onFailure(message: String) {
        hideProgress()
        myComplaintsAdapter!!.notifyDataSetChanged()
    }

    override fun onFailureAPI(message: String) {
        myComplaintsAdapter!!.notifyDataSetChanged()
        hideProgress()
        // Only this exact message shows the no-data view. Any other failure text hides it.
        if (message == "No Record Found") {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)

        } else {
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        }
    }

    override fun onFailureMessage(message: String) {
        hideProgress()
    }

    override fun onGetAllComplaints(complaints: ArrayList<Complaint>) {
        hideProgress()

        // The list is replaced rather than appended to, so repeated responses never duplicate
        // rows. For example, 3 old rows followed by a response of 2 complaints leaves 2 rows. An
        // empty response shows the no-data view.
        complaintsArrayList.clear()
        complaintsArrayList.addAll(complaints)
        myComplaintsAdapter!!.notifyDataSetChanged()

        if (complaintsArrayList.size == 0) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)

        } else {
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        }
    }

    override fun onComplainSelect(complaints: Complaint) {
        // The generated direction receives null first, then the selected complaint's id, orderId
        // and status.
        NavHostFragment
            .findNavController(this)
            .navigate(
                MyComplaintsFragmentDirections.actionMyComplaintsFragmentToComplaintDetailFragment(
                    null,
                    complaints.id,
                    complaints.orderId,
                    complaints.status
                )
            )
    }

    override fun onRegisterNewComplaints() {
    }

    override fun onClickSelectOrder() {

        // Opens the order list with AppConstants.COMPLAIN_SCREEN as its navigation argument.
        NavHostFragment
            .findNavController(this)
            .navigate(
                MyComplaintsFragmentDirections.actionMyComplaintsFragmentToMyOrderFragment(AppConstants.COMPLAIN_SCREEN)
            )
    }

    override fun onSendNewComplaint() {

    }
}
