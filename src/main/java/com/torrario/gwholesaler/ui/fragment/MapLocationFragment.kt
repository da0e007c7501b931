/*
 * Lets the user pick a delivery location on a map, by dragging the camera, choosing a place from
 * the search list, or jumping to the device's last known location. It then checks that location
 * against the stored service areas before opening the add-address screen. onViewCreated seeds
 * latitude, longitude and requestAddress from the navigation arguments, and init wires the
 * buttons, requests the map and asks for location permission. The fields latitude, longitude and
 * zoomValue are shared state that setMapCenter reads. The camera-idle listener reverse-geocodes
 * the map centre into requestAddress, which the change-address button validates; view model
 * results come back through the listener callbacks, and the success callbacks navigate forward.
 */
package com.torrario.gwholesaler.ui.fragment

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.location.LocationManager
import android.os.AsyncTask
import android.os.Bundle
import android.provider.Settings
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.AutoCompleteAddressData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.databinding.FragmentMapLocationBinding
import com.torrario.gwholesaler.ui.adapter.AddressAdapter
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.MapLocationListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.ui.viewmodel.MapLocationViewModel
import com.torrario.gwholesaler.utils.getLocationMode
import com.github.florent37.runtimepermission.kotlin.askPermission
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.tasks.Task

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.Locale

import org.json.JSONObject
import org.kodein.di.Kodein
import org.kodein.di.KodeinAware
import org.kodein.di.generic.instance
import org.kodein.di.android.x.kodein

/**
 * The fragment is its own TextWatcher for the search field and its own MapLocationListener and
 * NoServiceListener, so the view model and the text field call straight back into these methods.
 */
class MapLocationFragment : BaseFragment(), OnMapReadyCallback, KodeinAware, MapLocationListener, NoServiceListener, TextWatcher {
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()

    /**
     * Camera zoom used by every setMapCenter call. The zoom buttons move it in 0.5 steps, so from
     * 18.5 three zoom-ins give 19.0, 19.5 and 20.0, and after that the upper-bound check blocks
     * any further step.
     */
    private var zoomValue = 18.5f
    /**
     * Both bounds are applied to the map in onMapReady and also limit the zoom buttons.
     */
    private var minZoomLEvel = 2f
    private var maxZoomLevel = 20f
    /**
     * Read from the navigation arguments, compared with CART_SCREEN to hide the cart icon, and
     * passed on unchanged to the add-address screen.
     */
    var whichScreen = 0
    private var isAvailableInRegion = false

    private var args: MapLocationFragmentArgs? = null
    /**
     * Set only by the current-location button, so the next location fix replaces whatever
     * coordinates are already shown; checkCurrentLocation resets it after use.
     */
    private var fromCurrentLocation: Boolean = false
    private var locationManage: LocationManager? = null
    private var locationRequest: LocationRequest? = null
    private var binding: FragmentMapLocationBinding? = null
    private var mapFragment: SupportMapFragment? = null
    private lateinit var mMap: GoogleMap
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    /**
     * The pair 0.0/0.0 counts as "no position yet" in checkCurrentLocation, so a fix is applied
     * only while both are still zero.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var imclearSearch: ImageView? = null
    private var imgSearchAddress: ImageView? = null
    private var etSelectAddress: EditText? = null
    /**
     * Holds the address being built. It is filled from the arguments or from camera-idle
     * geocoding, and it is the object handed to the add-address screen; its pinCode must be above
     * 0 before the region check runs.
     */
    private var requestAddress = AddressRequest()
    private var viewModel: MapLocationViewModel? = null
    private var googlePlacesAutocompleteAdapter: AddressAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a nullable field and every later access uses !!, so the handlers
        // below assume the view is still inflated.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_map_location, container, false)
        viewModel = ViewModelProviders.of(this, factory).get(MapLocationViewModel::class.java)

        // mContext comes from BaseFragment and must be non-null here, otherwise the !! throws
        // during view creation.
        locationManage = mContext!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationRequest = LocationRequest.create()

        // Routes the view model's start, success and failure callbacks to this fragment.
        viewModel!!.authListener = this
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        // Gives the layout the localized address strings it binds to.
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL.addressKey
        return binding!!.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (requireArguments() != null) {
            // Later code dereferences args with !!, so the fragment relies on arguments always
            // being present.
            args = MapLocationFragmentArgs.fromBundle(requireArguments())
            whichScreen = args!!.whichScreen
        }
        binding!!.viewmodel = viewModel
        binding!!.lifecycleOwner = this
        viewModel!!.serviceAvailabilityListener = this

        // When an existing address is passed in, its coordinates become the starting camera
        // position and the object itself becomes requestAddress, so editing keeps its other
        // fields.
        if (args!!.addressData != null) {
            val addressData = args!!.addressData
            latitude = addressData!!.latitude
            longitude = addressData.longitude

            requestAddress = addressData
            binding!!.tvDragLocationResult.text = "" + SharedPreferencesUtils.setFullAddress(addressData)
        }
        // The toolbar title uses the localized "change location" text, with the string resource as
        // the fallback.
        mManageToolbar(binding!!.headerToolBarMap, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.change_Location, getString(R.string.change_location)), 0, true,
            mContext, false)
        // init requests the map and sets up the camera-idle listener before the search view is
        // wired.
        init()
        mAutoCompleteAddressView()
    }

    /**
     * Finds the search field, the clear icon and the search icon inside the included layout, then
     * attaches an adapter that filters place suggestions as text changes.
     */
    private fun mAutoCompleteAddressView() {
        etSelectAddress = binding!!.layAutoCompleteAddress.findViewById(R.id.etSelectAddress)
        imclearSearch = binding!!.layAutoCompleteAddress.findViewById(R.id.imClearSearch)
        imgSearchAddress = binding!!.layAutoCompleteAddress.findViewById(R.id.imgSearchAddress)
        etSelectAddress!!.addTextChangedListener(this)
        // The cast requires mContext to be an Activity.
        googlePlacesAutocompleteAdapter = AddressAdapter(mContext as Activity, arrayListOf())
        binding!!.rvAddressAutoComplete.layoutManager = LinearLayoutManager(mContext!!).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        binding!!.rvAddressAutoComplete.adapter = googlePlacesAutocompleteAdapter
        // Clearing the field hides the suggestion list and shows the selected-address panel again.
        imclearSearch!!.setOnClickListener {
            etSelectAddress!!.removeTextChangedListener(null)
            etSelectAddress!!.setText("")
            etSelectAddress!!.addTextChangedListener(this)
            Common.mHideKeyboard(mContext!!, etSelectAddress!!)
            binding!!.rvAddressAutoComplete.visibility = View.GONE
            binding!!.rlSelectedAddress.visibility = View.VISIBLE
            imclearSearch!!.visibility = View.GONE
        }
        // The watcher is removed around setText, so filling in the chosen suggestion does not run
        // onTextChanged, which would reopen the list and filter again. The place id is then
        // resolved to coordinates.
        googlePlacesAutocompleteAdapter!!.setItemClick(object : AddressAdapter.OnItemClick {
            override fun onClick(data: AutoCompleteAddressData) {
                etSelectAddress!!.removeTextChangedListener(this@MapLocationFragment)
                etSelectAddress!!.setText(data.mFullAddress)
                etSelectAddress!!.addTextChangedListener(this@MapLocationFragment)

                Common.mHideKeyboard(mContext!!, etSelectAddress!!)
                imgSearchAddress!!.visibility=View.VISIBLE
                binding!!.rvAddressAutoComplete.visibility = View.GONE
                binding!!.rlSelectedAddress.visibility = View.VISIBLE
                getLatLongFromAddress(data.mPlaceId)
            }
        })
    }

    /**
     * Looks up a place id with the Places details endpoint on a background thread. On the main
     * thread it reads result.geometry.location and formatted_address, then animates the camera
     * there. When the animation settles, the camera-idle listener runs and may overwrite the label
     * with its own geocoded text. The URL is built from the captured input, so the value passed to
     * execute is never read.
     */
    fun getLatLongFromAddress(input: String) {
        @SuppressLint("StaticFieldLeak")
        val addressTask = object : AsyncTask<String, Void, String>() {
            // A MalformedURLException or IOException is logged and leaves the result empty. Any
            // other exception becomes an "error: ..." string. Neither of these parses as JSON, so
            // onPostExecute falls into its catch and leaves the map unchanged.
            override fun doInBackground(vararg params: String): String {
                val response = try {
                    val googlePlacesData = StringBuilder()
                    var connection: HttpURLConnection? = null
                    var jsonResults = ""
                    try {
                        // The place id is URL-encoded as UTF-8 before it is appended to the query.
                        val googlePlacesUrl = StringBuilder("${AppConstants.GOOGLE_API_URL}maps/api/place/details/json?placeid=")
                        googlePlacesUrl.append(URLEncoder.encode(input, "utf8"))
                        // logged before the API key is appended
                        Log.d("MapUrl", "" + googlePlacesUrl.toString())
                        googlePlacesUrl.append("&key=").append(getString(R.string.map_key))
                        val url = URL(googlePlacesUrl.toString())

                        connection = url.openConnection() as HttpURLConnection
                        val `in` = InputStreamReader(connection.inputStream)
                        val buff = CharArray(1024)
                        // Reads the stream in 1024-char chunks until read returns -1, appending
                        // only the chars actually read.
                        while (true) {
                            val read = `in`.read(buff)
                            if (read == -1) {
                                break
                            }
                            googlePlacesData.append(buff, 0, read)
                        }
                        jsonResults = googlePlacesData.toString()
                    } catch (e: MalformedURLException) {
                        Log.e("AddNewAddress1", e.toString())
                    } catch (e: IOException) {
                        Log.e("AddNewAddress2", "Error connecting to Places API$e")
                    } finally {
                        // Runs on both success and failure; connection stays null if the URL
                        // failed before opening.
                        connection?.disconnect()
                    }
                    //if data is fetched or not we return it
                    jsonResults
                } catch (exc: Exception) {
                    "error: $exc"
                }
                Log.i("RESPONSE", response)
                return response
            }

            override fun onPostExecute(result: String) {
                //post the result if it was executed successfully
                try {
                    // If formatted_address is missing, latitude and longitude have already been
                    // updated but setMapCenter is skipped, so the stored position and the camera
                    // differ until the next camera move.
                    val jsonObject = JSONObject(result)
                    val datarray = jsonObject.getJSONObject("result")
                    val jobject_geometry = datarray.getJSONObject("geometry")
                    val jojbect_location = jobject_geometry.getJSONObject("location")
                    latitude=jojbect_location.getDouble("lat")
                    longitude=jojbect_location.getDouble("lng")
                    val completeAddress = datarray.getString("formatted_address")
                    binding!!.tvDragLocationResult.text=completeAddress
                    setMapCenter()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }
        //execute the previous method with the entered address id
        @Suppress("DEPRECATION")
        addressTask.execute("")
    }

    private fun init() {
        // When opened from the cart, the cart icon in the toolbar is hidden.
        if (whichScreen == AppConstants.CART_SCREEN) {
            val rlCart = binding!!.headerToolBarMap.findViewById<RelativeLayout>(R.id.rlCart)
            rlCart.visibility = View.GONE
        }
        // Reads the current camera centre into requestAddress. The position 0,0 is rejected, and
        // otherwise the region check runs only when geocoding has produced a pin code above 0. For
        // example, a centre geocoded with postal code "12345" has pinCode 12345 and goes on to
        // isLocationAvailableInRegion.
        binding!!.btnChangeMapAddress.setOnClickListener {
            val center = mMap.cameraPosition.target
            requestAddress.latitude = center.latitude
            requestAddress.longitude = center.longitude
            if (requestAddress.latitude==0.0 && requestAddress.longitude==0.0) {
                Toast.makeText(mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.address_Not_Valid, getString(
                    R.string.address_not_valid)), Toast.LENGTH_SHORT).show()
            } else if (requestAddress.pinCode > 0) {
                isLocationAvailableInRegion()
            } else Toast.makeText(mContext, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.addressKey.address_Not_Valid, getString(
                R.string.address_not_valid)), Toast.LENGTH_SHORT).show()

        }
        // High-accuracy request with a 5000 ms interval, rebuilt again in
        // checkLocationPermissions.
        locationRequest =
            LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(5000)
        // getMapAsync reports back through onMapReady, and configureCameraIdle builds the listener
        // that onMapReady attaches, so that listener has to be created here.
        mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment!!.getMapAsync(this)
        configureCameraIdle()
        checkLocationPermissions()

        binding!!.ivCurrentLocationMap.setOnClickListener {
            fromCurrentLocation = true
            checkLocationPermissions()
        }

        // Each zoom button moves the camera to the stored latitude/longitude, not to the current
        // camera centre.
        binding!!.ivZoomInMap.setOnClickListener {
            if (zoomValue < maxZoomLevel) {
                zoomValue += 0.5f
                setMapCenter()
            }
        }

        binding!!.ivZoomOutMap.setOnClickListener {
            if (zoomValue > minZoomLEvel) {
                zoomValue -= 0.5f
                setMapCenter()
            }
        }
    }

    /**
     * mMap is lateinit, so clear throws if the map never became ready; the catch covers that case.
     */
    override fun onDestroy() {
        super.onDestroy()
        try {
            mMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    /**
     * Sends the pin code, under the key "PinCode", to the view model's service availability check.
     */
    private fun hitApi() {
        val map = HashMap<String, Any>()
        map["PinCode"] = requestAddress.pinCode
        viewModel!!.mServiceAvailabilityCheck(map)
    }

    /**
     * Reads the lateinit mMap, so it may only run after onMapReady has assigned it.
     */
    fun setMapCenter() {
        mMap.animateCamera(CameraUpdateFactory.newLatLngZoom(LatLng(latitude, longitude), zoomValue))
    }

    @SuppressLint("MissingPermission")
    private fun checkLocationPermissions() {
        // The lambda runs once both location permissions are granted. The no-GPS dialog appears
        // only when the GPS provider is disabled and the system location mode is also off; in
        // every other case the last known location is requested.
        askPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION) {
            //all permissions already granted or just granted
            val mode = getLocationMode(mContext!!)
            if (!locationManage!!.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
                mode == Settings.Secure.LOCATION_MODE_OFF
            ) {
                buildAlertMessageNoGps()
            } else {
                locationRequest =
                    LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(5000)
                checkCurrentLocation()
            }
        }.onDeclined { e ->
            if (e.hasDenied()) {
                // After a normal denial the map centres on the fallback position, and the dialog's
                // "yes" button asks for the permission again.
                setDefaultLatLong()
                setMapCenter()

                mContext?.let {
                    AlertDialog.Builder(it, R.style.MyAlertDialogStyle)
                        .setMessage(
                            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                                AppConstants.LANGUAGE_KEY_MODEL.addressKey.pleaseacceptourpermission,
                                getString(
                                    R.string.please_accept_our_permission
                                )
                            )
                        ).setPositiveButton(android.R.string.yes) { dialog, which ->
                            e.askAgain()
                        } //ask again
                        .setNegativeButton(android.R.string.no) { dialog, which ->
                            dialog.dismiss()
                        }
                        .show()
                }
            }

            // After a permanent denial the settings screen is opened only once, tracked by the
            // GOES_TO_SETTING_SCREEN preference flag going from 0 to 1; on later denials only the
            // fallback position is shown.
            if (e.hasForeverDenied()) {
                mContext?.let {
                    val check = SharedPreferencesUtils.getIntPref(it, AppConstants.GOES_TO_SETTING_SCREEN);
                    if (check == 0) { // check if our app open settings screen.
                        SharedPreferencesUtils.putUserLoginIntPref(it, AppConstants.GOES_TO_SETTING_SCREEN, 1)
                        e.goToSettings()
                    }
                }
                setDefaultLatLong()
                setMapCenter()
            }
        }
    }

    /**
     * The fallback position is the passed-in address when there is one, and otherwise a fixed pair
     * of coordinates.
     */
    fun setDefaultLatLong(){
        if (args!!.addressData != null) {
            val addressData = args!!.addressData!!
            latitude = addressData.latitude
            longitude = addressData.longitude

            Log.e("center", "21 : $latitude  ,  $longitude")
        } else {
            latitude = 24.5854
            longitude = 73.7125

            Log.e("center", "3 : $latitude  ,  $longitude")
        }

    }

    @SuppressLint("MissingPermission")
    private fun checkCurrentLocation() {
        val fusedLocationProvider: FusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mContext)
        // The double negation means the last location is read when either permission is granted.
        // For example, fine denied and coarse granted makes the inner && false, and the ! turns it
        // true; with both denied the fallback position is used.
        val locationTask: Task<Location> = if (!(ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                mContext!!,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED)
        ) {
            fusedLocationProvider.lastLocation
        }else{
            setDefaultLatLong()
            setMapCenter()
            return
        }

        // A null last location is only logged and the camera stays put. A fix is applied when the
        // current-location button asked for it, or when no position has been set yet; an address
        // passed in keeps its coordinates.
        locationTask.addOnSuccessListener { location: Location? ->
            if (location != null) {
                if (fromCurrentLocation) {
                    latitude = location.latitude
                    longitude = location.longitude
                    fromCurrentLocation = false
                } else if (latitude == 0.0 && longitude == 0.0) {
                    latitude = location.latitude
                    longitude = location.longitude
                } else {
                    latitude = latitude
                    longitude = longitude
                }
                setMapCenter()
            } else {
                Log.e("location : ", " lastLocation not found")
            }
        }
    }

    /**
     * The confirm button stays dimmed and unclickable until the first successful geocode. The
     * listener reverse-geocodes the camera centre, asking for up to 10 results, copies fields into
     * requestAddress and shows the first non-empty address text.
     */
    private fun configureCameraIdle() {
        binding!!.btnChangeMapAddress.isClickable = false
        binding!!.btnChangeMapAddress.alpha = 0.2f
        onCameraIdleListener = GoogleMap.OnCameraIdleListener {
            val tempAddress: String
            val center: LatLng = mMap.cameraPosition.target
            tempAddress = ""
            try {
                latitude = center.latitude
                longitude = center.longitude

                val listAddress: List<Address>? = Geocoder(context, Locale.getDefault()).getFromLocation(
                    latitude,
                    longitude,
                    10
                )

                if (listAddress != null && listAddress.isNotEmpty()) {
                    for (address in listAddress) {
                        val addressText = StringBuilder()
                        try {
                            requestAddress.latitude  = latitude
                            requestAddress.longitude = longitude
                            // requestAddress.address takes each address line in turn, but later in
                            // this block it is overwritten with subLocality.
                            for (i in 0 until address.maxAddressLineIndex) {
                                addressText.append(address.getAddressLine(i))
                                requestAddress.address = address.getAddressLine(i)
                            }
                            requestAddress.city = address.locality
                            // A null adminArea is stored as "", not as null.
                            requestAddress.state = address.adminArea?:""
                            // A postal code that is not a number makes toInt throw. The empty
                            // catch then skips the country, apartment name and address assignments
                            // for this result, and pinCode keeps its previous value.
                            if (address.postalCode != null && address.postalCode != "") {
                                requestAddress.pinCode = address.postalCode.toInt()
                            }
                            requestAddress.country = address.countryName
                            requestAddress.apartmentName = address.featureName
                            requestAddress.address = address.subLocality
                        } catch (e: Exception) {
                        }
                        // Adds featureName, subLocality, locality, postal code, adminArea and
                        // country after any address lines already in the text, skipping null or
                        // empty parts and separating them with spaces. For example "12", "A", "B",
                        // "100", "C", "D" adds "12 A B 100 C D".
                        try {
                            val addressLine01 = address.featureName
                            val addressLine02 = address.subLocality
                            val addressLine03 = address.locality
                            val postalCode = address.postalCode
                            val AddressLin04 = address.adminArea
                            val AddressLine05 = address.countryName

                            if (addressLine01 != null && addressLine01.isNotEmpty())
                                addressText.append(addressLine01).append(" ")
                            if (addressLine02 != null && addressLine02.isNotEmpty())
                                addressText.append(addressLine02).append(" ")
                            if (addressLine03 != null && addressLine03.isNotEmpty())
                                addressText.append(addressLine03).append(" ")

                            if (postalCode != null && postalCode.isNotEmpty())
                                addressText.append(postalCode).append(" ")
                            if (AddressLin04 != null && AddressLin04.isNotEmpty())
                                addressText.append(AddressLin04).append(" ")
                            if (AddressLine05 != null && AddressLine05.isNotEmpty())
                                addressText.append(AddressLine05)


                            // The label text is captured here, so the postal code appended just
                            // below does not appear in it.
                            var location = addressText.toString()
                            if (tempAddress == "")
                                location = addressText.toString()
                            if (address.postalCode != null)
                                addressText.append(address.postalCode)


                            if (location != "") {
                                if (args!!.addressData != null) {
                                    binding!!.tvDragLocationResult.text = ""+location
                                } else {
                                    binding!!.btnChangeMapAddress.isClickable = true
                                    binding!!.btnChangeMapAddress.alpha = 1f
                                    binding!!.tvDragLocationResult.text = ""+location
                                }
                            }
                            // The button is enabled once any result is processed without an
                            // exception, even when its text is empty.
                            binding!!.btnChangeMapAddress.isClickable = true
                            binding!!.btnChangeMapAddress.alpha = 1f
                            // Stops at the first result that gives non-empty text, so
                            // requestAddress keeps the fields of the last result processed.
                            if (location != "") break
                        } catch (e: Exception) {

                        }

                    }
                }
            } catch (e: IOException) {
                // A geocoder failure, such as having no network, leaves the label, requestAddress
                // and the button state unchanged.
                e.printStackTrace()
            }

        }
    }

    /**
     * Shows a dialog that cannot be cancelled. OK opens the system location settings, and No
     * centres the map on the fallback position.
     */
    private fun buildAlertMessageNoGps() {
        val builder = AlertDialog.Builder(mContext!!, R.style.MyAlertDialogStyle)
        builder.setMessage(
            AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(
                AppConstants.LANGUAGE_KEY_MODEL.gpsisoff,
                getString(
                    R.string.gps_is_off
                )
            )
        )
            .setCancelable(false)
            .setPositiveButton(android.R.string.ok) { dialog, id -> startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)) }
            .setNegativeButton(android.R.string.no) { dialog, id ->
                setDefaultLatLong()
                setMapCenter()
                dialog.cancel() }
        val alert = builder.create()
        alert.setCancelable(false)
        alert.show()
    }

    override fun onStarted() {
        // Shows the progress indicator while the view model works; the callbacks below hide it
        // again.
        showProgress(false, 17)
    }

    override fun onFailure(message: String) {
        hideProgress()
    }
    /**
     * Unlike onFailure, this also shows the message to the user.
     */
    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(mContext!!, message)
    }

    /**
     * Both success paths open the add-address screen with the current requestAddress and the
     * original whichScreen.
     */
    override fun onSuccess() {
        hideProgress()
        NavHostFragment.findNavController(this).navigate(MapLocationFragmentDirections.actionMapLocationFragmentToAddAddressFragment(requestAddress, whichScreen))
    }

    override fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>) {

    }

    /**
     * Updates the label and the stored coordinates but does not move the camera or change
     * requestAddress.
     */
    override fun onGetAddressSuccess(addressRequest: AddressRequest) {
        hideProgress()
        binding!!.tvDragLocationResult.text = ""+ addressRequest.address
        latitude = addressRequest.latitude
        longitude = addressRequest.longitude
    }

    override fun onSuccessServiceAvailability() {
        hideProgress()
        NavHostFragment.findNavController(this).navigate(MapLocationFragmentDirections.actionMapLocationFragmentToAddAddressFragment(requestAddress, whichScreen))
    }

    /**
     * A valid result navigates forward. Otherwise the dialog shows both distances in km, so a
     * distance of 12 and a range of 10 read as "... 12km ... 10km.".
     */
    override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
        if (isValidateAddress) {
            mNavigateToAddressUpdateScreen()
        } else {
            Common.openCommonAlertDialogWithTitle(mContext!!, getString(R.string.please_change_address), AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.selected_location, getString(R.string.selected_location))+ " "+ AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.far, getString(R.string.far)) + " " + distance+"km" + AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.orderKey.we_provide_services, getString(R.string.we_provide_services))+" "+range+"km.")
        }
    }

    private fun mShowNavigationAddressError() {
           Common.openCommonAlertDialogWithTitle(mContext!!, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.change_address_error, getString(R.string.please_change_address)),  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.delivery_Not_Range, getString(R.string.select_delivery_location_is_not_in_rangle)))
    }

    /**
     * The map is cleared before leaving, with the same guard against an uninitialized mMap as in
     * onDestroy.
     */
    private fun mNavigateToAddressUpdateScreen() {
        try {
            mMap.clear()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        NavHostFragment.findNavController(this).navigate(MapLocationFragmentDirections.actionMapLocationFragmentToAddAddressFragment(requestAddress, whichScreen))
    }

    override fun onMapReady(googleMap: GoogleMap?) {
        // The callback's map is assumed non-null. The zoom bounds are applied, the idle listener
        // built in configureCameraIdle is attached, and the service areas are drawn.
        this.mMap = googleMap!!
        googleMap.setMaxZoomPreference(maxZoomLevel)
        mMap.setMinZoomPreference(minZoomLEvel)
        mMap.setOnCameraIdleListener(onCameraIdleListener)
        setMarkers()
    }

    /**
     * For each stored service area, draws a warehouse marker with a title made of area, city,
     * state and pincode, plus a circle showing its delivery radius.
     */
    private fun setMarkers() {
        for (i in 0 until AppConstants.availableSavedAreaList.size) {
            val data = AppConstants.availableSavedAreaList[i]
            val MARKER_LOCATION = LatLng(data.warehouseLatitude, data.warehouseLongitude)
            val mImageBitmap = BitmapFactory.decodeResource(resources, R.drawable.ic_custom_marker)
            // The marker icon is scaled to 80x100 pixels, without filtering.
            val mResizedBitmap = Bitmap.createScaledBitmap(mImageBitmap, 80, 100, false)
            mMap.addMarker(
                MarkerOptions()
                    .position(MARKER_LOCATION)
                    .title("${data.area}, ${data.cityName}, ${data.stateName}-${data.pincode}")
                    .icon(BitmapDescriptorFactory.fromBitmap(mResizedBitmap))
            )

            val db = CircleOptions()
                .strokeColor(Color.parseColor("#221EA749"))
                .fillColor(Color.parseColor("#221EA749"))
                .center(LatLng(data.warehouseLatitude, data.warehouseLongitude))
            // CircleOptions takes its radius in metres, so a deliveryRegionDistance of 5 becomes
            // 5000 m; this matches the km comparison in isLocationAvailableInRegion.
            db.radius(data.deliveryRegionDistance * 1000.toDouble())
            mMap.addCircle(db)


        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    /**
     * Non-empty text shows the clear icon and the suggestion list and hides the selected-address
     * panel, while empty text does the reverse. Every change is passed to the adapter's filter.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        if (s!!.isNotEmpty()) {
            imclearSearch!!.visibility = View.VISIBLE
            imgSearchAddress!!.visibility = View.GONE
            binding!!.rvAddressAutoComplete.visibility = View.VISIBLE
            binding!!.rlSelectedAddress.visibility = View.INVISIBLE
        } else {
            imclearSearch!!.visibility = View.GONE
            imgSearchAddress!!.visibility = View.VISIBLE
            binding!!.rvAddressAutoComplete.visibility = View.GONE
            binding!!.rlSelectedAddress.visibility = View.VISIBLE
        }
        googlePlacesAutocompleteAdapter?.performFiltering(s)
    }

    override fun afterTextChanged(s: Editable?) {}

    override fun onClickToChangeLocation() {
    }

    /**
     * Finds the first service area whose warehouse lies within its delivery distance of
     * requestAddress. The distance in km is truncated by toInt, so 10.9 km counts as 10 and passes
     * a radius of 10. List order decides which area matches when several overlap.
     */
    private fun isLocationAvailableInRegion() {
        var distanceFromKM = 0
        var mPosition = 0 ;
        isAvailableInRegion = false
        for (i in 0 until AppConstants.availableSavedAreaList.size) {
            val data = AppConstants.availableSavedAreaList[i]
            distanceFromKM = Common.getDistanceFromInKM(requestAddress.latitude, requestAddress.longitude, data.warehouseLatitude, data.warehouseLongitude).toInt()
            if (distanceFromKM <= data.deliveryRegionDistance) {
                mPosition = i
                isAvailableInRegion = true
                break
            }
        }
        if (isAvailableInRegion) {
            val data = AppConstants.availableSavedAreaList[mPosition]
           // Asks the view model to resolve the address for the matched area; its results come
           // back through the listener callbacks above.
           viewModel?.getAddressFromGoogle(requestAddress.latitude,requestAddress.longitude,data);
        } else Common.openCommonAlertDialogWithTitle(mContext!!, AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.change_address_error, getString(R.string.please_change_address)),  AppConstants.LANGUAGE_KEY_MODEL.checkAndGetValueByValue(AppConstants.LANGUAGE_KEY_MODEL.delivery_Not_Range, getString(R.string.select_delivery_location_is_not_in_rangle)))
    }
}
