package com.torrario.gwholesaler.common

import android.content.Context
import android.content.SharedPreferences
import android.util.Log
import com.torrario.gwholesaler.data.model.AddressRequest
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.DeliveryLocation
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.data.model.cart.TimeSlot
import com.torrario.gwholesaler.data.model.product.ProductDetailProduct
import com.torrario.gwholesaler.data.model.product.ProductPassData
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken

object SharedPreferencesUtils {

    /**
     * getting shared preference instance
     *
     * @param mContext - Application Context
     * @return - SharedPreferences
     */

    private fun getSharedCartPreferences(mContext: Context): SharedPreferences {
        return mContext.getSharedPreferences(AppConstants.SHARED_PREF_NAME, Context.MODE_PRIVATE)
    }

    private fun getSharedSessionPreferences(mContext: Context): SharedPreferences {
        return mContext.getSharedPreferences(AppConstants.SHARED_PREF_SESSION_NAME, Context.MODE_PRIVATE)
    }

    /**
     * getting shared preference instance
     *
     * @param mContext - Application Context
     * @return - SharedPreferences
     */
    private fun getSharedPreferencesLogin(mContext: Context): SharedPreferences {
        // The login file is named after the package, separate from the cart and session files, so
        // clearing one file leaves the others intact.
        val packageName = mContext.packageName
        return mContext.getSharedPreferences(packageName, Context.MODE_PRIVATE)
    }

    /**
     * getting String data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @return value - - only if key is available
     * return empty string - if key not available
     */

    fun getStringCartDataPref(context: Context, key: String?): String? {
        return getSharedCartPreferences(context).getString(key, "")
    }

    /**
     * getting String data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @return value - - only if key is available
     * return empty string - if key not available
     */
    fun getStringUserLoginPref(context: Context, key: String?): String? {
        return getSharedPreferencesLogin(context).getString(key, "")
    }

    /**
     * getting long data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @return value - - only if key is available
     * return 0 - if key not available
     */
    fun getLongUserLoginPref(context: Context, key: String?): Long {
        return getSharedPreferencesLogin(context).getLong(key, 0)
    }

    /**
     * storing String data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putStringCartDataPref(context: Context, key: String?, value: String?) {
        val editor = getSharedCartPreferences(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    /**
     * storing String data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putUserLoginStringPref(context: Context, key: String?, value: String?) {
        val editor = getSharedPreferencesLogin(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun saveDeliveryLocationToUserData(mContext: Context?) {
        // Only overwrites the stored address list when the user record has at least one delivery
        // location. An empty list leaves the previous value untouched.
        if (getUserLoginData(mContext!!)!!.deliveryLocation != null && getUserLoginData(mContext)!!.deliveryLocation.isNotEmpty()) {
            val json = Gson().toJson(getUserLoginData(mContext)!!.deliveryLocation)
            putUserLoginStringPref(mContext, AppConstants.DELIVERY_ADDRESS_DATA_ALL, json)
        }
    }

    fun saveDeliveryLocation(mContext: Context?, deliveryLocation: List<DeliveryLocation>) {
        val json = Gson().toJson(deliveryLocation)
        putUserLoginStringPref(mContext!!, AppConstants.DELIVERY_ADDRESS_DATA_ALL, json)
    }

    fun getDeliveryLocationData(mContext: Context?): ArrayList<DeliveryLocation> {
        val mJson = getStringUserLoginPref(mContext!!, AppConstants.DELIVERY_ADDRESS_DATA_ALL)
        var mDeliveryAddressData = ArrayList<DeliveryLocation>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        // An empty string means no data: the getters default to "", and the clear functions store
        // "". The same check in the other readers keeps cleared keys reading as empty lists or
        // null.
        if (mJson != "" && mJson != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<DeliveryLocation>>(
                mJson,
                object : TypeToken<ArrayList<DeliveryLocation>>() {

                }.type
            )
        }
        return mDeliveryAddressData
    }


    fun putUserLoginLongPref(context: Context, key: String?, value: Long) {

        val editor = getSharedPreferencesLogin(context).edit()
        editor.putLong(key, value)
        editor.apply()
    }

    /**
     * storing a Double converted to String for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putUserLoginDoubleToStringPref(context: Context, key: String?, value: String) {

        val editor = getSharedPreferencesLogin(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun putUserLoginIntPref(context: Context, key: String?, value: Int) {
        val editor = getSharedPreferencesLogin(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }


    /**
     * storing String data for a specific key in the session preferences
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putStringSessionPref(context: Context, key: String?, value: String?) {
        val editor = getSharedSessionPreferences(context).edit()
        editor.putString(key, value)
        editor.apply()
    }

    fun getStringSessionPref(context: Context, key: String?): String? {
        return getSharedSessionPreferences(context).getString(key, "")
    }

    /**
     * getting int data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     */
    fun getIntPref(context: Context, key: String?): Int {

        return getSharedPreferencesLogin(context).getInt(key, 0)
    }

    /**
     * getting String data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @return value - - only if key is available
     * return empty string - if key not available
     */
    fun getStringPref(context: Context, key: String?): String? {
        return getSharedPreferencesLogin(context).getString(key, "")
    }

    /**
     * To get login user data from preference
     *
     * @param mContext
     * @return
     */
    fun getUserLoginData(mContext: Context): UserData? {
        // getString with a "" default returns null only if the key holds null. The non-null
        // assertion then throws, which putUserLoginStringPref allows when it is given a null
        // value.
        val mJson = getStringUserLoginPref(mContext, AppConstants.USER)!!

        var mUserData: UserData? = null
        // Returns null both when no user was ever saved and after mClearLoginData blanks the key.
        if (mJson != "") {
            mUserData = Gson().fromJson(mJson, UserData::class.java)
        }
        return mUserData
    }

    fun getConfigData(mContext: Context): DataConfigData? {
        val configRes = getStringUserLoginPref(mContext, AppConstants.GET_CONFIG_DATA)!!

        var mListConfigData: DataConfigData? = null
        if (configRes != "") {
            mListConfigData = Gson().fromJson(configRes, DataConfigData::class.java)
        }
        return mListConfigData
    }

    /**
     * storing int data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putIntPref(context: Context, key: String?, value: Int) {
        // Writes to the login file, which is where getIntPref reads from.
        val editor = getSharedPreferencesLogin(context).edit()
        editor.putInt(key, value)
        editor.apply()
    }

    /**
     * getting boolean data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @return value - - only if key is available
     * return false - if key not available
     */

    fun getBooleanPref(context: Context, key: String?): Boolean {
        return getSharedCartPreferences(context).getBoolean(key, false)
    }


    /**
     * storing boolean data for a specific key
     *
     * @param context - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     * @param value    - value to stored in shared preferences
     */
    fun putBooleanPref(context: Context, key: String?, value: Boolean) {
        val editor = getSharedCartPreferences(context).edit()
        editor.putBoolean(key, value)
        editor.apply()
    }

    /**
     * removing shared preference
     *
     * @param mContext - Application context
     * @param key      - key name (pre-defined in AppConstants class)
     */
    private fun removePref(mContext: Context, key: String?) {
        val editor = getSharedCartPreferences(mContext).edit()
        editor.remove(key)
        editor.apply()
    }

    /**
     * clear all preference
     *
     * @param context - Application context
     */
    fun clearAllPreferences(context: Context) {
        // Clears only the cart file. Login data and the session cart are left in place.
        getSharedCartPreferences(context).edit().clear().apply()
        Log.e("clearAllPreferences: ", "===> Cleared")
    }



    /**
     * To get ware house time slot list from preference
     *
     * @param mContext
     * @return
     */
    fun getWareHouseDataList(mContext: Context): ArrayList<TimeSlot> {
        val mJson = getStringUserLoginPref(mContext, AppConstants.WARE_HOUSE_DATA)
        var mWareHouseDataList: ArrayList<TimeSlot> = ArrayList()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mJson != "" && mJson != null) {
            mWareHouseDataList = gson.fromJson<ArrayList<TimeSlot>>(
                mJson,
                object : TypeToken<ArrayList<TimeSlot>>() {

                }.type
            )
        }
        return mWareHouseDataList
    }


    /**
     * Stores the ware house time slot list in preference
     *
     * @param mContext
     * @param timeSlotArrayList
     */
    fun addWareHouseData(mContext: Context, timeSlotArrayList: ArrayList<TimeSlot>) {
        val json = Gson().toJson(timeSlotArrayList)
        putUserLoginStringPref(mContext, AppConstants.WARE_HOUSE_DATA, json)
    }

    fun addCartData(mContext: Context?, product: ProductDetailProduct) {

        val mCartData = getStringCartDataPref(mContext!!, AppConstants.CART_DATA)
        var cartData: ArrayList<ProductDetailProduct> = ArrayList()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()


        if (mCartData != "" && mCartData != null) {
            cartData = gson.fromJson(
                mCartData,
                object : TypeToken<ArrayList<ProductDetailProduct>>() {}.type
            )
        }

        var isItemAlreadyHas = false
        // A line matches on product id plus variant id, so two variants of one product stay as
        // separate lines. The incoming product must have a selected variant, or the non-null
        // assertion throws once a stored line has one.
        for (i in cartData.indices) {
            if (cartData[i].id == product.id && cartData[i].selectedProductVariant != null && cartData[i].selectedProductVariant!!.variantId == product.selectedProductVariant!!.variantId) {
                isItemAlreadyHas = true
                cartData[i].totalUnit = cartData[i].totalUnit + 1
                break

            }
        }
        // A new line starts at one unit, replacing any totalUnit the caller set. Example: adding
        // the same variant three times gives one line with totalUnit 3.
        if (!isItemAlreadyHas) {
            product.totalUnit = 1
            cartData.add(product)
        }

        val json = Gson().toJson(cartData)
        putStringCartDataPref(mContext, AppConstants.CART_DATA, json)
    }

    fun localCheckProductQuantity(
        product: ProductDetailProduct,
        mContext: Context?
    ): Boolean {

        val mCartData = getStringCartDataPref(mContext!!, AppConstants.CART_DATA)
        var cartData: ArrayList<ProductDetailProduct> = ArrayList()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()


        if (mCartData != "" && mCartData != null) {
            cartData = gson.fromJson(
                mCartData,
                object : TypeToken<ArrayList<ProductDetailProduct>>() {}.type
            )
        }

        // Only checks the limit and does not save. The incremented count lives in a parsed copy
        // and is never written back. Example: stored totalUnit 4 with orderMaximumQuantity 5 gives
        // 5 >= 5, true; a stored 5 gives 6, false.
        for (i in cartData.indices) {
            if (cartData[i].id == product.id && cartData[i].selectedProductVariant != null && cartData[i].selectedProductVariant!!.variantId == product.selectedProductVariant!!.variantId) {
                cartData[i].totalUnit = cartData[i].totalUnit + 1
                return product.orderMaximumQuantity >= cartData[i].totalUnit
            }
        }
        // A product not yet in the cart always passes, whatever its maximum quantity.
        return true
    }

    /**
     * Session cart and local cart share the key CART_DATA but live in different files. The session
     * file holds one serialized Cart, and the cart file holds a product list.
     */
    fun addDataInToSession(mContext: Context?, cart: Cart) {

        val json = Gson().toJson(cart)
        putStringSessionPref(mContext!!, AppConstants.CART_DATA, json)
    }

    fun getCartListData(mContext: Context?): ArrayList<ProductDetailProduct> {
        val mCartData = getStringCartDataPref(mContext!!, AppConstants.CART_DATA)
        var cartData = ArrayList<ProductDetailProduct>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()


        if (mCartData != "" && mCartData != null) {
            cartData = gson.fromJson(
                mCartData,
                object : TypeToken<ArrayList<ProductDetailProduct>>() {}.type
            )
        }
        return cartData
    }

    fun getCartSessionData(mContext: Context?): Cart? {
        val mCartData = getStringSessionPref(mContext!!, AppConstants.CART_DATA)
        var cartData: Cart? = null
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mCartData != "" && mCartData != null) {
            cartData = gson.fromJson(mCartData, object : TypeToken<Cart>() {}.type
            )
        }
        return cartData
    }

    fun clearCartSessionData(mContext: Context?) {
        putStringSessionPref(mContext!!, AppConstants.CART_DATA, "")
    }

    fun clearCartListData(mContext: Context?) {
        putStringCartDataPref(mContext!!, AppConstants.CART_DATA, "")
    }

    /**
     * Blanks the login keys instead of removing them, which the readers treat the same as absent.
     * The session cart is not touched here.
     */
    fun mClearLoginData(mContext: Context?) {
        putUserLoginStringPref(mContext!!, AppConstants.USER, "")
        putUserLoginStringPref(mContext, "mUserAddress", "")
        putUserLoginStringPref(mContext, AppConstants.DELIVERY_ADDRESS_DATA, "")
        putUserLoginStringPref(mContext, AppConstants.DELIVERY_ADDRESS_DATA_ALL, "")
    }

    /**
     *
     * @param productsArrayList
     * @param product
     * @return quantity of the matching product in the given list, 0 if not found
     */
    fun isProductExist(
        productsArrayList: ArrayList<ProductPassData>,
        product: ProductDetailProduct
    ): Int {
        for (productId in productsArrayList) {
            if (productId.productId == product.id &&
                productId.productUOMId == product.selectedProductVariant!!.uomBasedOn &&
                productId.productUOMTypeId == product.selectedProductVariant!!.uomTypeId &&
                productId.unit == product.selectedProductVariant!!.unit
            ) {
                return productId.quantity

            }
        }

        return 0
    }

    /**
     *
     * @param mContext
     * @param product
     * @return quantity of the product in the local cart (guest) or the session cart (logged in), 0 if not found
     */
    fun isProductExist(mContext: Context?, product: ProductDetailProduct): Int {
        // A missing login record marks a guest, who is served from the local product list. A
        // logged-in user is served from the session Cart, matched through
        // Common.isCartItemAlreadyExist.
        if (getUserLoginData(mContext!!) == null) {
             val mCartData = getStringCartDataPref(mContext, AppConstants.CART_DATA)
            var cartData: ArrayList<ProductDetailProduct> = ArrayList()
            val gsonBuilder = GsonBuilder()
            val gson = gsonBuilder.create()


            if (mCartData!="" && mCartData!=null){
                cartData = gson.fromJson(mCartData, object : TypeToken<ArrayList<ProductDetailProduct>>() {}.type)
            }

            for (i in cartData) {
                if (i.id == product.id && i.selectedProductVariant!=null && i.selectedProductVariant!!.variantId == product.selectedProductVariant!!.variantId) {
                    return i.totalUnit
                }
            }
        } else if (getCartSessionData(mContext) != null) {
            val cartDataGet = getCartSessionData(mContext)
            for (i in cartDataGet!!.cartDetails) {
                if (Common.isCartItemAlreadyExist(i, product)) {
                    return i.quantity
                }
            }
        }
        return 0
    }

    /**
     *
     * @param mContext
     * @param product
     * @param isForDeleteAllItem Delete product from shared preference
     */
    fun deleteProductById(
        mContext: Context?,
        product: ProductDetailProduct,
        isForDeleteAllItem: Boolean
    ) {
        val mCartData = getStringCartDataPref(mContext!!, AppConstants.CART_DATA)
        var cartData: ArrayList<ProductDetailProduct> = ArrayList()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()


        if (mCartData != "" && mCartData != null) {
            cartData = gson.fromJson(
                mCartData,
                object : TypeToken<ArrayList<ProductDetailProduct>>() {}.type
            )
        }

        // Only the first matching line is changed, and the loop stops there. Removing at index i
        // is safe because of the break that follows.
        var i = 0
        while (i < cartData.size) {
            if (cartData[i].id == product.id && cartData[i].selectedProductVariant != null && cartData[i].selectedProductVariant!!.variantId == product.selectedProductVariant!!.variantId
            ) {
                if (isForDeleteAllItem) {
                    cartData[i].totalUnit = 0
                } else {
                    cartData[i].totalUnit = cartData[i].totalUnit - 1
                }

                // A line that drops to zero is removed, not stored with a count of 0. Example:
                // totalUnit 1 minus one removes the line, while 3 minus one leaves 2.
                if (cartData[i].totalUnit == 0) {
                    cartData.removeAt(i)
                }

                break
            }
            ++i
        }
        // The list is written back even when nothing matched, so the stored JSON is rewritten in
        // its reserialized form.
        val json = Gson().toJson(cartData)
        putStringCartDataPref(mContext, AppConstants.CART_DATA, json)

    }


    fun getDeliveryLocation(mContext: Context?): DeliveryLocation? {

        // Throws if no user is logged in, because of the non-null assertion on getUserLoginData.
        if (getUserLoginData(mContext!!)!!.deliveryLocation.isNotEmpty()) {
            for (i in getUserLoginData(mContext)!!.deliveryLocation) {
                if (i.isDefaultAddress) {
                    return i
                }
            }
        } else return null
        // Reached only when the list is non-empty and no entry is flagged as default, so the first
        // location is the fallback.
        return getUserLoginData(mContext)!!.deliveryLocation[0]
    }


    fun getDeliverySelectedData(mContext: Context?): DeliveryLocation? {
        val mJson = getStringUserLoginPref(mContext!!, AppConstants.DELIVERY_ADDRESS_DATA)
        var mDeliveryAddressData: DeliveryLocation? = null
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mJson != "" && mJson != null) {
            mDeliveryAddressData = gson.fromJson<DeliveryLocation>(
                mJson,
                object : TypeToken<DeliveryLocation>() {

                }.type
            )
        }
        return mDeliveryAddressData
    }

    fun setFullAddress(delivery: DeliveryLocation): String {
        // Each non-null part is followed by a space, and the pin code closes the string. Example:
        // line1 "12 Main", city "Pune", pin 411001 gives "12 Main Pune 411001".
        return ((if (delivery.addressLine1 != null) delivery.addressLine1.toString() + " " else "")
                + (if (delivery.addressLine2 != null) delivery.addressLine2.toString() + " " else "") + (if (delivery.areaDetails != null) delivery.areaDetails.toString() + " " else "")
                + (if (delivery.city != null) delivery.city.toString() + " " else "") + (if (delivery.stateName != null) delivery.stateName.toString() + " " else "") + delivery.pinCode)

    }

    fun setFullAddress(delivery: AddressRequest): String {
        // Each non-null part is followed by a space, except the village, which closes the string.
        return ((if (delivery.houseNo != null) delivery.houseNo + " " else "")
                + (if (delivery.title != null) delivery.title + " " else "") + (if (delivery.apartmentName != null) delivery.apartmentName + " " else "")
                + (if (delivery.address != null) delivery.address + " " else "") + (if (delivery.city != null) delivery.city + " " else "") + (if (delivery.state != null) delivery.state + " " else "") + (if (delivery.village != null) delivery.village else ""))

    }


    fun mSaveUserAddress(mContext: Context, address: String) {
        // Saves into the cart file, while mClearLoginData blanks "mUserAddress" in the login file,
        // so a logout leaves this saved address in place. Only clearAllPreferences wipes it.
        putStringCartDataPref(mContext, "mUserAddress", address)
    }

    fun mSaveUserPinCode(mContext: Context, mUserPinCode: Int) {
        putUserLoginIntPref(mContext, "mUserPinCode", mUserPinCode)
    }

    /**
     * Latitude and longitude are stored as strings, since SharedPreferences has no double type.
     * Readers must parse them back.
     */
    fun mSaveWareHousePinCode(mContext: Context, latitude: Double, longitude: Double) {
        putUserLoginDoubleToStringPref(mContext, AppConstants.WARE_HOUSE_LATITUDE, latitude.toString())
        putUserLoginDoubleToStringPref(mContext, AppConstants.WARE_HOUSE_LONGITUDE, longitude.toString())

    }

    fun savePlaceOrderData(data: PlaceOrderData, mContext: Context?) {
        val mOBJData = getStringUserLoginPref(mContext!!, AppConstants.PLACE_ORDER_SAVE_DATA)
        var mDeliveryAddressData = ArrayList<PlaceOrderData>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        // Appends without checking orderId, so saving the same order twice gives two entries.
        if (mOBJData != "" && mOBJData != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<PlaceOrderData>>(
                mOBJData,
                object : TypeToken<ArrayList<PlaceOrderData>>() {

                }.type
            )
            mDeliveryAddressData.add(data)
        } else {
            mDeliveryAddressData.add(data)
        }
        val json = Gson().toJson(mDeliveryAddressData)
        putUserLoginStringPref(mContext, AppConstants.PLACE_ORDER_SAVE_DATA, json)
    }

    fun saveAndUpdateTimeWithCount(count: Int, time: Long, placeOrderData: PlaceOrderData, mContext: Context?) {
        val mOBJData = getStringUserLoginPref(mContext!!, AppConstants.PLACE_ORDER_SAVE_DATA)
        var mDeliveryAddressData = ArrayList<PlaceOrderData>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mOBJData != "" && mOBJData != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<PlaceOrderData>>(
                mOBJData,
                object : TypeToken<ArrayList<PlaceOrderData>>() {

                }.type
            )
            // Updates every entry with this orderId. An unknown orderId rewrites the list
            // unchanged.
            for (data in mDeliveryAddressData) {
                if (data.orderId == placeOrderData.orderId) {
                    data.time = time
                    data.count = count
                }
            }
        }
        val json = Gson().toJson(mDeliveryAddressData)
        putUserLoginStringPref(mContext, AppConstants.PLACE_ORDER_SAVE_DATA, json)
    }

    fun getPlaceOrderDataByOrderId(orderId: Int, mContext: Context?): PlaceOrderData? {
        val mOBJData = getStringUserLoginPref(mContext!!, AppConstants.PLACE_ORDER_SAVE_DATA)
        var mDeliveryAddressData = ArrayList<PlaceOrderData>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mOBJData != "" && mOBJData != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<PlaceOrderData>>(
                mOBJData,
                object : TypeToken<ArrayList<PlaceOrderData>>() {

                }.type
            )
            for (i in mDeliveryAddressData) {
                if (i.orderId == orderId) {
                    return i
                }
            }
        }
        return null
    }

    fun removePlaceOrderData(placeOrderData: PlaceOrderData, mContext: Context?) {
        val mOBJData = getStringUserLoginPref(mContext!!, AppConstants.PLACE_ORDER_SAVE_DATA)
        var mDeliveryAddressData = ArrayList<PlaceOrderData>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mOBJData != "" && mOBJData != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<PlaceOrderData>>(
                mOBJData,
                object : TypeToken<ArrayList<PlaceOrderData>>() {

                }.type
            )

            // Removes only the first entry with this orderId. The notification is deleted even
            // when no entry matched.
            for (i in mDeliveryAddressData.indices) {
                if (placeOrderData.orderId == mDeliveryAddressData[i].orderId) {
                    mDeliveryAddressData.removeAt(i)
                    break
                }
            }
        }
        val json = Gson().toJson(mDeliveryAddressData)
        putUserLoginStringPref(mContext, AppConstants.PLACE_ORDER_SAVE_DATA, json)
        Common.deleteNotification(mContext, placeOrderData)
    }

    fun getPlaceOrderData(mContext: Context?): ArrayList<PlaceOrderData> {
        val mOBJData = getStringUserLoginPref(mContext!!, AppConstants.PLACE_ORDER_SAVE_DATA)
        var mDeliveryAddressData = ArrayList<PlaceOrderData>()
        val gsonBuilder = GsonBuilder()
        val gson = gsonBuilder.create()
        if (mOBJData != "" && mOBJData != null) {
            mDeliveryAddressData = gson.fromJson<ArrayList<PlaceOrderData>>(
                mOBJData,
                object : TypeToken<ArrayList<PlaceOrderData>>() {

                }.type
            )
            return mDeliveryAddressData
        }
        return mDeliveryAddressData
    }

    fun mGetSavedUserAddress(mContext: Context): String {
        return getStringCartDataPref(mContext, "mUserAddress")!!
    }

    fun mGetUserPinCode(mContext: Context): Int {
        // getIntPref reads the login file, where mSaveUserPinCode stores the pin code. An unsaved
        // pin code comes back as 0.
        return getIntPref(mContext, "mUserPinCode")
    }
}
