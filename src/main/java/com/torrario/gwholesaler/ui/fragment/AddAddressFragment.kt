/*
 * Lets a user fill in and save a delivery address, starting from an AddressRequest passed in the
 * navigation arguments. onViewCreated reads the arguments and the stored login data, copies the
 * address into the form, and wires up the save button and the pin code field. Tapping the pin code
 * field opens AvailableLocationDialog, and its onSelectAreal callback fills the state, city, pin
 * code and area. Saving checks the form with isValidate, builds a field map and hands it to
 * ExistAddressViewModel.addNewAddress, whose results come back through the listener overrides.
 * onCreateView must run before onViewCreated, because every later step non-null-asserts the
 * binding and the view model.
 */
package com.torrario.gwholesaler.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.DeliveryLocation
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.databinding.FragmentAddAddressBinding
import com.torrario.gwholesaler.ui.dialog.AvailableLocationDialog
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaDialog
import com.torrario.gwholesaler.ui.listner.ExistAddressListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.ui.viewmodel.ExistAddressViewModel
import com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel

import org.kodein.di.KodeinAware
import org.kodein.di.android.x.kodein
import org.kodein.di.generic.instance

/**
 * The fragment itself is the listener for the view model's callbacks and the selection callback
 * for the area dialog, so every response arrives through the overrides below.
 */
class AddAddressFragment : BaseFragment(), KodeinAware, ExistAddressListener,NoServiceListener,AvailableServicesAreaDialog {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Set only in onCreateView and always read with !!, so any method that touches the views must
     * run after the view is created.
     */
    private var binding: FragmentAddAddressBinding? = null
    private var viewModel: ExistAddressViewModel? = null
    private var viewModelMap: MapLocationViewModel? = null

    private var args: AddAddressFragmentArgs? = null
    /**
     * The default instance is replaced in onViewCreated by the address from the arguments, and its
     * latitude and longitude feed both validation and the saved map.
     */
    private var requestAddress: AddressRequest = AddressRequest()
    /**
     * Kept between taps so that later taps reuse one dialog instance instead of creating another.
     */
    var availableLocationDialog:AvailableLocationDialog? = null
    private var selectedPinCode: AvailableServicesAreaData? =null
    var userData: UserData? =null
    private var languageKey: LanguageKey = LanguageKey()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_address, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(ExistAddressViewModel::class.java)
        viewModelMap = ViewModelProvider(this, factory).get(MapLocationViewModel::class.java)

        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Registering this fragment as both listeners routes the view model's start, success and
        // failure events to the override methods here.
        viewModel!!.authListener = this
        viewModel!!.authListener1 = this
        // Cached copy of the shared language model, later passed into the area dialog.
        languageKey = AppConstants.LANGUAGE_KEY_MODEL

        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The arguments are parsed only when present, but the line after asserts both args and
        // addressData are non-null, so this screen needs navigation arguments carrying an address.
        if (arguments != null) {
            args = AddAddressFragmentArgs.fromBundle(requireArguments())
        }
        userData = SharedPreferencesUtils.getUserLoginData(mContext!!)
        requestAddress = args!!.addressData!!
        mManageToolbar(binding!!.headerToolBarAddAddress, getString(R.string.add_new_address), 0, true, mContext, false)
        binding!!.btnSaveNewAddress.setOnClickListener {
            saveNewAddress()
        }

        setUIData()
        initPinCodeAdapter()
        binding!!.etAddAddressPinCode.setOnClickListener {
            // The first tap builds the dialog from the saved area list, the map view model, the
            // literal 1, this fragment as callback and the language keys. Later taps show it only
            // if it is not already visible, so it never opens twice.
            if(availableLocationDialog==null){
                availableLocationDialog = AvailableLocationDialog.newInstance(AppConstants.availableSavedAreaList,mContext!!,viewModelMap,1,this,languageKey)
                availableLocationDialog!!.show(childFragmentManager,"SimpleDialog")
            }else{
                if(!availableLocationDialog!!.isVisible){
                    availableLocationDialog!!.show(childFragmentManager,"SimpleDialog")
                }
            }
        }

    }
    private fun initPinCodeAdapter() {
    }
    private fun isServiceAvailable(){
    }

    private fun saveNewAddress() {
        // Nothing is sent unless every check in isValidate passes.
        if (isValidate()) {
            val addressAdd: MutableMap<String, Any?> =
                HashMap()
            // The existing record's _id is added only when args.which is 2; any other value sends
            // the map without an Id key.
            if (args!!.which == 2) {
                addressAdd["Id"] = requestAddress._id
            }
            addressAdd["AspNetUserId"] = userData!!.id
            addressAdd["AddressLine1"] = Common.getEditTextString(binding!!.etAddAddressHouseNo)
            addressAdd["AddressLine2"] = Common.getEditTextString(binding!!.etAddAddressApartmentName)
            addressAdd["StreetDetails"] = Common.getEditTextString(binding!!.etAddAddressStreetDetails)
            addressAdd["AreaDetails"] = Common.getEditTextString(binding!!.etAddAddressAreaDetails)
            addressAdd["City"] = Common.getEditTextString(binding!!.etAddAddressCity)
            // The parse here cannot fail after validation, because isValidate already parsed this
            // text and matched it against a serviced pin code.
            addressAdd["PinCode"] = binding!!.etAddAddressPinCode.text.toString().toInt()
            addressAdd["IsActive"] = true
            addressAdd["IsDefaultAddress"] = binding!!.icCheckBoxDefault.isChecked
            addressAdd["AddressTypeId"] = 1
            addressAdd["State"] = Common.getEditTextString(binding!!.etAddAddressState)
            addressAdd["Title"] = Common.getEditTextString(binding!!.etAddAddressTitle)
            // Coordinates come from the passed-in address, not from the form, and isValidate has
            // already rejected a zero value for either one.
            addressAdd["Lat"] = requestAddress.latitude
            addressAdd["Long"] = requestAddress.longitude
            viewModel!!.addNewAddress(addressAdd)
        }
    }
    private fun hitApi(){
        val addressAdd: MutableMap<String, Any?> =
            HashMap()

        // Unlike saveNewAddress, this runs no validation first, so the field must hold digits or
        // toInt throws NumberFormatException.
        addressAdd["PinCode"] = binding!!.etAddAddressPinCode.text.toString().toInt()
        viewModel!!.onServiceAvaibilityCheck(addressAdd)
    }

    private fun isValidate(): Boolean {
        // All errors are cleared first so that messages from an earlier attempt disappear. City
        // and State are cleared too, but neither field is checked below.
        binding!!.etAddAddressTitle.error = null
        binding!!.etAddAddressHouseNo.error = null
        binding!!.etAddAddressApartmentName.error = null
        binding!!.etAddAddressStreetDetails.error = null
        binding!!.etAddAddressAreaDetails.error = null
        binding!!.etAddAddressCity.error = null
        binding!!.etAddAddressPinCode.error = null
        binding!!.etAddAddressState.error = null
        // A coordinate of exactly 0.0 counts as no location, and each coordinate is checked on its
        // own. For example, lat 12.9 with long 0.0 still fails with the same toast.
        if(requestAddress.latitude==0.0){
            Toast.makeText(mContext,AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.lat_Long_address_not_valid,getString(R.string.address_not_valid_for_lat_long)),Toast.LENGTH_SHORT).show()
            return false
        }
        if(requestAddress.longitude==0.0){
            Toast.makeText(mContext,AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.lat_Long_address_not_valid,getString(R.string.address_not_valid_for_lat_long)),Toast.LENGTH_SHORT).show()
            return false
        }
        // The checks run in form order and return at the first failure, so at most one field shows
        // an error per save attempt.
        if (TextUtils.isEmpty(Common.getEditTextString(binding!!.etAddAddressTitle))) {
            binding!!.etAddAddressTitle.error = getString(R.string.enter_address_titlr)
            // This assignment replaces the one on the line above with the language model's lookup,
            // which is given the key and the string resource.
            binding!!.etAddAddressTitle.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_Title_Error,getString(R.string.enter_address_titlr))
            return false
        }
        else if (TextUtils.isEmpty(Common.getEditTextString(binding!!.etAddAddressHouseNo))) {
            binding!!.etAddAddressHouseNo.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_House_Error,getString(R.string.error_enter_house_no))
            return false
        } else if (TextUtils.isEmpty(Common.getEditTextString(binding!!.etAddAddressApartmentName))) {
            binding!!.etAddAddressApartmentName.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_Apt_Error,getString(R.string.error_enter_apartment))
            return false
        } else if (TextUtils.isEmpty(Common.getEditTextString(binding!!.etAddAddressStreetDetails))) {
            binding!!.etAddAddressStreetDetails.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_Street_Error,getString(R.string.error_enter_street_detail))
            return false
        } else if (TextUtils.isEmpty(Common.getEditTextString(binding!!.etAddAddressAreaDetails))) {
            binding!!.etAddAddressAreaDetails.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_Area_Error,getString(R.string.error_enter_area_details))
            return false
        }
        else if (TextUtils.isEmpty(binding!!.etAddAddressPinCode.text.toString())) {
            binding!!.etAddAddressPinCode.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.enter_Pin_Error,getString(R.string.error_enter_pincode))
            return false
        } else if (!TextUtils.isEmpty(binding!!.etAddAddressPinCode.text.toString())) {
            try {
                // the pin code must be one of the serviced areas
                var lengthCheck = false
                // A linear scan over the serviced areas. For example, text "400001" passes only if
                // some entry's pincode equals 400001.
                for(i in AppConstants.availableSavedAreaList){
                    if(i.pincode == binding!!.etAddAddressPinCode.text.toString().toInt()){
                        lengthCheck = true
                        break
                    }
                }

                if (!lengthCheck) {
                    binding!!.etAddAddressPinCode.error = AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.error_valid_pincode,getString(R.string.error_valid_pincode))
                    return false
                }
            } catch (ex: java.lang.Exception) {
                return false
            }
        }
        return true
    }

    private fun setUIData() {
        // Form fields map onto differently named properties: street details come from address and
        // area details from village.
        binding!!.etAddAddressHouseNo.setText(requestAddress.houseNo)
        binding!!.etAddAddressTitle.setText(requestAddress.title)
        binding!!.etAddAddressApartmentName.setText(requestAddress.apartmentName)
        binding!!.etAddAddressStreetDetails.setText(requestAddress.address)
        binding!!.etAddAddressAreaDetails.setText(requestAddress.village)
        binding!!.etAddAddressCity.setText(requestAddress.city)
        binding!!.etAddAddressState.setText(requestAddress.state)
        // String concatenation turns the pin code into text for setText.
        binding!!.etAddAddressPinCode.setText("" + requestAddress.pinCode)
        binding!!.icCheckBoxDefault.isChecked = requestAddress.isDefaultAddress
    }

    override fun onStarted() {
        showProgress(false,17)
    }

    /**
     * Hides the progress indicator, then calls saveNewAddress again, which validates the form once
     * more and sends the map to addNewAddress.
     */
    override fun onSuccess() {
        hideProgress()
        saveNewAddress()
    }

    override fun onFailureAPI(message: String) {

    }

    override fun onUpdateAddress(deliver: DeliveryLocation, view: View, position: Int) {
    }

    override fun onSuccessDelete(position: Int) {
        hideProgress()
    }

    override fun onClickToChangeLocation(delivery: DeliveryLocation) {
        hideProgress()
    }

    /**
     * Stores the returned locations, then pops back to mapLocationFragment with inclusive set to
     * true, so the map screen is removed as well.
     */
    override fun onSuccess(deliveryData: List<DeliveryLocation>) {
        hideProgress()
        SharedPreferencesUtils.saveDeliveryLocation(mContext,deliveryData)
        Navigation.findNavController(requireView()).popBackStack(R.id.mapLocationFragment, true)
    }

    override fun onFailure(message: String) {
        hideProgress()
        // The toast appears only if the context is still set.
        mContext?.let { Common.mShowToast(it, message) }
    }
    override fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>) {
        hideProgress()
    }

    override fun onSelectAreal(availableArea: AvailableServicesAreaData, pinCode: Int, mSelectedAddress: String) {
        // State, city and pin code always come from the chosen area. The area field takes the
        // area's text only when it is non-empty, and is otherwise cleared so earlier text does not
        // remain.
        selectedPinCode = availableArea
        binding!!.etAddAddressState.setText(selectedPinCode!!.stateName)
        binding!!.etAddAddressCity.setText(selectedPinCode!!.cityName)
        binding!!.etAddAddressPinCode.setText("" + selectedPinCode!!.pincode)
        if(selectedPinCode!!.area!=null && selectedPinCode!!.area!!.length>0)
            binding!!.etAddAddressAreaDetails.setText(selectedPinCode!!.area)
        else
            binding!!.etAddAddressAreaDetails.setText("")
    }

}
