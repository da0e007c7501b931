/*
 * Runs the home screen: it inflates a data-bound layout, gets a HomeActivityViewModel from a
 * Kodein-injected factory, and registers itself as that view model's listener so that results come
 * back through the callback overrides. init attaches adapters to lists the fragment owns and then
 * starts the home-screen, warehouse time-slot and category requests. Each success callback clears
 * and refills its list, then shows or hides the matching section. Two Timers page the banner and
 * offer pagers on the main looper until onDestroyView cancels them. Click handlers go to search,
 * category, cart, product-list and product-detail destinations, or to ChangeLocationActivity,
 * while the cart bar and delivery slot are read from SharedPreferencesUtils.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.AppConstants.Companion.DEFAULT_PINCODE
import com.torrario.gwholesaler.common.AppConstants.Companion.LANGUAGE_KEY_MODEL
import com.torrario.gwholesaler.common.AppConstants.Companion.TEMP_ADDRESS
import com.torrario.gwholesaler.common.AppConstants.Companion.WARE_HOUSE_API_CALL_TIME
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.Banner
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.HomeScreenData
import com.torrario.gwholesaler.data.model.TopOrder
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.FragmentHomeBinding
import com.torrario.gwholesaler.ui.activities.ChangeLocationActivity
import com.torrario.gwholesaler.ui.adapter.HomeScreenBannerAdapter
import com.torrario.gwholesaler.ui.adapter.HomeScreenCategoryAdapter
import com.torrario.gwholesaler.ui.adapter.HomeScreenOffersAdapter
import com.torrario.gwholesaler.ui.adapter.OrdersAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.CategoryListener
import com.torrario.gwholesaler.ui.listner.HomeActivityListener
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel

import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as both HomeActivityListener and CategoryListener, so adapters and the view model report
 * events to this one object.
 */
class HomeFragment : BaseFragment(), KodeinAware, HomeActivityListener,
    CategoryListener {
    override val kodein by kodein()
    /**
     * Resolved lazily from the Kodein container above; it must be bound there before onCreateView
     * asks for the view model.
     */
    private val factory: MainViewModelFactory by instance()
    /**
     * The adapters are created in initAdapter and initAdapterCategory, and the network callbacks
     * dereference them with !!, so those init steps must run before any request is sent.
     */
    private var bannerAdapter: HomeScreenBannerAdapter? = null
    private var offersAdapter: HomeScreenOffersAdapter? = null
    private var topOrdersAdapter: OrdersAdapter? = null
    private var recommendedOrdersAdapter: OrdersAdapter? = null
    private var categoryAdapter: HomeScreenCategoryAdapter? = null
    private var viewModel: HomeActivityViewModel? = null
    private var binding: FragmentHomeBinding? = null

    /**
     * Backs both topOrdersAdapter and recommendedOrdersAdapter, so any change here shows in both.
     */
    private val topOrdersArrayList = ArrayList<TopOrder>()
    private val bannersArrayList = ArrayList<Banner>()
    private val offersArrayList = ArrayList<Banner>()
    private val mainCategoryList = ArrayList<CategoryList>()
    /**
     * Rebuilt on each banner click with a single synthetic category entry.
     */
    private val passCategoryDataList = ArrayList<CategoryList>()

    private var timer: Timer? = null
    private var timerOffers: Timer? = null
    /**
     * Index of the next page the auto-scroll runnables will show; it wraps to 0 once it reaches
     * the size of its list.
     */
    private var currentPage: Int = 0
    private var currentPageOffers: Int = 0
    /**
     * Timer delay and period in milliseconds: the first auto-scroll after 500 ms, then one every
     * 3000 ms.
     */
    private val DELAY_MS: Long = 500
    private val PERIOD_MS: Long = 3000

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home, container, false)
        // Scoped to this fragment, so the view model lives for the fragment's lifetime rather than
        // the activity's.
        viewModel =
            ViewModelProviders.of(
                this,
                factory
            ).get(HomeActivityViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Setting the listener here, before onViewCreated calls init, means the first requests
        // already report back to this fragment.
        viewModel!!.authListener = this
        binding!!.languages = LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        init()
        // A pull-to-refresh clears banners and top orders and notifies the adapters before asking
        // again, so old items vanish at once. The spinner is stopped later in getHomeScreenData,
        // onFailure or onFailureAPI.
        binding!!.swipeToRefreshHomeList.setOnRefreshListener {
            topOrdersArrayList.clear()
            bannersArrayList.clear()
            bannerAdapter?.notifyDataSetChanged()
            topOrdersAdapter?.notifyDataSetChanged()
            hitHomeScreenAPICall()
        }
    }


    override fun onDestroyView() {
        // Cancelling both timers stops further ticks from posting work that would touch the
        // binding after the view is gone.
        timer?.cancel()
        timerOffers?.cancel()
        super.onDestroyView()
    }

    /**
     * Order matters: adapters and pager timers are set up first, then cached location and slot
     * data are shown, and the network requests come last so their callbacks find adapters in
     * place.
     */
    private fun init() {
        initAdapter()
        initSetBannerAdapter()
        hideNoDataUI()
        binding!!.tvCurrentLocation.visibility = View.VISIBLE
        binding!!.tvCurrentLocation.text = TEMP_ADDRESS
        // A marquee scrolls only while the TextView is single-line and selected; a repeat limit of
        // -1 makes it scroll without end.
        binding!!.tvCurrentLocation.ellipsize = TextUtils.TruncateAt.MARQUEE
        binding!!.tvCurrentLocation.marqueeRepeatLimit = -1
        binding!!.tvCurrentLocation.isSingleLine = true
        binding!!.tvCurrentLocation.isSelected = true
        binding!!.ivSearchItems.setOnClickListener {
            NavHostFragment.findNavController(this@HomeFragment)
                .navigate(HomeFragmentDirections.actionHomeFragmentToSearchFragment())
        }
        // Shows the cached first delivery slot as "date: start to end". If the cached list is
        // empty, the card's visibility is left as it is.
        if (SharedPreferencesUtils.getWareHouseDataList(mContext!!) != null) {
            if (SharedPreferencesUtils.getWareHouseDataList(mContext!!).isNotEmpty()) {
                binding!!.cvDeliverySlotTime.visibility = View.VISIBLE
                val responseWareHouseTimeSlot =
                    SharedPreferencesUtils.getWareHouseDataList(mContext!!)
                if (responseWareHouseTimeSlot.size != 0) {
                    responseWareHouseTimeSlot.size
                    binding!!.tvDeliverySlot.text =
                        responseWareHouseTimeSlot[0].deliveryDate + ": " + responseWareHouseTimeSlot[0]
                            .deliveryStartTime + " to " +
                                responseWareHouseTimeSlot[0].deliveryEndTime
                } else {
                    binding!!.cvDeliverySlotTime.visibility = View.GONE
                }
            }
        }
        // Runs before the home call and may start a warehouse time-slot request if the cached
        // slots are stale.
        addAPICallTime()
        binding!!.tvCurrentLocation.setOnClickListener {
            // Opens ChangeLocationActivity with extra "Which" set to 1 and then finishes the host
            // activity, so the home screen is rebuilt when the user comes back. The ivEditLocation
            // handler below does the same.
            val intent = Intent(mContext, ChangeLocationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Which", 1)
            startActivity(intent)
            (mContext as Activity).finish()
        }
        binding!!.ivEditLocation.setOnClickListener {
            val intent = Intent(mContext, ChangeLocationActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            intent.putExtra("Which", 1)
            startActivity(intent)
            (mContext as Activity).finish()
        }
        binding!!.tvTitleCategorySize.setOnClickListener {
            NavHostFragment.findNavController(this@HomeFragment)
                .navigate(HomeFragmentDirections.actionHomeFragmentToCategoryFragment())
        }
        // Sends three requests, then refreshes the cart bar from stored cart data without waiting
        // for any response.
        hitHomeScreenAPICall()
        mManageCart()
        initAdapterCategory()
        hitCategoryAPI()
    }

    private fun initAdapterCategory() {
        categoryAdapter =
            HomeScreenCategoryAdapter(mainCategoryList, ArrayList(), mContext, this)
        Common.calculateNoOfColumns(mContext!!, 100f)
        // A fixed two-column grid; the category adapter starts with empty lists and is filled by
        // handleCategoryVisibility.
        val layoutManager = GridLayoutManager(activity, 2)
        binding!!.rvAllCategory.layoutManager = layoutManager

        binding!!.rvAllCategory.adapter = categoryAdapter
    }


    /**
     * Hides the cart bar only when there is no cart session and the stored cart list is empty;
     * otherwise it shows the item count and makes the bar open cartFragment. Any exception is
     * swallowed, so the bar keeps its previous state. Called from init and after addToCart.
     */
    fun mManageCart() {
        try {
            if (SharedPreferencesUtils.getCartSessionData(mContext) == null &&
                SharedPreferencesUtils.getCartListData(mContext).isEmpty()
            ) {
                binding!!.rlCart.visibility = View.GONE
            } else {
                val totalItem = countTotalItemForCart()
                binding!!.tvCartItemCount.text = "" + totalItem
                binding!!.rlCart.visibility = View.VISIBLE
                binding!!.rlCart.setOnClickListener {
                    Navigation.findNavController(binding!!.rlCart)
                        .navigate(R.id.cartFragment)
                }
            }
        } catch (ex: Exception) {

        }
    }

    private fun hitHomeScreenAPICall() {
        val map = HashMap<String, Any>()
        // toInt throws NumberFormatException if DEFAULT_PINCODE is not a plain integer string.
        map["PinCode"] = DEFAULT_PINCODE.toInt()
        viewModel!!.getHomeScreenData(map)
    }


    // Refreshes the warehouse time slots once the cached ones are older than the allowed interval
    private fun addAPICallTime() {
        // Both branches send the same request under the same test: the stored time must be older
        // than now minus WARE_HOUSE_API_CALL_TIME. getWareHouseTimeSlot stores the fetch time, so
        // after a fetch no new request goes out until that interval has passed.
        val warehouseTime = SharedPreferencesUtils.getLongUserLoginPref(
            mContext!!,
            AppConstants.WARE_HOUSE_TIME
        )
        if (warehouseTime <= 0L) {
            if (warehouseTime < (System.currentTimeMillis() - WARE_HOUSE_API_CALL_TIME)) {
                val map = HashMap<String, Any>()
                map["PinCode"] = DEFAULT_PINCODE.toInt()
                viewModel!!.getWareHouseTimeSlot(map)
            }
        } else if (warehouseTime < (System.currentTimeMillis() - WARE_HOUSE_API_CALL_TIME)) {
            val map = HashMap<String, Any>()
            map["PinCode"] = DEFAULT_PINCODE.toInt()
            viewModel!!.getWareHouseTimeSlot(map)
        }
    }

    private fun hitCategoryAPI() {
        val map = HashMap<String, Any>()
        map["PageIndex"] = 1
        // A page size of 9999 on page 1 is meant to fetch every category in one response, which
        // onCategoryListSuccess needs in order to build the full tree.
        map["PageSize"] = 9999
        viewModel!!.onGetCategoryList(map)
    }

    private fun initAdapter() {
        topOrdersAdapter =
            OrdersAdapter(mContext!!, topOrdersArrayList, this)
        // Built over the same top-orders list but not attached to any RecyclerView here.
        recommendedOrdersAdapter =
            OrdersAdapter(mContext!!, topOrdersArrayList, this)
        val layoutManager0: RecyclerView.LayoutManager = LinearLayoutManager(context)
        (layoutManager0 as LinearLayoutManager).orientation = RecyclerView.VERTICAL
        binding!!.rvTopOrders.layoutManager = layoutManager0
        binding!!.rvTopOrders.adapter = topOrdersAdapter

        // The banner and offer pagers keep references to bannersArrayList and offersArrayList, and
        // later refills of those lists reach the pagers through them.
        bannerAdapter = HomeScreenBannerAdapter(
            requireContext(),
            bannersArrayList,
            this
        )
        binding!!.viewpagerBanner.adapter = bannerAdapter

        offersAdapter = HomeScreenOffersAdapter(requireContext(), offersArrayList, this)
        binding!!.viewpagerOffers.adapter = offersAdapter


    }

    override fun onStarted() {
        // Called when a request starts; the progress indicator is hidden again by each success or
        // failure callback.
        showProgress(false, 17)
    }

    /**
     * The message is ignored here; only the refresh spinner and progress are reset, and the
     * sections are re-shown or hidden from whatever the lists hold now.
     */
    override fun onFailure(message: String) {
        binding!!.swipeToRefreshHomeList.isRefreshing = false
        hideProgress()
        handleVisibility()
        handleCategoryVisibility()
    }

    /**
     * Same as onFailure, but it also shows the server message in a common alert dialog.
     */
    override fun onFailureAPI(message: String) {
        binding!!.swipeToRefreshHomeList.isRefreshing = false
        hideProgress()
        Common.openCommonAlertDialog(
            mContext!!,
            message
        )
        handleVisibility()
        handleCategoryVisibility()
    }

    override fun getConfigs(data: DataConfigData) {

    }

    /**
     * Sets section visibility from list contents alone, so it can be called after success or
     * failure without knowing which request ran.
     */
    private fun handleVisibility() {
        if (bannersArrayList.size == 0) {
            binding!!.llBanner.visibility = View.GONE
        } else {
            binding!!.llBanner.visibility = View.VISIBLE
        }
        if (topOrdersArrayList.size == 0) {
            binding!!.tvTitleTopOrders.visibility = View.GONE
            binding!!.rvTopOrders.visibility = View.GONE
        } else {
            binding!!.tvTitleTopOrders.visibility = View.VISIBLE
            binding!!.rvTopOrders.visibility = View.VISIBLE
        }
    }

    /**
     * After an add-to-cart response, refreshes the cart bar so the count matches stored cart data.
     */
    override fun addToCart(cart: Cart) {
        hideProgress()
        mManageCart()
    }

    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {

    }

    override fun onRemoveProduct(product: ProductDetailProduct, position: Int) {

    }

    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int) {

    }

    override fun onRemoveProduct(product: CartDetail, position: Int) {

    }

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
        hideProgress()
        // Caches the slots and stamps the current time; addAPICallTime later compares against this
        // stamp to decide whether to fetch again.
        SharedPreferencesUtils.addWareHouseData(mContext!!, timeSlots)
        SharedPreferencesUtils.putUserLoginLongPref(
            mContext!!,
            AppConstants.WARE_HOUSE_TIME,
            System.currentTimeMillis()
        )
        // Only the first slot is shown. For example, a slot with date D, start S and end E reads
        // "D: S to E". An empty result hides the whole card.
        if (timeSlots.size != 0) {
            timeSlots.size
            binding!!.tvDeliverySlot.visibility = View.VISIBLE
            binding!!.tvDeliverySlot.text =
                timeSlots[0].deliveryDate + ": " + timeSlots[0]
                    .deliveryStartTime + " to " + timeSlots[0].deliveryEndTime
        } else {
            binding!!.cvDeliverySlotTime.visibility = View.GONE
        }
    }

    /**
     * Receives the home-screen response, replaces banners and top orders, then updates their
     * sections.
     */
    override fun getHomeScreenData(data: HomeScreenData) {
        // This stops the pull-to-refresh spinner on success. Failure callbacks reset it as well.
        binding!!.swipeToRefreshHomeList.isRefreshing = false
        hideProgress()
        topOrdersArrayList.clear()
        bannersArrayList.clear()
        // On success the lists are refilled from the response rather than appended, so repeated
        // refreshes never duplicate items.
        if (data.banners.size > 0 && data.banners.isNotEmpty()) {
            bannersArrayList.addAll(data.banners)
            // The page indicator gets the new banner count before the adapter is handed the list,
            // so dots and pages match.
            binding!!.pageIndicatorBanner.count = bannersArrayList.size
            bannerAdapter!!.bannersArrayList(bannersArrayList)
            binding!!.llBanner.visibility = View.VISIBLE
        } else {
            binding!!.llBanner.visibility = View.GONE
        }
        if (data.topOrders.size > 0 && data.topOrders.isNotEmpty()) {
            topOrdersArrayList.addAll(data.topOrders)
            topOrdersAdapter!!.notifyDataSetChanged()
            binding!!.tvTitleTopOrders.visibility = View.VISIBLE
            binding!!.rvTopOrders.visibility = View.VISIBLE
        } else {
            binding!!.rvTopOrders.visibility = View.GONE
            binding!!.tvTitleTopOrders.visibility = View.GONE
        }
        // Re-applies the same visibility rules from the list sizes and agrees with the branches
        // above.
        handleVisibility()
    }

    private fun initSetBannerAdapter() {

        // Sets spacing between banner pages and inset padding around the pager.
        binding!!.viewpagerBanner.pageMargin = 25
        binding!!.viewpagerBanner.setPadding(10, 10, 10, 10)
        // Handler bound to the calling thread's looper; it needs init to run on a thread that has
        // one, or the !! throws.
        val handler = Handler(Looper.myLooper()!!)
        val runnable = Runnable {
            // Wraparound: with 3 banners the ticks show pages 0, 1 and 2, and then currentPage is
            // 3, which equals the size, so it resets to 0.
            if (currentPage == bannersArrayList.size) {
                currentPage = 0
            }
            binding!!.viewpagerBanner.setCurrentItem(currentPage++, true)
        }

        // The timer posts to a Handler on the looper that called init, the main thread, so the
        // ViewPager is touched only from that thread. The first tick fires after 500 ms and then
        // one every 3000 ms. Each call to init starts a new Timer, and onDestroyView cancels it.
        timer = Timer()
        timer!!.schedule(object : TimerTask() {
            override fun run() {
                handler.post(runnable)
            }
        }, DELAY_MS, PERIOD_MS)
        // Keeps the banner dot indicator on the selected page whether the page changed by swipe or
        // by the timer.
        binding!!.viewpagerBanner.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding!!.pageIndicatorBanner.selection = position
            }

        })

        // These two lines set the banner pager's margin and padding again, not the offers pager's.
        binding!!.viewpagerBanner.pageMargin = 25
        binding!!.viewpagerBanner.setPadding(10, 10, 10, 10)
        val handlerOffer = Handler(Looper.myLooper()!!)
        // Same wraparound rule as the banner runnable, applied to the offers list and its own
        // counter.
        val runnabeOffer = Runnable {
            if (currentPageOffers == offersArrayList.size) {
                currentPageOffers = 0
            }
            binding!!.viewpagerOffers.setCurrentItem(currentPageOffers++, true)
        }

        timerOffers = Timer()
        timerOffers!!.schedule(object : TimerTask() {
            override fun run() {
                handlerOffer.post(runnabeOffer)
            }
        }, DELAY_MS, PERIOD_MS)
        binding!!.viewpagerOffers.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            override fun onPageSelected(position: Int) {
                binding!!.pageIndicatorOffers.selection = position
            }

        })
    }

    /**
     * Opens product details for the tapped top order, passing its id, a new empty ProductVariant
     * and 1.
     */
    override fun onClickOnTopOrders(data: TopOrder) {
        hideProgress()
        val variator = ProductVariant()
        NavHostFragment.findNavController(this@HomeFragment).navigate(
            HomeFragmentDirections.actionHomeFragmentToProductDetailsFragment(
                data.id,
                variator, 1
            )
        )
    }

    /*Banner Click*/
    override fun onClickBanner(data: Banner) {
        // Type "C" opens a product list for a single-entry category built from the banner's own
        // id, image and name. Type "P" opens product details for the banner's typeId. Any other
        // type does nothing.
        passCategoryDataList.clear()
        // The one-entry CategoryList is named after the banner and passed to the product list with
        // mode 1.
        if (data.type == "C") {
            val categoryDataList: ArrayList<CategoryData> = ArrayList()
            val mainCategoryData: CategoryList = CategoryList()
            val data1: CategoryData = CategoryData()
            data1.categoryImage = data.bannerImage
            data1.id = data.id
            data1.name = data.name
            categoryDataList.add(data1)
            mainCategoryData.categoryName = data.name
            mainCategoryData.category.addAll(categoryDataList)
            passCategoryDataList.add(mainCategoryData)
            NavHostFragment.findNavController(this@HomeFragment).navigate(
                HomeFragmentDirections.actionHomeFragmentToProductListFragment(
                    data.id, 1,
                    data.name,
                    mainCategoryData
                )
            )
        } else if (data.type == "P") {
            // Product banners use typeId, not id, as the product to open.
            val variator = ProductVariant()
            NavHostFragment.findNavController(this@HomeFragment).navigate(
                HomeFragmentDirections.actionHomeFragmentToProductDetailsFragment(
                    data.typeId,
                    variator,
                    1
                )
            )
        }
    }

    /**
     * Builds one CategoryList per root category from a flat list. Example: roots B (order 1) and A
     * (order 2) sort as B, A. If C has parent B and D has parent C, B's list holds C and D sorted
     * by displayOrder. Only two levels below a root are collected. categoryList must not be null.
     */
    override fun onCategoryListSuccess(categoryList: CategoryList?) {
        hideProgress()
        mainCategoryList.clear()
        val categoryData: ArrayList<CategoryData> = ArrayList()
        val subCategoryList: ArrayList<CategoryData> = ArrayList()
        // Root categories are the ones whose parent id is 0
        for (i in categoryList!!.category.indices) {
            // A null parent id is checked first, so categories without a parent are never treated
            // as roots.
            if (categoryList.category[i].parentCategoryId != null &&
                categoryList.category[i].parentCategoryId == 0
            ) {
                categoryData.add(categoryList.category[i])
            }
        }
        // Every root's displayOrder must be non-null; otherwise the !! throws and the tree is not
        // built.
        categoryData.sortWith { data, data1 -> data.displayOrder!!.compareTo(data1.displayOrder!!) }
        // For each root category, collect its children and their children
        for (i in categoryData.indices) {
            // The shared working list is cleared for each root, so children of the previous root
            // do not carry over.
            subCategoryList.clear()
            val mainCategoryData: CategoryList = CategoryList()
            for (j in categoryList.category.indices) {
                if (categoryList.category[j].parentCategoryId != null &&
                    categoryList.category[j].parentCategoryId == 0
                ) {
                    // Each CategoryList is named after its own root, categoryData[i].
                    mainCategoryData.categoryName = categoryData[i].name.toString()
                }
                // Adds each direct child of the current root, followed at once by that child's own
                // children; the scan is quadratic in the number of categories.
                if (categoryData[i].id == categoryList.category[j].parentCategoryId) {
                    val data: CategoryData =
                        categoryList.category[j]
                    subCategoryList.add(data)
                    for (k in categoryList.category.indices) {
                        if (categoryList.category[j].id == categoryList.category[k].parentCategoryId) {
                            subCategoryList.add(categoryList.category[k])
                        }
                    }
                }
            }
            // Children and grandchildren are sorted together by displayOrder, so they mix into one
            // level in the result. Each must have a non-null displayOrder.
            subCategoryList.sortWith { data, data1 ->
                data.displayOrder!!.compareTo(
                    data1.displayOrder!!
                )
            }
            mainCategoryData.category.addAll(subCategoryList)
            // mainCategoryData.category[i] is indexed by the root position i, not by anything in
            // this CategoryList. If the i-th root has fewer than i+1 collected entries, this
            // step is skipped.
            mainCategoryData.category.getOrNull(i)?.categoryListData?.addAll(subCategoryList)
            mainCategoryList.add(mainCategoryData)
        }
        // Shows the grid only once at least one root exists.
        handleCategoryVisibility()
    }

    /**
     * Only the first root's CategoryList feeds the grid and the "more" label; the full list is
     * also passed to the adapter.
     */
    private fun handleCategoryVisibility() {
        if (mainCategoryList.size > 0) {
            binding!!.rlAllCategory.visibility = View.VISIBLE
            binding!!.rvAllCategory.visibility = View.VISIBLE
            if (mainCategoryList[0].category.size > 4) {
                binding!!.tvTitleCategorySize.visibility = View.VISIBLE
                // For example, 7 entries in the first root give "+ 3 More"; 4 or fewer hide the
                // label.
                val count: Int = mainCategoryList[0].category.size - 4
                binding!!.tvTitleCategorySize.text = "+ $count More"
            } else {
                binding!!.tvTitleCategorySize.visibility = View.GONE
            }
            categoryAdapter!!.updateAdapter(mainCategoryList, mainCategoryList[0].category)
        } else {
            binding!!.rlAllCategory.visibility = View.GONE
            binding!!.rvAllCategory.visibility = View.GONE
        }
    }

    /**
     * Opens the product list for the tapped category with mode 2, where banner taps pass 1. The id
     * and name must be non-null, or the !! throws.
     */
    override fun onClickCategory(category: CategoryData?, mainCategoryData: CategoryList) {
        NavHostFragment.findNavController(this@HomeFragment)
            .navigate(
                HomeFragmentDirections
                    .actionHomeFragmentToProductListFragment(
                        (category!!.id)!!,
                        2, category.name!!, mainCategoryData
                    )
            )
    }
}
