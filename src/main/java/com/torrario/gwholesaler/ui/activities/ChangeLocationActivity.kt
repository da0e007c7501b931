/*
 * Lets the user choose a delivery location in one of three ways: by dragging a map, by picking a
 * place-autocomplete suggestion, or by choosing from a dialog of service areas. The user can save
 * a location only once its pin code passes a server-side availability check. onCreate wires the
 * view model's callbacks to this activity, requests the service areas, then sets up the map, the
 * search box and the toolbar. Every camera stop reverse-geocodes the map centre into latitude,
 * longitude, mPinCode and mUserAddress, and enables the save button. Saving sends the pin code to
 * the view model; onSuccess stores the address and pin code and restarts HomeActivity, while
 * onFailure shows a not-available dialog. mMap exists only after onMapReady, so setMapCenter and
 * setMarkers check it first, and either arrival order of the map or the area list ends with the
 * camera placed and the markers drawn.
 */
package com.torrario.gwholesaler.ui.activities

import android.Manifest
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
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.AutoCompleteAddressData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.databinding.ActivityMapLocationBinding
import com.torrario.gwholesaler.ui.adapter.AddressAdapter
import com.torrario.gwholesaler.ui.dialog.AvailableLocationDialog
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.AvailableServicesAreaDialog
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
import com.google.android.gms.tasks.OnSuccessListener

import org.json.JSONObject
import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

import java.io.IOException
import java.io.InputStreamReader
import java.net.HttpURLConnection
import java.net.MalformedURLException
import java.net.URL
import java.net.URLEncoder
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

/**
 * The activity itself implements the map callback, the text watcher and the view-model and dialog
 * listener interfaces, so every asynchronous result comes back to this one object and updates its
 * shared fields.
 */
class ChangeLocationActivity : BaseActivity(), OnMapReadyCallback, KodeinAware, MapLocationListener,
    NoServiceListener, TextWatcher, AvailableServicesAreaDialog {

    /**
     * The Kodein container is found from the Android context, and the view-model factory below is
     * resolved from it lazily, on first use in onCreate.
     */
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * latitude and longitude hold the position the screen is working with. They are written by
     * location fixes, place details, fallback coordinates and camera stops. A value of 0.0 for
     * both counts as "not set yet" in onMapReady and checkCurrentLocation.
     */
    var latitude: Double = 0.toDouble()
    var longitude: Double = 0.toDouble()
    /**
     * setMapCenter uses this zoom. The zoom buttons move it in 0.5 steps within minZoomLEvel and
     * maxZoomLevel; for example, four zoom-in taps from 16.5 give 18.5.
     */
    private var zoomValue = 16.5f
    private var minZoomLEvel = 3f
    private var maxZoomLevel = 20.0f
    /**
     * The current-location button sets this flag so the next location fix replaces any position
     * already chosen. It is cleared as soon as that fix is applied.
     */
    private var fromCurrentLocation: Boolean = false
    private lateinit var mMap: GoogleMap
    private lateinit var binding: ActivityMapLocationBinding
    private var mapFragment: SupportMapFragment? = null
    private var locationRequest: LocationRequest? = null
    private var viewModel: MapLocationViewModel? = null
    /**
     * configureCameraIdle builds this listener before the map exists, and onMapReady attaches it.
     * The order is needed because mMap is only assigned there.
     */
    private var onCameraIdleListener: GoogleMap.OnCameraIdleListener? = null
    private lateinit var locationManage: LocationManager
    /**
     * mPinCode holds the postal code from the latest reverse geocode. It stays empty until a
     * geocoded address supplies one, and the save button refuses to proceed while it is empty.
     */
    private var mPinCode: String = ""
    /**
     * This flag is true while an availability check started by the save button is pending.
     * onFailure uses it to tell that failure apart from other view-model failures before it shows
     * the region dialog.
     */
    private var mCheckForServiceAvailability: Boolean = false
    private var mUserAddress: String = ""
    var languageKey = LanguageKey()
    /**
     * The local copy passed to AvailableLocationDialog. onSuccessArea fills it only while it is
     * still empty.
     */
    private var availableAreaList: ArrayList<AvailableServicesAreaData> = ArrayList()
    /**
     * Read from the "Which" intent extra. A value of 1 makes back navigation restart HomeActivity
     * in a cleared task instead of simply popping this screen.
     */
    private var whichScreen: Int = 0
    private var googlePlacesAutocompleteAdapter: AddressAdapter? = null
    private var etSelectAddress: EditText? = null
    private var imClearSearch: ImageView? = null
    private var imgSearchAddress: ImageView? = null
    /**
     * The camera idle handler fills this field by field from each geocoded candidate.
     */
    private var requestAddress = AddressRequest()
    /**
     * Becomes true once markers have been added, so repeated setMarkers calls from onSuccessArea
     * and onMapReady do not draw duplicates.
     */
    private var isMarkerSet: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before anything below touches views or assigns the view model to
        // the layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_map_location)
        viewModel = ViewModelProvider(this, factory).get(MapLocationViewModel::class.java)
        locationManage = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        locationRequest = LocationRequest.create()
        binding.viewmodel = viewModel
        binding.lifecycleOwner = this
        // The same activity serves as three separate listeners on the view model, so
        // service-availability, auth and area/address callbacks all land in the overrides further
        // down.
        viewModel!!.serviceAvailabilityListener = this
        viewModel!!.authListener = this
        viewModel!!.authListener1 = this
        languageKey = AppConstants.LANGUAGE_KEY_MODEL
        binding.languages = languageKey.addressKey

        // The area list is requested before the map is set up. Its result reaches onSuccessArea
        // either before or after onMapReady, and setMarkers copes with both orders.
        viewModel!!.mGetServiceAvailableArea()

        // Defaults to 0 when the extra is absent, which keeps the normal back behaviour.
        whichScreen = intent.getIntExtra("Which", 0)
        // mInitMapView must run before the other setup because it builds the camera listener and
        // starts the permission flow that supplies the first position.
        mInitMapView()
        mAutoCompleteAddressView()
        mManageToolbar()
    }

    /*
        ============================================================
        Screen:  ChangeLocationActivity
        Method:  mManageToolbar() ..
        Description: this Method Manage Toolbar..
        ============================================================
    */
    //======================================================================================================================
//= mManageToolbar()
    //======================================================================================================================
    private fun mManageToolbar() {
        val mChangeLocation: String
        // Uses the translated title when the language model has one, otherwise the bundled string
        // resource.
        mChangeLocation =
            if (languageKey.isEmptyString(languageKey.addressKey.change_Location) || languageKey.addressKey.change_Location == null) {
                getString(R.string.change_location)
            } else {
                languageKey.addressKey.change_Location
            }
        // Errors while finding the toolbar views are swallowed, which leaves the title and back
        // arrow unset rather than crashing the screen.
        try {
            binding.changeLocationToolbar.findViewById<TextView>(R.id.tvToolBarTitle).text =
                mChangeLocation
            binding.changeLocationToolbar.findViewById<ImageView>(R.id.ivBackToolBar)
                .setOnClickListener {
                    // The back arrow routes through onBackPressed, so the whichScreen rule applies
                    // to it as well.
                    onBackPressed()
                }
        } catch (e: Exception) {

        }
    }

    /*
    ============================================================
    Screen:  ChangeLocationActivity
    Method:  mAutoCompleteAddressView() ..
    Description: this Method Manage AutoCompleteAddress View..
    ============================================================
*/
    //======================================================================================================================
//= mAutoCompleteAddressView()
    //======================================================================================================================
    private fun mAutoCompleteAddressView() {
        // These views sit in an included layout and are looked up by id inside it, not through
        // generated binding fields.
        etSelectAddress = binding.layAutoCompleteAddress.findViewById(R.id.etSelectAddress)
        imClearSearch = binding.layAutoCompleteAddress.findViewById(R.id.imClearSearch)
        imgSearchAddress = binding.layAutoCompleteAddress.findViewById(R.id.imgSearchAddress)


        // onTextChanged of this activity drives both the suggestion filtering and which panels are
        // visible.
        etSelectAddress!!.addTextChangedListener(this)
        // The adapter starts with an empty list, and performFiltering fills it as the user types.
        googlePlacesAutocompleteAdapter =
            AddressAdapter(this, java.util.ArrayList())

        val manager = LinearLayoutManager(this)
        manager.orientation = LinearLayoutManager.VERTICAL

        binding.rvAddressAutoComplete.layoutManager = manager
        binding.rvAddressAutoComplete.adapter = googlePlacesAutocompleteAdapter

        // The clear button empties the field, closes the keyboard and brings the map panels back.
        // These visibility changes match the empty-text state of onTextChanged.
        imClearSearch!!.setOnClickListener {
            etSelectAddress!!.removeTextChangedListener(null)
            etSelectAddress!!.setText("")
            etSelectAddress!!.addTextChangedListener(this)
            Common.mHideKeyboard(this, etSelectAddress!!)
            binding.rvAddressAutoComplete.visibility = View.GONE
            binding.llLaySelectFromAvailableLocations.visibility = View.VISIBLE
            binding.rlSelectedAddress.visibility = View.VISIBLE
            imClearSearch!!.visibility = View.GONE
        }
        googlePlacesAutocompleteAdapter!!.setItemClick(object :
            AddressAdapter.OnItemClick {
            override fun onClick(addressAutoCompleteData: AutoCompleteAddressData) {

                // The watcher is detached while the chosen text is written, so that writing the
                // full address does not reopen the suggestion list or start a new filter. It is
                // attached again right after.
                etSelectAddress!!.removeTextChangedListener(this@ChangeLocationActivity)
                etSelectAddress!!.setText(addressAutoCompleteData.mFullAddress)
                etSelectAddress!!.addTextChangedListener(this@ChangeLocationActivity)
                Common.mHideKeyboard(this@ChangeLocationActivity, etSelectAddress!!)
                imgSearchAddress!!.visibility = View.VISIBLE
                binding.rvAddressAutoComplete.visibility = View.GONE
                binding.llLaySelectFromAvailableLocations.visibility = View.VISIBLE
                binding.rlSelectedAddress.visibility = View.VISIBLE
                // The place id is passed rather than the text. The details lookup then supplies
                // exact coordinates and the formatted address.
                getLatLongFromAddress(addressAutoCompleteData.mPlaceId)

            }
        })
    }

    /*
      ============================================================
      Screen:  ChangeLocationActivity
      Method:  getLatLongFromAddress() ..
      Description: this Method get Lat long from address
      ============================================================
  */

    //======================================================================================================================
//= getLatLongFromAddress()
    //======================================================================================================================
    fun getLatLongFromAddress(actualAddress: String) {

        // A local AsyncTask that captures the activity. Its input is the place id given to the
        // constructor, and the vararg argument passed to execute is ignored.
        class getLatLongFromAddressAsync(private val input: String) :
            AsyncTask<String, Void, String>() {

            override fun doInBackground(vararg url: String): String {
                var data = ""
                val mapURL: String
                try {
                    var urlConnection: HttpURLConnection? = null

                    try {
                        // Creating an http connection to communcate with url
                        val sb = StringBuilder()

                        // The request URL is the configured base URL plus the place-details path,
                        // the place id encoded as UTF-8 for the query string, and the key from the
                        // string resources.
                        mapURL =
                            "${AppConstants.GOOGLE_API_URL}maps/api/place/details/json?placeid=" +
                                    URLEncoder.encode(input, "utf8") +
                                    "&key=" + (getString(R.string.map_key))
                        // The key is kept out of the log
                        Log.d("MapUrl", mapURL.substringBefore("&key="))
                        val url = URL(mapURL)

                        urlConnection = url.openConnection() as HttpURLConnection

                        val reader =
                            InputStreamReader(urlConnection.inputStream)

                        // The response is read in 1024-char chunks until read returns -1. For
                        // example, a 2500-char body arrives as 1024, 1024 and 452 chars.
                        val buff = CharArray(1024)
                        var line2 = 0
                        line2 = reader.read(buff)
                        while (line2 != -1) {
                            sb.append(buff, 0, line2)
                            line2 = reader.read(buff)
                        }

                        // data is only replaced once the whole body has been read. On a caught
                        // MalformedURLException or IOException it stays as the empty string.
                        data = sb.toString()
                    } catch (e: MalformedURLException) {
                        Log.e("AddNewAddress1", e.toString())
                    } catch (e: IOException) {
                        Log.e("AddNewAddress2", "Error connecting to Places API$e")
                    } finally {
                        urlConnection?.disconnect()
                    }

                } catch (e: Exception) {
                    // Any other exception turns the result into text starting with "error:". That
                    // text is not JSON, so onPostExecute falls into its catch block.
                    data = "error: $e"
                }

                Log.i("RESPONSE", data)
                return data
            }

            /**
             * Runs on the main thread, so it can write the fields and views directly.
             */
            override fun onPostExecute(result: String) {
                try {
                    // Expects result.geometry.location.lat/lng and result.formatted_address. A
                    // missing key or an unparsable body throws into the catch block. Coordinates
                    // already assigned by that point are kept.
                    val jsonObject: JSONObject = org.json.JSONObject(result).getJSONObject("result")
                    val geoJsonresult = jsonObject.getJSONObject("geometry").getJSONObject("location")
                    latitude = geoJsonresult.getDouble("lat")
                    longitude = geoJsonresult.getDouble("lng")
                    binding.tvDragLocationResult.text = jsonObject.getString("formatted_address")
                    // Moving the camera ends in onCameraIdle, which reverse-geocodes the new
                    // centre and overwrites the address text and mPinCode with its own result.
                    setMapCenter()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
        }

        // The empty string is only there to satisfy execute's vararg; the place id travels through
        // the constructor.
        getLatLongFromAddressAsync(actualAddress).execute("")
    }

    /*
 ============================================================
 Screen:   ChangeLocationActivity
 Method:  mInitMapView() ..
 Description: this method manage map view
 ============================================================
*/
    //======================================================================================================================
//= mInitMapView()
    //======================================================================================================================
    private fun mInitMapView() {
        // High-accuracy priority with an interval of 5 * 1000 = 5000 ms.
        locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval((5 * 1000).toLong())
        // getMapAsync later calls onMapReady on this activity, which is the only place mMap gets
        // assigned.
        mapFragment =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
        // Creates the camera idle listener now so onMapReady can attach it, and disables the save
        // button until the first geocode succeeds.
        configureCameraIdle()
        // Permission is requested immediately, so a location may arrive before or after the map
        // is ready; onMapReady centers on any position set earlier.
        checkLocationPermissions()
        // Button handlers are attached last; several of them depend on the fields set up above.
        mManageOnClickListener()
    }

    /*
   ============================================================
   Screen:   ChangeLocationActivity
   Method:  mManageOnClickListener() ..
   Description: this method manage map view onclick
   ============================================================
*/

    //======================================================================================================================
//= mManageOnClickListener()
    //======================================================================================================================
    private fun mManageOnClickListener() {
        // The flag makes the next successful fix in checkCurrentLocation replace the current
        // position even if one is already set.
        binding.ivCurrentLocationMap.setOnClickListener {
            fromCurrentLocation = true
            checkLocationPermissions()
        }

        binding.ivZoomInMap.setOnClickListener {
            // The bound is checked before stepping, so 19.5 can still go to 20.0 but 20.0 stays
            // put. Zoom out mirrors this: 3.5 goes to 3.0 and then stops.
            if (zoomValue < maxZoomLevel) {
                zoomValue += 0.5f
                setMapCenter()
            }

        }

        binding.ivZoomOutMap.setOnClickListener {
            if (zoomValue > minZoomLEvel) {
                zoomValue -= 0.5f
                setMapCenter()
            }

        }

        // Saving needs a pin code from the last reverse geocode that parses as an Int. It is sent
        // as "PinCode", and the outcome arrives in onSuccess or onFailure.
        binding.btnSaveUserLocation.setOnClickListener {
            if (mPinCode.isNotEmpty()) {
                // Marks the check as pending so that onFailure knows it came from this button.
                mCheckForServiceAvailability = true
                val requestedPayload = HashMap<String, Any>()
                // isNumber decides the branch: "12345" is sent as the number 12345, while a code
                // with letters or spaces only shows the invalid-pin toast.
                if (isNumber(mPinCode)) {
                    requestedPayload["PinCode"] = mPinCode.toInt()
                    viewModel!!.mServiceAvailabilityCheck(requestedPayload)
                } else {
                    Toast.makeText(
                        this, languageKey.checkAndGetValueByValue(
                            languageKey.addressKey.pin_Code_Not_Valid,
                            getString(R.string.pincode_not_valid)
                        ), Toast.LENGTH_SHORT
                    ).show()
                }

            } else {
                Common.mShowToast(
                    this, languageKey.checkAndGetValueByValue(
                        languageKey.addressKey.pleaseselectlocation,
                        getString(R.string.please_select_location)
                    )
                )
            }
        }
        binding.llLaySelectFromAvailableLocations.setOnClickListener {
            // The dialog receives the area list, the view model and this activity as its
            // listeners. A picked area comes back through onSelectAreal, which saves it without
            // the availability check.
            AvailableLocationDialog.newInstance(availableAreaList, this, viewModel, 2, this, this.languageKey)
                .show(supportFragmentManager, "SimpleDialog")
        }
    }

    /*
    ============================================================
    Screen:   ChangeLocationActivity
    Method:  setMarkers() ..
    Description: this method manage set Markers on Available services area
    ============================================================
*/
    //======================================================================================================================
//= setMarkers()
    //======================================================================================================================
    private fun setMarkers() {
        // Draws only once and only after the map exists. Both onSuccessArea and onMapReady call
        // this, so whichever of them runs second does the drawing.
        if (!isMarkerSet && this::mMap.isInitialized) {
            for (i in 0 until AppConstants.availableSavedAreaList.size) {
                // The flag is set inside the loop, so an empty area list leaves it false and a
                // later call can still draw.
                isMarkerSet = true
                val coordinates = LatLng(
                    AppConstants.availableSavedAreaList[i].warehouseLatitude,
                    AppConstants.availableSavedAreaList[i].warehouseLongitude
                )
                // Each area gets the custom marker drawable scaled to 80 x 100 px, without
                // filtering.
                val height = 100
                val width = 80
                val b = BitmapFactory.decodeResource(resources, R.drawable.ic_custom_marker)
                val smallMarker = Bitmap.createScaledBitmap(b, width, height, false)
                // mMap is lateinit; the check above defers drawing until onMapReady assigned it.
                mMap.addMarker(
                    MarkerOptions()
                        .position(coordinates)
                        .title(
                            AppConstants.availableSavedAreaList[i].area + ", " + AppConstants.availableSavedAreaList[i].cityName + ", " +
                                    AppConstants.availableSavedAreaList[i].stateName
                                    + "-" + AppConstants.availableSavedAreaList[i].pincode
                        )
                        .icon(
                            BitmapDescriptorFactory.fromBitmap(
                                smallMarker
                            )
                        )
                )
                // A translucent circle shows each area's delivery region around its warehouse,
                // using the same colour for fill and stroke.
                val circleOptions = CircleOptions()
                    .strokeColor(Color.parseColor("#221EA749"))
                    .fillColor(Color.parseColor("#221EA749"))
                    .center(
                        LatLng(
                            AppConstants.availableSavedAreaList[i].warehouseLatitude,
                            AppConstants.availableSavedAreaList[i].warehouseLongitude
                        )
                    )

                // The map's circle radius is in metres, so a deliveryRegionDistance of 5 becomes
                // 5000 m.
                circleOptions.radius(AppConstants.availableSavedAreaList[i].deliveryRegionDistance * 1000.toDouble())

                mMap.addCircle(circleOptions)


            }
        }
    }

    /*
       ============================================================
       Method:  isNumber() ..
       Description: this method manage for string valid or not
       ============================================================
   */
    //======================================================================================================================
//= isNumber()
    //======================================================================================================================
    fun isNumber(s: String): Boolean {
        // Returns true only when toInt succeeds. Empty text, non-digits and values outside the Int
        // range all return false, while "-12" returns true.
        return try {
            s.toInt()
            true
        } catch (e: Exception) {
            false
        }
    }

    /*
    ============================================================
    Method:  setMapCenter() ..
    Description: this method manage map set zoom
    ============================================================
*/
    //======================================================================================================================
//= setMapCenter()
    //======================================================================================================================
    fun setMapCenter() {
        // Does nothing until onMapReady. onMapReady recentres by itself if a position arrived
        // earlier.
        if (!this::mMap.isInitialized) return
        val cameraPosition = LatLng(latitude, longitude)
        // Animates to the stored position at zoomValue. When the animation ends, onCameraIdle runs
        // and reverse-geocodes that point.
        mMap.animateCamera(
            CameraUpdateFactory.newLatLngZoom(
                cameraPosition,
                zoomValue
            )
        )
    }

    /*
*============================================================
Method:  checkLocationPermissions() ..
Description: this method manage permission
============================================================
*/
    //======================================================================================================================
//= checkLocationPermissions()
    //======================================================================================================================
    private fun checkLocationPermissions() {
        // The trailing block runs once the permissions are granted; onDeclined handles refusals.
        askPermission(
            android.Manifest.permission.ACCESS_FINE_LOCATION,
            android.Manifest.permission.ACCESS_COARSE_LOCATION
        ) {
            //================================================================================================================================================================================================================================
            //=  Checking gps is on or off..
            //= if off call build Alert Message on ..
            //================================================================================================================================================================================================================================
            val locationMode: Int
            // The settings dialog appears only when the GPS provider is off and getLocationMode
            // returns 0. Otherwise the flow goes on to read the last known location.
            locationMode = getLocationMode(this)
            if (!locationManage.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && locationMode == 0
            ) {
                buildAlertMessageNoGps()
            } else {
                // The request is rebuilt with the same high-accuracy, 5000 ms settings before the
                // location read.
                locationRequest = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval((5 * 1000).toLong())
                checkCurrentLocation()
            }
        }.onDeclined { e ->
            if (e.hasDenied()) {
                // Fallback coordinates are stored here, but the camera is not moved in this
                // branch; if the map is not ready yet, onMapReady centres on them later.
                latitude = 24.5854
                longitude = 73.7125
                AlertDialog.Builder(
                    this,
                    R.style.MyAlertDialogStyle
                ).setMessage(
                    languageKey.checkAndGetValueByValue(
                        languageKey.addressKey.pleaseacceptourpermission,
                        getString(R.string.please_accept_our_permission)
                    )
                )
                    .setPositiveButton(
                        languageKey.checkAndGetValueByValue(
                            languageKey.yes,
                            getString(R.string.yes)
                        )
                    ) { dialog, which ->
                        e.askAgain()
                    } //ask again
                    .setNegativeButton(
                        languageKey.checkAndGetValueByValue(languageKey.no, getString(R.string.no))
                    ) { dialog, which ->
                        //================================================================
                        //User Not Allow Permission Show Default location,
                        //================================================================
                        dialog.dismiss()

                    }
                    .show()

            }

            // When permission is permanently denied, the app settings open only the first time,
            // tracked by GOES_TO_SETTING_SCREEN going from 0 to 1. Every time, the map centres on
            // the fallback coordinates.
            if (e.hasForeverDenied()) {
                val valueCheck =
                    SharedPreferencesUtils.getIntPref(
                        this,
                        AppConstants.GOES_TO_SETTING_SCREEN
                    )

                if (valueCheck == 0) {
                    SharedPreferencesUtils.putUserLoginIntPref(
                        this, AppConstants.GOES_TO_SETTING_SCREEN, 1
                    )
                    e.goToSettings()
                }

                latitude = 24.5854
                longitude = 73.7125
                setMapCenter()
            }
        }
    }

    /*
*============================================================
Method:  checkCurrentLocation() ..
Description: this method Check CurrentLocation
============================================================
*/
    //======================================================================================================================
//= checkCurrentLocation()
    //======================================================================================================================
    private fun checkCurrentLocation() {
        // checkCurrentLocation reads the fused client's last known location rather than waiting
        // for fresh updates.
        val location: FusedLocationProviderClient =
            LocationServices.getFusedLocationProviderClient(this)
        // If neither permission is held, the method returns early. Fallback coordinates are stored
        // only when no position has been set yet.
        if (ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            if (latitude == 0.0 && longitude == 0.0) {
                latitude = 24.5854
                longitude = 73.7125
            }

            return
        }
        // The callback receives null when no last location is cached, and then nothing changes.
        location.lastLocation.addOnSuccessListener(object : OnSuccessListener<Location> {
            override fun onSuccess(location: Location?) {
                if (location != null) {
                    // An explicit button press always takes the fix. Otherwise the fix is used
                    // only when the current coordinates are not both positive: 0,0 is replaced,
                    // and so is any position with a negative latitude or longitude.
                    if (fromCurrentLocation) {
                        latitude = location.latitude
                        longitude = location.longitude
                        fromCurrentLocation = false

                    } else {
                        if (!(latitude > 0.0 && longitude > 0.0)) {
                            latitude = location.latitude
                            longitude = location.longitude
                        }
                    }
                    // Centres on whichever position the branches above left, which also triggers a
                    // reverse geocode through onCameraIdle.
                    setMapCenter()
                }
            }
        })
    }

    /*
    * ============================================================
    Method:  configureCameraIdle() ..
    Description: for get Latitude longitude from center of map
    ============================================================
    */
    //====================================================================
//= configureCameraIdle()
    //====================================================================
    private fun configureCameraIdle() {
        // The save button stays dimmed to 0.2 and unclickable until a reverse geocode returns at
        // least one address.
        binding.btnSaveUserLocation.isClickable = false
        binding.btnSaveUserLocation.alpha = 0.2f
        onCameraIdleListener = object : GoogleMap.OnCameraIdleListener {
            override fun onCameraIdle() {
                // Every camera stop, whether from a user drag or from setMapCenter, makes the map
                // target the new working position.
                val latLng = mMap.cameraPosition.target
                var addressValue = ""
                try {
                    latitude = latLng.latitude
                    longitude = latLng.longitude
                    val googlePlacesUrl =
                        StringBuilder(AppConstants.GOOGLE_LOCATION_URL)
                    googlePlacesUrl.append(AppConstants.LATLNG).append(latitude).append(",")
                        .append(longitude)
                        .append(AppConstants.SENSOR).append(getString(R.string.google_map_key))
                    val geocoder = Geocoder(this@ChangeLocationActivity, Locale.getDefault())
                    // Geocoder.getFromLocation blocks on a network lookup and runs here on the
                    // main thread; up to 10 candidates are requested and the loop below walks them
                    // until one gives a postal code.
                    val addresses: List<Address>? = geocoder.getFromLocation(latitude, longitude, 10)
                    // With no results the method returns early, and the save button and address
                    // text keep their previous state.
                    if (addresses == null || addresses.isEmpty()) {
                        return
                    }
                    // The save button is enabled as soon as any candidate exists, before any
                    // postal code has been found.
                    binding.btnSaveUserLocation.isClickable = true
                    binding.btnSaveUserLocation.alpha = 1f
                    // Walks the candidates in the order the Geocoder returned them.
                    for (i in addresses.indices) {
                        val returnAddress = addresses[i]
                        val strReturnedAddress = java.lang.StringBuilder()
                        try {
                            for (j in 0 until returnAddress.maxAddressLineIndex) {
                                strReturnedAddress.append(returnAddress.getAddressLine(j))

                                requestAddress.address = returnAddress.getAddressLine(j)
                            }

                            // requestAddress is overwritten by every candidate it visits. A postal
                            // code that fails toInt throws into the empty catch, which skips the
                            // country and apartment assignments for that candidate.
                            requestAddress.city = returnAddress.locality
                            requestAddress.state = if (returnAddress.adminArea != null) returnAddress.adminArea else ""
                            if (returnAddress.postalCode != null && returnAddress.postalCode != "") requestAddress.pinCode =
                                returnAddress.postalCode.toInt()
                            requestAddress.country = returnAddress.countryName
                            requestAddress.apartmentName = returnAddress.featureName
                            requestAddress.address = returnAddress.subLocality
                        } catch (e: java.lang.Exception) {
                        }
                        try {
                            if (returnAddress.featureName != null && returnAddress.featureName
                                    .length > 0
                            ) {
                                // The display text is the address lines followed by featureName,
                                // subLocality, locality, postalCode, adminArea and countryName,
                                // skipping null or empty parts; for example "12 Springfield 12345
                                // Ohio United States".
                                strReturnedAddress.append(returnAddress.featureName)
                                    .append(" ")
                            }
                            if (returnAddress.subLocality != null && returnAddress
                                    .subLocality.length > 0
                            ) {
                                strReturnedAddress.append(returnAddress.subLocality)
                                    .append(" ")
                            }
                            if (returnAddress.locality != null && returnAddress
                                    .locality.length > 0
                            ) {
                                strReturnedAddress.append(returnAddress.locality)
                                    .append(" ")
                            }
                            if (returnAddress.postalCode != null && returnAddress
                                    .postalCode.length > 0
                            ) {
                                strReturnedAddress.append(returnAddress.postalCode)
                                    .append(" ")
                            }
                            if (returnAddress.adminArea != null && returnAddress
                                    .adminArea.length > 0
                            ) {
                                strReturnedAddress.append(returnAddress.adminArea)
                                    .append(" ")
                            }
                            if (returnAddress.countryName != null && returnAddress
                                    .countryName.length > 0
                            ) {
                                strReturnedAddress.append(returnAddress.countryName)
                            }

                            //==========================================================================================================================================================
                            //= CHECK ADDRESS Is Null Or Not, And Set Address Into StrReturnedAddress..
                            //==========================================================================================================================================================
                            if (addressValue == "") {
                                // Only the first candidate's text is kept for display, even when
                                // later candidates supply the postal code.
                                addressValue = strReturnedAddress.toString()
                            }
                            // mPinCode ends up as the postal code of the first candidate that has
                            // one.
                            returnAddress!!
                                .postalCode?.let {
                                    mPinCode = returnAddress.postalCode
                                    strReturnedAddress.append(returnAddress.postalCode)
                                }
                            // Shows the kept text and records it as the address that onSuccess
                            // later saves.
                            if (addressValue != "") {
                                binding.tvDragLocationResult.text = "" + addressValue
                                mUserAddress = addressValue
                            }
                            // The loop stops at the first candidate that supplies a postal code.
                            if (addressValue != "" && !returnAddress.postalCode.isNullOrEmpty()) {
                                return
                            }
                        } catch (ignored: java.lang.Exception) {
                        }
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }

        }
    }

    /*
    ============================================================
    Screen:   ChangeLocationActivity
    Method:  buildAlertMessageNoGps() ..
    Description: this method manage build Alert Message No Gps
    ============================================================
*/
    //======================================================================================================================
//= buildAlertMessageNoGps()
    //======================================================================================================================
    private fun buildAlertMessageNoGps() {
        // The dialog cannot be dismissed by tapping outside. OK opens the system location settings
        // without moving the map, while No centres on the fallback coordinates.
        val builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        builder.setMessage(
            languageKey.checkAndGetValueByValue(
                languageKey.gpsisoff,
                getString(R.string.gps_is_off)
            )
        )
            .setCancelable(false)
            .setPositiveButton(
                languageKey.checkAndGetValueByValue(
                    languageKey.ok,
                    getString(R.string.ok)
                )
            ) { dialog, id ->
                startActivity(
                    Intent(
                        Settings.ACTION_LOCATION_SOURCE_SETTINGS
                    )
                )
            }
            .setNegativeButton(
                languageKey.checkAndGetValueByValue(languageKey.no, getString(R.string.no))
            ) { dialog, id ->
                dialog.cancel()
                latitude = 24.5854
                longitude = 73.7125
                setMapCenter()
            }
        val alertDialog = builder.create()
        alertDialog.setCancelable(false)
        alertDialog.show()
    }

    /*
     ============================================================
     Screen:   ChangeLocationActivity
     Method:   onStarted,onFailure,onSuccess ..
     Description: this method handle Interface callback method
     ============================================================
*/
    override fun onStarted() {
        // Shows the progress indicator while a view-model call is running.
        showProgress(false, 17)
    }

    /**
     * The region dialog appears only for failures of the save-button check. The flag is cleared
     * either way, and the message is always toasted.
     */
    override fun onFailure(message: String) {
        hideProgress()
        if (mCheckForServiceAvailability) {
            mServiceNotAvailableInRegion()
        }
        mCheckForServiceAvailability = false
        Common.showToast(this, message)
    }

    /**
     * API-level failures show an alert dialog instead and leave mCheckForServiceAvailability
     * untouched.
     */
    override fun onFailureAPI(message: String) {
        hideProgress()
        Common.openCommonAlertDialog(this, message)
    }

    /**
     * After a successful check, WARE_HOUSE_TIME is reset to 0, the geocoded address and pin code
     * are saved, and HomeActivity starts in a cleared task. The pin code is parsed again from
     * mPinCode.
     */
    override fun onSuccess() {
        hideProgress()
        mCheckForServiceAvailability = false
        SharedPreferencesUtils.putUserLoginLongPref(
            this,
            AppConstants.WARE_HOUSE_TIME,
            0L
        )
        SharedPreferencesUtils.mSaveUserAddress(this, mUserAddress)
        SharedPreferencesUtils.mSaveUserPinCode(this, mPinCode.toInt())
        finish()
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    /**
     * The local list is taken only while it is still empty. The shared AppConstants list is
     * replaced on every call, and setMarkers reads that one.
     */
    override fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>) {
        hideProgress()
        if (availableAreaList.size == 0) {
            availableAreaList = availableArea
        }
        AppConstants.availableSavedAreaList.clear()
        AppConstants.availableSavedAreaList.addAll(availableArea)
        setMarkers()
    }

    /**
     * Updates the displayed address and the stored coordinates without moving the camera.
     */
    override fun onGetAddressSuccess(addressRequest: AddressRequest) {
        hideProgress()
        binding.tvDragLocationResult.text = "" + addressRequest.address
        latitude = addressRequest.latitude
        longitude = addressRequest.longitude
    }

    /**
     * onSuccessServiceAvailability, onGetDistanceTime and onClickToChangeLocation are required by
     * the listener interfaces and do nothing on this screen.
     */
    override fun onSuccessServiceAvailability() {

    }

    override fun onGetDistanceTime(isValidateAddress: Boolean, distance: Int, range: Int) {
    }

    override fun onClickToChangeLocation() {
    }

    //======================================================================================================================
    //=  onMapReady(GoogleMap googleMap)..
    //======================================================================================================================
    override fun onMapReady(googleMap: GoogleMap) {
        // This is the only place mMap is assigned. The zoom bounds match the limits the zoom
        // buttons use.
        mMap = googleMap
        googleMap.setMaxZoomPreference(maxZoomLevel)
        mMap.setMinZoomPreference(minZoomLEvel)
        // Attaches the listener prepared in configureCameraIdle, so camera stops start reverse
        // geocoding from here on.
        mMap.setOnCameraIdleListener(onCameraIdleListener)
        // Centres on a position that arrived before the map was ready; 0,0 is treated as not set.
        if (latitude != 0.0 || longitude != 0.0) setMapCenter()
        // Draws the markers if the service areas arrived before the map.
        setMarkers()
    }

    //================================================================================
    //= mServiceNotAvailableInRegion():
    //================================================================================
    private fun mServiceNotAvailableInRegion() {
        // Errors while building or showing the dialog are swallowed.
        try {
            AlertDialog.Builder(
                this,
                R.style.MyAlertDialogStyle
            )
                .setMessage(
                    languageKey.checkAndGetValueByValue(
                        languageKey.servicenotregion,
                        getString(R.string.this_service_not_available_in_this_region)
                    )
                )
                .setPositiveButton(
                    languageKey.checkAndGetValueByValue(
                        languageKey.ok,
                        getString(R.string.ok)
                    )
                ) { dialog, which -> dialog.dismiss() }
                .show()
        } catch (ex: Exception) {
        }
    }

    override fun onBackPressed() {
        // When opened with "Which" set to 1, back restarts HomeActivity in a cleared task instead
        // of returning to the previous screen.
        if (whichScreen == 1) {
            this.finish()
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
        } else {
            super.onBackPressed()
        }
    }

    //----------------------------------------------------------------------------------------------------------------
    //= These methods are handle textWatcher callBack..
    //----------------------------------------------------------------------------------------------------------------
    override fun afterTextChanged(s: Editable?) {
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    /**
     * Non-empty text shows the suggestion list and hides the map panels with INVISIBLE, which
     * keeps their layout space. Empty text reverses this. Filtering runs on every change,
     * including an empty one.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            imClearSearch!!.visibility = View.VISIBLE
            imgSearchAddress!!.visibility = View.GONE
            binding.rvAddressAutoComplete.visibility = View.VISIBLE
            binding.llLaySelectFromAvailableLocations.visibility = View.INVISIBLE
            binding.rlSelectedAddress.visibility = View.INVISIBLE
        } else {
            imClearSearch!!.visibility = View.GONE
            imgSearchAddress!!.visibility = View.VISIBLE
            binding.rvAddressAutoComplete.visibility = View.GONE
            binding.llLaySelectFromAvailableLocations.visibility = View.VISIBLE
            binding.rlSelectedAddress.visibility = View.VISIBLE
        }
        //let google autocomplete adapter filter the autocomplete results
        this.googlePlacesAutocompleteAdapter?.performFiltering(s)
    }

    /**
     * An area picked in the dialog is saved directly with the given address and pin code, skipping
     * the server availability check that the save button performs.
     */
    override fun onSelectAreal(availableArea: AvailableServicesAreaData, pinCode: Int, mSelectedAddress: String) {
        SharedPreferencesUtils.mSaveUserAddress(this, mSelectedAddress)
        SharedPreferencesUtils.mSaveUserPinCode(this, pinCode)
        // WARE_HOUSE_TIME is reset to 0, as it is in onSuccess.
        SharedPreferencesUtils.putUserLoginLongPref(this, AppConstants.WARE_HOUSE_TIME, 0L)

        finish()
        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // NEW_TASK is added to CLEAR_TOP here, unlike the other paths that also clear the task.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }
}
