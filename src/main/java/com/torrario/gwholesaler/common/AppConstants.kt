package com.torrario.gwholesaler.common

import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.availableservices.AvailableServicesAreaData
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.PromoCode
import com.torrario.gwholesaler.data.model.language.LanguageKey
import com.google.gson.Gson
import org.json.JSONObject
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * App-wide constants and the process-wide state the screens share (selected language, pin code,
 * promo code, order being paid, ...). Callers use both `AppConstants.X` and imports of
 * `AppConstants.Companion.X`.
 */
class AppConstants {

    /**
     * Everything lives on the companion, so the vars below hold one copy per process and go back
     * to their initial values when the process is recreated.
     */
    companion object {

        // ---- Outside addresses, each read from one JVM system property ----

        /**
         * Backend base URL (Retrofit base, ends with "/"). Setting: system property
         * `gwholesaler.baseUrl`, default `http://203.0.113.10:44391/V1/`.
         */
        @JvmStatic
        val BASE_URL: String
            get() = System.getProperty("gwholesaler.baseUrl", "http://203.0.113.10:44391/V1/")

        /**
         * Google APIs host (Directions, Places, Geocoding; ends with "/"). Setting: system property
         * `gwholesaler.googleApiUrl`, default `https://maps.googleapis.com/`.
         */
        @JvmStatic
        val GOOGLE_API_URL: String
            get() = System.getProperty("gwholesaler.googleApiUrl", "https://maps.googleapis.com/")

        /**
         * Razorpay REST host (order payments check; ends with "/"). Setting: system property
         * `gwholesaler.razorpayUrl`, default `https://api.razorpay.com/`.
         */
        @JvmStatic
        val RAZORPAY_URL: String
            get() = System.getProperty("gwholesaler.razorpayUrl", "https://api.razorpay.com/")

        /** Reverse-geocoding URL start; callers append LATLNG, "lat,lng", SENSOR and the key. */
        val GOOGLE_LOCATION_URL: String
            get() = GOOGLE_API_URL + "maps/api/geocode/json?"
        /**
         * Built as GOOGLE_LOCATION_URL + LATLNG + "lat,lng" + SENSOR + key, for example
         * "...geocode/json?latlng=10.0,20.0&sensor=true&key=" followed by the key.
         */
        const val LATLNG = "latlng="
        /**
         * Starts with "&" and ends with "key=", so the key must be appended straight after it with
         * nothing in between.
         */
        const val SENSOR = "&sensor=true&key="

        // ---- Shared-preference file and key names ----

        /** Cart file (guest cart and saved address); the login file is named after the package. */
        const val SHARED_PREF_NAME = "GWholesalerCartPref"
        /** Session file (copy of the server cart). */
        const val SHARED_PREF_SESSION_NAME = "GWholesalerSessionPref"

        /**
         * These name entries in the preference files above. Renaming one leaves data that
         * installed apps saved under the old name unread.
         */
        const val USER = "USER"
        const val GET_CONFIG_DATA = "GET_CONFIG_DATA"
        const val SELECTED_LANGUAGE = "SELECTED_LANGUAGE"
        const val CART_DATA = "CART_DATA"
        const val DELIVERY_ADDRESS_DATA = "DELIVERY_ADDRESS_DATA"
        const val DELIVERY_ADDRESS_DATA_ALL = "DELIVERY_ADDRESS_DATA_ALL"
        const val PLACE_ORDER_SAVE_DATA = "PLACE_ORDER_SAVE_DATA"
        const val WARE_HOUSE_DATA = "WARE_HOUSE_DATA"
        const val WARE_HOUSE_TIME = "WARE_HOUSE_TIME"
        const val WARE_HOUSE_LATITUDE = "WARE_HOUSE_LATITUDE"
        const val WARE_HOUSE_LONGITUDE = "WARE_HOUSE_LONGITUDE"
        const val GOES_TO_SETTING_SCREEN = "GOES_TO_SETTING_SCREEN"

        // ---- Navigation arguments ("type" of the OTP / change-password screens) ----

        const val TYPE_LOGIN = 1
        /**
         * The receiving screen compares the type with these values, so all three must stay
         * distinct.
         */
        const val TYPE_FORGOT_PASSWORD = 2
        const val TYPE_CHANGE_PASSWORD = 3

        // ---- Navigation arguments ("which"/"whichScreen": the screen that opened the next one).
        // Distinct from each other, from 0 (argument absent) and from 2 (address edit mode).

        const val MENU_SCREEN = 1
        const val CART_SCREEN = 3
        const val COMPLAIN_SCREEN = 4
        const val OTP_SCREEN = 5

        // ---- Order and complaint statuses ----

        /** Order status texts, compared with the server's statusDesc. */
        const val ORDER_STATUS_PLACED = "Placed"
        /**
         * These are exact string comparisons with statusDesc, so case and spelling must match what
         * the server sends.
         */
        const val ORDER_STATUS_CONFIRMED = "Confirmed"
        const val ORDER_STATUS_PROCESSING = "Processing"
        const val ORDER_STATUS_DISPATCH = "Dispatched"
        const val ORDER_STATUS_DELIVERED = "Delivered"
        const val ORDER_STATUS_CANCELLED = "Cancelled"

        /** Order status codes, compared with the server's status. */
        const val PLACED_STATUS = 1
        const val CONFIRMED_STATUS = 2
        const val CANCEL_STATUS = 6

        const val COMPLAINTS_OPEN = "Open"
        const val COMPLAINTS_CLOSED = "Closed"

        /** promoCodeType of a cashback code ("1" is an instant discount). */
        const val PROMO_CODE_CASHBACK = "2"

        // ---- Paging and list sizes ----

        const val TOTAL_PAGE_SIZE = 10
        /**
         * Derived, so it follows TOTAL_PAGE_SIZE: a page size of 10 gives 9.
         */
        const val TOTAL_PAGE_SIZE_MINUS_ONE = TOTAL_PAGE_SIZE - 1
        /** Variants shown in a product-list row. */
        const val VARIANT_LENGTH = 3
        /** Variants shown on the product-detail screen. */
        const val VARIANT_LENGTH_PRO_DETAIL = 4

        // ---- Times (milliseconds) ----

        /** Age after which the cached warehouse time slots are fetched again. */
        const val WARE_HOUSE_API_CALL_TIME = 30 * 60 * 1000L
        /** OTP resend countdown; the label shows only seconds, so it stays under a minute. */
        const val TIMER_TIME = 30 * 1000L
        /** Repeat interval of the pending-payment reminder alarm. */
        const val LOCAL_NOTIFICATION_TIME = 15 * 60 * 1000L
        /** Minimum age of the last reminder before the next one is shown. */
        const val LOCAL_NOTIFICATION_TIME_DEFAULT = 15 * 60 * 1000L

        // ---- Other values ----

        /** Margin added to a region's delivery distance; compared with Directions distances in km. */
        const val ADDED_METER_IN_GOOGLE_DIRECTION = 1.0
        /** Pin code used when geocoding finds none (the map's fallback point, Udaipur). */
        const val BY_DEFAULT_PIN_CODE = "313001"
        /** Format of the profile's birth and anniversary dates. */
        val PROFILEBDATE = SimpleDateFormat("dd/MM/yyyy", Locale.US)
        const val SUBSCRIBE_TOPIC = "all"
        const val deviceType = "Android"
        /** Shown as "Version ..."; the same number the app sends as AppVersion. */
        const val versionName = "36"

        // ---- Shared state ----

        var LANGUAGE_KEY_MODEL: LanguageKey = LanguageKey()
        /** LanguageCode header of every API call. */
        var SELECTED_HEADER_LANGUAGE_KEY: String = "en"
        /**
         * Null until a config has been stored here, so readers must handle null.
         */
        var staticDataConfig: DataConfigData? = null
        /** Current pin code as digits ("0" until one is saved, like SharedPreferencesUtils). */
        var DEFAULT_PINCODE: String = "0"
        var TEMP_ADDRESS: String = ""
        /** Order id taken from a deep link; empty when none. */
        var ORDER_ID_URL: String = ""
        var ORDER_SHARE_URL: String? = null
        var availableSavedAreaList: ArrayList<AvailableServicesAreaData> = ArrayList()
        /**
         * Null when no order is being paid. Screens in the payment flow share it through this
         * field.
         */
        var STATIC_PLACE_ORDER_DATA: PlaceOrderData? = null

        var selectedStaticPromoCode: PromoCode? = null

        /**
         * A function named setSelectedStaticPromoCode would clash on the JVM with the property's
         * own setter. Java callers therefore use updateSelectedStaticPromoCode.
         */
        @JvmName("updateSelectedStaticPromoCode")
        fun setSelectedStaticPromoCode(promoCode: PromoCode?) {
            selectedStaticPromoCode = promoCode
        }

        var isOpenFromLoginScreen: Boolean = false

        /**
         * Renamed for the same reason: setOpenFromLoginScreen is already the JVM name of the
         * setter of isOpenFromLoginScreen.
         */
        @JvmName("updateOpenFromLoginScreen")
        fun setOpenFromLoginScreen(openFromLoginScreen: Boolean) {
            isOpenFromLoginScreen = openFromLoginScreen
        }

        /** The language keys currently loaded (LANGUAGE_KEY_MODEL) as a JSON object. */
        fun getLanguageJSON(): JSONObject? {
            // Gson turns the model into JSON, so the object's keys are the model's field names.
            // Each call builds a new snapshot, and later changes to LANGUAGE_KEY_MODEL do not
            // reach one already returned.
            return JSONObject(Gson().toJson(LANGUAGE_KEY_MODEL))
        }
    }
}
