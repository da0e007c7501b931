/*
 * Shows the user's saved delivery addresses in a list, loads them through ExistAddressViewModel
 * and takes the results back through the ExistAddressListener methods this fragment implements.
 * The whichScreen navigation argument picks one of two modes: from the cart screen a tapped
 * address is stored as the delivery address and the fragment pops back, while in any other mode
 * the tap asks to make it the default and sends it to the view model. The deliveryLocation list is
 * handed to the adapter, and each change to it is followed by a notify call on the adapter. After
 * loads and deletes, both the selected delivery address and the cached address list are written
 * through SharedPreferencesUtils.
 */
package com.torrario.gwholesaler.ui.fragment

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.DeliveryLocation
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.databinding.FragmentExistAddressBinding
import com.torrario.gwholesaler.ui.adapter.ExistAddressAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.ExistAddressListener
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel
import com.google.gson.Gson

import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * Fragment that both hosts the address list and acts as the listener for the view model and the
 * adapter.
 */
class ExistAddressListFragment : BaseFragment(), KodeinAware, ExistAddressListener {

    override val kodein: Kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Set in onCreateView and later read with !!, so every method that uses binding or viewModel
     * must run after the view has been created.
     */
    private var binding: FragmentExistAddressBinding? = null
    private var viewModel: ExistAddressViewModel? = null
    private var existAddressAda: ExistAddressAdapter? = null
    var userData: UserData? = null
    private var deliveryLocation: ArrayList<DeliveryLocation> = ArrayList()
    /**
     * Index of the highlighted row, where -1 means none; onSuccess changes it and pushes it to the
     * adapter.
     */
    var deliverySelectedPosition = -1
    /**
     * Starts at 1 and is overwritten from the navigation arguments in onViewCreated.
     */
    var whichScreen: Int = 1
    /**
     * Assigned in onViewCreated and read in the cart branch of onSuccess to find the address that
     * was already chosen.
     */
    lateinit var args : ExistAddressListFragmentArgs

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_exist_address, container, false)
        // The view model is scoped to this fragment and built by the injected factory.
        viewModel = ViewModelProviders.of(this, factory).get(ExistAddressViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Registers this fragment so the view model's start, success, failure and delete events
        // arrive in onStarted, onSuccess, onFailure and onSuccessDelete.
        viewModel!!.authListener = this
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL

        return binding!!.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        if (requireArguments() != null) {
            // Reads whichScreen from the Safe Args bundle, which decides the toolbar title and
            // what a tap on an address does.
            args = ExistAddressListFragmentArgs.fromBundle(requireArguments())
            whichScreen = args.whichScreen
        }


        // If no login data is stored, userData stays null and hitAPI sends no request.
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)

       // In cart mode the toolbar shows the change-location title, and the cart icon is hidden so
       // the user cannot leave for the cart from here.
       if (whichScreen == AppConstants.CART_SCREEN) {
            mManageToolbar(binding!!.headerToolBarExistAddress,
                AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                    AppConstants.LANGUAGE_KEY_MODEL.addressKey.change_Location,
                    getString(R.string.change_location)), 0, true,
                mContext,false)

           val imgCart = binding!!.headerToolBarExistAddress.findViewById<RelativeLayout>(R.id.rlCart)
           imgCart.visibility = View.GONE

       } else {
           mManageToolbar(binding!!.headerToolBarExistAddress,
               AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                   AppConstants.LANGUAGE_KEY_MODEL.homeKey.my_Addresses,
                   getString(R.string.my_address)), 0, true,
               mContext,false)
        }

        //swipe to refresh
        swipeToRefresh()
        //Initialze adapter
        initAdapter()
        //Api Call
        hitAPI()



        binding!!.llSelectOtherLocation.setOnClickListener {

            // Opens the map screen with no address to edit and passes whichScreen on, so the new
            // location is handled in the same mode.
            val action = ExistAddressListFragmentDirections.actionExistAddressListFragmentToMapLocationFragment(null, whichScreen)
            NavHostFragment.findNavController(this).navigate(action)
        }

    }



/**
 * Sets up pull-to-refresh, which empties the list and requests it again.
 */
private fun swipeToRefresh() {

    binding!!.swipeRefreshMyAddress.setProgressBackgroundColorSchemeColor(
        ContextCompat.getColor(requireContext(), R.color.white)
    )
    binding!!.swipeRefreshMyAddress.setColorSchemeColors(
        ContextCompat.getColor(mContext!!, R.color.colorPrimary)
    )
    binding!!.swipeRefreshMyAddress.setOnRefreshListener {

        //Refresh your stuff here
        deliveryLocation.clear()
        // The list is cleared and the adapter notified before reloading, so old rows disappear
        // while the request runs.
        existAddressAda!!.notifyDataSetChanged()
        hitAPI()
        // The spinner is stopped right away and does not wait for the response; the progress shown
        // in onStarted covers the load.
        binding!!.swipeRefreshMyAddress.setRefreshing(false)
    }

}

    /**
     * Sends only the user id; the addresses come back through onSuccess, or an error through
     * onFailure.
     */
    private fun hitAPI() {
        userData?.let {
            val map: HashMap<String, Any?> = HashMap()
            map["AspNetUserId"] = it.id
            viewModel!!.getExistAddressData(map)

        }

    }

    private fun initAdapter() {
        // The adapter starts with the selection as it is at creation, -1 at first; later
        // selections are passed in through selectedPosition in onSuccess.
        existAddressAda = ExistAddressAdapter(mContext!!, this, deliveryLocation, deliverySelectedPosition)
        val mLayoutManager = LinearLayoutManager(mContext)
        mLayoutManager.orientation = RecyclerView.VERTICAL
        binding!!.rvExistAddressList.layoutManager = mLayoutManager
        binding!!.rvExistAddressList.adapter = existAddressAda
    }


    override fun onClickToChangeLocation(delivery: DeliveryLocation)
    {
        // Cart mode: the tapped address is turned into JSON with Gson, stored under
        // DELIVERY_ADDRESS_DATA, and the fragment returns to the previous screen.
        if (whichScreen == AppConstants.CART_SCREEN) {
            val gson = Gson()
            val json = gson.toJson(delivery)
            SharedPreferencesUtils.putUserLoginStringPref(
                mContext!!,
                AppConstants.DELIVERY_ADDRESS_DATA,
                json
            )
            Navigation.findNavController(requireView()).popBackStack()

        } else {
            // Any other mode asks for confirmation before the address is made the default.
            updateDefaultAddressConformation(delivery)
        }



    }

    private fun updateDefaultAddressConformation(delivery: DeliveryLocation) {

        val mDialog = Dialog(mContext!!, R.style.CustomDialog)
        // The dialog cannot be cancelled from outside, so only Yes, No or the close icon dismisses
        // it.
        mDialog.setCancelable(false)
        mDialog.setContentView(R.layout.dialog_common_conformation)

        //  Declare all view for dialog
        val btnYes = mDialog.findViewById<AppCompatButton>(R.id.btnCommonDialogYes)
        val btnNo = mDialog.findViewById<AppCompatButton>(R.id.btnCommonDialogNo)
        //Language changes Acc to key
        mDialog.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
            AppConstants.LANGUAGE_KEY_MODEL.addressKey.update_address_message_in_alert_dialog,
            getString(R.string.update_address))

        btnYes.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()

            // The update runs only when user data is loaded, because updateDefaultAddress reads
            // userData with !!.
            userData?.let {
                updateDefaultAddress(delivery)

            }
        })
        btnNo.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()

        })

        mDialog.findViewById<ImageView>(R.id.ivCloseCommonDialog).setOnClickListener(View.OnClickListener {
            mDialog.dismiss()
        })

        mDialog.show()
    }

    /**
     * Sends the full address back through addNewAddress with IsActive and IsDefaultAddress both
     * true, so the server receives it as the active default; AddressTypeId is always 1 here.
     */
    private fun updateDefaultAddress(delivery: DeliveryLocation) {

        val map: HashMap<String, Any?> = HashMap()
        map["Id"] = delivery.id
        map["AspNetUserId"] = userData!!.id
        map["AddressLine1"] = delivery.addressLine1
        map["AddressLine2"] = delivery.addressLine2
        map["StreetDetails"] = delivery.streetDetails
        map["AreaDetails"] = delivery.areaDetails
        map["City"] = delivery.city
        map["PinCode"] = delivery.pinCode
        map["IsActive"] = true
        map["IsDefaultAddress"] = true
        map["AddressTypeId"] = 1
        map["State"] = delivery.stateName
        map["Title"] = delivery.title
        map["Lat"] = delivery.lat
        map["Long"] = delivery.long
        viewModel!!.addNewAddress(map)

    }

    /**
     * Chooses the row to highlight, stores the new list and updates the adapter and the empty
     * state.
     */
    override fun onSuccess(deliveryData: List<DeliveryLocation>) {


        when (whichScreen) {
            AppConstants.CART_SCREEN -> {

                // Cart mode highlights the address passed in the arguments, for example
                // deliveryAddressId 7 with ids [3, 7, 9] gives position 1.
                for (index in deliveryData.indices) {

                    if (deliveryData[index].id == args.deliveryAddressId) {
                        deliverySelectedPosition = index
                        break
                    }
                }

            } else -> {

            // Other modes highlight the first address flagged as default and also store it as the
            // delivery address. In neither mode is the position reset before the search, so with
            // no match it keeps its earlier value, -1 on the first load.
            for (index in deliveryData.indices) {
                if (deliveryData[index].isDefaultAddress ) {
                    deliverySelectedPosition = index
                    val gson = Gson()
                    val json = gson.toJson(deliveryData[index])

                    SharedPreferencesUtils.putUserLoginStringPref(
                        mContext!!,
                        AppConstants.DELIVERY_ADDRESS_DATA,
                        json
                    )

                    break
                }
             }
          }
        }


        // The fresh list is cached in preferences before it replaces the local list that the
        // adapter shows.
        SharedPreferencesUtils.saveDeliveryLocation(mContext, deliveryData)
        deliveryLocation.clear()
        deliveryLocation.addAll(deliveryData)
        existAddressAda!!.notifyDataSetChanged()
        existAddressAda!!.selectedPosition(deliverySelectedPosition)

        // An empty result shows the no-data view in place of the list.
        if (deliveryLocation.size == 0) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)

        } else {
            hideNoDataUI()
        }
        hideProgress()
    }


    override fun onUpdateAddress(deliver: DeliveryLocation, view: View, position: Int) {
        // Each row's menu offers delete and edit for that address.
        val popup = PopupMenu(context, view)
        val inflater: MenuInflater = popup.menuInflater
        inflater.inflate(R.menu.address_more_menu, popup.menu)
        popup.setOnMenuItemClickListener { item ->
            when (item.itemId) {

                R.id.addressDelete -> {
                    deleteConformation(deliver, position)
                }
                R.id.addressEdit -> {

                   try {
                       // Edit copies the address into an AddressRequest for the map screen, with a
                       // null state becoming an empty string and the id converted to Long.
                       val addressRequest = AddressRequest()
                       addressRequest.houseNo = deliver.addressLine1
                       addressRequest.title = deliver.title
                       addressRequest.apartmentName = deliver.addressLine2
                       addressRequest.address = deliver.streetDetails
                       addressRequest.city = deliver.city
                       addressRequest.state = deliver.stateName?: ""
                       addressRequest.village = deliver.areaDetails
                       addressRequest.pinCode = deliver.pinCode
                       addressRequest.latitude = deliver.lat
                       addressRequest.longitude = deliver.long
                       addressRequest.isDefaultAddress = deliver.isDefaultAddress
                       addressRequest._id = deliver.id.toLong()

                       // Mode 2 is passed to the map screen in place of whichScreen together with
                       // the address. Any exception while building or navigating is swallowed,
                       // which leaves the user on this screen.
                       val action = ExistAddressListFragmentDirections.actionExistAddressListFragmentToMapLocationFragment(addressRequest, 2)
                       NavHostFragment.findNavController(this).navigate(action)
                   } catch (e: Exception) {
                   }
                }
            }
            // Returning true marks the menu click as handled.
            true
        }
        popup.show() //showing popup menu
    }

    /**
     * Asks before deleting; only the address id is sent, and position is passed along so
     * onSuccessDelete can remove the matching row.
     */
    private fun deleteConformation(deliver: DeliveryLocation, position: Int) {

        val mDialog = Dialog(mContext!!, R.style.CustomDialog)
        mDialog.setCancelable(false)
        mDialog.setContentView(R.layout.dialog_conformaion)

        //  Declare all view for dialog

        val btnYes = mDialog.findViewById<AppCompatButton>(R.id.btnYes)
        val btnNo = mDialog.findViewById<AppCompatButton>(R.id.btnNo)

        btnYes.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()
            val map: HashMap<String, Any?> = HashMap()
            map["Id"] = deliver.id
            viewModel!!.deleteDeliveryLocation(map, position)
        })
        btnNo.setOnClickListener(View.OnClickListener {
            mDialog.dismiss()

        })
        mDialog.show()
    }

    override fun onFailure(message: String) {
        // On failure the empty state follows whatever the list holds now, and then the message is
        // shown in an alert.
        checkNoDataAvaibility()
        Common.openCommonAlertDialog(mContext!!, message)
        hideProgress()

    }

    override fun onStarted() {
        showProgress(false,17)
    }

    /**
     * Shows the no-data view when the list is empty and hides it otherwise.
     */
    private fun checkNoDataAvaibility() {
        if (deliveryLocation.size == 0 && deliveryLocation.isEmpty()) {
            showNoDataUI(true, R.drawable.ic_search_no_data_found)

        } else {
            hideNoDataUI()

        }
    }

    /**
     * Runs after the server confirms a delete. The local list still holds the deleted entry here,
     * so position indexes the removed address until removeAt.
     */
    override fun onSuccessDelete(position: Int) {
        checkNoDataAvaibility()
        hideProgress()
        var isLookSame = false

        var newDefaultAddress = false
        // Checks whether the deleted address is the one stored as the current delivery address, by
        // comparing ids.
        if (SharedPreferencesUtils.getDeliverySelectedData(mContext) != null &&
            SharedPreferencesUtils.getDeliverySelectedData(mContext)!!.id == deliveryLocation[position].id) {
            isLookSame = true
        }
        deliveryLocation.removeAt(position)
        // Example: list [A id 5 (stored), B id 8, C id 9 default]; deleting position 0 leaves [B,
        // C], the search finds C at index 1, and C is stored.
        if (isLookSame) {
            // Searches the remaining addresses, so the deleted entry itself cannot match.
            val newDefaultIndex = deliveryLocation.indexOfFirst { it.isDefaultAddress }
            if (newDefaultIndex != -1) {
                val gson = Gson()
                val json = gson.toJson(deliveryLocation[newDefaultIndex])
                SharedPreferencesUtils.putUserLoginStringPref(
                    mContext!!,
                    AppConstants.DELIVERY_ADDRESS_DATA,
                    json
                )
                newDefaultAddress = true

            }
        } else {
            // Deleting an address other than the stored one leaves the stored delivery address as
            // it is.
            newDefaultAddress = false
        }
        // When the deleted address was the selected one and no default remains, the first
        // remaining entry is saved as the delivery address.
        if (isLookSame && deliveryLocation.size > 0 && !newDefaultAddress) {

            val gson = Gson()
            val json = gson.toJson(deliveryLocation[0])
            SharedPreferencesUtils.putUserLoginStringPref(mContext!!, AppConstants.DELIVERY_ADDRESS_DATA, json)
        }


        // The cached list is updated so that it matches the list after removal.
        SharedPreferencesUtils.saveDeliveryLocation(mContext, deliveryLocation)


        // With no addresses left, the stored delivery address is set to an empty string.
        if (deliveryLocation.size == 0) {
            SharedPreferencesUtils.putUserLoginStringPref(
                mContext!!,
                AppConstants.DELIVERY_ADDRESS_DATA,
                ""
            )
        }

        // The adapter is told which row went away, using the same position that was removed from
        // the list.
        existAddressAda!!.notifyItemRemoved(position)



    }

}
