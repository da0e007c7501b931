package com.torrario.gwholesaler

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.app.Application
import android.location.Address
import android.location.Geocoder
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.DataConfigData
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.language.LanguageKey
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import standin.server.StandInServer
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Runs the app against the server stand-in on a loopback port: the address settings point at it
 * before any Application is created.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {

    /** A fresh stand-in for each test; the Application builds its clients lazily, after this. */
    lateinit var server: StandInServer

    @Before
    fun startServer() {
        server = StandInServer()
        val base = "http://127.0.0.1:" + server.start(0)
        System.setProperty("gwholesaler.baseUrl", "$base/V1/")
        System.setProperty("gwholesaler.googleApiUrl", "$base/")
        System.setProperty("gwholesaler.razorpayUrl", "$base/")
        // process-wide state that a previous test may have left
        AppConstants.ORDER_ID_URL = ""
        AppConstants.LANGUAGE_KEY_MODEL = LanguageKey()
        AppConstants.SELECTED_HEADER_LANGUAGE_KEY = "en"
        AppConstants.setOpenFromLoginScreen(false)
        AppConstants.setSelectedStaticPromoCode(null)
        Common.commonDialog = null
    }

    @After
    fun stopServer() = server.stop()

    val app: Application get() = RuntimeEnvironment.getApplication()

    /** As ServiceAvailabilityActivity leaves things once [pin] is served and the language chosen. */
    fun servedPin(pin: Int = 313001, address: String = "Hiran Magri, Udaipur") {
        SharedPreferencesUtils.mSaveUserPinCode(app, pin)
        SharedPreferencesUtils.mSaveUserAddress(app, address)
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.SELECTED_LANGUAGE, "en")
        AppConstants.DEFAULT_PINCODE = pin.toString()
        val config = post("Payment/GetConfig", "{}", "Pincode" to pin.toString()).getAsJsonObject("data")
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.GET_CONFIG_DATA, config.toString())
        AppConstants.staticDataConfig = Gson().fromJson(config, DataConfigData::class.java)
    }

    /** As LoginFragment leaves things after [mobile] logs in (the stand-in's user record). */
    fun signedIn(mobile: String = "9876543210"): UserData {
        val json = server.user(mobile)!!
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.USER, json.toString())
        SharedPreferencesUtils.saveDeliveryLocationToUserData(app)
        return SharedPreferencesUtils.getUserLoginData(app)!!
    }

    /** A request to the stand-in as another client would make it; returns the JSON answer. */
    fun post(path: String, body: String, vararg headers: Pair<String, String>): JsonObject {
        val c = URL(server.base + "/V1/" + path).openConnection() as HttpURLConnection
        c.requestMethod = "POST"
        c.doOutput = true
        c.setRequestProperty("Content-Type", "application/json")
        c.setRequestProperty("ApiKey", "test")
        c.setRequestProperty("LanguageCode", "en")
        headers.forEach { c.setRequestProperty(it.first, it.second) }
        c.outputStream.use { it.write(body.toByteArray()) }
        return JsonParser.parseString(c.inputStream.bufferedReader().readText()).asJsonObject
    }

    /** Lets the main looper run (Retrofit answers arrive there) until [done] holds. */
    fun waitUntil(what: String, timeoutMs: Long = 15000, done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /** Runs delayed main-thread work that is due within [ms]. */
    fun passTime(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(ms, TimeUnit.MILLISECONDS)

    fun <T : Activity> launch(cls: Class<T>, intent: Intent? = null): ActivityController<T> =
        Robolectric.buildActivity(cls, intent).setup()

    /** Sends the activity to the background as Android does: its saved state is written to a parcel. */
    fun background(activity: ActivityController<*>) {
        val state = Bundle()
        activity.pause().stop().saveInstanceState(state)
        Parcel.obtain().apply { writeBundle(state) }.recycle()
    }

    /** The activity [from] started last, launched as Android would, or null. */
    fun follow(from: Activity): Activity? {
        val next = shadowOf(from).nextStartedActivity ?: return null
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(next.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, next).setup().get()
    }

    /** The texts a user sees on [root]. */
    fun visibleTexts(root: View): List<String> {
        val out = ArrayList<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) out.add(v.text.toString())
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun visibleTexts(activity: Activity) = visibleTexts(activity.window.decorView)
}

/** The device's geocoder: Robolectric's answers per instance and the app makes its own each time, so this one answers from the test's [places]. */
@Implements(Geocoder::class)
class TableGeocoder {
    companion object {
        val places = ArrayList<Address>()
    }

    @Implementation
    fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
        places.filter { Math.abs(it.latitude - latitude) < 0.002 && Math.abs(it.longitude - longitude) < 0.002 }.take(maxResults)
}

/**
 * [view] is laid out as a user sees it: shown, with a size, inside its parent's bounds (a window's
 * root: inside the window) and, unless [inWindow] is false (a list laid out by hand past the
 * window), wholly visible in its window.
 */
fun assertLaidOut(view: View, inWindow: Boolean = true) {
    val outer = view.parent as? View ?: view.rootView
    val at = IntArray(2).also { view.getLocationInWindow(it) }
    val box = IntArray(2).also { outer.getLocationInWindow(it) }
    val what = "$view at ${at.toList()} ${view.width}x${view.height}, parent at ${box.toList()} ${outer.width}x${outer.height}"
    assertTrue("not shown: $what", view.isShown)
    assertTrue("no size: $what", view.width > 0 && view.height > 0)
    assertTrue("outside its parent: $what", at[0] >= box[0] && at[1] >= box[1] &&
        at[0] + view.width <= box[0] + outer.width && at[1] + view.height <= box[1] + outer.height)
    val seen = android.graphics.Rect()
    assertTrue("not wholly in its window: $what, seen as $seen", !inWindow ||
        view.getGlobalVisibleRect(seen) && seen.width() == view.width && seen.height() == view.height)
}
