/*
 * Holds helpers for location updates, location settings, a loading spinner and reverse geocoding.
 * The location functions build a high-accuracy update request, read the secure location mode, and
 * test whether the GPS provider is on. Both geocoding functions turn a latitude and longitude into
 * text through Geocoder. One returns a multi-line address built from the first match. The other
 * scans up to ten matches for a postal code, stores the first built address in the shared
 * AppConstants.TEMP_ADDRESS, and falls back to AppConstants.BY_DEFAULT_PIN_CODE.
 */
package com.torrario.gwholesaler.utils

import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.location.LocationManager
import android.provider.Settings
import android.util.Log
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.torrario.gwholesaler.common.AppConstants
import com.google.android.gms.location.LocationRequest
import java.io.IOException
import java.util.Locale

// Location Functions
fun createLocationRequest(): LocationRequest {
    return LocationRequest.create().apply {
        // Intervals are in milliseconds: 20 * 1000 asks for an update about every 20 s, and
        // updates are never delivered faster than every 10 s.
        interval = 20 * 1000
        fastestInterval = 10 * 1000
        priority = LocationRequest.PRIORITY_HIGH_ACCURACY
    }

}

fun getLocationMode(context: Context): Int {
    // getInt without a default value throws SettingNotFoundException when the setting is missing.
    return Settings.Secure.getInt(context.contentResolver, Settings.Secure.LOCATION_MODE)
}

fun isLocationEnabled(mContext: Context): Boolean {
    val locationManager = mContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    // Only the GPS provider is checked, so a device with only network location enabled reports
    // false.
    val locationEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    Debugger.logI("locationEnabled  ->   ", " " + locationEnabled)
    return locationEnabled
}

fun getGlideProgress(mContext: Context): CircularProgressDrawable {
    val circularProgressDrawable = CircularProgressDrawable(mContext)

    circularProgressDrawable.strokeWidth = 3f
    circularProgressDrawable.centerRadius = 20f
    // start() begins the spin animation, so callers receive a drawable that is already animating.
    circularProgressDrawable.start()

    return circularProgressDrawable
}

/**
 * Geocoder lookup failures reach the caller as IOException.
 */
@Throws(IOException::class)
fun getAddressUsingLatLong(latitude: Double, longitude: Double, context: Context): String? {
    val geocoder: Geocoder
    val addresses: MutableList<Address>?
    geocoder = Geocoder(context, Locale.getDefault())
    addresses = geocoder.getFromLocation(latitude, longitude, 1) // 1 is the maximum number of results
    // Returns null when the geocoder finds no match. A null field, such as a missing feature name,
    // is joined in as the text "null".
    if (addresses != null && addresses.size > 0) {
        val address =
            addresses[0].getAddressLine(0)
        val city = addresses[0].locality
        val state = addresses[0].adminArea
        val country = addresses[0].countryName
        val postalCode = addresses[0].postalCode
        val knownName =
            addresses[0].featureName // Only if available else return NULL
        // Gives six parts, each ending in a newline: address line, city, state, country, postal
        // code and feature name.
        return address + "\n" + city + "\n" + state + "\n" + country + "\n" + postalCode + "\n" + knownName + "\n"
    }
    return null
}

@Throws(IOException::class)
fun getPinCodeUsingLatLong(latitude: Double, longitude: Double, context: Context): String {
    val geocoder = Geocoder(context, Locale.getDefault())
    val addresses: List<Address>? = geocoder.getFromLocation(
        latitude,
        longitude,
        10
    )
    // Stays null until a match with a non-null postal code is found.
    var postalCode: String? = null
    if (addresses != null && addresses.isNotEmpty()) {
        for (x in addresses.indices) {
            val result = addresses[x]
            val strReturnedAddress = StringBuilder("")
            // maxAddressLineIndex is inclusive, so the range takes in the last address line; the
            // lines are joined with no separator.
            for (i in 0..result.maxAddressLineIndex) {
                strReturnedAddress.append(result.getAddressLine(i))
            }
            strReturnedAddress.append(result.locality).append("\n").append(result.postalCode)
                .append("\n").append(result.adminArea).append("\n")
                .append(result.countryName)
            // Remember the first resolved address if none is stored yet
            if (AppConstants.TEMP_ADDRESS == "")
                // This runs before the postal code check, so a match with no postal code can still
                // become the stored address.
                AppConstants.TEMP_ADDRESS = strReturnedAddress.toString()

            if (result.postalCode != null) {
                if (postalCode == null) {
                    postalCode = result.postalCode
                    Log.e("postalCode -----", "" + postalCode)
                    // The loop stops at the first match that has a postal code, so later matches
                    // are neither read nor stored.
                    break
                }
            }
        }
        // Example: if match one has no postal code and match two has "A", the result is "A". If no
        // match has a postal code, the default pin code is returned.
        return postalCode ?: AppConstants.BY_DEFAULT_PIN_CODE
    } else {
        // An empty or null geocoder result also gives the default pin code and leaves TEMP_ADDRESS
        // unchanged.
        return AppConstants.BY_DEFAULT_PIN_CODE
    }
}
