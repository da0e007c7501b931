/*
 * Shows one category's products as a paged list, with a horizontal strip of the other categories
 * from the same parent list, a filter entry point, a variant picker dialog and add/remove cart
 * buttons. onViewCreated reads the navigation arguments and resets paging. initView then builds
 * both adapters and the paginator, fills the strip, and sends the first request through hitAPI.
 * The view model answers through listener methods such as onProductListSuccess, onFailure and
 * addToCart. productArrayList is handed to the product adapter and changed in place, so each
 * change is followed by a notify call; signed-in users' cart changes go to the server as the whole
 * cart, guests' changes go to local preferences.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryData
import com.torrario.gwholesaler.data.model.category.CategoryList
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.databinding.FragmentProductListingBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.adapter.ProductListingAdapter
import com.torrario.gwholesaler.ui.adapter.ProductListingCategoryAdapter
import com.torrario.gwholesaler.ui.adapter.VariantDialogAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.ProductFilterListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

class ProductListFragment : BaseFragment(), KodeinAware,
    ProductListingListener, ProductFilterListener {

    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Assigned in onViewCreated only when arguments are present; manageToolBar's fallback title
     * reads it, so it must be set before the strip is built.
     */
    lateinit var argsProductListing: ProductListFragmentArgs
    private var paginate: Paginate? = null
    private val mainCategoryList = ArrayList<CategoryData>()
    private var productListingCategoryAdapter: ProductListingCategoryAdapter? =
        null
    private var productListAdapter: ProductListingAdapter? = null
    private var viewModel: ProductListViewModel? = null
    var userData: UserData? = null
    private var binding: FragmentProductListingBinding? = null
    /**
     * One-based page sent as PageIndex; reset to 1 whenever the list is cleared and incremented
     * only by the paginator's onLoadMore.
     */
    private var page = 1
    var productArrayList = ArrayList<ProductDetailProduct>()
    /**
     * True from a load-more request until its success or failure callback, so Paginate's isLoading
     * check keeps it from firing again meanwhile.
     */
    private var isLoadingItems = false
    /**
     * True while page 1 for the current category or filter is outstanding; onLoadMore does nothing
     * then, since hitAPI already asked for that page directly.
     */
    private var isFirstTime = true
    /**
     * Set by each response: a short page or any failure stops further load-more requests until a
     * later successful response says otherwise.
     */
    private var isLastPage = false
    /**
     * Index into mainCategoryData.category of the shown category, used for the toolbar title and
     * to drop that category from the strip.
     */
    var selectedCategory = 0
    /**
     * Holds a category id, matched against CategoryData.id, not a list position; -1 means the id
     * has not yet been taken from the arguments.
     */
    private var categoryPosition = -1
    private var mainCategoryData = CategoryList()
    /**
     * Categories whose ids are sent as CategoryIds and passed to the filter page;
     * setCategoryListData fills it with the shown category.
     */
    var categoryIdArrayList = ArrayList<CategoryData>()
    var productVariantDialog: Dialog? = null
    private lateinit var variantDialogAdapter: VariantDialogAdapter
    private var isFromFilterPage = false
    /**
     * Filter values from the filter page; null means no filter. Its entries are merged into every
     * product request.
     */
    private var mFilterHashMap: HashMap<String, Any>? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_product_listing,
            container,
            false
        )
        // The view model is scoped to this fragment and reports back to it through both listener
        // fields; the lifecycle owner lets the layout's bindings to viewmodel update with this
        // fragment.
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)
        binding!!.viewmodel = viewModel
        viewModel!!.authListener = this
        viewModel!!.mProductFilterListener = this
        binding!!.lifecycleOwner = this

        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        arguments?.let {
            argsProductListing = ProductListFragmentArgs.fromBundle(requireArguments())
            // Only the first pass takes the id from the arguments; after a category is picked in
            // the strip and the view is rebuilt on return, the picked id is kept.
            if (categoryPosition == -1)
                categoryPosition = argsProductListing.categoryId
            // The full category list is re-read every time and must be non-null.
            mainCategoryData = argsProductListing.categoryList!!
        }
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        // Both branches restart at page 1 with an empty list, so returning from the filter page or
        // another screen always reloads; a filter stored by onFilterApplied is applied by the next
        // hitAPI.
        if (mFilterHashMap != null) {
            isFromFilterPage = true
            page = 1
            isFirstTime = true
            productArrayList.clear()
        } else {
            page = 1
            isFirstTime = true
            productArrayList.clear()
        }

        // The previous paginator is unbound before initAdapter builds a new one for the new
        // RecyclerView.
        paginate?.unbind()
        initView()
    }

    /**
     * Order matters: the adapters must exist before setCategoryListData notifies the strip adapter
     * and before a response notifies the product adapter.
     */
    private fun initView() {
        initAdapter()
        setCategoryListData()
        mManageToolbarForFilter()
        hitAPI()
        // Pull-to-refresh hides its own spinner at once; the list is cleared and the adapter told
        // before the new page 1 request goes out.
        binding!!.swipeToRefreshProductList.setOnRefreshListener {
            binding!!.swipeToRefreshProductList.isRefreshing = false
            isFirstTime = true
            page = 1
            productArrayList.clear()
            if (productListAdapter != null) productListAdapter!!.notifyDataSetChanged()
            hitAPI()
        }
    }

    /**
     * Builds the request for the current page. For categoryIdArrayList with ids 4 and 7,
     * CategoryIds is "4,7".
     */
    private fun hitAPI() {
        val list_of_ints: ArrayList<Int> = ArrayList()
        for (data in categoryIdArrayList) {
            list_of_ints.add(data.id!!)
        }
        val map = HashMap<String, Any>()
        // Filter entries go in first, so the paging, pin code and category keys below replace any
        // same-named filter entry.
        mFilterHashMap?.let { map.putAll(it) }
        map["PageIndex"] = page
        map["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        map["CategoryIds"] = list_of_ints.joinToString(",")
        viewModel!!.getProductListData(map)
    }

    /**
     * Rebuilds the strip from the full list and finds the shown category by id. If no id matches,
     * selectedCategory stays 0, categoryIdArrayList stays empty and the first category is the one
     * dropped. Example: ids [3, 8, 5] with categoryPosition 8 give selectedCategory 1, CategoryIds
     * "8" and a strip of [3, 5].
     */
    private fun setCategoryListData() {
        mainCategoryList.clear()
        categoryIdArrayList.clear()
        selectedCategory = 0
        for (i in 0 until mainCategoryData.category.size) {
            mainCategoryList.add(mainCategoryData.category[i])
            if (categoryPosition == mainCategoryList[i].id) {
                selectedCategory = i
                categoryIdArrayList.add(mainCategoryData.category[i])
            }
        }
        // The toolbar is set before the removal; after it, strip positions no longer match
        // mainCategoryData positions.
        manageToolBar()
        mainCategoryList.removeAt(selectedCategory)
        productListingCategoryAdapter!!.notifyDataSetChanged()
    }

    private fun manageToolBar() {
        // The title is read from the full category data, since later calls run after the selected
        // category was removed from mainCategoryList. If that data has no entry at
        // selectedCategory, the toolbar title falls back to the name passed in the arguments.
        if (selectedCategory >= mainCategoryData.category.size) {
            mManageToolbar(
                binding!!.headerToolBarProduct,
                argsProductListing.categoryName,
                0,
                false,
                mContext,
                false
            )
        } else {
            mManageToolbar(
                binding!!.headerToolBarProduct,
                mainCategoryData.category[selectedCategory].name!!,
                0,
                false,
                mContext,
                false
            )
        }
    }

    private fun initAdapter() {
        productListingCategoryAdapter =
            ProductListingCategoryAdapter(mContext!!, mainCategoryList, this)
        binding!!.rvProductListingCategoryList.layoutManager =
            LinearLayoutManager(mContext).also {
                it.orientation = LinearLayoutManager.HORIZONTAL
            }
        binding!!.rvProductListingCategoryList.adapter = productListingCategoryAdapter

        productListAdapter =
            ProductListingAdapter(mContext!!, productArrayList, this, viewModel)
        binding!!.rvCategoryProducts.layoutManager =
            LinearLayoutManager(mContext).also {
                it.orientation = LinearLayoutManager.VERTICAL
            }
        binding!!.rvCategoryProducts.adapter = productListAdapter

        // Paginate calls onLoadMore when the list is within two items of its end and appends a
        // loading row built by CustomLoadingListItemCreator; it reads the paging flags only
        // through callbacks.
        paginate = Paginate.with(binding!!.rvCategoryProducts, callbacks)
            .setLoadingTriggerThreshold(2)
            .addLoadingListItem(true)
            .setLoadingListItemCreator(CustomLoadingListItemCreator())
            .build()
    }

    /**
     * Bridges Paginate to the paging flags; each onLoadMore asks for the next page and relies on
     * onProductListSuccess or a failure callback to clear isLoadingItems.
     */
    private val callbacks: Paginate.Callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() {
            if (!isFirstTime) {
                Log.e("API 2", "")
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

    /**
     * Inflates the pagination loading row; the row shows no data, so binding does nothing.
     */
    private class CustomLoadingListItemCreator : LoadingListItemCreator {

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    /**
     * Redraws the list, which also empties the screen after onSelectCategory cleared the list
     * without its own notify, and shows progress.
     */
    override fun onStarted() {
        productListAdapter?.notifyDataSetChanged()
        showProgress(false, 17)
    }

    /**
     * Any failure ends paging: isLastPage stops further load-more calls, and the empty-state view
     * shows only when nothing has been loaded, so earlier pages stay visible after a later page
     * fails.
     */
    override fun onFailure(message: String) {
        binding!!.swipeToRefreshProductList.isRefreshing = false
        if (productArrayList.size == 0) showNoDataUI(
            true,
            R.drawable.ic_search_no_data_found
        )
        else showNoDataUI(
            false,
            R.drawable.ic_search_no_data_found
        )
        hideProgress()
        isLastPage = true
        isFirstTime = false
        isLoadingItems = false
        productListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Appends one page. The page is sorted by displayOrder ascending before appending, so that
     * order holds within each page only, not across pages.
     */
    override fun onProductListSuccess(productList: ArrayList<ProductDetailProduct>) {
        isFirstTime = false
        isLoadingItems = false
        // Example: if TOTAL_PAGE_SIZE_MINUS_ONE is 9 and 10 items are requested, a response of 9
        // items or none ends paging, while 10 items leave more to load.
        isLastPage =
            productList.isEmpty() || productList.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE
        productList.sortWith { product: ProductDetailProduct, product1: ProductDetailProduct
            ->
            product.displayOrder.compareTo(product1.displayOrder)
        }
        hideProgress()
        // A product without a chosen variant gets its first variant, or null when it has none; a
        // variant already chosen is kept.
        for (product in productList) {
            if (product.selectedProductVariant == null) product.selectedProductVariant =
                if (product.productVariant.isEmpty()) null else product.productVariant[0]
            productArrayList.add(product)
        }
        productListAdapter!!.notifyDataSetChanged()
    }

    override fun onProductDetailSuccess(product: ProductDetailProduct) {}

    override fun onPlaceOrder(orderId: PlaceOrderData) {}

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {}

    override fun onSelectedTimeSlot(timeSlots: TimeSlot) {}

    override fun onBuyProduct() {
        findNavController().navigate(
            ProductListFragmentDirections.actionProductListFragmentToCartFragment(
            )
        )
    }

    /**
     * The argument is a category id from the strip. Filters are dropped and paging restarts;
     * setCategoryListData puts the previously shown category back into the strip and removes the
     * newly chosen one.
     */
    override fun onSelectCategory(selectedCategory: Int) {
        categoryIdArrayList.clear()
        categoryPosition = selectedCategory
        productArrayList.clear()
        mFilterHashMap = null
        isFromFilterPage = false
        isFirstTime = true
        setCategoryListData()
        page = 1
        hitAPI()
    }

    /**
     * Any exception, including one from a null variant, is swallowed and the user stays on this
     * page.
     */
    override fun onSelectProduct(categoryId: Int, selectedProductVariant: ProductVariant?) {

        try {
            val action =
                ProductListFragmentDirections.actionProductListFragmentToProductDetailsFragment(
                    categoryId, selectedProductVariant!!, 2
                )
            findNavController().navigate(action)
        } catch (e: Exception) {
        }
    }

    override fun onDeleteProduct(product: CartDetail, position: Int, which: Int) {}

    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int, which: Int) {}

    /**
     * The chosen variant replaces the row's selection and only that row is redrawn; when which is
     * 1, an open variant dialog is also closed.
     */
    override fun onSelectProductVariant(
        changeProductVariant: ProductVariant,
        adapterPosition: Int,
        selectedProductPosition: Int,
        which: Int
    ) {
        if (which == 1) {
            val product = productArrayList[adapterPosition]
            product.selectedProductVariant = changeProductVariant
            productArrayList[adapterPosition] = product
            productListAdapter!!.notifyItemChanged(adapterPosition)
            if (productVariantDialog != null) if (productVariantDialog!!.isShowing) productVariantDialog!!.dismiss()
        } else {
            val product = productArrayList[adapterPosition]
            product.selectedProductVariant = changeProductVariant
            productArrayList[adapterPosition] = product
            productListAdapter!!.notifyItemChanged(adapterPosition)
        }
    }

    override fun onOpenMoreProductVariant(adapterPosition: Int) {
        selectProductVariant(adapterPosition)
    }

    /**
     * Signed-in users: the whole session cart is resent with this product's quantity raised by
     * one. Example: session A×2, B×1 and adding B sends A×2, B×2; adding C sends A×2, B×1, C×1. If
     * the raised quantity fails the max-quantity check, a toast is shown and nothing is sent. The
     * server's cart returns through addToCart with the same position and which.
     */
    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {
        try {
            if (userData != null) {
                var isUpdate = false
                val map: HashMap<String, Any> = HashMap()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val cartDetails = ArrayList<ProductPassData>()
                val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
                if (cartSessionData != null) {
                    for (j in cartSessionData.cartDetails.indices) {
                        val cartDetail = cartSessionData.cartDetails[j]
                        val productPassData = ProductPassData()
                        val productPassData1 = Common.productPassDataToCartDetail(
                            productPassData,
                            cartDetail
                        )

                        // Each matching session entry is raised by one and marks the request as an
                        // update, so no new entry is appended below.
                        if (Common.isCartItemAlreadyExist(
                                cartDetail,
                                product
                            )
                        ) {
                            isUpdate = true
                            if (!Common.isCheckProductMaxQuantity(
                                    product,
                                    cartDetail.quantity + 1
                                )
                            ) {
                                Toast.makeText(
                                    mContext,
                                    AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                        AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity,
                                        getString(R.string.toast_product_max_quantity)
                                    ),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            productPassData1.quantity = cartDetail.quantity + 1
                        } else {
                            productPassData1.quantity = cartDetail.quantity
                        }
                        productPassData1.sellPrice = cartDetail.sellPrice
                        productPassData1.unit = cartDetail.unit
                        cartDetails.add(productPassData1)
                    }
                }
                // No matching entry, or no session cart at all, adds the product with quantity 1.
                if (!isUpdate) {
                    val productPassData = ProductPassData()
                    val productPassData1 = Common.productPassDataToProductDetailProduct(
                        productPassData,
                        product
                    )
                    productPassData1.quantity = 1
                    cartDetails.add(productPassData1)
                }
                map["CartDetails"] = cartDetails
                viewModel!!.addToCart(map, position, which)
            } else {
                // Guests: the first variant is chosen when none is; with no variants this throws
                // and the outer catch ends the call. The add is local, the row and toolbar are
                // redrawn here, and which 1 goes straight to the cart.
                if (product.selectedProductVariant == null) product.selectedProductVariant =
                    product.productVariant[0]
                if (SharedPreferencesUtils.localCheckProductQuantity(
                        product,
                        mContext
                    )
                ) {
                    SharedPreferencesUtils.addCartData(mContext, product)
                    manageToolBar()
                    productListAdapter!!.notifyItemChanged(position)
                    if (which == 1) findNavController().navigate(
                        ProductListFragmentDirections.actionProductListFragmentToCartFragment()
                    )
                } else Toast.makeText(
                    mContext,
                    AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                        AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity,
                        getString(R.string.toast_product_max_quantity)
                    ),
                    Toast.LENGTH_SHORT
                ).show()
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Signed-in users: the session cart is resent with matching entries lowered by one, and
     * entries reaching zero are left out; A×2, B×1 minus B sends only A×2. A missing session cart
     * throws and the catch sends nothing.
     */
    override fun onRemoveProduct(product: ProductDetailProduct, position: Int, which: Int) {
        try {
            if (userData != null) {
                val map: HashMap<String, Any> = HashMap()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val cartDetails = ArrayList<ProductPassData>()
                val cartSessionData = SharedPreferencesUtils.getCartSessionData(mContext)
                for (j in cartSessionData!!.cartDetails.indices) {
                    val cartDetail = cartSessionData.cartDetails[j]
                    val productPassData = ProductPassData()
                    val productPassData1 = Common.productPassDataToCartDetail(
                        productPassData,
                        cartDetail
                    )
                    if (Common.isCartItemAlreadyExist(
                            cartDetail,
                            product
                        )
                    ) productPassData1.quantity =
                        cartDetail.quantity - 1 else productPassData1.quantity = cartDetail.quantity
                    productPassData1.sellPrice = cartDetail.sellPrice
                    productPassData1.unit = cartDetail.unit
                    if (productPassData1.quantity > 0) cartDetails.add(productPassData1)
                }
                map["CartDetails"] = cartDetails
                viewModel!!.addToCart(map, position, which)
            } else {
                // Guests: the product is removed from the locally stored cart and only this row
                // and the toolbar are redrawn.
                SharedPreferencesUtils.deleteProductById(
                    mContext,
                    product,
                    false
                )
                manageToolBar()
                productListAdapter!!.notifyItemChanged(position)
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Server reply to both add and remove: an empty cart clears the stored session instead of
     * storing it, all rows are redrawn so quantities follow the new session, and which 1 then
     * opens the cart.
     */
    override fun addToCart(cart: Cart, position: Int, which: Int) {
        hideProgress()
        productListAdapter!!.notifyDataSetChanged()
        if (cart.cartDetails.size > 0) SharedPreferencesUtils.addDataInToSession(
            mContext,
            cart
        )
        else SharedPreferencesUtils.clearCartSessionData(mContext)
        manageToolBar()
        if (which == 1) findNavController().navigate(
            ProductListFragmentDirections.actionProductListFragmentToCartFragment()
        )
    }

    /**
     * Same state handling as onFailure, with an alert showing the message first.
     */
    override fun onFailureAPI(toString: String) {
        Common.openCommonAlertDialog(
            mContext!!,
            toString
        )
        binding!!.swipeToRefreshProductList.isRefreshing = false
        if (productArrayList.size == 0) showNoDataUI(
            true,
            R.drawable.ic_search_no_data_found
        )
        else showNoDataUI(
            false,
            R.drawable.ic_search_no_data_found
        )
        hideProgress()
        isLastPage = true
        isFirstTime = false
        isLoadingItems = false
        productListAdapter!!.notifyDataSetChanged()
    }

    /**
     * Cart-view failures only hide progress; paging flags and the list are untouched.
     */
    override fun onFailureAPIViewCart(toString: String) {
        hideProgress()
    }

    override fun onRemoveProduct(product: CartDetail, position: Int, which: Int) {}

    override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {}

    /**
     * Builds a new dialog on each call and keeps it in productVariantDialog so
     * onSelectProductVariant can close it. It reuses the delivery-slot layout, listing the row's
     * variants with the current selection passed to the adapter.
     */
    private fun selectProductVariant(adapterPosition: Int) {
        productVariantDialog =
            mContext?.let { Dialog(it, R.style.CustomDialog) }
        productVariantDialog!!.setCancelable(true)
        productVariantDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        val productVariants =
            productArrayList[adapterPosition].productVariant
        val selectedProductVariant = productArrayList[adapterPosition].selectedProductVariant
        variantDialogAdapter =
            VariantDialogAdapter(
                mContext!!,
                productVariants,
                this,
                adapterPosition,
                selectedProductVariant
            )
        val productListLayoutManager = LinearLayoutManager(mContext)
        productListLayoutManager.orientation = RecyclerView.VERTICAL
        productVariantDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).text =
            productArrayList[adapterPosition].name
        productVariantDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility =
            View.VISIBLE
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).layoutManager =
            productListLayoutManager
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).adapter =
            variantDialogAdapter
        if (productVariantDialog != null) {
            if (!productVariantDialog!!.isShowing) productVariantDialog!!.show()
        }
    }

    private fun mManageToolbarForFilter() {
        binding!!.headerToolBarProduct.findViewById<ImageView>(R.id.ivToolBarFilter)
            .setOnClickListener { mNavigateToCategoryFilterListPage() }
    }

    /**
     * Sends the shown category ids, the filter listener and the current filter map to the filter
     * page; the map is null when no filter is applied.
     */
    private fun mNavigateToCategoryFilterListPage() {
        val list_of_ints: ArrayList<Int> = ArrayList()
        for (data in categoryIdArrayList) {
            list_of_ints.add(data.id!!)
        }
        val bundle = Bundle()
        // Ids are comma-joined the same way as hitAPI's CategoryIds.
        bundle.putString("category", list_of_ints.joinToString(","))
        // The listener travels as a Serializable in the bundle. The filter page reports back
        // through onFilterApplied or onClearFilter, and onViewCreated picks up the change when
        // this page is shown again. Saved state holds no listener (see writeReplace).
        bundle.putSerializable("productFilterListener", viewModel!!.mProductFilterListener)
        bundle.putSerializable("mAlreadyAppliedFilter", mFilterHashMap)
        this.findNavController()
            .navigate(R.id.action_productListFragment_to_categoryFilterFragment, bundle)
    }

    /**
     * Only stores the map; no request is sent here, and hitAPI merges it into the next request.
     */
    override fun onFilterApplied(mFilterHashMap: HashMap<String, Any>) {
        this.mFilterHashMap = mFilterHashMap
    }

    /**
     * With the map gone, requests carry only paging, pin code and category keys.
     */
    override fun onClearFilter() {
        this.mFilterHashMap = null
    }

    /**
     * The filter page's arguments hold this fragment as its listener; when saved state is written
     * to a parcel, the fragment, which holds views, is written as null.
     */
    private fun writeReplace(): Any? = null


}
