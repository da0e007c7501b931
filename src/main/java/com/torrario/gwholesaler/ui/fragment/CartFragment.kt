package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.CartDetail
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.payment.Method
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.databinding.FragmentCartBinding
import com.torrario.gwholesaler.ui.adapter.DeliverySlotAdapter
import com.torrario.gwholesaler.ui.adapter.ItemCartAdapter
import com.torrario.gwholesaler.ui.adapter.PaymentTypeAdapter
import com.torrario.gwholesaler.ui.listner.DefaultAlertDialogWithTitleListener
import com.torrario.gwholesaler.ui.listner.DefaultConformationDialogWithListener
import com.torrario.gwholesaler.ui.listner.DialogCancelledOrderListener
import com.torrario.gwholesaler.ui.listner.GetUserProfile
import com.torrario.gwholesaler.ui.listner.PaymentListener
import com.torrario.gwholesaler.ui.listner.ProductListingListener
import com.torrario.gwholesaler.ui.listner.TitleDialogWithListener
import com.torrario.gwholesaler.ui.listner.ViewCartListener
import com.torrario.gwholesaler.ui.viewmodel.ProductListViewModel
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory

class CartFragment : BaseFragment(), KodeinAware, ProductListingListener, PaymentListener,
    DialogCancelledOrderListener, DefaultAlertDialogWithTitleListener, TitleDialogWithListener,
    DefaultConformationDialogWithListener, GetUserProfile, ViewCartListener {

    override val kodein: Kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    private var binding: FragmentCartBinding? = null
    private var viewModel: ProductListViewModel? = null
    var paymentTypeDialog: Dialog? = null
    var minimumQuantityDialog: Dialog? = null
    private var deleteConformationDialog: Dialog? = null
    var timeSlotDialog: Dialog? = null
    private var productListAdapter: ItemCartAdapter? = null
    private var paymentTypeAdapter: PaymentTypeAdapter? = null
    private var deliverySlotAdapter: DeliverySlotAdapter? = null
    var selectedPaymentMethod: Method? = null
    private var myCart: Cart? = null
    var selectedTomeSlot: TimeSlot? = null
    private val cartDetailsArrayList = ArrayList<CartDetail>()
    var productArrayList: ArrayList<ProductDetailProduct> = ArrayList()
    var userData: UserData? = null
    var isGiftOrderCheck: Boolean = false
    private val timeSlotsArrayList = ArrayList<TimeSlot>()
    private var placeOrder: PlaceOrderData? = null
    /**
     * This starts as an empty string rather than null, so it has a value before any delivery slot
     * is chosen.
     */
    private var mSelectedDeliverySlotTime: String? = ""
    private val mainHashMapPlaceOrder = HashMap<String, Any>()

    private val paymentMethodArrayList = ArrayList<Method>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding is created before the view model, so the assignments that follow can hand
        // the view model to the layout; returning the root of this binding ties the layout's
        // lifetime to the fragment's view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_cart, container, false)
        // The view model is scoped to this fragment, so it lives through configuration changes and
        // its listeners are reassigned each time the view is recreated.
        viewModel = ViewModelProviders.of(this, factory).get(ProductListViewModel::class.java)
        binding!!.viewmodel = viewModel
        // Without a lifecycle owner, LiveData that the layout observes through the view model
        // would never push updates into the bound views.
        binding!!.lifecycleOwner = this
        // The fragment registers itself for every callback the view model exposes, so results from
        // loading, payment, profile and cart work all arrive here; each assignment must follow the
        // get() call above.
        viewModel!!.authListener = this
        viewModel!!.paymentListener = this
        viewModel!!.getUserProfile = this
        viewModel!!.viewCartListener = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The no-data UI is hidden before initViews runs, which leaves that method to decide
        // whether the empty state shows.
        hideNoDataUI()
        initViews()
    }


}
