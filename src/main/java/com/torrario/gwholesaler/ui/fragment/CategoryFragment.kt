/*
 * Shows the category screen by binding a layout to a CategoryViewModel, asking it for the category
 * list and receiving the outcome through the CategoryListener callbacks this fragment registers as
 * authListener. The response is flattened into one CategoryList holding the entries
 * Common.getCategoryFromPArent returns for every category, de-duplicated and ordered by
 * displayOrder. That one entry goes into the list shared with CategoryMainAdapter. Pull-to-refresh
 * clears the shared list and repeats the request. onCreateView must run before the other methods,
 * since they dereference binding and viewModel with !!.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.databinding.FragmentCategoryBinding
import com.torrario.gwholesaler.ui.adapter.CategoryMainAdapter
import com.torrario.gwholesaler.ui.adapter.onViewItemClick
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.CategoryListener
import com.torrario.gwholesaler.ui.viewmodel.CategoryViewModel

import java.util.ArrayList
import java.util.HashMap

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.kodein

class CategoryFragment : BaseFragment(), KodeinAware, CategoryListener, onViewItemClick {

    override val kodein: Kodein by kodein()
    private val factory: MainViewModelFactory by instance()

    /**
     * The same list instance is handed to CategoryMainAdapter, so it is cleared and refilled in
     * place and then followed by notifyDataSetChanged; assigning a new list here would leave the
     * adapter showing the old one.
     */
    private var mainCategoryList: ArrayList<CategoryList> = ArrayList()
    private var viewModel: CategoryViewModel? = null
    private var binding: FragmentCategoryBinding? = null
    private var categoryAdapter: CategoryMainAdapter? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_category, container, false)
        viewModel = ViewModelProviders.of(this, factory)[CategoryViewModel::class.java]
        binding!!.viewmodel = viewModel
        // Registers this fragment for the view model's onStarted, onFailure and
        // onCategoryListSuccess callbacks.
        viewModel!!.authListener = this
        binding!!.lifecycleOwner = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setToolBarData()

        // Clearing and notifying first empties the screen at once, so stale rows are not left
        // visible while the new request runs.
        binding!!.swipeToRefreshCategoryList.setOnRefreshListener {
            mainCategoryList.clear()
            categoryAdapter?.notifyDataSetChanged()
            callApi()
        }
        // The adapter is created before the first request because onCategoryListSuccess calls
        // notifyDataSetChanged on it through !!.
        initAdapter()
        callApi()
    }

    private fun initAdapter() {
        categoryAdapter = CategoryMainAdapter(mContext!!, mainCategoryList, this, this)
        val linearLayoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        binding!!.rvCategoryList.layoutManager = linearLayoutManager
        binding!!.rvCategoryList.adapter = categoryAdapter
    }

    private fun callApi() {
        val mHashMap = HashMap<String, Any>()
        mHashMap.apply {
            // Only page 1 is ever requested, with a page size of 9999; this fragment never fetches
            // a later page.
            put("PageIndex", 1)
            put("PageSize", 9999)
        }
        viewModel!!.onGetCategoryList(mHashMap)
    }

    override fun onStarted() {
        showProgress(false, 17)
    }

    override fun onFailure(message: String) {
        binding!!.swipeToRefreshCategoryList.isRefreshing = false
        // A failed refresh keeps any rows already shown; the no-data view appears only when
        // nothing has been loaded.
        if (mainCategoryList.size == 0)
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        else
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
        hideProgress()
    }

    private fun setToolBarData() {

        /*Toolbar Text*/
        val toolBarText = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.homeKey.categories,
                getString(R.string.category)
        )

        mManageToolbar(
                binding!!.headerToolBar,
                toolBarText,
                0,
                true,
                mContext,
                false
        )
    }

    override fun onCategoryListSuccess(categoryList: CategoryList?) {
        binding!!.swipeToRefreshCategoryList.isRefreshing = false
        hideProgress()
        mainCategoryList.clear()
        var categoryMainList = arrayListOf<CategoryData>()
        // Keeps only categories whose parentCategoryId is 0 and then orders them by displayOrder,
        // which must be non-null or the sort throws. For example, A (parent 0, order 2), B (parent
        // 0, order 1) and C (parent 5) give [B, A].
        categoryList!!.category.forEachIndexed { index, categoryData ->
            if (categoryData.parentCategoryId == 0) {
                categoryMainList.add(categoryList.category[index])
            }
        }
        categoryMainList.sortWith(compareBy { it.displayOrder!! })


        val categoryMainObject = CategoryList()

        // Main Loop for create Category parent data list
        categoryMainList.forEachIndexed { iindex, s ->
            categoryMainObject.categoryName = s.name!!

            // Sub Loop for main response create category list
            categoryList.category.forEachIndexed { index, categoryData ->

                val subCategoryList = CategoryList()
                subCategoryList.categoryName = categoryList.category[index].name.toString()
                var listCategory =
                        Common.getCategoryFromPArent(categoryList, categoriList = categoryData)

                // add all children to subCategoryList and categoryMainObject
                subCategoryList.category.addAll(listCategory)
                listCategory.forEach { data ->
                    categoryMainObject.category.add(data)
                }
            } // End Sub Loop for main response create category list

            // add all data in categoryMainObject
            categoryMainObject.category.addAll(categoryMainObject.category)
        }

        // remove duplicate data from list
        var removeDuplicatesList = Common.removeDuplicates(categoryMainObject.category)
        categoryMainObject.category = removeDuplicatesList

        // sort data by display order
        categoryMainObject.category.sortWith(compareBy { it.displayOrder!! })

        // After this call mainCategoryList holds exactly one CategoryList, so the adapter receives
        // a single entry carrying all the collected categories.
        mainCategoryList.add(categoryMainObject)

        if (mainCategoryList.size == 0)
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        else
            showNoDataUI(false, R.drawable.ic_search_no_data_found)

        categoryAdapter!!.notifyDataSetChanged()
    }

    override fun onClickCategory(category: CategoryData?, mainCategoryData: CategoryList) {
        // category must be non-null and have a non-null id and name, or !! throws; the whole
        // CategoryList the item belongs to is passed along as a navigation argument.
        NavHostFragment.findNavController(this).navigate(
                CategoryFragmentDirections.actionCategoryFragmentToProductListFragment(
                        category!!.id!!,
                        2,
                        category.name!!,
                        mainCategoryData

                )
        )
    }

    /**
     * position is not used, so every item click opens the same category filter destination.
     */
    override fun onViewItemClick(position: Int) {
        NavHostFragment.findNavController(this)
                .navigate(
                        ProductListFragmentDirections.actionProductListFragmentToCategoryFilterFragment()
                )
    }

}
