/*
 * Decides at startup whether the user's pin code has service, and sends them to HomeActivity if it
 * does. onCreate either loads translated strings for a saved language or fetches config data. The
 * language callbacks then reuse a saved pin code, or go through the permission, GPS,
 * last-known-location and one-shot location-update steps to work one out. hitApi sends the pin
 * code to the view model. The location paths write latitude, longitude, mUserPinCode and
 * mUserAddress, which hitApi and onSuccess then read. Failures and refused dialogs show the
 * no-service layout with its change-location link.
 */
package com.torrario.gwholesaler.ui.activities

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.provider.Settings
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.torrario.gwholesaler.databinding.ActivityNoServiceBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.listner.ConfigListener
import com.torrario.gwholesaler.ui.listner.LanguageListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.ui.viewmodel.NoServiceViewModel
import com.torrario.gwholesaler.utils.PermissionUtils
import com.torrario.gwholesaler.utils.createLocationRequest
import com.torrario.gwholesaler.utils.getPinCodeUsingLatLong
import com.torrario.gwholesaler.utils.isLocationEnabled
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.gson.Gson

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ServiceAvailabilityActivity : BaseActivity(), KodeinAware, NoServiceListener,
    LanguageListener , ConfigListener{
    override val kodein by kodein()
    private val factory: MainViewModelFactory by instance()
    /**
     * Replaced in onCreate by AppConstants.LANGUAGE_KEY_MODEL and used for the dialog button and
     * message labels.
     */
    private var languageKey : LanguageKey = LanguageKey()

    private lateinit var viewModel: NoServiceViewModel
    private lateinit var binding: ActivityNoServiceBinding
    private lateinit var locationRequest: LocationRequest
    /**
     * Null until mCheckForLastLocation runs, so onDestroy skips removal when no location was ever
     * requested.
     */
    private var fusedLocationClient: FusedLocationProviderClient? = null
    /**
     * Both start at 0.0, and a pin lookup happens only when both are positive.
     */
    var latitude= 0.0
    var longitude = 0.0
    /**
     * Zero means no pin code is known. Whatever value it holds is sent by hitApi and saved by
     * onSuccess.
     */
    var mUserPinCode = 0
    var mUserAddress = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_no_service)

        // The listeners are set before getLanguageString or getConfigData is called below, so
        // their replies reach this activity.
        viewModel =ViewModelProvider(this, factory).get(NoServiceViewModel::class.java)
        binding.viewmodel = viewModel
        viewModel.authListener = this
        viewModel.languageListener = this
        viewModel.configListener = this

        binding.lifecycleOwner = this
        languageKey= AppConstants.LANGUAGE_KEY_MODEL
        // Binds the address strings of the current language model to the layout. onSuccessLanguage
        // rebinds them after new strings arrive.
        binding.languages=languageKey.addressKey

        // A saved language must be neither empty nor null. A null value passes the first test and
        // fails the second.
        if (SharedPreferencesUtils.getStringUserLoginPref(this, AppConstants.SELECTED_LANGUAGE) != "" &&
            SharedPreferencesUtils.getStringUserLoginPref(this, AppConstants.SELECTED_LANGUAGE) != null
        ) {
            AppConstants.SELECTED_HEADER_LANGUAGE_KEY= SharedPreferencesUtils.getStringUserLoginPref(this, AppConstants.SELECTED_LANGUAGE).toString()
            viewModel.getLanguageString(SharedPreferencesUtils.getStringUserLoginPref(this, AppConstants.SELECTED_LANGUAGE).toString())
        } else {
            // Without a saved language, config is fetched for the saved pin code, which may be 0.
            // getConfigs then opens LanguageActivity.
            viewModel.getConfigData(SharedPreferencesUtils.mGetUserPinCode(this))
        }
        mChangeUserLocation()
    }

    /**
     * Wires the change-location link to open ChangeLocationActivity with the "Which" extra set to
     * 2. Any exception while wiring it is swallowed.
     */
    private fun mChangeUserLocation() {
        try {
            binding.tvChangeLocation.setOnClickListener {
                val intent = Intent(this, ChangeLocationActivity::class.java)
                intent.putExtra("Which",2)
                startActivity(intent)
            }
        }catch (e : java.lang.Exception){
        }
    }

    /**
     * Uses the last known location first. If none exists, it asks for one fresh update, which is
     * handled by mLocationCallback.
     */
    private fun mCheckForLastLocation() {
        try {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
            fusedLocationClient!!.lastLocation.addOnSuccessListener { location ->
                if (location != null) {
                    latitude = location.latitude
                    longitude = location.longitude
                    try {
                        // Only positive coordinates are converted, e.g. 19.07, 72.87. Negative
                        // latitudes or longitudes leave mUserPinCode at its previous value, which
                        // is 0 on a fresh start.
                        if (latitude > 0 && longitude > 0) {
                            // A null result or a non-numeric string throws here. The catch below
                            // swallows it, so both the pin code and the address assignment are
                            // skipped.
                            mUserPinCode = getPinCodeUsingLatLong(latitude, longitude, this@ServiceAvailabilityActivity)!!.toInt()
                        }
                        mUserAddress = AppConstants.TEMP_ADDRESS
                    } catch (ignored: Exception) {
                    }
                    // Runs even when the lookup threw, so it sends whatever mUserPinCode currently
                    // holds.
                    hitApi()
                    // removeLocationUpdates returns a Task, so this check passes. When a last
                    // location exists, the listener returns here and skips the update request
                    // below.
                    if (fusedLocationClient!!.removeLocationUpdates(mLocationCallback) != null) return@addOnSuccessListener
                }
                // Reached only when there was no last location. Updates are delivered on the main
                // looper, and the callback removes itself on its first result.
                fusedLocationClient!!.requestLocationUpdates(
                    createLocationRequest(),
                    mLocationCallback,
                    Looper.getMainLooper()
                )
                // Shows the no-service layout while waiting for a fix. A later onSuccess finishes
                // the activity.
                mManageChangeLocationViewVisibility()
            }
        } catch (e: Exception) {
            // Any exception while getting the client or adding the listener falls back to the
            // no-service layout.
            e.printStackTrace()
            mManageChangeLocationViewVisibility()
        }
    }

    // location update callback
    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        // Updates are removed first so that only this one result is handled. Each location in the
        // batch posts its own pin lookup and hitApi call. Unlike the last-location path, hitApi is
        // skipped here when the lookup throws.
        override fun onLocationResult(locationResult: LocationResult) {
            fusedLocationClient?.removeLocationUpdates(this)
            for (location in locationResult.locations) {
                runOnUiThread(Runnable {
                    try {
                        latitude = location.latitude
                        longitude = location.longitude
                        if (latitude > 0 && longitude > 0) {
                            mUserPinCode = getPinCodeUsingLatLong(latitude, longitude, this@ServiceAvailabilityActivity)!!.toInt()
                        }
                        mUserAddress = AppConstants.TEMP_ADDRESS
                        hitApi()
                    } catch (ignored: java.lang.Exception) {
                    }
                })
            }
        }
    }

    /**
     * Builds a request map whose only key is "PinCode", holding 0 when no pin code is known.
     */
    fun hitApi() {
        val map = HashMap<String, Any?>()
        map["PinCode"] = mUserPinCode
        viewModel.onServiceAvaibilityCheck(map)
    }

    /**
     * The same code that is passed to requestPermissions, so onRequestPermissionsResult can
     * recognise the reply.
     */
    private val LOCATION_PERMISSION_REQUEST_CODE = PermissionUtils.LOCATION_PERMISSION_REQUEST_CODE
    private fun requestLocationPermission() {
        // Both coarse and fine location must already be granted to skip the prompt.
        if (PermissionUtils.isAccessCoreLocationPermissionGranted(this) &&
            PermissionUtils.isAccessFineLocationPermissionGranted(this)
        ) {
            mCheckLocationEnableAndLastKnowLocation()
        } else {
            mAskForPermission()
        }
    }

    private fun mAskForPermission() {
        var permissionList = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )
        // Runtime prompts exist only from Android M upward. Below M nothing is requested, and the
        // flow stops here.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) requestPermissions(
            permissionList,
            LOCATION_PERMISSION_REQUEST_CODE
        )
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == LOCATION_PERMISSION_REQUEST_CODE) {
            // Only grantResults[0], which is fine location as listed first in mAskForPermission,
            // is checked. An empty result falls through to the rationale check. If a rationale is
            // due, the explain dialog is shown; otherwise the permanent-denial dialog is shown.
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                mCheckLocationEnableAndLastKnowLocation()
            } else if (ActivityCompat.shouldShowRequestPermissionRationale(
                    this,
                    Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                mPermissionAcceptanceDialog()
            } else {
                mPermanentDeniedPermission()
            }
        }
    }

    private fun mCheckLocationEnableAndLastKnowLocation() {
        // With location services off, the GPS dialog is shown. Otherwise a saved pin code is
        // reused without any location lookup.
        if (!isLocationEnabled(this)) {
            buildAlertMessageNoGps()
        } else {
            if (SharedPreferencesUtils.mGetUserPinCode(this) != 0) {
                mUserPinCode = SharedPreferencesUtils.mGetUserPinCode(this)
                mUserAddress = SharedPreferencesUtils.mGetSavedUserAddress(this)
                hitApi()
            } else {
                // Builds a high-accuracy request with a 5000 ms interval. mCheckForLastLocation
                // requests its updates through createLocationRequest() instead.
                locationRequest = LocationRequest.create()?.apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = 5000
                }!!
                mCheckForLastLocation()
            }
        }
    }

    /**
     * Yes runs the permission check again. No leaves the no-service layout visible.
     */
    private fun mPermissionAcceptanceDialog() {
        AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            .setMessage(getString(R.string.please_accept_our_permission))
            .setPositiveButton(languageKey.checkAndGetValueByValue(languageKey.yes,getString(R.string.yes))
            ) { dialog, i ->
                requestLocationPermission()
            }
            .setNegativeButton(
                languageKey.checkAndGetValueByValue(languageKey.no,getString(R.string.no))
            ) { dialog, i ->
                dialog.dismiss()
                mManageChangeLocationViewVisibility()
            }.show()
    }

    /**
     * The button labelled yes only dismisses the dialog. The button labelled no opens this app's
     * details page in system settings, addressed by a "package" URI.
     */
    private fun mPermanentDeniedPermission() {
        AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
            .setMessage(languageKey.checkAndGetValueByValue(languageKey.addressKey.parmanetdeniedpermissionmessage,getString(R.string.parmanet_denied_permission_message)))
            .setPositiveButton(
                languageKey.checkAndGetValueByValue(languageKey.yes,getString(R.string.yes))
            ) { dialog, i ->
                dialog.dismiss()
                mManageChangeLocationViewVisibility()
            }
            .setNegativeButton(
                languageKey.checkAndGetValueByValue(languageKey.no,getString(R.string.no))
            ) { dialog, i ->
                val intent =
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri: Uri = Uri.fromParts("package", getPackageName(), null)
                intent.data = uri
                startActivity(intent)
                mManageChangeLocationViewVisibility()
            }.show()
    }

    /**
     * The dialog is non-cancellable, so the user must choose a button. OK opens the location
     * settings screen, and both buttons show the no-service layout.
     */
    private fun buildAlertMessageNoGps() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MyAlertDialogStyle)
        builder.setMessage(languageKey.checkAndGetValueByValue(languageKey.gpsisoff,getString(R.string.gps_is_off)))
            .setCancelable(false)
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, id ->
                dialog.dismiss()
                startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                mManageChangeLocationViewVisibility()
            }
            .setNegativeButton(
                languageKey.checkAndGetValueByValue(languageKey.no,getString(R.string.no))
            ) { dialog, id ->
                dialog.cancel()
                mManageChangeLocationViewVisibility()
            }
        val alert: AlertDialog = builder.create()
        alert.setCancelable(false)
        alert.show()
    }

    override fun onStarted() {
        showProgress(false,80)
    }

    /**
     * Saves the pin code and address, so later language callbacks take the saved-pin branch. It
     * then finishes this activity and opens HomeActivity.
     */
    override fun onSuccess(){
        hideProgress()
        SharedPreferencesUtils.mSaveUserPinCode(this, mUserPinCode)
        SharedPreferencesUtils.mSaveUserAddress(this, mUserAddress)
        binding.llNoService.visibility = View.GONE
        binding.ivAppLogo.visibility = View.VISIBLE
        finish()
        startActivity(Intent(this, HomeActivity::class.java))
    }

    // Shows the no-service layout and hides the app logo.
    private fun mManageChangeLocationViewVisibility() {
        binding.llNoService.visibility = View.VISIBLE
        binding.ivAppLogo.visibility = View.GONE
    }

    /**
     * Hides progress and reveals the change-location link so the user can pick another place.
     */
    override fun onFailure(message: String) {
        hideProgress()
        mManageChangeLocationViewVisibility()
    }

    override fun onFailureAPI(message: String) {
        hideProgress()
        // Resets the saved language to "en", then takes the same saved-pin-or-location branch as
        // the language callbacks.
        viewModel.preferences.saveStringValue(AppConstants.SELECTED_LANGUAGE, "en")
        if (SharedPreferencesUtils.mGetUserPinCode(this) != 0) {
            mUserPinCode = SharedPreferencesUtils.mGetUserPinCode(this)
            mUserAddress = SharedPreferencesUtils.mGetSavedUserAddress(this)
            hitApi()
        } else {
            requestLocationPermission()
        }
    }

    /**
     * Caches the config in AppConstants and stores it as Gson JSON under GET_CONFIG_DATA. It then
     * opens LanguageActivity with "which" set to 1 without finishing this activity.
     */
    override fun getConfigs(data: DataConfigData) {
        hideProgress()
        AppConstants.staticDataConfig = data
        val gson = Gson()
        val json = gson.toJson(data)
        this.viewModel.preferences.saveStringValue(AppConstants.GET_CONFIG_DATA, json)
        startActivity(Intent(this, LanguageActivity::class.java).putExtra("which",1))
    }

    /**
     * Hands the raw response to Common.convertResponseModelClass, then rebinds the labels from
     * AppConstants.LANGUAGE_KEY_MODEL.
     */
    override fun onSuccessLanguage(data: String) {
        hideProgress()
        Common.convertResponseModelClass(data)
        binding.languages=AppConstants.LANGUAGE_KEY_MODEL.addressKey
        // Reuses a saved pin code when one exists. Otherwise it starts the permission and location
        // chain.
        if (SharedPreferencesUtils.mGetUserPinCode(this) != 0) {
            mUserPinCode = SharedPreferencesUtils.mGetUserPinCode(this)
            mUserAddress = SharedPreferencesUtils.mGetSavedUserAddress(this)
            hitApi()
        } else {
            requestLocationPermission()
        }
    }

    override fun onUpdateDefaultLanguage(){
        hideProgress()
    }
    /**
     * A language load failure still continues to the service check with a saved pin code or a
     * located one.
     */
    override fun onFailureAPILanuage(message: String) {
        hideProgress()
        if (SharedPreferencesUtils.mGetUserPinCode(this) != 0) {
            mUserPinCode = SharedPreferencesUtils.mGetUserPinCode(this)
            mUserAddress = SharedPreferencesUtils.mGetSavedUserAddress(this)
            hitApi()
        } else {
            requestLocationPermission()
        }
    }

    override fun onDestroy() {
        // Removes the callback before the base teardown so that no update arrives after
        // destruction.
        fusedLocationClient?.removeLocationUpdates(mLocationCallback)
        super.onDestroy()
    }

    /**
     * The list of available areas is ignored by this activity.
     */
    override fun onSuccessArea(availableArea: ArrayList<AvailableServicesAreaData>) {

    }

}
