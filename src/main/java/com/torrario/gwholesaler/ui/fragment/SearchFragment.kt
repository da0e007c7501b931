/*
 * Runs a product search screen that starts with a fixed list of popular terms and, once at least
 * two characters are typed, asks ProductListViewModel for pages of matching products and shows
 * them in a second list. The view model reports back through the listener methods here.
 * onProductListSuccess, onFailure and onFailureAPI update the shared list, page index and the
 * isFirstTime, isLoadingItems and isLastPage flags, which the Paginate callbacks read to decide
 * when to load more. Cart clicks from the result adapter either rebuild the full cart from the
 * session and send it to the view model for a logged-in user, or edit the locally stored cart for
 * a guest. onCreateView must run before onViewCreated and every later method, because they all
 * assert binding and viewModel are non-null.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.Navigation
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
import com.torrario.gwholesaler.databinding.FragmentSearchBinding
import com.torrario.gwholesaler.extra.VH
import com.torrario.gwholesaler.ui.adapter.ProductListingAdapter
import com.torrario.gwholesaler.ui.adapter.SearchMainAdapter
import com.torrario.gwholesaler.ui.adapter.VariantDialogAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.SearchListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import com.torrario.gwholesaler.utils.Debugger
import com.paginate.Paginate
import com.paginate.recycler.LoadingListItemCreator

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The suppression silences Kotlin warnings about null comparisons on values typed as non-null. In
 * onCreateView the class registers itself as both the auth and the search listener of its view
 * model.
 */
@Suppress("SENSELESS_COMPARISON")
class SearchFragment : BaseFragment(), KodeinAware, ProductListingListener, SearchListener {

    /**
     * Dependencies come from the closest Kodein container, and factory below is resolved lazily on
     * first access in onCreateView.
     */
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Set in onCreateView; every later use asserts it with !!, so no method may run before the
     * view is created.
     */
    private var viewModel: ProductListViewModel? = null
    private var binding: FragmentSearchBinding? = null
    /**
     * Assigned only in selectVariantDialog, so reading it before the first variant dialog opens
     * throws.
     */
    private lateinit var variantDialogAdapter: VariantDialogAdapter
    private var productListAdapter: ProductListingAdapter? = null
    /**
     * One-based page number sent as PageIndex. A new search, a refresh or a popular-term click
     * resets it to 1, and onLoadMore raises it before each further request.
     */
    private var mPageIndex = 1
    /**
     * Trimmed current search text. Empty means the popular-term list is shown; non-empty enables
     * swipe to refresh.
     */
    private var mSearchProductName = ""
    /**
     * Results gathered across pages. Positions passed by the adapter's variant and cart callbacks
     * index into this list, so it must stay in step with what the adapter shows.
     */
    private var mProductList = ArrayList<ProductDetailProduct>()
    /**
     * Replaced with a new dialog on each selectVariantDialog call and dismissed when a variant is
     * picked through the which == 1 branch.
     */
    var productVariantDialog: Dialog? = null
    /**
     * Read in onViewCreated. A null value sends cart add and remove down the local guest-cart path
     * instead of the view model.
     */
    var userData: UserData? = null
    /**
     * Set by onLoadMore and read then reset by mManageProductListData to choose between appending
     * a page and replacing the list.
     */
    private var mIsPaginationApplied = false

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {

        // The binding is created first because every following line dereferences it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_search, container, false)
        // The provider is scoped to this fragment, so the same view model instance comes back for
        // this fragment while it lives.
        viewModel = ViewModelProvider(this, factory).get(ProductListViewModel::class.java)

        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Adapters later receive viewModel.authListener and viewModel.searchListener, both this
        // fragment, so their clicks route back to the overrides below.
        viewModel!!.authListener = this
        viewModel!!.searchListener = this

        // Gives the layout the localization model that its text bindings read.
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(
            view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Login data is read again on each view creation, so a login or logout between visits
        // changes the cart path.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        // The popular list is built before initView so the screen opens in popular-term mode.
        initAdapter()
        initView()
    }


    /**
     * This method is used for hit product list api and its response will depend upon product search string
     */
    private fun hitApiCall() {
        // A request is sent on every call. For example, typing "ap" on a fresh search sends
        // PageIndex 1, PageSize TOTAL_PAGE_SIZE and Keyword "ap". The reply arrives through
        // onStarted, then onProductListSuccess or a failure callback.
        binding!!.noDataFoundSearch.visibility = View.GONE
        // The inline progress bar is only switched on when it is not already showing.
        if (!binding!!.progressBarSearch.isShown)
            binding!!.progressBarSearch.visibility = View.VISIBLE
        val map = HashMap<String, Any>()
        map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        map["PageIndex"] = mPageIndex
        map["PageSize"] = AppConstants.TOTAL_PAGE_SIZE
        map["Keyword"] = mSearchProductName
        viewModel!!.getProductListData(map)
    }

    /**
     * Init initial Adapter
     */
    private fun initAdapter() {
        // Switches the screen to popular-term mode by showing rvProductSearch and hiding the
        // results list and the no-data view. Any exception leaves the views as they stood at that
        // point.
        try {
            binding!!.rvProductSearch.visibility = View.VISIBLE
            binding!!.rvProductSearchProductList.visibility = View.GONE
            binding!!.noDataFoundSearch.visibility = View.GONE
            // mSubCategoryListTop holds the popular terms, and mCategoryTypeList holds the
            // sections the main adapter renders.
            val mSubCategoryListTop = ArrayList<CategoryData>()
            val mCategoryTypeList = ArrayList<CategoryList>()

            // These popular entries all use id 0; tapping one only fills the search box
            // with its name through onSearchClick.
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Apple"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Mango"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Vegetables"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Fruits"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Banana"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Coconut"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Onion"
                    )
            )
            mSubCategoryListTop.add(
                    CategoryData(
                            id = 0,
                            name = "Potato"
                    )
            )

            val mSubCategoryList = ArrayList<CategoryData>()
            mSubCategoryList.add(CategoryData(id = 0, name = "Fresh Fruits"))
            mSubCategoryList.add(CategoryData(id = 0, name = "Vegetables"))
            mSubCategoryList.add(CategoryData(id = 0, name = "Dairy Products"))

            // A single section is added, titled by the localized popular_search value, with the
            // string resource as fallback.
            mCategoryTypeList.add(
                    CategoryList(
                            category = mSubCategoryListTop,
                            categoryName = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                    AppConstants.LANGUAGE_KEY_MODEL.orderKey.popular_search,
                                    getString(
                                            R.string.popular_search
                                    )
                            )
                    )
            )

            // The listener passed here is this fragment (set in onCreateView), so tapping a term
            // calls onSearchClick.
            val searchMainAdapter =
                    SearchMainAdapter(mContext!!, mCategoryTypeList, viewModel!!.searchListener!!)
            val searchMainLayoutManager = LinearLayoutManager(mContext)
            searchMainLayoutManager.orientation = RecyclerView.VERTICAL
            binding!!.rvProductSearch.layoutManager = searchMainLayoutManager
            binding!!.rvProductSearch.adapter = searchMainAdapter
        } catch (e: Exception) {
        }
    }

    private fun initView() {
        // Order matters: the toolbar is set first, then the results adapter, then the text
        // watcher, then swipe handling. Paginate comes last because it wraps the adapter already
        // attached to the results list.
        manageToolBar()
        initAdapterForMainProductList()
        mSearchProduct()
        mManagePaginationAndSwipeToRefresh()
        mProductListPagination()
    }

    // managing searched product list adapter
    private fun initAdapterForMainProductList() {
        // The adapter's listener is this fragment, so buy, select, variant and cart clicks on a
        // result row come back to the overrides here.
        productListAdapter =
                ProductListingAdapter(mContext!!, mProductList, viewModel!!.authListener!!, viewModel)
        val mLinearLayoutManager = LinearLayoutManager(mContext)
        mLinearLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvProductSearchProductList.layoutManager = mLinearLayoutManager
        binding!!.rvProductSearchProductList.adapter = productListAdapter
    }

    /**
     * Swipe to refresh is enabled only while a search text is entered
     */
    private fun mManagePaginationAndSwipeToRefresh() {
        // At initView the text is empty, so refresh starts disabled. The text watcher calls this
        // again on each change and installs the refresh listener once text exists.
        binding!!.swipeToRefreshProductList.isEnabled = mSearchProductName.isNotEmpty()
        if (mSearchProductName.isNotEmpty())
            mManageSwipeToReFreshProductList()
    }

    /**
     * Enable swipe to Refresh if product search list is enable
     */
    private fun mManageSwipeToReFreshProductList() {
        // Each call replaces the previous refresh listener, so repeated calls from the text
        // watcher leave only one active.
        binding!!.swipeToRefreshProductList.setColorSchemeColors(
                ContextCompat.getColor(
                        mContext!!,
                        R.color.colorPrimary
                )
        )
        binding!!.swipeToRefreshProductList.setOnRefreshListener {
            // A refresh clears the loaded items and restarts from page 1. It also sets isFirstTime
            // so Paginate cannot fire onLoadMore while the list is empty and waiting.
            mProductList.clear()
            if (productListAdapter != null)
                productListAdapter!!.notifyDataSetChanged()
            isFirstTime = true
            mPageIndex = 1
            hitApiCall()
        }
    }

    /**
     *  This method is used for load more product when scroll down
     */
    private fun mProductListPagination() {
        // Paginate is attached to the searched product list; load-more still waits until
        // isFirstTime is cleared by the first response.
        Paginate.with(binding!!.rvProductSearchProductList, callbacks)
                    .setLoadingTriggerThreshold(2)
                    .addLoadingListItem(true)
                    .setLoadingListItemCreator(CustomLoadingListItemCreator())
                    .build()
    }

    /**
     * Stop the swipe to refresh indicator while a search text is entered
     */
    private fun mDisableSwipeToRefresh() {
        // Only stops the spinner when text is present, which is the only time refresh is enabled.
        if (mSearchProductName.isNotEmpty())
            binding!!.swipeToRefreshProductList.isRefreshing = false
    }


    /**
     * Managing Product Search !!
     */
    private fun mSearchProduct() {
        // The watcher reacts in onTextChanged, so each edit, including setText from onSearchClick
        // or handleBackPress, runs a search or returns to the popular list.
        binding!!.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trimming means input of only spaces counts as empty and restores the popular
                // list.
                mSearchProductName = s.toString().trim()
                mManagePaginationAndSwipeToRefresh()
                if (mSearchProductName.isNotEmpty()) {
                    // A single character leaves the current view as it is. From the second
                    // character on, each change clears the results and requests page 1 for the new
                    // keyword, for example "a" does nothing and "ap" searches.
                    if (mSearchProductName.length >= 2) {
                        mProductList.clear()
                        mPageIndex = 1
                        hitApiCall()
                    }
                } else
                    mManageInitialSearch()
            }
        })
    }

    /**
     * This method is used for enable initial category list in search option
     */
    private fun mManageInitialSearch() {
        try {
            // Empties the results, pushes the empty list to the adapter, then rebuilds the popular
            // list, which also restores its visibilities.
            mProductList.clear()
            if (productListAdapter != null)
                productListAdapter!!.mUpdateProductList(mProductList)
            initAdapter()
        } catch (ex: Exception) {
        }
    }

    override fun onStarted() {
        // The inline bar is hidden; only when no search text is entered does the base-class
        // progress indicator show instead.
        binding!!.progressBarSearch.visibility = View.GONE
        if (mSearchProductName.isEmpty())
            showProgress(false, 17)
    }

    override fun onFailure(message: String) {
        Log.e("mPageIndex", mPageIndex.toString())
        // Stops any refresh spinner and shows the no-data view only when nothing has been loaded
        // yet, so a failed later page keeps earlier results visible.
        binding!!.swipeToRefreshProductList.isRefreshing = false
        if (mProductList.size == 0) {
            binding!!.rvProductSearch.visibility = View.GONE
            binding!!.rvProductSearchProductList.visibility = View.GONE
            binding!!.noDataFoundSearch.visibility = View.VISIBLE
        } else
            binding!!.noDataFoundSearch.visibility = View.GONE
        hideProgress()
        // Clearing isLoadingItems lets Paginate ask for more again.
        isLoadingItems = false
        // A failed first page still clears isFirstTime so that load-more is no longer blocked.
        if (mPageIndex == 1) {
            isFirstTime = false
        }
        productListAdapter!!.notifyDataSetChanged()
    }

    /**
     * managing product list success response
     */
    override fun onProductListSuccess(productList: ArrayList<ProductDetailProduct>) {
        try {
            // Page 1 replaces the list, which covers both a new keyword and a refresh; later pages
            // append.
            if (mPageIndex == 1)
                mProductList.clear()
            binding!!.noDataFoundSearch.visibility = View.GONE
            binding!!.rvProductSearch.visibility = View.GONE
            binding!!.rvProductSearchProductList.visibility = View.VISIBLE
            binding!!.progressBarSearch.visibility = View.GONE//manage progressBar
            // The first response clears isFirstTime, unlocking onLoadMore.
            isFirstTime = false
            binding!!.swipeToRefreshProductList.isRefreshing = false
            isLoadingItems = false
            // A page with no items, or with a size at or below TOTAL_PAGE_SIZE_MINUS_ONE, marks
            // the last page so Paginate stops requesting; a larger page lets onLoadMore fetch the
            // next.
            isLastPage = productList.isEmpty() || productList.size <= AppConstants.TOTAL_PAGE_SIZE_MINUS_ONE
            hideProgress()
            productList.forEach {
                it.also {
                    // Rows without a chosen variant default to their first variant, or stay null
                    // when the product has none; an existing choice is kept.
                    if (it.selectedProductVariant == null)
                        it.selectedProductVariant = if (it.productVariant.isEmpty())
                            null else
                            it.productVariant[0]
                }
                mProductList.add(it)
            }
            // The adapter receives the whole gathered list, not just the new page.
            productListAdapter!!.mUpdateProductList(mProductList)
        } catch (ex: Exception) {
        }
    }


    /**
     * Opens the cart screen on buy now
     */
    override fun onBuyProduct() {
        // Sends the user to the cart screen.
        findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToCartFragment())
    }


    /**
     * Managing click on product item from recycler view adapter
     */
    override fun onSelectProduct(categoryId: Int, selectedProductVariant: ProductVariant?) {
        try {
            // Opens product details with the category id and the chosen variant. A null variant
            // throws inside the try, so nothing happens in that case.
            findNavController().navigate(
                    SearchFragmentDirections.actionSearchFragmentToProductDetailsFragment(
                            categoryId,
                            selectedProductVariant!!,
                            2
                    )
            )
        } catch (ex: Exception) {
        }
    }

    /**
     * Managing product variant click from
     * 1) Recycler View Adapter from product item
     * 2) Alert Dialog from list item
     */
    override fun onSelectProductVariant(
            changeProductVariant: ProductVariant,
            adapterPosition: Int,
            selectedProductPosition: Int,
            which: Int
    ) {
        // Both branches store the chosen variant on the row at adapterPosition and redraw only
        // that row. The which == 1 branch also dismisses the variant dialog if it is showing.
        // adapterPosition must be a valid index into mProductList.
        if (which == 1) {
            val mProduct = mProductList[adapterPosition]
            mProduct.also {
                it.selectedProductVariant = changeProductVariant
                mProductList[adapterPosition] = it
            }
            try {
                productListAdapter!!.notifyItemChanged(adapterPosition)
            } catch (ex: Exception) {
            }
            if (productVariantDialog != null) {
                if (productVariantDialog!!.isShowing) productVariantDialog!!.dismiss()
            }
        } else {
            val mProduct = mProductList[adapterPosition]
            mProduct.also {
                it.selectedProductVariant = changeProductVariant
                mProductList[adapterPosition] = it
            }
            try {
                productListAdapter!!.notifyItemChanged(adapterPosition)
            } catch (ex: Exception) {
            }
        }
    }

    /**
     * Opens the product variant dialog
     */
    override fun onOpenMoreProductVariant(adapterPosition: Int) {
        // Builds and shows a variant picker for the row at adapterPosition.
        selectVariantDialog(adapterPosition)
    }

    /**
     * This and the following empty overrides satisfy the listener interfaces and do nothing on
     * this screen.
     */
    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int, which: Int) {
    }

    override fun onDeleteProduct(product: CartDetail, position: Int, which: Int) {
    }

    override fun onPlaceOrder(orderId: PlaceOrderData) {
    }

    override fun onProductDetailSuccess(product: ProductDetailProduct) {
    }

    override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
    }

    override fun onSelectCategory(categoryId: Int) {
    }

    override fun onSelectedTimeSlot(timeSlots: TimeSlot) {
    }

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
    }

    /**
     * Only hides the progress indicator.
     */
    override fun onFailureAPIViewCart(toString: String) {
        hideProgress()
    }

    /**
     * Managing add product click event from recycler view adapter and alert dialog.
     * If which == 1 the cart screen is opened after adding.
     */
    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {
        // For a logged-in user the whole cart is rebuilt from the session and sent, with the
        // matching line raised by one or a new line appended. For example, a session cart of A×2
        // and B×1 becomes A×3, B×1 when adding A, and A×2, B×1, C×1 when adding C.
        if (userData != null) {
            val map = HashMap<String, Any>()
            map["UserId"] = userData!!.id!!
            map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
            val mProductPassData = ArrayList<ProductPassData>()
            var isProductExist = false
            var mProductItem: ProductPassData
            // With no session cart the request carries only the new item.
            if (SharedPreferencesUtils.getCartSessionData(mContext) != null) {
                SharedPreferencesUtils.getCartSessionData(mContext)!!.also { cart ->
                    cart.cartDetails.forEach {
                        mProductItem = ProductPassData()
                        mProductItem.also { mItem ->
                            mItem.productId = it.productId
                            mItem.name = it.productName
                            mItem.productUOMId = it.productUOMId
                            mItem.productUOMTypeId = it.productUOMTypeId
                            // Quantity limits are taken from each copied cart line.
                            mItem.orderMaximumQuantity = it.orderMaximumQuantity
                            mItem.orderMinimumQuantity = it.orderMinimumQuantity
                            // The return inside the inline forEach leaves onAddProduct itself. So
                            // going over the maximum shows a toast and sends no request at all.
                            if (Common.isCartItemAlreadyExist(it, product)) {
                                if (!Common.isCheckProductMaxQuantity(product, it.quantity + 1)) {
                                    Toast.makeText(
                                            mContext,
                                            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                                    AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity,
                                                    getString(R.string.toast_product_max_quantity)
                                            ), Toast.LENGTH_SHORT
                                    ).show()
                                    return
                                } else
                                    mItem.quantity = it.quantity + 1
                                // Marks that the product was found, so it is not appended again as
                                // a new line below.
                                isProductExist = true
                            } else
                                mItem.quantity = it.quantity
                            mItem.sellPrice = it.sellPrice
                            mItem.unit = it.unit
                            mProductPassData.add(mItem)
                        }
                    }
                }
            }
            // A new line takes its unit, type, price and unit label from the product's selected
            // variant, which is asserted non-null.
            if (!isProductExist) {
                mProductItem = ProductPassData()
                mProductItem.also {
                    it.name = product.name
                    it.productId = product.id
                    it.orderMaximumQuantity = product.orderMaximumQuantity
                    it.orderMinimumQuantity = product.orderMinimumQuantity
                    it.quantity = 1
                    it.productUOMId = product.selectedProductVariant!!.uomBasedOn
                    it.productUOMTypeId = product.selectedProductVariant!!.uomTypeId
                    it.sellPrice = product.selectedProductVariant!!.sellPrice
                    it.unit = product.selectedProductVariant!!.unit
                }
                mProductPassData.add(mProductItem)
            }
            map["CartDetails"] = mProductPassData
            // The result comes back through addToCart(cart, position, which), where the row,
            // session and toolbar are refreshed.
            viewModel!!.addToCart(map, position, which)
        } else {
            // A guest's cart lives locally: the quantity check gates the add, the first variant is
            // used when none is chosen, and the row and toolbar badge are refreshed. which == 1
            // then opens the cart.
            if (SharedPreferencesUtils.localCheckProductQuantity(
                            product,
                            mContext
                    )
            ) {
                if (product.selectedProductVariant == null)
                    product.selectedProductVariant = product.productVariant[0]
                SharedPreferencesUtils.addCartData(mContext, product)
                productListAdapter!!.notifyItemChanged(position)
                manageToolBar()
                if (which == 1) {
                    findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToCartFragment())
                }
            } else
                Toast.makeText(
                        mContext,
                        AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity,
                                getString(R.string.toast_product_max_quantity)
                        ), Toast.LENGTH_SHORT
                ).show()
        }
    }

    /**
     * Managing remove product click event from recycler view adapter and alert dialog.
     */
    override fun onRemoveProduct(product: ProductDetailProduct, position: Int, which: Int) {
        // For a logged-in user the session cart is rebuilt with the matching line lowered by one.
        // Lines reaching zero are left out, so removing the last unit of A from A×1, B×2 sends
        // only B×2. The session cart is asserted present.
        if (userData != null) {
            val map = HashMap<String, Any>()
            map["UserId"] = userData!!.id!!
            map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
            val mProductPassData = ArrayList<ProductPassData>()
            var mProductItem: ProductPassData
            SharedPreferencesUtils.getCartSessionData(mContext)!!.also { cart ->
                cart.cartDetails.forEach {
                    mProductItem = ProductPassData()
                    mProductItem.also { mItem ->
                        mItem.name = it.productName
                        mItem.productId = it.productId
                        mItem.productUOMId = it.productUOMId
                        mItem.productUOMTypeId = it.productUOMTypeId
                        mItem.orderMaximumQuantity = it.orderMaximumQuantity
                        mItem.orderMinimumQuantity = it.orderMinimumQuantity
                        if (Common.isCartItemAlreadyExist(it, product))
                            mItem.quantity = it.quantity - 1
                        else
                            mItem.quantity = it.quantity
                        mItem.sellPrice = it.sellPrice
                        mItem.unit = it.unit
                        if (mItem.quantity > 0)
                            mProductPassData.add(mItem)
                    }
                }
            }
            map["CartDetails"] = mProductPassData
            // Removal reuses the add-to-cart request, since the full cart list is sent either way.
            viewModel!!.addToCart(map, position, which)
        } else {
            // A guest's product is removed from the local cart, then the badge and the row are
            // refreshed.
            SharedPreferencesUtils.deleteProductById(mContext, product, false)
            manageToolBar()
            productListAdapter!!.notifyItemChanged(position)
        }
    }

    override fun onRemoveProduct(product: CartDetail, position: Int, which: Int) {
    }


    /**
     * Success response of the cart update api
     */
    override fun addToCart(cart: Cart, position: Int, which: Int) {
        // After the update the row is redrawn and the returned cart is stored in the session, or
        // the session is cleared when the cart has no lines. The toolbar badge is then recounted.
        hideProgress()
        productListAdapter!!.notifyItemChanged(position)
        if (cart.cartDetails.size > 0)
            SharedPreferencesUtils.addDataInToSession(mContext, cart)
        else
            SharedPreferencesUtils.clearCartSessionData(mContext)
        manageToolBar()
        // which == 1 means the action should end on the cart screen.
        if (which == 1) {
            findNavController().navigate(SearchFragmentDirections.actionSearchFragmentToCartFragment())
        }
    }


    /**
     * Handling Pagination
     */
    private var isLoadingItems = false
    /**
     * Set from each successful page; once true, Paginate stops calling onLoadMore.
     */
    private var isLastPage = false
    /**
     * Stays true until the first page answers, successfully or not, and is set again by refresh
     * and onSearchClick. This stops Paginate from loading page 2 while the list is still empty.
     */
    private var isFirstTime = true

    /**
     * Paginate checks isLoading and hasLoadedAllItems before calling onLoadMore, and shows the
     * loading row while isLoading is true.
     */
    private val callbacks = object : Paginate.Callbacks {
        override fun onLoadMore() { // Load next page of data
            if (!isFirstTime) {
                mIsPaginationApplied = true
                Debugger.logI("CheckPagination", "" + mPageIndex)
                // The page is raised before the request, so after page 1 the first load-more sends
                // PageIndex 2.
                mPageIndex += 1
                isLoadingItems = true
                hitApiCall()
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
     * on Api failure response
     */
    override fun onFailureAPI(toString: String) {
        // Handles failures the same way as onFailure and also shows the message in a common alert
        // dialog.
        Log.e("mPageIndex", mPageIndex.toString())
        binding!!.swipeToRefreshProductList.isRefreshing = false
        if (mProductList.size == 0) {
            binding!!.rvProductSearch.visibility = View.GONE
            binding!!.rvProductSearchProductList.visibility = View.GONE
            binding!!.noDataFoundSearch.visibility = View.VISIBLE
        } else
            binding!!.noDataFoundSearch.visibility = View.GONE
        hideProgress()
        isLoadingItems = false
        if (mPageIndex == 1) {
            isFirstTime = false
        }
        Common.openCommonAlertDialog(
                mContext!!,
                toString
        )
        productListAdapter!!.notifyDataSetChanged()
    }


    /**
     * Custom pagination loading
     */
    private class CustomLoadingListItemCreator : LoadingListItemCreator {
        /**
         * Supplies the loading row shown at the end of the results list while a page loads. The
         * row is built from a fixed layout and needs no binding.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.layout_pagination_loading, parent, false)
            return VH(view)
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // Bind custom loading row if needed
        }
    }


    /**
     * This method is used for on click of recycler view item
     * list to manage recycler view like product search recycler view and initial pop similar search recycler view
     */
    override fun onSearchClick(searchText: String) {
        // Setting the text triggers onTextChanged, which runs the search; the page reset
        // happens before that first request starts.
        hideKeyboard()
        // isFirstTime is set so the emptied list cannot trigger load-more before the new first
        // page arrives.
        isFirstTime = true
        mPageIndex = 1
        binding!!.etSearch.setText(searchText)
        // Puts the cursor after the inserted term.
        binding!!.etSearch.setSelection(searchText.length)
    }

    /**
     * Hides the soft keyboard from the fragment's view
     */
    private fun hideKeyboard() {
        // When the fragment has no view, the manager stays null and nothing is hidden.
        val inputManager =
                view?.let { ContextCompat.getSystemService(it.context, InputMethodManager::class.java) }
        inputManager?.hideSoftInputFromWindow(view?.windowToken, 0)
    }

    fun View.hideKeyboard() {
    }

    /**
     * This method is used for manage tool bar item like cart item count,Back button,Cart Button etc
     */
    private fun manageToolBar() {
        // Called at setup and after every cart change to refresh the title, cart badge and button
        // handlers; any exception is ignored. The badge is hidden only when both the session cart
        // and the local cart list are empty; otherwise it shows countTotalItemForCart.
        try {
            binding!!.headerToolBarSearch.findViewById<TextView>(R.id.tvToolBarTitle)!!.text =
                    AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                            AppConstants.LANGUAGE_KEY_MODEL.homeKey.search,
                            getString(R.string.search)
                    )
            if (SharedPreferencesUtils.getCartSessionData(mContext) == null &&
                    SharedPreferencesUtils.getCartListData(mContext).isEmpty()
            ) {
                binding!!.headerToolBarSearch.findViewById<RelativeLayout>(R.id.rlCart)!!.visibility =
                        View.GONE
            } else {
                val cartItemCount = countTotalItemForCart()
                binding!!.headerToolBarSearch.findViewById<TextView>(R.id.tvCartItemCount)!!.text =
                        cartItemCount.toString()
                binding!!.headerToolBarSearch.findViewById<RelativeLayout>(R.id.rlCart)!!.visibility =
                        View.VISIBLE
            }
            manageBottomMenuVisibility(binding!!.headerToolBarSearch)
            // Click handlers are set again on each call, replacing the earlier ones.
            binding!!.headerToolBarSearch.findViewById<RelativeLayout>(R.id.rlCart)!!
                    .setOnClickListener {
                        Navigation.findNavController(binding!!.headerToolBarSearch)
                                .navigate(R.id.cartFragment)
                    }
            binding!!.headerToolBarSearch.findViewById<ImageView>(R.id.ivToolBarFilter)?.apply {
                visibility = View.GONE
            }
            binding!!.headerToolBarSearch.findViewById<ImageView>(R.id.ivBackToolBar)!!
                    .setOnClickListener {
                        handleBackPress()
                    }
        } catch (ex: Exception) {
        }
    }

    /**
     * Back first clears an active search: clearing the text already triggers the watcher's reset,
     * and mManageInitialSearch runs once more. With no search text it pops the navigation back
     * stack.
     */
    fun handleBackPress() {
        try {
            binding!!.noDataFoundSearch.visibility = View.GONE
            if (mSearchProductName.isNotEmpty()) {
                binding!!.etSearch.setText("")
                mManageInitialSearch()
            } else
                Navigation.findNavController(requireView()).popBackStack()
        } catch (ex: Exception) {
        }
    }


    /**
     * This method is used to manage product list data
     */
    private fun mManageProductListData(productList: ArrayList<ProductDetailProduct>) {
        // Chooses between appending a page after load-more and replacing the whole list for a
        // refresh, then resets the pagination flag. It also builds the results adapter if none
        // exists yet and shows the no-data image when the list ends up empty.
        mDisableSwipeToRefresh()
        if (mSearchProductName.isEmpty())
            hideProgress()

        isFirstTime = false
        isLastPage = productList.isNullOrEmpty()

        if (mIsPaginationApplied) {
            mProductList.addAll(productList)
        } else {    //for SwipeToRefresh case
            mProductList = productList
        }
        mProductList.indices.forEach { index ->
            productList[index].also {
                it.selectedProductVariant = if (it.productVariant.isEmpty())
                    null else it.productVariant[0]
            }
            mProductList[index] = productList[index]
        }
        mIsPaginationApplied = false
        if (productListAdapter == null) {
            productListAdapter =
                    ProductListingAdapter(
                            mContext!!,
                            mProductList,
                            viewModel!!.authListener!!,
                            viewModel
                    )
            val mLinearLayoutManager = LinearLayoutManager(mContext)
            mLinearLayoutManager.orientation = RecyclerView.VERTICAL
            binding!!.rvProductSearch.layoutManager = mLinearLayoutManager
            binding!!.rvProductSearch.adapter = productListAdapter
        } else {
            productListAdapter!!.mUpdateProductList(mProductList)
        }
        if (mProductList.size == 0)
            showNoDataUI(true, R.drawable.ic_search_no_data_found)
        else
            showNoDataUI(false, R.drawable.ic_search_no_data_found)
    }

    /**
     * A new dialog is built on each call from the delivery-slot layout and filled with the row's
     * variants and current choice. The variant adapter gets this fragment as listener, so a pick
     * returns through onSelectProductVariant.
     */
    private fun selectVariantDialog(adapterPosition: Int) {
        productVariantDialog = if (mContext != null) Dialog(mContext!!, R.style.CustomDialog) else null
        productVariantDialog!!.setCancelable(true)
        productVariantDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        variantDialogAdapter =
                VariantDialogAdapter(
                        mContext!!,
                        mProductList[adapterPosition].productVariant,
                        this,
                        adapterPosition,
                        mProductList[adapterPosition].selectedProductVariant
                )
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        productVariantDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).text =
                mProductList[adapterPosition].name
        productVariantDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility = View.VISIBLE
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).layoutManager = mLayoutManager
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).adapter = variantDialogAdapter
        if (productVariantDialog != null) {
            if (!productVariantDialog!!.isShowing) productVariantDialog!!.show()
        }
    }

}
