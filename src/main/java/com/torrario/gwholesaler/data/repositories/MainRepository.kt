/*
 * Funnels the app's server calls through one repository: each suspend method builds its arguments,
 * passes a lambda that calls the matching APIInterface or ApiService method to the inherited
 * apiRequest, and returns whatever apiRequest yields. Most calls send the same literal access key
 * and AppConstants.SELECTED_HEADER_LANGUAGE_KEY ahead of a caller-built HashMap, so the caller
 * decides the request contents. Every field is a val and no method stores a response, so the
 * repository carries no state between calls and its methods can be called in any order.
 */
package com.torrario.gwholesaler.data.repositories

import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.data.network.APIInterface
import com.torrario.gwholesaler.data.network.NetworkConnectionInterceptor
import com.torrario.gwholesaler.data.network.SafeApiRequest
import com.torrario.gwholesaler.data.network.api.ApiService
import com.torrario.gwholesaler.data.prefrences.SharedPreferencesNameRepository
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * The four dependencies come in through the constructor. api carries nearly every request,
 * apiExtra is used only by createTinyURL, and appPreferences is only handed out through
 * getPreferences.
 */
class MainRepository(
    private val api: APIInterface,
    private val appPreferences: SharedPreferencesNameRepository,
    private val intenetceptor: NetworkConnectionInterceptor,
    private val apiExtra: ApiService
) : SafeApiRequest() {

    //common
    suspend fun checkSeviceAvailibility(data: HashMap<String, Any>) =
        apiRequest {
            // The call sits inside a lambda, so the API method runs only when apiRequest invokes
            // it. SELECTED_HEADER_LANGUAGE_KEY is read at that moment, so the server receives
            // whatever value the constant holds at call time.
            api.checkServiceAvailability(
                "YOUR_API_ACCESS_KEY",
                AppConstants.SELECTED_HEADER_LANGUAGE_KEY,
                data
            )
        }


    //add into the cart - addToCartData
    suspend fun addToCartData(data: HashMap<String, Any>) =
        apiRequest {
            // The map is forwarded unchanged, so the cart item fields and their key names must be
            // set by the caller exactly as the server expects. Nothing is added or checked here.
            api.addToCart("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data)
        }

    //view cart data - viewCart
    suspend fun viewCart(data: HashMap<String, Any>) =
        apiRequest {
            // The repository keeps nothing from addToCartData, so each viewCart call goes back
            // through apiRequest and issues its own request rather than returning an earlier cart.
            api.viewCart("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data)
        }

    //get product price - getProductPrice
    suspend fun getProductPrice(data: HashMap<String, Any>) =
        apiRequest {
            // Price lookup uses the same key and language header. Any product or quantity values
            // come only from the caller's map.
            api.getProductPrice(
                "YOUR_API_ACCESS_KEY",
                AppConstants.SELECTED_HEADER_LANGUAGE_KEY,
                data
            )
        }

    //get warehouse time slot - getWareHouseTimeSlot
    suspend fun getWareHouseTimeSlot(data: HashMap<String, Any>) =
        apiRequest {
            // No try/catch wraps this call. A failed request reaches the caller in whatever form
            // apiRequest reports failures, the same as every other method in this class.
            api.getWareHouseTimeSlot(
                "YOUR_API_ACCESS_KEY",
                AppConstants.SELECTED_HEADER_LANGUAGE_KEY,
                data
            )
        }

    //place order - placeOrder
    suspend fun placeOrder(data: HashMap<String, Any>) =
        apiRequest {
            // placeOrder and cancelOrder share no local state. Anything linking a cancellation to
            // an earlier order must be carried in the map the caller builds.
            api.placeOrder("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data)
        }

    //cancel order - cancelOrder
    suspend fun cancelOrder(data: HashMap<String, Any>) =
        apiRequest {
            // This method does not check for a prior placeOrder call; it forwards the caller's map
            // with the shared header pair.
            api.cancelOrder("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data)
        }

    // Get Available product filter list
    suspend fun mGetAvailableProductFilter(mProductAvailableFilterHashMap: HashMap<String, Any>) =
        apiRequest {
            // The parameter name differs from the other methods, but it plays the same role as
            // data elsewhere: it is passed through as the request body after the key and language
            // header.
            api.mProductAvailableFilters(
                "YOUR_API_ACCESS_KEY",
                AppConstants.SELECTED_HEADER_LANGUAGE_KEY,
                mProductAvailableFilterHashMap
            )
        }

    /**
     * Returns the injected preferences object itself, so callers that read or write through it
     * share state with every other holder of that instance.
     */
    fun getPreferences()= appPreferences

    //=====================================================================

    ///get data from google services
    //get google address for the given url
    suspend fun getAddressFromGoogle(url: String) =
        apiRequest { api.getAddressFromGoogle(url) }

    //get google distance from current location (units are always imperial)
    suspend fun getDistanceFromGoogle(
        url: String,
        US: String,
        currentLat: Double,
        currentLong: Double,
        destinationLat: Double,
        destinationLong: Double,
        key: String
    ) =
        apiRequest {
            // Unlike the backend calls, no access key or language header is sent. The caller
            // supplies the full url, the units are fixed to "imperial", and origin and destination
            // are built as "lat,long" strings. For example, currentLat 12.5 and currentLong 77.25
            // give "12.5,77.25". The key argument is forwarded last.
            api.getDistanceFromGoogle(
                url, "imperial", "$currentLat,$currentLong",
                "$destinationLat,$destinationLong",
                key
            )
        }

    //===================================================================

    //USER
    //get login
    suspend fun getUserLogin(data: HashMap<String, Any>) =
        apiRequest { api.getUserLogin("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //login with password
    suspend fun getUserLoginWithPassword(data: HashMap<String, Any>) =
        apiRequest { api.getUserLoginWithPassword("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * The password reset request takes only the caller's map plus the shared key and language
     * header. It is independent of the login methods above.
     */
    suspend fun onForgotPassword (data: HashMap<String, Any>) =
        apiRequest { api.onForgotPassword("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * Changing a password is a separate endpoint from onForgotPassword. Nothing from an earlier
     * call is reused here, so any identifying fields must be in data.
     */
    suspend fun onChangePassword (data: HashMap<String, Any>) =
        apiRequest { api.onChangePassword("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * The repository keeps no record of a preceding login or reset call. Any pairing between the
     * OTP and an earlier request must be carried in the caller's map.
     */
    suspend fun onVerifyOtp(data: HashMap<String, Any>) =
        apiRequest { api.onVerifyOTP("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * The repository keeps nothing from this update, so getUserProfile below issues its own
     * request through apiRequest to read profile data.
     */
    suspend fun onUpdateUserProfile(data: HashMap<String, Any>) =
        apiRequest { api.onUpdateUserProfile("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * The profile read uses the same header pair. Which user is read depends only on the fields in
     * data.
     */
    suspend fun getUserProfile(data: HashMap<String, Any>) =
        apiRequest { api.getUserProfile("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }


    //====================================================================

    //get Delivery Location
    suspend fun getDeliveryLocation(data: HashMap<String, Any>) =
        apiRequest { api.getDeliveryLocation("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //add new address
    suspend fun addNewAddress(data: HashMap<String, Any>) =
        apiRequest { api.addNewAddress("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //delete single address
    suspend fun deleteDeliveryLocation(data: HashMap<String, Any>) =
        apiRequest { api.deleteDeliveryLocation("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //MyOrderList
    suspend fun getMyOrderList(data: HashMap<String, Any>) =
        apiRequest { api.getOrderListData("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //get order detail
    suspend fun getOrderDetail(data: HashMap<String, Any>) =
        apiRequest { api.getOrderDetail("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //CATEGORY
    //get category data
    suspend fun getCategoryDataList(data: HashMap<String, Any>) =
        apiRequest { api.getCategoryDataList("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //get product list
    suspend fun getProductListData(data: HashMap<String, Any>) =
        apiRequest { api.getProductList("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //get product detail
    suspend fun getProductDetailData(data: HashMap<String, Any>) =
        apiRequest { api.getProductDetailData("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //TESTIMONIAL VIDEO
    //get
    suspend fun mGetUploadedVideo(mUserIdHashMap: HashMap<String, Any>) =
        apiRequest {
            // The map is named mUserIdHashMap but is forwarded like data in the other methods,
            // placed after the key and language header.
            api.getTestimonialVideo("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, mUserIdHashMap)
        }

    //upload
    suspend fun mUploadTestimonialVideo(
        mUserId: RequestBody,
        mTestimonialVideoTitle: RequestBody,
        mTestimonialVideo: MultipartBody.Part,
        imageBody: MultipartBody.Part
    ) = apiRequest {
        // The parts go to the interface in this order: user id, title, video part, then imageBody.
        // The interface method's parameters are positional, so swapping arguments here would put
        // the wrong body into each part.
        api.mUploadTestimonialVideo(
            "YOUR_API_ACCESS_KEY",
            AppConstants.SELECTED_HEADER_LANGUAGE_KEY,
            mUserId,
            mTestimonialVideoTitle,
            mTestimonialVideo,imageBody
        )
    }

    //=================================================================


    //AVAILABLE SERVICES AREA
    //get available areas for service
    suspend fun mGetServiceAvailableArea() =
        apiRequest {
            // No body or caller input is sent, only the access key and language header. Every call
            // therefore makes the same request.
            api.mGetAvailableAreaFromPinCode(
                "YOUR_API_ACCESS_KEY",
                AppConstants.SELECTED_HEADER_LANGUAGE_KEY
            )
        }

    //=================================================================

    //get home screen data
    suspend fun getHomeScreenData(data: HashMap<String, Any>) =
        apiRequest { api.getHomeScreenData("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //notificationList
    //getNotification data
    suspend fun getNotificationList(data: HashMap<String, Any>) =
        apiRequest { api.getNotificationListData("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //update notificationAPI
    suspend fun updateNotification(data: HashMap<String, Any>) =
        apiRequest { api.updateNotification("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //save feedback API
    suspend fun onSaveFeedback(data: HashMap<String, Any>) =
        apiRequest { api.onSaveFeedback("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //send complaint reply API
    suspend fun onSendReplay(data: HashMap<String, Any>) =
        apiRequest { api.onSendReplay("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    /**
     * Closing a complaint is a separate request from onSendReplay above. Each takes its own caller
     * map and the shared header pair, with no state passed between them.
     */
    suspend fun onCloseComplaint(data: HashMap<String, Any>) =
        apiRequest { api.onCloseComplaint("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //MyComplains
    suspend fun getMyComplaints(data: HashMap<String, Any>) =
        apiRequest { api.getMyComplaints("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================


    //NewComplaint
    suspend fun registerNewComplaint(data: HashMap<String, Any>) =
        apiRequest { api.registerNewComplaint("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //ComplaintDetailChat
    suspend fun getComplaintDetail(data: HashMap<String, Any>) =
        apiRequest { api.getComplaintDetail("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================


    //Payment List
    //GetPaymentListApi
    suspend fun getPaymentMethodsAPI() =
        apiRequest { api.getPaymentMethodsAPI("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY) }

    //Payment conform API
    suspend fun onPaymentConform(data: HashMap<String, Any>) =
        apiRequest { api.onPaymentConform("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    //get configs
    suspend fun getConfigs(mGetUserPinCode:Int) =
        apiRequest { api.getConfigs("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY,mGetUserPinCode) }

    //=================================================================

    suspend fun getPromoCodeList(mainHashMap: HashMap<String, Any>) =
        apiRequest { api.getPromoCodeList("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY,mainHashMap) }

    //=================================================================


    suspend fun validPromoCode(data: HashMap<String, Any>) =
        apiRequest { api.validPromoCode("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //Refer and earn
    suspend fun validateReferralCode(data: HashMap<String, Any>) =
        apiRequest { api.validReferralCode("YOUR_API_ACCESS_KEY", AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    suspend fun createTinyURL(data: String) =
        apiRequest { apiExtra.createTinyURL(data) }

    //=================================================================

    suspend fun resetEmailVerification(data: HashMap<String, Any>) =
        apiRequest { api.resetEmailVerification("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    suspend fun getLanguageTranslation(selectedLanguage: String) =
        apiRequest { api.getLanguageTranslation("YOUR_API_ACCESS_KEY",selectedLanguage) }

    //=================================================================

    suspend fun updateDefaultLanguage(data: HashMap<String, Any>) =
        apiRequest { api.updateDefaultLanguage("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }
    //=================================================================
    suspend fun updateUserAppSettings(data: HashMap<String, Any>) =
        apiRequest { api.updateUserAppSettings("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    suspend fun getUserWalletTransaction(data: HashMap<String, Any>) =
        apiRequest { api.getUserWalletTransaction("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }

    //=================================================================

    suspend fun getPromotionVoucher(data: HashMap<String, Any>) =
        apiRequest { api.getPromotionVoucher("YOUR_API_ACCESS_KEY",AppConstants.SELECTED_HEADER_LANGUAGE_KEY, data) }


}
