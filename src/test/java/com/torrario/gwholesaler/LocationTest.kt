/*
 * Tests the service check and the change-location map. TableGeocoder is a shadow whose places list
 * the tests fill with addresses built by place(). arrange resets that list and the static
 * AppConstants and Common state before each test. deviceAt gives the shadow LocationManager a GPS
 * fix. The first group covers how ServiceAvailabilityActivity handles a served fix, an unserved
 * saved pin, a denied permission and GPS being off. The second reaches ChangeLocationActivity,
 * moves the map camera or uses the search box or the area list, and checks the pin code and
 * address that get saved.
 */
package com.torrario.gwholesaler

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.ui.activities.ChangeLocationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.activities.ServiceAvailabilityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** Is my pin code or location served, and change the delivery location on the map. */
@Config(shadows = [TableGeocoder::class])
class LocationTest : AppTest() {

    /**
     * Both permissions travel together, whether granted to the shadow app or used as the
     * permissions of a hand-made result.
     */
    private val locationPermissions = arrayOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
    /**
     * A getter, so each use fetches the service afresh.
     */
    private val lm get() = app.getSystemService(LocationManager::class.java)

    /**
     * Only the coordinates, pin and area vary; every address line reads "<area>, Udaipur", which
     * the tests look for in the saved address. The pin may be null.
     */
    private fun place(lat: Double, lng: Double, pin: String?, area: String) = Address(Locale.US).apply {
        latitude = lat; longitude = lng; postalCode = pin; subLocality = area
        locality = "Udaipur"; adminArea = "Rajasthan"; countryName = "India"
        setAddressLine(0, "$area, Udaipur")
    }

    /**
     * The GPS provider is enabled, then given a fix stamped with the current time.
     */
    private fun deviceAt(lat: Double, lng: Double) {
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(lm).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = lat; longitude = lng; time = System.currentTimeMillis()
        })
    }

    @Before
    fun arrange() {
        // places is reached through the class, so it outlives a single test; it is cleared and
        // refilled with Chetak Circle under 313001 and Fatehpura under 313004.
        TableGeocoder.places.clear()
        TableGeocoder.places.add(place(24.588, 73.699, "313001", "Chetak Circle"))
        TableGeocoder.places.add(place(24.603, 73.687, "313004", "Fatehpura"))
        // These static fields also outlive a test; resetting them keeps an earlier test's address,
        // area list or dialog out.
        AppConstants.TEMP_ADDRESS = ""
        AppConstants.availableSavedAreaList.clear()
        Common.commonDialog = null
        // English is set so the string assertions read English texts.
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.SELECTED_LANGUAGE, "en")
    }

    private fun started(from: android.app.Activity): Intent? = shadowOf(from).peekNextStartedActivity()

    /**
     * Null when the latest dialog is not an AppCompat AlertDialog.
     */
    private fun latestAlert(): AlertDialog? = ShadowDialog.getLatestDialog() as? AlertDialog

    private fun answerAlert(button: Int) {
        // Idling after the click makes the listener's effects, such as a started activity or a
        // shown view, visible at once.
        latestAlert()!!.getButton(button).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /**
     * Null while no alert with a message is up, which the GPS tests poll on.
     */
    private fun alertMessage() = latestAlert()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /**
     * Hidden subtrees are skipped, and the first visible match in child order is returned.
     */
    private fun viewWithText(root: View, text: String): View? {
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun serviceCheck(): ServiceAvailabilityActivity = launch(ServiceAvailabilityActivity::class.java).get()

    /**
     * A visible no-service layout marks the unserved outcome.
     */
    private fun noServiceShown(screen: ServiceAvailabilityActivity) =
        screen.findViewById<View>(R.id.llNoService).visibility == View.VISIBLE

    // ------------------------------------------------------------------ is the location served

    @Test
    fun aServedLocationOpensHome() {
        shadowOf(app).grantPermissions(*locationPermissions)
        // These are the Chetak Circle coordinates, so the geocoder gives pin 313001, which the
        // assertions expect to be saved.
        deviceAt(24.588, 73.699)
        val screen = serviceCheck()
        waitUntil("the service check") { started(screen) != null }

        assertEquals(HomeActivity::class.java.name, started(screen)!!.component!!.className)
        assertEquals(313001, SharedPreferencesUtils.mGetUserPinCode(app))
        assertTrue(SharedPreferencesUtils.mGetSavedUserAddress(app).contains("Udaipur"))
        // The check screen finishes once it starts home.
        assertTrue(screen.isFinishing)
    }

    @Test
    fun anUnservedPinShowsTheChangeLocationLink() {
        // With 400001 saved, the check ends on the no-service view and starts nothing.
        SharedPreferencesUtils.mSaveUserPinCode(app, 400001)
        val screen = serviceCheck()
        waitUntil("the no-service view") { noServiceShown(screen) }

        assertNull(started(screen))
        assertTrue(visibleTexts(screen).containsAll(listOf("We are sorry!", "This service is not available in your area")))
        viewWithText(screen.window.decorView, "Change location")!!.performClick()
        val next = started(screen)!!
        assertEquals(ChangeLocationActivity::class.java.name, next.component!!.className)
        // This link passes Which=2, while the home screen's location link passes 1.
        assertEquals(2, next.getIntExtra("Which", 0))
    }

    @Test
    fun aDeniedPermissionAsksAgainOrPointsToSettings() {
        // No permission has been granted, so the check asks for it; the test then delivers the
        // result twice by hand.
        val screen = serviceCheck()
        waitUntil("the permission request") { shadowOf(screen).lastRequestedPermission != null }
        val denied = intArrayOf(PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED)

        // denied once: the app explains and offers to ask again
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, true)
        // Both are denied but rationale is true, so the app explains and offers to ask again; No
        // on that alert leaves the no-service view.
        screen.onRequestPermissionsResult(1001, locationPermissions, denied)
        assertEquals(screen.getString(R.string.please_accept_our_permission), alertMessage())
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(noServiceShown(screen))

        // denied for good: the app points to its settings page
        shadowOf(app.packageManager).setShouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION, false)
        // Rationale false counts as denied for good: the alert points to settings, its negative
        // button starts the app-details page, and the pin stays 0.
        screen.onRequestPermissionsResult(1001, locationPermissions, denied)
        assertEquals(screen.getString(R.string.parmanet_denied_permission_message), alertMessage())
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, started(screen)!!.action)
        assertEquals(0, SharedPreferencesUtils.mGetUserPinCode(app))
    }

    @Test
    fun gpsOffAsksToTurnItOn() {
        shadowOf(app).grantPermissions(*locationPermissions)
        // The permission is granted but GPS is off, so the check shows the GPS alert; No leaves
        // the no-service view and starts nothing.
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        val screen = serviceCheck()
        waitUntil("the GPS alert") { alertMessage() != null }

        assertEquals(screen.getString(R.string.gps_is_off), alertMessage())
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(noServiceShown(screen))
        assertNull(started(screen))
    }

    // ------------------------------------------------------------------ changing the location on the map

    private fun mapIn(screen: ChangeLocationActivity): GoogleMap {
        // getMapAsync answers through a callback, so the map is caught in a local variable and
        // awaited.
        var map: GoogleMap? = null
        (screen.supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { map = it }
        waitUntil("the map") { map != null }
        return map!!
    }

    /**
     * Jumps the camera to the point; the tests then wait for the address of the new centre.
     */
    private fun moveMapTo(map: GoogleMap, lat: Double, lng: Double) =
        map.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), 16.5f))

    /** The map screen, reached from the no-service view's change-location link. */
    private fun changeLocation(): ChangeLocationActivity {
        // An unserved saved pin brings up the no-service view, whose link is the way in.
        SharedPreferencesUtils.mSaveUserPinCode(app, 400001)
        val check = serviceCheck()
        waitUntil("the no-service view") { noServiceShown(check) }
        check.findViewById<View>(R.id.tvChangeLocation).performClick()
        return follow(check) as ChangeLocationActivity
    }

    /**
     * The address shown for the map's centre, which tests poll until the geocoded place appears.
     */
    private fun addressShown(screen: ChangeLocationActivity) =
        screen.findViewById<TextView>(R.id.tvDragLocationResult).text.toString()

    /**
     * Native graphics and a fixed screen size give real view positions for the pin-on-centre
     * check.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun aPlaceChosenOnTheMapIsCheckedAndOpensHome() {
        shadowOf(app).grantPermissions(*locationPermissions)
        deviceAt(24.588, 73.699)
        servedPin(313002, "Hiran Magri Sector 4, Udaipur")
        val home = launch(HomeActivity::class.java).get()
        waitUntil("the home screen") { home.findViewById<View?>(R.id.tvCurrentLocation) != null }
        home.findViewById<View>(R.id.tvCurrentLocation).performClick()
        // From home, the link passes Which=1.
        assertEquals(1, started(home)!!.getIntExtra("Which", 0))
        val screen = follow(home) as ChangeLocationActivity
        val map = mapIn(screen)
        // The served areas are drawn as four markers with circles, and the last circle has the
        // larger radius.
        waitUntil("the served areas") { map.markers.size == 4 }
        assertEquals(listOf(10000.0, 10000.0, 10000.0, 12000.0), map.circles.map { it.radius })
        // The map starts at the device's fix, so the Chetak Circle place is shown.
        waitUntil("the device's place") { addressShown(screen).contains("Chetak Circle") }
        // the pin's tip (its bottom centre) is on the map's centre, the camera's target
        val pin = screen.findViewById<View>(R.id.imgAddressPin)
        val mapView = screen.findViewById<View>(R.id.map)
        assertLaidOut(pin)
        // Window coordinates of both views: p belongs to the pin and m to the map.
        val (p, m) = listOf(pin, mapView).map { v -> IntArray(2).also { v.getLocationInWindow(it) } }
        // The horizontal centres match within one pixel. Vertically the pin's bottom edge sits on
        // the map's centre, so a map at y 100 with height 600 puts the pin's bottom at 400.
        assertEquals(m[0] + mapView.width / 2.0, p[0] + pin.width / 2.0, 1.0)
        assertEquals(m[1] + mapView.height / 2.0, (p[1] + pin.height).toDouble(), 1.0)

        // Fatehpura's coordinates make the shown address, and then the saved pin, Fatehpura's and
        // 313004.
        moveMapTo(map, 24.603, 73.687)
        waitUntil("the new place") { addressShown(screen).contains("Fatehpura") }
        screen.findViewById<View>(R.id.btnSaveUserLocation).performClick()
        waitUntil("the pin check") { started(screen) != null }

        assertEquals(HomeActivity::class.java.name, started(screen)!!.component!!.className)
        assertEquals(313004, SharedPreferencesUtils.mGetUserPinCode(app))
        assertTrue(SharedPreferencesUtils.mGetSavedUserAddress(app).contains("Fatehpura"))
    }

    @Test
    fun theSearchBoxFindsAPlace() {
        shadowOf(app).grantPermissions(*locationPermissions)
        val screen = changeLocation()
        val map = mapIn(screen)
        screen.findViewById<EditText>(R.id.etSelectAddress).setText("Fatehpura")
        // A suggestion row reads as the full address: area, city, state with pin, and country.
        val suggestion = "Fatehpura, Udaipur, Rajasthan 313004, India"
        waitUntil("the suggestion") { viewWithText(screen.window.decorView, suggestion) != null }
        viewWithText(screen.window.decorView, suggestion)!!.performClick()
        // The camera centres exactly on the place's latitude, and then the address shows its pin.
        waitUntil("the map to move") { map.cameraPosition.target.latitude == 24.603 }
        waitUntil("the place's pin") { addressShown(screen).contains("313004") }

        screen.findViewById<View>(R.id.btnSaveUserLocation).performClick()
        waitUntil("the pin check") { started(screen) != null }
        assertEquals(313004, SharedPreferencesUtils.mGetUserPinCode(app))
    }

    @Test
    fun anAvailableLocationCanBePickedFromTheList() {
        shadowOf(app).grantPermissions(*locationPermissions)
        val screen = changeLocation()
        // The served areas fill the static availableSavedAreaList; all four must be there before
        // the list opens.
        waitUntil("the served areas") { AppConstants.availableSavedAreaList.size == 4 }
        screen.findViewById<View>(R.id.llLaySelectFromAvailableLocations).performClick()
        // The lambda looks the fragment up by tag on each call, because the dialog is added
        // asynchronously.
        val areas = { (screen.supportFragmentManager.findFragmentByTag("SimpleDialog") as? DialogFragment)?.dialog }
        waitUntil("the list of areas") { areas()?.isShowing == true }
        val dialog = areas()!!
        waitUntil("the rows") { viewWithText(dialog.window!!.decorView, "Fatehpura, Udaipur -313004") != null }
        // Choosing a row saves its pin, saves its exact label as the address, and starts home.
        viewWithText(dialog.window!!.decorView, "Fatehpura, Udaipur -313004")!!.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals(HomeActivity::class.java.name, started(screen)!!.component!!.className)
        assertEquals(313004, SharedPreferencesUtils.mGetUserPinCode(app))
        assertEquals("Fatehpura, Udaipur -313004", SharedPreferencesUtils.mGetSavedUserAddress(app))
    }

    @Test
    fun saveChecksThePinItFound() {
        shadowOf(app).grantPermissions(*locationPermissions)
        // A place with a non-numeric pin and one under the unserved 400001 are added for this test
        // only; arrange clears them again.
        TableGeocoder.places.add(place(24.70, 73.70, "31300A", "Bad pin"))
        TableGeocoder.places.add(place(19.07, 72.87, "400001", "Fort"))
        val screen = changeLocation()
        val map = mapIn(screen)
        val save = screen.findViewById<View>(R.id.btnSaveUserLocation)

        // nothing found yet
        save.performClick()
        // With no place resolved, save only toasts.
        assertEquals(screen.getString(R.string.please_select_location), ShadowToast.getTextOfLatestToast())

        moveMapTo(map, 24.70, 73.70)
        waitUntil("the place") { addressShown(screen).contains("Bad pin") }
        save.performClick()
        // The non-numeric pin is refused with the invalid-pin toast.
        assertEquals(screen.getString(R.string.pincode_not_valid), ShadowToast.getTextOfLatestToast())

        moveMapTo(map, 19.07, 72.87)
        waitUntil("the place") { addressShown(screen).contains("Fort") }
        save.performClick()
        // A numeric pin that is not served gets the common dialog; nothing is started and the
        // saved pin stays the 400001 set by changeLocation.
        waitUntil("the answer") { Common.commonDialog?.isShowing == true }
        assertTrue(visibleTexts(Common.commonDialog!!.window!!.decorView).contains("Sorry, we do not deliver to this pin code yet."))
        assertNull(started(screen))
        assertEquals(400001, SharedPreferencesUtils.mGetUserPinCode(app))

        // of two places under the pin, the pin saved is the one of the place shown
        TableGeocoder.places.add(place(24.80, 73.80, "313001", "Near Chetak"))
        // Both places share these coordinates; the test waits for Near Chetak to be shown and
        // expects its 313001 to be saved, not 313004.
        TableGeocoder.places.add(place(24.80, 73.80, "313004", "Near Fatehpura"))
        moveMapTo(map, 24.80, 73.80)
        waitUntil("the place") { addressShown(screen).contains("Near Chetak") }
        save.performClick()
        waitUntil("the pin check") { started(screen) != null }
        assertEquals(313001, SharedPreferencesUtils.mGetUserPinCode(app))
    }

    @Test
    fun withoutLocationTheMapStartsAtTheWarehouse() {
        // permission refused for good
        var screen = changeLocation()
        var map = mapIn(screen)
        waitUntil("the permission request") { shadowOf(screen).lastRequestedPermission != null }
        val request = shadowOf(screen).lastRequestedPermission
        // The request is answered with every permission denied, and the map then centres on a
        // fixed point.
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_DENIED })
        waitUntil("the map to centre") { map.cameraPosition.target.latitude == 24.5854 }
        assertEquals(73.7125, map.cameraPosition.target.longitude, 0.0)

        // GPS off: the app asks to turn it on; "No" centres the map the same way
        shadowOf(app).grantPermissions(*locationPermissions)
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, false)
        // Both the GPS provider and location as a whole are off, so the screen shows the GPS
        // alert.
        shadowOf(lm).setLocationEnabled(false)
        screen = changeLocation()
        map = mapIn(screen)
        waitUntil("the GPS alert") { alertMessage() == screen.getString(R.string.gps_is_off) }
        answerAlert(DialogInterface.BUTTON_NEGATIVE)
        // No on the alert centres the map on the same fixed latitude.
        waitUntil("the map to centre") { map.cameraPosition.target.latitude == 24.5854 }
    }
}
