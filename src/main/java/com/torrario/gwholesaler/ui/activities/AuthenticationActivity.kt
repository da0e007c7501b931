/*
 * Hosts the login and profile screens in a navigation host, picking which one opens first from the
 * "isUserExist" intent extra. onCreate binds the layout, creates HomeActivityViewModel through the
 * injected factory and registers this activity as the view model's authListener, then initViews
 * builds the graph and asks for config data for the saved pin code. Results come back through the
 * listener callbacks: getConfigs caches the config and failures hide the progress dialog. Only the
 * progress, failure and config callbacks do anything here. Back from login or profile leaves for
 * HomeActivity.
 */
package com.torrario.gwholesaler.ui.activities

import android.content.Intent
import android.os.Bundle
import android.view.Gravity

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.NavController
import androidx.navigation.NavGraph
import androidx.navigation.fragment.NavHostFragment

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.HomeScreenData
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.databinding.ActivityAuthenticationBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.fragment.LoginFragment
import com.torrario.gwholesaler.ui.fragment.MyProfileFragment
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import com.google.gson.Gson

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class AuthenticationActivity : BaseActivity(), KodeinAware, HomeActivityListener {

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private var binding: ActivityAuthenticationBinding? = null
    private var viewModel: HomeActivityViewModel? = null
    private var navHostFragment: NavHostFragment? = null
    private var navController: NavController? = null
    private lateinit var navGraph: NavGraph
    var isUserExist=false

    /**
     * Relies on onCreate having set viewModel first. The start destination must be set on the
     * inflated graph before it is assigned to the controller. For example, isUserExist = true
     * opens myProfileFragment and a missing extra opens loginFragment.
     */
    fun initViews() {

        navHostFragment =
            supportFragmentManager.findFragmentById(R.id.navigationVerifyFragment) as NavHostFragment?
        navController = navHostFragment!!.navController
        val inflater = navHostFragment!!.navController.navInflater
        navGraph = inflater.inflate(R.xml.nav_graph_authentication)

        if (intent != null) {
            isUserExist = intent.getBooleanExtra("isUserExist", false)
            val startDestination =if (isUserExist){
                R.id.myProfileFragment
            }else{
                R.id.loginFragment
            }
            navGraph.startDestination = startDestination
        }

        navController!!.graph = navGraph

        // The reply arrives through getConfigs or a failure callback on this activity as
        // authListener.
        viewModel!!.getConfigData(SharedPreferencesUtils.mGetUserPinCode(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_authentication)
        // authListener is set right after creation so callbacks fired from initViews reach this
        // activity.
        viewModel = ViewModelProviders.of(this, factory).get(HomeActivityViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        // Lets LiveData-bound views in the layout update with this activity's lifecycle.
        binding!!.lifecycleOwner = this
        initViews()
    }

    override fun onBackPressed() {


        val fragmentManager = navHostFragment!!.childFragmentManager
        // Only the first child fragment of the nav host is checked; an empty fragment list would
        // throw here.
        val isLogin = fragmentManager.fragments[0].takeIf { it is LoginFragment }
        val isProfile = fragmentManager.fragments[0].takeIf { it is MyProfileFragment }

        // From either entry screen, back replaces this activity with HomeActivity instead of
        // popping the stack.
        if (isLogin != null || isProfile != null) {
            finish()
            startActivity(Intent(this, HomeActivity::class.java))
        } else {
            super.onBackPressed()
        }

    }

    override fun onStarted() {
        // true keeps the progress text visible if this call creates the dialog.
        showProgress(true, Gravity.CENTER)
    }

    override fun onFailure(message: String) {
        hideProgress()
        Common.showToast(this, message)
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(this, message)
    }

    /**
     * Home, cart, product, banner and time-slot callbacks are left empty because this screen
     * triggers none of them.
     */
    override fun getHomeScreenData(data: HomeScreenData) {
    }

    override fun onCategoryListSuccess(data: CategoryList?) {
    }

    override fun getConfigs(data: DataConfigData) {
        hideProgress()
        // Cached twice, as a static object for in-process reads and as a JSON string in
        // preferences under GET_CONFIG_DATA.
        AppConstants.staticDataConfig = data
        var getConfig=Gson().toJson(data)
        viewModel!!.getPreferences().saveStringValue(AppConstants.GET_CONFIG_DATA, getConfig)
    }

    override fun onRemoveProduct(product: CartDetail, position: Int) {
    }

    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int) {
    }

    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {
    }

    override fun onRemoveProduct(product: ProductDetailProduct, position: Int) {
    }

    override fun onClickBanner(data: Banner) {
    }

    override fun onClickOnTopOrders(data: TopOrder) {
    }

    override fun addToCart(cart: Cart) {
    }


    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {

    }


}
