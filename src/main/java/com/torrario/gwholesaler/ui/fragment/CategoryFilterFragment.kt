/*
 * Shows the filter options for a set of categories and sends the user's choices back to whoever
 * opened this screen. After the view is created, the arguments are read, the filter request is
 * sent through the view model, and the result comes back through the CategoryFilterListener
 * callbacks on this fragment. Filters that were already applied are marked as checked before the
 * data goes to the expandable adapter. The clear and done buttons do nothing until that adapter
 * exists, so the data must load before either button works.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.network.responses.categoryfilter.FilterListData
import com.torrario.gwholesaler.data.network.responses.categoryfilter.FiltersData
import com.torrario.gwholesaler.databinding.FragmentCategoryFilterBinding
import com.torrario.gwholesaler.ui.adapter.CategoryFilterExpandableAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.CategoryFilterListener
import com.torrario.gwholesaler.ui.listner.ProductFilterListener
import com.torrario.gwholesaler.ui.viewmodel.CategoryFilterViewModel
import com.torrario.gwholesaler.utils.Debugger

import java.util.ArrayList
import java.util.HashMap

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.closestKodein
import org.kodein.di.generic.instance

class CategoryFilterFragment : BaseFragment(), CategoryFilterListener, KodeinAware {

    /**
     * The Kodein container of the closest enclosing context supplies the view model factory below.
     */
    override val kodein by closestKodein()

    private lateinit var binding: FragmentCategoryFilterBinding
    /**
     * Holds the "category" argument, which is sent as the CategoryIds value of the filter request.
     */
    private var mCategoryIds: String = ""
    private val factory: MainViewModelFactory by instance()
    private lateinit var viewModel: CategoryFilterViewModel
    private var mProductFilterListener: ProductFilterListener? = null
    /**
     * Maps a filter group key to a comma-separated string of option ids that were chosen before.
     */
    private var mFilterHashMap: HashMap<*, *>? = null

    /**
     * Stays null until the first successful response, so the button handlers check it before doing
     * anything.
     */
    private var mCategoryFilterExpandableAdapter: CategoryFilterExpandableAdapter? = null


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // Inflate the layout for this fragment
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_category_filter, container, false
        )

        viewModel = ViewModelProvider(this, factory).get(CategoryFilterViewModel::class.java)
        binding.categoryViewModel = viewModel
        // Registering this fragment lets the view model report progress, success and failure
        // through onStarted, onSuccess and onFailure.
        viewModel.authListener = this

        binding.lifecycleOwner = this
        binding.languages = AppConstants.LANGUAGE_KEY_MODEL

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            // The "productFilterListener" argument is optional; without it the chosen filters are
            // not reported back.
            mProductFilterListener = it.getSerializable("productFilterListener") as? (ProductFilterListener)
            // The applied-filter map is only read when that argument is present; otherwise no
            // option starts checked.
            if (it.getSerializable("mAlreadyAppliedFilter") != null) {
                mFilterHashMap = it.getSerializable("mAlreadyAppliedFilter") as (HashMap<*, *>)
            }
            // The "category" argument is required, and a missing value throws here.
            mCategoryIds = it.getString("category")!!
        }


        mManageToolbar(binding.header,
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.homeKey.filter, getString(R.string.filter)),
            0, true, mContext, false)

        initView()
    }


    private fun initView() {

        binding.header.findViewById<ImageView>(R.id.ivToolBarFilter).visibility = View.GONE
        mHitGetAvailableProductApi()
        mManageItemClick()

    }

    /**
     * Builds the request body and asks the view model to load the filters, and the results come
     * back through the listener callbacks.
     */
    private fun mHitGetAvailableProductApi() {
        val list: HashMap<String, Any> = hashMapOf()
        // The default pincode is parsed to an Int, so it has to be a numeric string.
        list["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        list["CategoryIds"] = mCategoryIds
        viewModel.mGetCategoryFilterData(list)
    }

    private fun mManageItemClick() {
        // Unchecks everything in the adapter and tells the caller the filters were cleared, but
        // this screen stays open.
        binding.btnClearAllFilter.setOnClickListener {
            if(mCategoryFilterExpandableAdapter != null){
                mCategoryFilterExpandableAdapter!!.mClearAllFilter()
                if(mProductFilterListener != null){
                    mProductFilterListener!!.onClearFilter()
                }
            }
        }
        // Builds the filter JSON from the adapter's checked state, passes it to the caller if
        // there is one, and then closes the screen.
        binding.btnDoneFilter.setOnClickListener {
            if(mCategoryFilterExpandableAdapter != null) {
                val filterJSON = mCategoryFilterExpandableAdapter!!.mGetFilterJSON()
                Debugger.logI("FilterJSON", filterJSON.toString())
                if(mProductFilterListener != null){
                    mProductFilterListener!!.onFilterApplied(filterJSON)
                }
                Navigation.findNavController(requireView()).popBackStack()
            }
        }
    }


    override fun onSuccess(cartData: FilterListData?) {
        hideProgress()
        // A null or empty filter list leaves the screen as it is, and no adapter is created.
        if (!cartData?.filters.isNullOrEmpty()) {
            if (mFilterHashMap != null) {
                for (i in 0 until cartData.filters.size) {
                    cartData.filters[i].let {
                        for ((keyValue, value) in mFilterHashMap!!.entries) {
                            // A matching key marks the whole group as checked, even when its value
                            // is null and no option gets checked.
                            if (it.key == keyValue) {
                                it.isChecked = true
                                if (value != null) {
                                    for (j in 0 until it.options.size) {
                                        val value = value as String
                                        // For example, the value "3,7" for key "brand" checks each
                                        // option in the "brand" group whose id is "3" or "7".
                                        val originalValues = value.split(",")
                                        for (k in originalValues.indices) {
                                            if (it.options[j].id == originalValues[k].toString()) {
                                                it.options[j].isChecked = true
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }

            }



            expandDefaultAllGroup(cartData.filters)
        }
    }

    private fun expandDefaultAllGroup(filters: ArrayList<FiltersData>) {
        // The first response creates the adapter, and later responses only replace its list.
        if (mCategoryFilterExpandableAdapter == null) {
            mCategoryFilterExpandableAdapter = CategoryFilterExpandableAdapter(mContext!!, filters)
            binding.expandableListView.setAdapter(mCategoryFilterExpandableAdapter)
        } else {
            mCategoryFilterExpandableAdapter!!.mUpdateList(filters)
        }
        // Each group click toggles that group between expanded and collapsed.
        binding.expandableListView.setOnGroupClickListener { parent, v, groupPosition, id ->
            if (parent.isGroupExpanded(groupPosition)) parent.collapseGroup(groupPosition)
            else parent.expandGroup(groupPosition)
        }
    }

    /**
     * Only the progress indicator is hidden, and the failure message is not shown.
     */
    override fun onFailure(message: String) {
        hideProgress()
    }

    override fun onStarted() {
        showProgress(true, 17)
    }


}
