/*
 * Declares the backend's HTTP endpoints plus a few absolute-URL GET calls, and builds the one
 * OkHttp and Retrofit client that serves them all. Most backend calls are suspend POSTs that carry
 * ApiKey and LanguageCode headers and a HashMap body that Gson writes as a JSON object. The reply
 * is parsed into the model named in Response<T>. The companion's invoke sets the request path:
 * NetworkConnectionInterceptor checks connectivity and adds headers, the logging interceptor then
 * records the final headers, and each reply body type is offered to NullOnEmptyConverterFactory
 * before Gson. Retrofit returns a Response even for error statuses, so callers must check the
 * status and a possibly null body.
 */
package com.torrario.gwholesaler.data.network

import com.torrario.gwholesaler.data.model.ConfigData
import com.torrario.gwholesaler.data.model.DeliveryLocationResponse
import com.torrario.gwholesaler.data.model.HomeScreenResponse
import com.torrario.gwholesaler.data.model.LoginResponse
import com.torrario.gwholesaler.data.model.NoServiceResponse
import com.torrario.gwholesaler.data.model.NotificationList
import com.torrario.gwholesaler.data.model.OTPVerifyResponse
import com.torrario.gwholesaler.data.model.OrderDetailResponse
import com.torrario.gwholesaler.data.model.OrderList
import com.torrario.gwholesaler.data.model.UpdateNotificationResponse
import com.torrario.gwholesaler.data.model.UserResponse
import com.torrario.gwholesaler.data.model.VoucherResponse
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaResponse
import com.torrario.gwholesaler.data.model.cart.AddToCartResponse
import com.torrario.gwholesaler.data.model.cart.PlaceOrderResponse
import com.torrario.gwholesaler.data.model.cart.PromoCodeListResponse
import com.torrario.gwholesaler.data.model.cart.ValidatePromoCode
import com.torrario.gwholesaler.data.model.cart.WarehouseTimeSlot
import com.torrario.gwholesaler.data.model.category.CategoryResponse
import com.torrario.gwholesaler.data.model.complaints.ComplainDetailChat
import com.torrario.gwholesaler.data.model.complaints.GetAllComplaintsResponse
import com.torrario.gwholesaler.data.model.payment.GetPaymentResponse
import com.torrario.gwholesaler.data.model.product.ProductDetailResponse
import com.torrario.gwholesaler.data.model.product.ProductResponse
import com.torrario.gwholesaler.data.model.testimonial.TestimonialUploadedVideoResponse
import com.torrario.gwholesaler.data.model.wallet.WalletResponse
import com.torrario.gwholesaler.data.network.responses.categoryfilter.FilterProductResponse
import com.google.gson.JsonObject

import java.util.concurrent.TimeUnit

import okhttp3.MultipartBody
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Retrofit builds each request from a method's annotations. Relative paths such as
 * "Order/AddToCart" are appended to BASE_URL, which must therefore end in a slash, or
 * Retrofit.Builder rejects it when the client is built.
 */
interface APIInterface {

    /**
     * Sends headers only. Retrofit still sends an empty POST body. The Int pin code is written
     * into the Pincode header as its decimal string, so 110001 goes out as "110001".
     */
    @POST("Payment/GetConfig")
    suspend fun getConfigs(@Header("ApiKey") apiKey: String,
                           @Header("LanguageCode") language: String,
                           @Header("Pincode") pinCode: Int
    ):Response<ConfigData>


    /**
     * Unlike the other methods, the declared return type is nullable, so callers need a null check
     * as well as the status check. The raw JsonObject leaves reading the keys to the caller.
     */
    @POST("Account/GetLanguageTranslations")
    suspend fun getLanguageTranslation(@Header("ApiKey") apiKey: String,
                                       @Header("LanguageCode") language: String
    ):Response<JsonObject>?


    @POST("Product/GetAvailableArea")
    suspend fun mGetAvailableArea(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String): Response<AvailableServicesAreaResponse>

    /**
     * Uses the same headers and reply model as the GetAvailableArea call above but a different
     * path. Neither call sends a body, so only ApiKey and LanguageCode reach the server.
     */
    @POST("Product/GetAreaFromPincode")
    suspend fun mGetAvailableAreaFromPinCode(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String): Response<AvailableServicesAreaResponse>

    /**
     * Gson turns the map into a JSON object using each key as given and each value's runtime type.
     * For example, hashMapOf("a" to 1, "b" to "x") is sent as {"a":1,"b":"x"}.
     */
    @POST("Product/GetCategoryList")
    suspend fun getCategoryDataList(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String,
        @Body data:HashMap<String, Any>): Response<CategoryResponse>


    /**
     * Uses the same request shape as the category call. A misspelled or missing key is sent as it
     * stands, and only the server can reject it.
     */
    @POST("Product/GetProductList")
    suspend fun getProductList(@Header("ApiKey") apiKey: String,
                               @Header("LanguageCode") language: String,
                               @Body data:HashMap<String,Any>
    ):Response<ProductResponse>

    /**
     * Home screen data is fetched through the Order path with a map body, not a GET.
     */
    @POST("Order/GetHomeScreenData")
    suspend fun getHomeScreenData(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String,
        @Body data: HashMap<String, Any>): Response<HomeScreenResponse>

    @POST("Order/GetWarehouseTimeSlot")
    suspend fun getWareHouseTimeSlot(@Header("ApiKey") apiKey: String,
                                     @Header("LanguageCode") language: String,
                                     @Body data:HashMap<String,Any>
    ):Response<WarehouseTimeSlot>

    /**
     * AddToCart, ViewCart and GetProductPrice all decode into AddToCartResponse, so a change to
     * that model affects all three calls.
     */
    @POST("Order/AddToCart")
    suspend fun addToCart( @Header("ApiKey") apiKey: String,
                           @Header("LanguageCode") language: String,
                           @Body data:HashMap<String,Any>
    ):Response<AddToCartResponse>

    /**
     * Viewing the cart is a POST, so its parameters travel in the JSON body rather than the query
     * string.
     */
    @POST("Order/ViewCart")
    suspend fun viewCart(@Header("ApiKey") apiKey: String,
                         @Header("LanguageCode") language: String,
                         @Body data: HashMap<String, Any>): Response<AddToCartResponse>


    @GET
    suspend fun getAddressFromGoogle(
        @Url url: String,
        @Query("units") units: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("mode") mode: String): Response<JsonObject>

    @GET
    suspend fun getAddressFromGoogle(@Url url: String): Response<JsonObject>

    /**
     * Differs from the first getAddressFromGoogle overload only in name and in sending the travel
     * mode under the query key travelMode instead of mode.
     */
    @GET
    suspend fun getDistanceFromGoogle(
        @Url url: String,
        @Query("units") units: String,
        @Query("origin") origin: String,
        @Query("destination") destination: String,
        @Query("travelMode") mode: String): Response<JsonObject>



    /**
     * Login decodes into LoginResponse, while password login and OTP verification both decode into
     * OTPVerifyResponse, so those two paths end with the same model.
     */
    @POST("Account/Login")
    suspend fun getUserLogin(@Header("ApiKey") apiKey: String,
                             @Header("LanguageCode") language: String,
                             @Body data:HashMap<String,Any>
    ): Response<LoginResponse>

    @POST("Account/LoginWithPassword")
    suspend fun getUserLoginWithPassword(@Header("ApiKey") apiKey: String,
                             @Header("LanguageCode") language: String,
                             @Body data:HashMap<String,Any>
    ): Response<OTPVerifyResponse>

    /**
     * NoServiceResponse is shared by many unrelated calls here, so a change to that model touches
     * every one of them.
     */
    @POST("Account/ResetEmailVerification")
    suspend fun resetEmailVerification(@Header("ApiKey") apiKey: String,
                                       @Header("LanguageCode") language: String,
                                       @Body data:HashMap<String,Any>
    ):Response<NoServiceResponse>

    @POST("Account/ValidateReferralCode")
    suspend fun validReferralCode(@Header("ApiKey") apiKey: String,
                                  @Header("LanguageCode") language: String,
                                  @Body data:HashMap<String,Any>
    ):Response<NoServiceResponse>

    @POST("Account/OTPVerification")
    suspend fun onVerifyOTP(@Header("ApiKey") apiKey: String,
                            @Header("LanguageCode") language: String,
                            @Body data:HashMap<String,Any>
    ):Response<OTPVerifyResponse>

    /**
     * ForgotPassword reuses LoginResponse, the same model as the plain Login call.
     */
    @POST("Account/ForgotPassword")
    suspend fun onForgotPassword(@Header("ApiKey") apiKey: String,
                            @Header("LanguageCode") language: String,
                            @Body data:HashMap<String,Any>
    ):Response<LoginResponse>

    @POST("Account/UpdateUserDefaultLanguage")
    suspend fun updateDefaultLanguage(@Header("ApiKey") apiKey: String,
                                      @Header("LanguageCode") language: String,
                                      @Body data:HashMap<String,Any>
    ):Response<NoServiceResponse>

    /**
     * Posts to Account/updateUserToken; the path string, not the method name, decides which
     * endpoint is hit.
     */
    @POST("Account/updateUserToken")
    suspend fun updateNotification(@Header("ApiKey") apiKey: String,
                                 @Header("LanguageCode") language: String,
                                 @Body data:HashMap<String,Any>
    ):Response<UpdateNotificationResponse>

    /**
     * Fetching and updating the profile both decode into UserResponse.
     */
    @POST("Account/GetUserProfile")
    suspend fun getUserProfile( @Header("ApiKey") apiKey: String,
                                @Header("LanguageCode") language: String,
                                @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    @POST("Account/UpdateUserProfile")
    suspend fun onUpdateUserProfile(@Header("ApiKey") apiKey: String,
                                    @Header("LanguageCode") language: String,
                                    @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    /**
     * Registering a complaint gets back NoServiceResponse, while listing and detail calls get
     * complaint-specific models.
     */
    @POST("Complaint/RegisterComplaint")
    suspend fun registerNewComplaint(@Header("ApiKey") apiKey: String,
                                     @Header("LanguageCode") language: String,
                                     @Body data:HashMap<String,Any>
    ):Response<NoServiceResponse>

    @POST("Complaint/GetAllComplaints")
    suspend fun getMyComplaints(@Header("ApiKey") apiKey: String,
                                @Header("LanguageCode") language: String,
                                @Body data:HashMap<String,Any>
    ):Response<GetAllComplaintsResponse>

    @POST("Complaint/GetComplaintDetail")
    suspend fun getComplaintDetail(@Header("ApiKey") apiKey: String,
                                @Header("LanguageCode") language: String,
                                @Body data:HashMap<String,Any>
    ): Response<ComplainDetailChat>

    /**
     * Replying to and closing a complaint both decode into UserResponse, not a complaint model.
     */
    @POST("Complaint/SendComplaintResponseText")
    suspend fun onSendReplay(@Header("ApiKey") apiKey: String,
                             @Header("LanguageCode") language: String,
                             @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    @POST("Complaint/CloseComplaint")
    suspend fun onCloseComplaint(@Header("ApiKey") apiKey: String,
                             @Header("LanguageCode") language: String,
                             @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    /**
     * App settings and feedback also decode into the shared UserResponse model.
     */
    @POST("Account/UpdateUserAppSettings")
    suspend fun updateUserAppSettings(@Header("ApiKey") apiKey: String,
                                      @Header("LanguageCode") language: String,
                                      @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    @POST("Account/ChangePassword")
    suspend fun onChangePassword(@Header("ApiKey") apiKey: String,
                                      @Header("LanguageCode") language: String,
                                      @Body data:HashMap<String,Any>
    ):Response<NoServiceResponse>

    @POST("Account/CustomerFeedback")
    suspend fun onSaveFeedback(@Header("ApiKey") apiKey: String,
                                      @Header("LanguageCode") language: String,
                                      @Body data:HashMap<String,Any>
    ):Response<UserResponse>

    /**
     * The order list and notification list both sit under the Order path, and each has its own
     * list model.
     */
    @POST("Order/GetOrderList")
    suspend fun getOrderListData(@Header("ApiKey") apiKey: String, @Header("LanguageCode") language: String,
                                 @Body data: HashMap<String,Any>): Response<OrderList>

    @POST("Order/GetNotificationList")
    suspend fun getNotificationListData(@Header("ApiKey") apiKey: String, @Header("LanguageCode") language: String,
                                 @Body data: HashMap<String,Any>): Response<NotificationList>

    @POST("Order/GetOrderDetails")
    suspend fun getOrderDetail(@Header("ApiKey") apiKey: String,
                               @Header("LanguageCode") language: String,
                               @Body data: HashMap<String, Any>): Response<OrderDetailResponse>

    /**
     * CancelOrder below reuses PlaceOrderResponse, so placing and cancelling share one reply
     * model.
     */
    @POST("Order/PlaceOrderWithPromocode")
    suspend fun placeOrder(@Header("ApiKey") apiKey: String,
                           @Header("LanguageCode") language: String,
                           @Body data: HashMap<String, Any>): Response<PlaceOrderResponse>

    @POST("Account/GetUserWalletTransection")
    suspend fun getUserWalletTransaction(@Header("ApiKey") apiKey: String,
                                         @Header("LanguageCode") language: String,
                                         @Body data: HashMap<String, Any>): Response<WalletResponse>

    @POST("Order/ValidatePromocode")
    suspend fun validPromoCode(@Header("ApiKey") apiKey: String,
                               @Header("LanguageCode") language: String,
                               @Body data: HashMap<String, Any>): Response<ValidatePromoCode>

    @POST("Order/GetPromoCodesList")
    suspend fun getPromoCodeList(@Header("ApiKey") apiKey: String,
                               @Header("LanguageCode") language: String,
                               @Body data: HashMap<String, Any>): Response<PromoCodeListResponse>

    /**
     * Reading, adding or updating, and deleting delivery locations all decode into
     * DeliveryLocationResponse.
     */
    @POST("Product/GetDeliveryLocation")
    suspend fun getDeliveryLocation(@Header("ApiKey") apiKey: String,
                                    @Header("LanguageCode") language: String,
                                    @Body data: HashMap<String, Any>): Response<DeliveryLocationResponse>

    @POST("Product/AddUpdateLocation")
    suspend fun addNewAddress(@Header("ApiKey") apiKey: String,
                              @Header("LanguageCode") language: String,
                              @Body data: HashMap<String, Any>): Response<DeliveryLocationResponse>

    @POST("Product/DeleteDeliveryLocation")
    suspend fun deleteDeliveryLocation(@Header("ApiKey") apiKey: String,
                              @Header("LanguageCode") language: String,
                              @Body data: HashMap<String, Any>): Response<DeliveryLocationResponse>

    /**
     * The body parameter has a different name, but it follows the same JSON map convention as the
     * other calls.
     */
    @POST("Order/CancelOrder")
    suspend fun cancelOrder(@Header("ApiKey") apiKey: String,
                              @Header("LanguageCode") language: String,
                              @Body userIdHashMap: HashMap<String, Any>): Response<PlaceOrderResponse>

    /**
     * A header-only POST like getConfigs: Retrofit sends an empty request body.
     */
    @POST("Payment/GetPaymentMethods")
    suspend fun getPaymentMethodsAPI(@Header("ApiKey") apiKey: String,
                           @Header("LanguageCode") language: String
    ):Response<GetPaymentResponse>

    //Check Available Services on DeliveryAddress
    @POST("Product/CheckServiceAvailiability")
    suspend fun checkServiceAvailability(@Header("ApiKey") apiKey: String,
                                         @Header("LanguageCode") language: String,
                                         @Body data: HashMap<String, Any>
    ): Response<NoServiceResponse>


    @POST("Account/GetUserPromotionVoucher")
    suspend fun getPromotionVoucher(@Header("ApiKey") apiKey: String,
                                    @Header("LanguageCode") language: String,
                                    @Body data: HashMap<String, Any>): Response<VoucherResponse>

    /**
     * Payment confirmation reports back through the generic NoServiceResponse.
     */
    @POST("Payment/ConfirmPayment")
    suspend fun onPaymentConform(@Header("ApiKey") apiKey: String,
                               @Header("LanguageCode") language: String,
                               @Body data: HashMap<String, Any>): Response<NoServiceResponse>


    @POST("Order/GetProductPrice")
    suspend fun getProductPrice( @Header("ApiKey") apiKey: String,
                           @Header("LanguageCode") language: String,
                           @Body data:HashMap<String,Any>
    ):Response<AddToCartResponse>

    /**
     * Detail data for one product comes back as its own ProductDetailResponse, separate from the
     * list model.
     */
    @POST("Product/GetProductDetails")
    suspend fun getProductDetailData(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String,
        @Body data: HashMap<String, Any>): Response<ProductDetailResponse>

    /**
     * The reply type comes from the network.responses package rather than data.model.
     */
    @POST("Product/GetAvailableFilters")
    suspend fun mProductAvailableFilters(
        @Header("ApiKey") apiKey: String,
        @Header("LanguageCode") language: String,
        @Body hashMap: HashMap<String, Any>): Response<FilterProductResponse>


    @Multipart
    @POST("Account/UploadTestimonialVideo")
    suspend fun mUploadTestimonialVideo(@Header("ApiKey") apiKey: String,
                                        @Header("LanguageCode") language: String,
                                        @Part("UserId") userId : RequestBody,
                                        @Part("TestimonialTitle") testimonialTitle : RequestBody,
                                        @Part file : MultipartBody.Part,
                                        @Part imageBody : MultipartBody.Part
    ):Response<NoServiceResponse>


    /**
     * Reads the uploaded testimonials with a plain JSON map body, unlike the multipart upload
     * above.
     */
    @POST("Account/GetTestimonialVideo")
    suspend fun getTestimonialVideo(@Header("ApiKey") apiKey: String,
                                        @Header("LanguageCode") language: String,
                                        @Body userIdHashMap : HashMap<String, Any>
    ):Response<TestimonialUploadedVideoResponse>


    /**
     * Holds the factory, so callers write APIInterface(interceptor) as if calling a constructor.
     */
    companion object{
        // Each call builds a new OkHttpClient and Retrofit instance, so callers that want a shared
        // connection pool must keep and reuse the returned APIInterface.
        operator fun invoke(
            networkConnectionInterceptor: NetworkConnectionInterceptor
        ):APIInterface{
            val logging = HttpLoggingInterceptor()
            // HEADERS logs request and response lines and headers but no bodies, so the JSON maps
            // sent by calls such as login do not appear in the log.
            logging.level = HttpLoggingInterceptor.Level.HEADERS
            // keep the API key out of the request logs
            logging.redactHeader("ApiKey")

            // Interceptors run in the order they are added. The connectivity check can stop a call
            // before anything is logged, and the logger sees the headers the first interceptor
            // added. Connecting may take up to one minute, a read may stall up to 30 seconds, and
            // a write up to 15 seconds.
            val okkHttpClient = OkHttpClient.Builder()
                .connectTimeout(1,TimeUnit.MINUTES)
                .readTimeout(30,TimeUnit.SECONDS)
                .writeTimeout(15,TimeUnit.SECONDS)
                .addInterceptor(networkConnectionInterceptor)
                .addInterceptor(logging)
                .build()

            // Retrofit asks converter factories in the order they are added and uses the first one
            // that returns a converter, so NullOnEmptyConverterFactory is offered each type first.
            // Gson goes last because it accepts any type.
            return  Retrofit.Builder()
                .client(okkHttpClient)
                .baseUrl(com.torrario.gwholesaler.common.AppConstants.BASE_URL)
                .addConverterFactory(NullOnEmptyConverterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(APIInterface::class.java)
        }
    }
}
