/*
 * Backs a map screen by reverse-geocoding coordinates into an AddressRequest, checking service
 * availability, fetching the service area and testing whether a location lies within delivery
 * range of a warehouse. The listener fields, assigned by the caller before each call, are the only
 * shared state; each method launches its work through Coroutines.main and reports back only
 * through these listeners. getAddressFromGoogle and the distance overload report through
 * authListener, mServiceAvailabilityCheck through serviceAvailabilityListener, and
 * mGetServiceAvailableArea delivers success to authListener1 and failures to authListener. Each
 * method catches its exceptions and passes their message to the matching listener's onFailure.
 */
package com.torrario.gwholesaler.ui.viewmodel

import android.util.Log

import androidx.lifecycle.ViewModel

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import com.torrario.gwholesaler.data.repositories.MainRepository
import com.torrario.gwholesaler.ui.listner.MapLocationListener
import com.torrario.gwholesaler.ui.listner.NoServiceListener
import com.torrario.gwholesaler.utils.Coroutines
import com.torrario.gwholesaler.utils.NoInternetException
import com.google.android.gms.common.api.ApiException
import com.google.gson.JsonObject

import java.util.HashMap

class MapLocationViewModel(
    private val repository: MainRepository
) : ViewModel() {

    var authListener: MapLocationListener? = null
    var serviceAvailabilityListener: NoServiceListener? = null
    var authListener1: NoServiceListener? = null
    /**
     * Read through the repository on each access rather than cached here.
     */
    val preferences: SharedPreferencesNameRepository
        get() = repository.getPreferences()


    /**
     * The url is passed to the repository unchanged, while lat and lng are only copied onto the
     * resulting address.
     */
    fun getAddressFromGoogle(url:String, lat:Double,lng:Double) {
        authListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.getAddressFromGoogle(url)
                val jsonObject = authResponse
                // A response without a status field makes this lookup null, so the generic catch
                // below reports the error through onFailure.
                val status = jsonObject["status"].asString
                if (status!="OK"){
                    authListener?.onFailure("Address not found!")
                    return@main
                }

                if(!jsonObject.has("results")){
                    authListener?.onFailure("Address not found!")
                    return@main
                }

                val results = jsonObject.getAsJsonArray("results")
                if (results.size() > 0) {
                    val result_0 = results[0].asJsonObject
                    var formatted_address = ""
                    var pinCode = ""

                    var d_name = ""
                    var s_name = ""
                    var c_name = ""
                    var v_name = ""

                    if (result_0.has("formatted_address")) {
                        formatted_address = result_0["formatted_address"].asString
                    }

                    // This inner catch lets a partial or oddly shaped result still produce an
                    // address instead of failing the whole call.
                    try {
                        if (result_0.has("address_components")) {
                            val address_components = result_0.getAsJsonArray("address_components")
                            // Components are taken by position, not by their type tags: 0 is city
                            // and commune, 1 district, 2 province, 3 country, 4 pinCode. With only
                            // three components, index 3 throws, so v_name, d_name and s_name are
                            // set while c_name and pinCode stay empty.
                            v_name = address_components[0].asJsonObject["long_name"].asString
                            d_name = address_components[1].asJsonObject["long_name"].asString
                            s_name = address_components[2].asJsonObject["long_name"].asString
                            c_name = address_components[3].asJsonObject["long_name"].asString
                            pinCode = address_components[4].asJsonObject["long_name"].asString
                        }

                        // The location is only read; the caller's coordinates are kept on the address
                        if (result_0.has("geometry")) {

                            val geometry = result_0.getAsJsonObject("geometry")
                            if (geometry.has("location")) {
                                val location = geometry.getAsJsonObject("location")
                                location["lat"].asDouble
                                location["lng"].asDouble

                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }

                    val address = AddressRequest()
                    address.address = formatted_address
                    // An empty or non-numeric pinCode leaves address.pinCode at its default, so an
                    // address with fewer than five components still reaches onGetAddressSuccess.
                    pinCode.toIntOrNull()?.let { address.pinCode = it }
                    address.latitude = lat
                    address.longitude = lng
                    address.province =  s_name
                    address.district =  d_name
                    address.country = c_name
                    address.city = v_name
                    // City and commune both come from the first component, and village repeats the
                    // full formatted address.
                    address.commune = v_name
                    address.village = formatted_address

                    authListener!!.onGetAddressSuccess(address)
                } else {
                    authListener?.onFailure("Address not found!")
                }

            } catch (e: ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }


    /**
     * The data map is passed to the repository as is; a false status is reported through
     * onFailureAPI with the server message, kept apart from thrown errors sent to onFailure.
     */
    fun mServiceAvailabilityCheck(data: HashMap<String, Any>) {
        serviceAvailabilityListener?.onStarted()
        Coroutines.main {
            try {
                val authResponse = repository.checkSeviceAvailibility(data)
                if (authResponse.status) {
                    serviceAvailabilityListener?.onSuccess()
                } else {
                    serviceAvailabilityListener?.onFailureAPI(authResponse.message)
                }
            } catch (e: ApiException) {
                serviceAvailabilityListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                serviceAvailabilityListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                serviceAvailabilityListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    fun mGetServiceAvailableArea() {
        Coroutines.main {
            try {
                val authResponse = repository.mGetServiceAvailableArea()
                // Both the status flag and a message exactly equal to "Success" are needed; any
                // other message counts as failure.
                if (authResponse.status && authResponse.message.equals("Success")) {
                    val availableServicesDistrictDetailsData = authResponse.data
                    authListener1?.onSuccessArea(availableServicesDistrictDetailsData.availableArea)
                } else {
                    authListener?.onFailure(authResponse.message)
                }
            } catch (e: com.torrario.gwholesaler.utils.ApiException) {
                authListener?.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener?.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener?.onFailure(e.message ?: e.toString())
            }
        }
    }

    /**
     * Asks the directions service for a driving route in metric units from the current point to
     * the warehouse of the given area, then reports whether that route is within the area's
     * delivery distance.
     */
    fun getAddressFromGoogle( currentLat:Double, currentLong:Double, availableServicesAreaData: AvailableServicesAreaData) {
       Log.d("GoogleUrl : ",
                " ${AppConstants.GOOGLE_API_URL}maps/api/directions/json ->$currentLat,$currentLong === " +
                " ${availableServicesAreaData.warehouseLatitude},${availableServicesAreaData.warehouseLongitude}")

        Coroutines.main {
            try {
                val authResponse = repository.getDistanceFromGoogle("${AppConstants.GOOGLE_API_URL}maps/api/directions/json?key=YOUR_GOOGLE_MAPS_API_KEY","metric",currentLat,currentLong,availableServicesAreaData.warehouseLatitude,availableServicesAreaData.warehouseLongitude,"driving")
                val jsonObject = authResponse
                val status = jsonObject["status"].asString
                // Any status other than OK, a missing or empty routes array, or a first leg
                // without duration all give onGetDistanceTime(false, 0, 0) rather than onFailure.
                if (status=="OK"){
                   Log.d("status : ","OK")
                    if (!jsonObject.has("routes")){
                        authListener!!.onGetDistanceTime(false, 0,0)
                        return@main
                    }
                    val routes = jsonObject.getAsJsonArray("routes")
                    if(routes.size()<=0){
                        authListener!!.onGetDistanceTime(false, 0,0)
                        return@main
                    }
                    // Only the first leg of the first route is read; a route with no legs throws
                    // here and ends in onFailure.
                    val legs_0 = routes[0].asJsonObject.getAsJsonArray("legs")[0].asJsonObject
                    if(!legs_0.has("duration")){
                        authListener!!.onGetDistanceTime(false, 0,0)
                        return@main
                    }
                    val distance = legs_0["distance"].asJsonObject
                    // The leg's distance value is parsed from its JSON text and passed through
                    // Common.mConvertMeterToKm before the comparison.
                    val distancevalue: Int = Common.mConvertMeterToKm(Integer.parseInt(distance["value"].toString()))

                    // The limit is deliveryRegionDistance plus
                    // AppConstants.ADDED_METER_IN_GOOGLE_DIRECTION, inclusive: with
                    // deliveryRegionDistance 10.0 and an added constant of 2, a value of 12 gives
                    // true and 13 false. The third argument truncates the distance, so 10.7 is
                    // reported as 10.
                    authListener!!.onGetDistanceTime((distancevalue <= (availableServicesAreaData.deliveryRegionDistance+ AppConstants.ADDED_METER_IN_GOOGLE_DIRECTION)), distancevalue,availableServicesAreaData.deliveryRegionDistance.toInt())
                    return@main
                }else{
                    authListener!!.onGetDistanceTime(false, 0,0)
                }

            } catch (e: ApiException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: NoInternetException) {
                authListener!!.onFailure(e.message!!)
            } catch (e: Exception) {
                authListener!!.onFailure(e.message ?: e.toString())
            }
        }
    }
}
