/*
 * Shows one product's detail screen: image and video pagers, variant chips, price, stock state and
 * cart controls. On view creation it reads the navigation arguments and login data, attaches a
 * horizontal variant list and asks the view model to load the product. Results come back through
 * the listener callbacks, chiefly onProductDetailSuccess and addToCart. The loaded product and its
 * chosen variant live in fields shared by the click handlers, setPrice and
 * checkProductAvalibility. A logged-in user's cart is rebuilt from the session copy and sent to
 * the server through the view model, while a guest's cart is kept locally through
 * SharedPreferencesUtils.
 */
package com.torrario.gwholesaler.ui.fragment

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.ExpandableTextView
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.torrario.gwholesaler.data.model.product.ProductVariant
import com.torrario.gwholesaler.data.model.product.VideosProduct
import com.torrario.gwholesaler.databinding.FragmentProductDetailBinding
import com.torrario.gwholesaler.ui.activities.VideoPlayerActivity
import com.torrario.gwholesaler.ui.adapter.ProductDetailImageViewPagerAdapter
import com.torrario.gwholesaler.ui.adapter.ProductDetailVideoPagerAdapter
import com.torrario.gwholesaler.ui.adapter.VariantAdapter
import com.torrario.gwholesaler.ui.adapter.VariantDialogAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.DownloaderCallback
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Acts as listener for the view model (ProductListingListener) and for the video pager adapter
 * (DownloaderCallback); many interface methods further down have empty bodies and do nothing on
 * this screen.
 */
class ProductDetailsFragment : BaseFragment(), KodeinAware, ProductListingListener, DownloaderCallback {

    override val kodein by kodein()
    /**
     * Resolved lazily through Kodein the first time onCreateView reads it to build the view model.
     */
    private val factory: MainViewModelFactory by instance()
    /**
     * Set in onCreateView and dereferenced with !! everywhere else, so every method here assumes
     * the view has already been inflated.
     */
    private var binding: FragmentProductDetailBinding? = null
    private var viewModel: ProductListViewModel? = null
    private var categoryList: Int = 0
    /**
     * Keeps the most recent variant picker so onSelectProductVariant can dismiss it when it
     * reports a choice with which == 1.
     */
    var productVariantDialog: Dialog? = null
    /**
     * Assigned in onViewCreated only when arguments are present; hitApiCall and
     * onProductDetailSuccess read it, so it must be set before either runs.
     */
    lateinit var args: ProductDetailsFragmentArgs
    /**
     * Starts as the variant passed in the navigation arguments, if any; onProductDetailSuccess may
     * replace it with the first loaded variant and then uses its variantId to find the position to
     * highlight.
     */
    private var selectedProductVariant: ProductVariant? = null
    /**
     * Starts as an empty model and is replaced by the loaded product in onProductDetailSuccess;
     * the click handlers, setPrice and checkProductAvalibility all read this field, so they act on
     * whatever product is current.
     */
    var selectedProduct: ProductDetailProduct = ProductDetailProduct()
    /**
     * Index of the chosen variant in productVariantArrayList; the more-variants icon hands it to
     * the dialog as the position to mark.
     */
    private var selectedVariantPosition: Int = 0
    private var variantAdapter: VariantAdapter? = null
    private lateinit var variantDialogAdapter: VariantDialogAdapter
    var userData: UserData? = null
    /**
     * This same list instance is given to VariantAdapter in onViewCreated and is cleared and
     * refilled in onProductDetailSuccess, so the adapter sees the new contents once setUI is
     * called.
     */
    private val productVariantArrayList = ArrayList<ProductVariant>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_product_detail, container, false
        )
        // The view model is scoped to this fragment; setting authListener to this routes its
        // results to the callbacks below.
        viewModel = ViewModelProviders.of(this, factory).get(ProductListViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        viewModel!!.authListener = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }


    /**
     * Requests the product with the default pin code, converted with toInt, and args.categoryId
     * sent under the key "Id"; the outcome arrives through the listener callbacks, not as a return
     * value.
     */
    private fun hitApiCall() {
        val map = HashMap<String, Any>()
        map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
        map["Id"] = args.categoryId
        viewModel!!.getProductDataByCategoryId(map)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (arguments != null) {
            args = arguments?.let { ProductDetailsFragmentArgs.fromBundle(it) }!!
            // The argument named selectedItemPosition holds a ProductVariant; when present it
            // becomes the variant to preselect once the product loads.
            if (args.selectedItemPosition != null) {
                selectedProductVariant = args.selectedItemPosition
            }
        }
        // A null result marks a guest, which decides whether onAddProduct and onRemoveProduct talk
        // to the server or only to local storage.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        manageToolBar()
        // The adapter is built before any product is loaded, so it receives the default stock
        // flag; onProductDetailSuccess later passes the real flag through
        // setDisplayStockAvailability.
        variantAdapter = VariantAdapter(mContext!!, productVariantArrayList, this, 0, 0, true, 1, selectedProduct.displayStockAvailability)
        binding!!.rvProductVariant.layoutManager = LinearLayoutManager(mContext).apply { orientation = LinearLayoutManager.HORIZONTAL }
        binding!!.rvProductVariant.adapter = variantAdapter
        // Called after the adapter is attached, so the success callback has a list and adapter to
        // fill.
        hitApiCall()
        /**
         * Button Buy Now click (which = 1 opens the cart after adding)
         */
        binding!!.btnProductDetailBuyNow.setOnClickListener {
            // Buy Now and Add to Cart send the same product and position 0; only the which flag
            // differs, and both are ignored when the product is out of stock.
            if (selectedProduct.displayStockAvailability) {
                onAddProduct(
                    selectedProduct, 0,
                    1
                )
            }
        }
        /**
         * Button add to cart click
         */
        binding!!.btnProductDetailAddToCart.setOnClickListener {
            if (selectedProduct.displayStockAvailability) {
                onAddProduct(
                    selectedProduct, 0,
                    0
                )
            }
        }

        // Opens the variant picker with the current selection index so the dialog can show which
        // variant is active.
        binding!!.ivMoreDetailProductVariant.setOnClickListener {
            if (selectedProduct.displayStockAvailability) {
                selectProductVariant(selectedVariantPosition)
            }
        }
        // The stepper's plus button uses the same add path as Add to Cart, so each tap adds
        // exactly one unit.
        binding!!.ivAddItem.setOnClickListener {
            if (selectedProduct.displayStockAvailability) {
                onAddProduct(
                    selectedProduct, 0,
                    0
                )
            }
        }
        // Unlike the add controls, removal is not gated on stock, so units can be taken out even
        // when the product is shown as unavailable.
        binding!!.ivRemoveItem.setOnClickListener {
            onRemoveProduct(
                selectedProduct, 0,
                0
            )
        }
    }

    override fun onStarted() {
        showProgress(false, 17)
    }

    /**
     * A load failure hides the whole product layout and shows the empty-state image instead.
     */
    override fun onFailure(message: String) {
        hideProgress()
        showNoDataUI(true, R.drawable.ic_search_no_data_found)
        binding!!.relativeMainProductDetail.visibility = View.GONE
    }

    /**
     * Only clears the progress and empty states; this screen draws its content from
     * onProductDetailSuccess.
     */
    override fun onProductListSuccess(productList: ArrayList<ProductDetailProduct>) {
        hideProgress()
        hideNoDataUI()
    }

    /**
     * Both branches store the new variant on selectedProduct; when which is 1 the open picker
     * dialog is also dismissed. The remembered index is selectedProductPosition, not
     * adapterPosition, and price, chip highlight and cart controls are then refreshed for the new
     * variant.
     */
    override fun onSelectProductVariant(
        changeProductVariant: ProductVariant, adapterPosition: Int,
        selectedProductPosition: Int,
        which: Int
    ) {
        if (which == 1) {
            selectedProduct.selectedProductVariant = changeProductVariant
            if (productVariantDialog != null && productVariantDialog!!.isShowing) {
                productVariantDialog!!.dismiss()
            }
        } else {
            selectedProduct.selectedProductVariant = changeProductVariant
        }
        selectedVariantPosition = selectedProductPosition
        // Non-null here because the variant was assigned to selectedProduct just above.
        setPrice(selectedProduct.selectedProductVariant!!)
        variantAdapter!!.setUI(productVariantArrayList, selectedProductPosition)
        checkProductAvalibility()
    }

    override fun onOpenMoreProductVariant(adapterPosition: Int) {
        selectProductVariant(adapterPosition)
    }

    /**
     * Ordering matters: selectedProduct is replaced before setPrice and checkProductAvalibility
     * run, because both read that field rather than the parameter.
     */
    override fun onProductDetailSuccess(product: ProductDetailProduct) {

        manageToolBar()
        hideProgress()
        hideNoDataUI()
        selectedProduct = product
        hideProgress()
        binding!!.tvDetailProductName.text = product.name
        binding!!.tvProductDescription.text = product.aboutProduct
        ExpandableTextView.makeTextViewResizable(
            binding!!.tvProductDescription, 4,
            "Read More", true
        )
        // The image pager is shown only for a non-null, non-empty image list; otherwise its whole
        // frame is removed.
        if (null != product.images && product.images!!.isNotEmpty()) {
            binding!!.flViewProductImage.visibility = View.VISIBLE
            mInitProductImageViewPager(product.images!!)
        } else {
            binding!!.flViewProductImage.visibility = View.GONE
        }
        // viewProductPrice is set here from the video list and set again in the variant branch
        // below, so the variant branch decides its final state; for example, a product with videos
        // but no variants ends with viewProductPrice GONE.
        if (null != product.videos && product.videos!!.isNotEmpty()) {
            binding!!.ivBackVideo.visibility = View.VISIBLE
            binding!!.viewProductPrice.visibility = View.VISIBLE
            binding!!.viewProductPrice.visibility = View.VISIBLE
            binding!!.vpProductDetailVideos.visibility = View.VISIBLE
            binding!!.ivNextVideo.visibility = View.VISIBLE
            initVideoAdapter(product.videos!!)
        } else {
            binding!!.ivBackVideo.visibility = View.GONE
            binding!!.viewProductPrice.visibility = View.GONE
            binding!!.viewProductPrice.visibility = View.GONE
            binding!!.vpProductDetailVideos.visibility = View.GONE
            binding!!.ivNextVideo.visibility = View.GONE
        }
        // The adapter receives the stock flag before setUI below gives it the refreshed list.
        variantAdapter!!.setDisplayStockAvailability(selectedProduct.displayStockAvailability)
        // Clearing first keeps a repeated success callback from appending the variants a second
        // time.
        productVariantArrayList.clear()
        if (product.productVariant.isNotEmpty()) {
            binding!!.llLayProductSizes.visibility = View.VISIBLE
            binding!!.llDetailButtons.visibility = View.VISIBLE
            discountVisibility(View.VISIBLE, View.VISIBLE)
            binding!!.viewProductPrice.visibility = View.VISIBLE
            productVariantArrayList.addAll(product.productVariant)
            // Picks the variant to show: with no argument variant, the first one; with an argument
            // variant and args.which == 1, still the first one; otherwise the argument variant.
            // For example, a variant passed with which 0 stays selected after loading.
            if (selectedProductVariant == null) {
                selectedProduct.selectedProductVariant = product.productVariant[0]
                selectedProductVariant = product.productVariant[0]
            } else {
                if (args.which == 1) {
                    selectedProduct.selectedProductVariant = product.productVariant[0]
                    selectedProductVariant = product.productVariant[0]
                } else {
                    selectedProduct.selectedProductVariant = selectedProductVariant
                }
            }
            // Matching uses variantId, so the argument variant need not be the same instance as
            // the list item. If no id matches, position stays 0, selectedVariantPosition keeps its
            // old value and the price fields are not filled by this loop.
            var position = 0
            for (i in 0 until product.productVariant.size) {
                if (selectedProductVariant!!.variantId == product.productVariant[i].variantId) {
                    selectedVariantPosition = i
                    position = i
                    setPrice(product.productVariant[i])
                    break
                }
            }
            variantAdapter!!.setUI(productVariantArrayList, position)
            // The chip list is always shown when variants exist; the more-variants icon appears
            // only when their count exceeds VARIANT_LENGTH_PRO_DETAIL.
            if (product.productVariant.size > AppConstants.VARIANT_LENGTH_PRO_DETAIL) {
                binding!!.ivMoreDetailProductVariant.visibility = View.VISIBLE
                binding!!.rvProductVariant.visibility = View.VISIBLE
            } else {
                binding!!.rvProductVariant.visibility = View.VISIBLE
                binding!!.ivMoreDetailProductVariant.visibility = View.GONE
            }

        } else {
            // With no variants there is no price to show, so the size row, the action buttons and
            // all price views are hidden.
            binding!!.llLayProductSizes.visibility = View.GONE
            binding!!.llDetailButtons.visibility = View.GONE
            discountVisibility(View.GONE, View.GONE)
            binding!!.viewProductPrice.visibility = View.GONE
        }
        // A vg_Nvg_Type of 1 selects the veg icon; any other value selects the non-veg icon.
        if (product.vg_Nvg_Type == 1) {
            binding!!.ivVegAndNonVeg.setImageResource(R.drawable.ic_vegitable);
        } else {
            binding!!.ivVegAndNonVeg.setImageResource(R.drawable.ic_non_vegitable);
        }

        // The out-of-stock overlay follows displayStockAvailability directly: false shows it, true
        // hides it.
        if (product.displayStockAvailability) {
            binding!!.rlProductDetailOutOfStock.visibility = View.GONE
        } else {
            binding!!.rlProductDetailOutOfStock.visibility = View.VISIBLE
        }
        checkProductAvalibility()
    }

    /**
     * With one image both arrows are hidden; with more, only the right arrow starts visible.
     * onPageSelected then hides the right arrow on the last page and the left arrow on the first,
     * so with three images, page 2 shows only the left arrow.
     */
    private fun mInitProductImageViewPager(images: ArrayList<String>) {
        val viewPagerAdapter = ProductDetailImageViewPagerAdapter(mContext, images)
        binding!!.vpAllProduct.adapter = viewPagerAdapter
        if (images.size == 1) {
            managePagerArrowVisibility(View.GONE, View.GONE)
        } else {
            managePagerArrowVisibility(View.GONE, View.VISIBLE)
        }
        binding!!.imgLeftArrow.visibility = View.INVISIBLE
        binding!!.vpAllProduct.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                if (position == viewPagerAdapter.count - 1) {
                    binding!!.imgRightArrow.visibility = View.INVISIBLE
                } else {
                    binding!!.imgRightArrow.visibility = View.VISIBLE
                }
                if (position == 0) {
                    binding!!.imgLeftArrow.visibility = View.INVISIBLE
                } else {
                    binding!!.imgLeftArrow.visibility = View.VISIBLE
                }
            }
        })

        // The arrows step currentItem by one; ViewPager keeps the index inside the adapter's
        // range, and the arrows are hidden at the ends anyway.
        binding!!.imgRightArrow.setOnClickListener {
            binding!!.vpAllProduct.currentItem = binding!!.vpAllProduct.currentItem + 1
        }
        binding!!.imgLeftArrow.setOnClickListener {
            binding!!.vpAllProduct.currentItem = binding!!.vpAllProduct.currentItem - 1
        }
    }


    /**
     * Mirrors the image pager, but a single video hides both arrows with INVISIBLE instead of
     * GONE. This fragment is passed to the adapter as its DownloaderCallback, whose methods are at
     * the end of the class.
     */
    private fun initVideoAdapter(videoArrayList: ArrayList<VideosProduct>) {
        val viewPagerAdapter = ProductDetailVideoPagerAdapter(mContext!!, videoArrayList, this)
        binding!!.vpProductDetailVideos.adapter = viewPagerAdapter
        if (videoArrayList.size == 1) {
            managePagerVideoArrowVisibility(View.INVISIBLE, View.INVISIBLE)
        } else {
            managePagerVideoArrowVisibility(View.INVISIBLE, View.VISIBLE)
        }
        binding!!.ivBackVideo.visibility = View.INVISIBLE
        binding!!.vpProductDetailVideos.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            override fun onPageSelected(position: Int) {

                if (position == viewPagerAdapter.count - 1) {
                    binding!!.ivNextVideo.visibility = View.INVISIBLE
                } else {
                    binding!!.ivNextVideo.visibility = View.VISIBLE
                }
                if (position == 0) {
                    binding!!.ivBackVideo.visibility = View.INVISIBLE
                } else {
                    binding!!.ivBackVideo.visibility = View.VISIBLE
                }
            }
        })

        binding!!.ivNextVideo.setOnClickListener {
            binding!!.vpProductDetailVideos.currentItem = binding!!.vpProductDetailVideos.currentItem + 1
        }
        binding!!.ivBackVideo.setOnClickListener {
            binding!!.vpProductDetailVideos.currentItem = binding!!.vpProductDetailVideos.currentItem - 1
        }
    }


    /**
     * The first argument sets the left arrow and the second the right arrow, so callers pass the
     * left value first.
     */
    private fun managePagerArrowVisibility(visible: Int, rightArrow: Int) {
        binding!!.imgRightArrow.visibility = rightArrow
        binding!!.imgLeftArrow.visibility = visible
    }

    /**
     * The first argument sets the back arrow and the second the next arrow.
     */
    private fun managePagerVideoArrowVisibility(backArrow: Int, nextArrow: Int) {
        binding!!.ivNextVideo.visibility = nextArrow
        binding!!.ivBackVideo.visibility = backArrow
    }
    /**
     * Treats the result of isProductExist as the number of units of the current product in the
     * cart. At 0 the Add to Cart button is shown and the stepper hidden; otherwise the stepper
     * shows the count. Controls are enabled only when in stock and, with units present, when the
     * count is below orderMaximumQuantity.
     */
    private fun checkProductAvalibility() {

        if (SharedPreferencesUtils.isProductExist(mContext, selectedProduct) == 0) {
            binding!!.llProductAddItems.visibility = View.GONE
            binding!!.btnProductDetailAddToCart.visibility = View.VISIBLE
            if (selectedProduct.displayStockAvailability) {
                binding!!.btnProductDetailBuyNow.isClickable = true
                binding!!.btnProductDetailBuyNow.alpha = 1.0f
                binding!!.btnProductDetailAddToCart.isClickable = true
                binding!!.btnProductDetailAddToCart.alpha = 1.0f
                binding!!.llProductAddItems.isClickable = true
                binding!!.llProductAddItems.alpha = 1.0f
            } else {
                binding!!.btnProductDetailBuyNow.isClickable = false
                binding!!.btnProductDetailBuyNow.alpha = 0.6f
                binding!!.btnProductDetailAddToCart.isClickable = false
                binding!!.btnProductDetailAddToCart.alpha = 0.6f
                binding!!.llProductAddItems.isClickable = false
                binding!!.llProductAddItems.alpha = 0.6f
            }
        } else {
            binding!!.llProductAddItems.visibility = View.VISIBLE
            binding!!.btnProductDetailAddToCart.visibility = View.GONE

            if (selectedProduct.displayStockAvailability) {
                // For example, with orderMaximumQuantity 5 and 5 units in the cart, Buy Now, plus
                // and Add to Cart are made unclickable and dimmed to 0.6 alpha.
                if (SharedPreferencesUtils.isProductExist(mContext, selectedProduct) < selectedProduct.orderMaximumQuantity) {
                    binding!!.btnProductDetailBuyNow.isClickable = true
                    binding!!.btnProductDetailBuyNow.alpha = 1.0f
                    binding!!.ivAddItem.isClickable = true
                    binding!!.ivAddItem.alpha = 1.0f
                    binding!!.btnProductDetailAddToCart.isClickable = true
                    binding!!.btnProductDetailAddToCart.alpha = 1.0f
                } else {
                    binding!!.btnProductDetailBuyNow.isClickable = false
                    binding!!.btnProductDetailBuyNow.alpha = 0.6f
                    binding!!.ivAddItem.isClickable = false
                    binding!!.ivAddItem.alpha = 0.6f
                    binding!!.btnProductDetailAddToCart.isClickable = false
                    binding!!.btnProductDetailAddToCart.alpha = 0.6f
                }
            } else {
                binding!!.btnProductDetailBuyNow.isClickable = false
                binding!!.btnProductDetailBuyNow.alpha = 0.6f
                binding!!.btnProductDetailAddToCart.isClickable = false
                binding!!.btnProductDetailAddToCart.alpha = 0.6f
                binding!!.ivAddItem.isClickable = false
                binding!!.ivAddItem.alpha = 0.6f
            }
            // The stepper label shows the same count used in the checks above.
            binding!!.tvTotalItemsCount.text = SharedPreferencesUtils.isProductExist(mContext, selectedProduct).toString() + ""
        }
    }

    /**
     * Re-run after loading and after each cart change, so the header is rebuilt each time through
     * the base class helper.
     */
    private fun manageToolBar() {
        mManageToolbar(
            binding!!.headerProductDetail,
            getString(R.string.product_details), 0, true, mContext, false
        )
    }

    /**
     * sellPrice fills the main price text and price fills the second price text, followed by the
     * discount amount and percent. When out of stock all price views are hidden; in stock with
     * discountAmount above 0 everything shows; at 0 only the main price shows.
     */
    @SuppressLint("SetTextI18n")
    private fun setPrice(productVariant: ProductVariant) {
        binding!!.tvProductDetailProductPrice.text = Common.addPriceSymbol(productVariant.sellPrice)
        binding!!.tvProductDetailProductDiscountPrice.text = Common.addPriceSymbol(productVariant.price)
        binding!!.tvProductDetailDiscountPercentages.text = Common.addCurrencySymbol() + productVariant.discountAmount + "(" + productVariant!!.discountPercetage + "%)"
        if (selectedProduct != null) {
            selectedProduct?.let {
                if (it.displayStockAvailability) {
                    if (productVariant.discountAmount > 0) {
                        discountVisibility(View.VISIBLE, View.VISIBLE)
                        binding!!.tvTitleProductDetailYouSave.visibility = View.VISIBLE
                    } else {
                        // discountVisibility makes the "you save" title visible together with the
                        // price, so the next line is needed to hide it again when there is no
                        // discount.
                        discountVisibility(View.VISIBLE, View.GONE)
                        binding!!.tvTitleProductDetailYouSave.visibility = View.GONE
                    }
                } else {
                    discountVisibility(View.GONE, View.GONE)
                }

            }
        } else {
            discountVisibility(View.GONE, View.GONE)
        }
    }

    /**
     * The "you save" title follows the price visibility here, not the discount visibility;
     * setPrice overrides it afterwards when needed.
     */
    private fun discountVisibility(visibilityPrice: Int, visibilityDiscount: Int) {
        binding!!.tvProductDetailProductPrice.visibility = visibilityPrice
        binding!!.tvTitleProductDetailYouSave.visibility = visibilityPrice
        binding!!.tvProductDetailProductDiscountPrice.visibility = visibilityDiscount
        binding!!.tvProductDetailDiscountPercentages.visibility = visibilityDiscount
    }


    /**
     * Builds a new cancelable dialog on every call, reusing the delivery-slot layout with a
     * vertical list. The dialog adapter is given this fragment as listener and the current
     * variant, so a choice reaches onSelectProductVariant, which dismisses the dialog.
     */
    private fun selectProductVariant(adapterPosition: Int) {
        productVariantDialog = mContext?.let { Dialog(it, R.style.CustomDialog) }
        productVariantDialog!!.setCancelable(true)
        productVariantDialog!!.setContentView(R.layout.dialog_layout_delivery_slot)
        variantDialogAdapter = VariantDialogAdapter(
            mContext!!, selectedProduct.productVariant, this, adapterPosition
            , selectedProduct.selectedProductVariant
        )
        val layoutManager = LinearLayoutManager(mContext)
        layoutManager.orientation = LinearLayout.VERTICAL
        productVariantDialog!!.findViewById<TextView>(R.id.tvVariantProductTitle).apply {
            this.text = selectedProduct.name
        }
        productVariantDialog!!.findViewById<TextView>(R.id.tvTitleDeliverySlot).visibility = View.VISIBLE
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).layoutManager = layoutManager
        productVariantDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).adapter = variantDialogAdapter

        if (productVariantDialog != null && !productVariantDialog!!.isShowing) {
            productVariantDialog!!.show()
        }
    }


    /**
     * For a logged-in user, rebuilds the whole cart from the session copy: the matching line gets
     * one more unit, other lines keep theirs, and with no match a new line of 1 is appended. The
     * full list is sent to the server and the reply arrives in addToCart. For example, cart A×2,
     * B×1 plus A sends A×3, B×1; plus C sends A×2, B×1, C×1.
     */
    override fun onAddProduct(product: ProductDetailProduct, position: Int, which: Int) {
        try {
            if (userData != null) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                var found = false
                val productPassDataList = ArrayList<ProductPassData>()
                if (SharedPreferencesUtils.getCartSessionData(mContext) != null) {
                    val cartDetails = SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails
                    for (i in cartDetails.indices) {
                        val cartData = cartDetails[i]
                        val productPassData = ProductPassData()
                        val productData = Common.productPassDataToCartDetail(productPassData, cartData)
                        if (Common.isCartItemAlreadyExist(cartData, product)) {
                            // If one more unit would break the product's maximum, a toast is shown
                            // and the method returns before any request is sent.
                            if (!Common.isCheckProductMaxQuantity(product, cartData.quantity + 1)) {
                                Toast.makeText(
                                    mContext,
                                    AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity, getString(R.string.toast_product_max_quantity)),
                                    Toast.LENGTH_SHORT
                                ).show()
                                return
                            }
                            found = true
                            productData.quantity = cartData.quantity + 1
                        } else {
                            productData.quantity = cartData.quantity
                        }
                        productPassDataList.add(productData)
                    }
                }
                // Stays false when there is no session cart or no line matches the product, so the
                // product is added as a new line of quantity 1.
                if (!found) {
                    val productPassData = ProductPassData()
                    val productData = Common.productPassDataToProductDetailProduct(productPassData, product)
                    productData.quantity = 1
                    productPassDataList.add(productData)
                }
                map["CartDetails"] = productPassDataList
                viewModel!!.addToCart(map, position, which)
            } else {
                try {
                    // A guest adding a product with no chosen variant gets its first variant, so
                    // the stored line always names a variant when one exists.
                    if (product.selectedProductVariant == null && product.productVariant != null && product.productVariant.size > 0) {
                        product.selectedProductVariant = product.productVariant[0]
                    }
                    if (!SharedPreferencesUtils.localCheckProductQuantity(product, mContext)) {
                        Toast.makeText(
                            mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.toast_product_max_quantity, getString(
                                R.string.toast_product_max_quantity
                            )), Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    SharedPreferencesUtils.addCartData(mContext, product)
                    // For a guest, Buy Now navigates at once; for a logged-in user the navigation
                    // waits for the server reply in addToCart.
                    if (which == 1) {
                        NavHostFragment.findNavController(this).navigate(
                            ProductDetailsFragmentDirections.actionProductDetailsFragmentToCartFragment()
                        )
                    }
                } catch (e: Exception) {

                }
                // Runs even when the inner block threw, because that exception is caught and
                // ignored, so the toolbar and controls are refreshed from whatever was stored.
                manageToolBar()
                checkProductAvalibility()
            }
        } catch (e: Exception) {

        }
    }

    /**
     * For a logged-in user, rebuilds the cart with one unit fewer on the matching line and drops
     * any line that reaches 0, then sends it through the same addToCart request. For example, A×1,
     * B×2 minus A sends only B×2, and an empty list is possible.
     */
    override fun onRemoveProduct(product: ProductDetailProduct, position: Int, which: Int) {
        try {
            if (userData != null) {
                val map = HashMap<String, Any>()
                map["UserId"] = userData!!.id
                map["PinCode"] = AppConstants.DEFAULT_PINCODE.toInt()
                val productPassDataList = ArrayList<ProductPassData>()
                val cartDetails = SharedPreferencesUtils.getCartSessionData(mContext)!!.cartDetails
                for (i in 0 until cartDetails.size) {
                    val cartData = cartDetails[i]
                    val productPassData = ProductPassData()
                    val productData = Common.productPassDataToCartDetail(productPassData, cartData)
                    if (Common.isCartItemAlreadyExist(cartData, product)) {
                        productData.quantity = cartData.quantity - 1
                    } else {
                        productData.quantity = cartData.quantity
                    }
                    if (productData.quantity > 0) {
                        productPassDataList.add(productData)
                    }
                }
                map["CartDetails"] = productPassDataList
                viewModel!!.addToCart(map, position, which)
            } else {
                // A guest's removal goes straight to local storage and the controls are refreshed
                // without a request.
                SharedPreferencesUtils.deleteProductById(mContext, product, false)
                manageToolBar()
                checkProductAvalibility()
            }
        } catch (e: Exception) {
        }

    }

    /**
     * The server's cart replaces the session copy; an empty cart clears the session. The controls
     * are refreshed from that stored state before an optional move to the cart screen when which
     * is 1.
     */
    override fun addToCart(cart: Cart, position: Int, which: Int) {
        hideProgress()
        if (cart.cartDetails.size > 0) {
            SharedPreferencesUtils.addDataInToSession(mContext, cart)
        } else {
            SharedPreferencesUtils.clearCartSessionData(mContext)
        }
        checkProductAvalibility()
        manageToolBar()
        if (which == 1) {
            NavHostFragment.findNavController(this).navigate(
                ProductDetailsFragmentDirections.actionProductDetailsFragmentToCartFragment()
            )
        }
    }


    /**
     * This and the following ProductListingListener callbacks have empty bodies, except
     * onFailureAPI, and do nothing on this screen.
     */
    override fun onPlaceOrder(orderId: PlaceOrderData) {

    }

    override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
    }

    override fun getWareHouseTimeSlot(timeSlots: ArrayList<TimeSlot>) {
    }

    override fun onSelectCategory(categoryId: Int) {

    }

    override fun onSelectProduct(categoryId: Int, selectedProductVariant: ProductVariant?) {

    }

    override fun onSelectedTimeSlot(timeSlots: TimeSlot) {
    }

    override fun onFailureAPIViewCart(toString: String) {

    }

    override fun onAddProduct(cartDetail: CartDetail, adapterPosition: Int, which: Int) {
    }

    override fun onRemoveProduct(product: CartDetail, position: Int, which: Int) {
    }

    /**
     * Handled like onFailure: progress is cleared and the whole product layout is replaced by the
     * empty-state view.
     */
    override fun onFailureAPI(toString: String) {
        hideProgress()
        showNoDataUI(true, R.drawable.ic_search_no_data_found)
        binding!!.relativeMainProductDetail.visibility = View.GONE
    }

    override fun onBuyProduct() {

    }

    override fun onDeleteProduct(product: CartDetail, position: Int, which: Int) {

    }

    /**
     * Download & open video.
     */
    override fun startDownloading() {
        // Shows progress when the video adapter starts a download; onVideoClick or onError hides
        // it again.
        showProgress(false, 17)
    }

    override fun onProgress(progress: Int) {
    }

    /**
     * Opens the player with the URL under the "VideoURL" extra once the adapter reports a video
     * click.
     */
    override fun onVideoClick(url: String) {
        hideProgress()
        startActivity(Intent(mContext, VideoPlayerActivity::class.java).putExtra("VideoURL", url))
    }

    /**
     * An error only clears the progress indicator; no message is shown.
     */
    override fun onError(message: String) {
        hideProgress()
    }
}
