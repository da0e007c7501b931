/*
 * These tests drive HomeActivity's saved-address screens under Robolectric against the local
 * server, entering either through Menu -> My Address or through the cart's delivery details. Each
 * test signs the user in, launches the activity and moves between screens by tapping views, popup
 * menus and dialogs. It then checks three things together: the rows the list shows, the delivery
 * address saved in the preferences, and the addresses the server stores. Geocoder answers come
 * from TableGeocoder.places, and the device position comes from the shadowed LocationManager.
 * Server answers arrive on the main looper, so every step after a tap waits through waitUntil or
 * reach.
 */
package com.torrario.gwholesaler

import android.Manifest
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast
import java.util.Locale

/** The saved addresses, from Menu -> My Address or from the cart. */
@Config(shadows = [TableGeocoder::class])
class AddressTest : AppTest() {

    /**
     * The server's user for this number is expected to start with two addresses, "Shop" (the
     * default) and "Farm house", as the first assertions in several tests show.
     */
    private val mobile = "9876543210"
    /**
     * Set only by openMenu, so every helper that reads the navigation host needs openMenu to have
     * run first.
     */
    private lateinit var home: HomeActivity

    @Before
    fun arrange() {
        // Both lists live in companion or global objects that outlast a single test in the same
        // process, so they are emptied before each test.
        TableGeocoder.places.clear()
        AppConstants.availableSavedAreaList.clear()
        // The permissions are granted before launch so that the map screen can read the simulated
        // device position set by deviceAt.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        // JUnit runs the superclass's @Before first, so the server is already started when
        // servedPin posts its config request.
        servedPin()
    }

    // ---------------------------------------------------------------- helpers

    private val nav: NavController
        get() = (home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment).navController

    /** The screen on show (once its transaction has run). */
    private fun screen(): Fragment =
        (home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment).childFragmentManager.primaryNavigationFragment!!

    private fun view(id: Int): View = screen().requireView().findViewById(id)
    private fun field(id: Int): TextView = screen().requireView().findViewById(id)

    /**
     * The view check matters because the destination id changes before the new fragment has
     * created its view; the resource entry name only makes the timeout message readable.
     */
    private fun reach(destination: Int) =
        waitUntil("screen ${home.resources.getResourceEntryName(destination)}") {
            nav.currentDestination?.id == destination && screen().view != null
        }

    /** The rows a recycler view shows, laid out as on a phone screen. */
    private fun rows(rv: RecyclerView): List<View> {
        // A RecyclerView creates its children only during layout, so it is measured and laid out
        // at a phone size here; rows that would fall below 1920 pixels are not returned.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 1920)
        return (0 until rv.childCount).map { rv.getChildAt(it) }
    }

    private fun addressRows() = rows(view(R.id.rvExistAddressList) as RecyclerView)
    private fun titles() = addressRows().map { it.findViewById<TextView>(R.id.tvTitleTypeAddress).text.toString() }
    /**
     * single fails the test when no row, or more than one row, has this title.
     */
    private fun row(title: String) = addressRows().single { it.findViewById<TextView>(R.id.tvTitleTypeAddress).text == title }
    /**
     * A row counts as checked when its check image was created from the check_button drawable, as
     * Robolectric's drawable shadow records it.
     */
    private fun checked(row: View) =
        shadowOf(row.findViewById<ImageView>(R.id.ivCheckAddress).drawable).createdFromResId == R.drawable.check_button

    /**
     * Null when no delivery address is saved in the preferences.
     */
    private fun selected() = SharedPreferencesUtils.getDeliverySelectedData(app)?.title
    private fun serverTitles() = server.addresses(mobile).map { it["title"].asString }
    /**
     * Fails unless exactly one stored address is flagged as the default.
     */
    private fun serverDefault() = server.addresses(mobile).single { it["isDefaultAddress"].asBoolean }["title"].asString

    /** The row's "more" menu, then [item] in it. */
    private fun rowMenu(title: String, item: Int) {
        row(title).findViewById<View>(R.id.ivMoreAddress).performClick()
        val popup = ShadowPopupMenu.getLatestPopupMenu()
        // The shadow does not click menu items, so the item's listener is called directly with the
        // menu entry.
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
    }

    private fun deleteAndWait(title: String) {
        // The count is taken before the delete so the wait can detect exactly one row
        // disappearing.
        val before = addressRows().size
        rowMenu(title, R.id.addressDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil("$title deleted") { addressRows().size == before - 1 }
    }

    /** A signed-in user opens HomeActivity (the served areas load) and the Menu tab. */
    private fun openMenu() {
        // Sign-in must come before launch, because the activity reads the user from the
        // preferences while it starts.
        signedIn(mobile)
        home = launch(HomeActivity::class.java).get()
        // The address form's area dialog lists these served areas, so the list must be loaded
        // before any test reaches that dialog.
        waitUntil("the served areas") { AppConstants.availableSavedAreaList.isNotEmpty() }
        home.findViewById<View>(R.id.navigation_setting).performClick()
        reach(R.id.menuFragment)
    }

    /** Menu -> My Address; returns once the list has loaded. */
    private fun openAddresses() {
        openMenu()
        view(R.id.tvMenuMyAddress).performClick()
        reach(R.id.existAddressListFragment)
        waitUntil("the address list") { addressRows().isNotEmpty() }
    }

    /** Menu -> the toolbar's cart (the user has a cart) -> delivery details -> "Yes": the list in the cart's mode. */
    private fun openAddressesFromTheCart() {
        val user = signedIn(mobile)
        // Two units of product 103 go into the server cart at pin 313001, and the returned cart is
        // stored as the session cart so that the toolbar cart icon has a cart to open.
        val cart = post("Order/AddToCart", """{"UserId":"${user.id}","PinCode":313001,"CartDetails":[{"ProductId":103,"ProductUOMId":1,"ProductUOMTypeId":1,"Unit":1,"Quantity":2}]}""")
        SharedPreferencesUtils.addDataInToSession(app, Gson().fromJson(cart.getAsJsonObject("data").get("cart"), Cart::class.java))
        openMenu()
        view(R.id.headerToolBarSetting).findViewById<View>(R.id.rlCart).performClick()
        reach(R.id.cartFragment)
        view(R.id.llDeliveryDetails).performClick()
        // "Yes" in the delivery dialog opens the address list in the cart's mode, where a tap
        // picks an address rather than asking to change the default.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnChangeLocation).performClick()
        reach(R.id.existAddressListFragment)
        waitUntil("the address list") { addressRows().isNotEmpty() }
    }

    /**
     * TableGeocoder returns this Address for any point within 0.002 degrees of lat and lng in both
     * axes.
     */
    private fun place(lat: Double, lng: Double, feature: String, subLocality: String, pin: String) = Address(Locale.getDefault()).apply {
        latitude = lat; longitude = lng; featureName = feature; this.subLocality = subLocality
        locality = "Udaipur"; adminArea = "Rajasthan"; postalCode = pin; countryName = "India"
    }

    private fun deviceAt(lat: Double, lng: Double) =
        shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            // The current time and a tight accuracy make the simulated fix the last known location
            // of the GPS provider.
            latitude = lat; longitude = lng; accuracy = 5f; time = System.currentTimeMillis()
        })

    private fun confirmOnTheMap() {
        view(R.id.btnChangeMapAddress).performClick()
        reach(R.id.addAddressFragment)
    }

    // ---------------------------------------------------------------- choosing an address

    @Test
    fun myAddressesPreselectTheDefaultAndATapMakesAnotherTheDefault() {
        openAddresses()
        // In this mode the default address is preselected and also saved as the selected delivery
        // address.
        assertEquals(listOf("Shop", "Farm house"), titles())
        assertEquals(listOf(true, false), addressRows().map { checked(it) })
        assertEquals("Shop", selected())

        row("Farm house").performClick()
        // In the Menu mode a tap asks first; only "Yes" makes the row the default on the server.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnCommonDialogYes).performClick()
        waitUntil("the new default") { addressRows().map { checked(it) } == listOf(false, true) }
        assertEquals("Farm house", serverDefault())
        assertEquals("Farm house", selected())
    }

    @Test
    fun inTheCartATapChoosesTheDeliveryAddressAndGoesBack() {
        openAddressesFromTheCart()
        assertEquals(listOf(true, false), addressRows().map { checked(it) })

        row("Farm house").performClick()
        reach(R.id.cartFragment)
        assertEquals("Farm house", field(R.id.tvCartAddressTitle).text.toString())
        assertEquals("Farm house", selected())
        // In the cart's mode the choice is only local: the server's default stays "Shop".
        assertEquals("Shop", serverDefault())
    }

    // ---------------------------------------------------------------- adding an address

    @Test
    fun aNewAddressIsFoundOnTheMapCheckedAndSaved() {
        // The place search is expected to land within 0.002 degrees of these coordinates, so this
        // entry names the spot.
        TableGeocoder.places.add(place(24.6030, 73.6870, "Sukhadia Circle", "Fatehpura", "313004"))
        openAddresses()
        view(R.id.llSelectOtherLocation).performClick()
        reach(R.id.mapLocationFragment)

        // a place search: the chosen suggestion moves the map there and the geocoder names the spot
        field(R.id.etSelectAddress).text = "Fatehpura"
        val suggestions = view(R.id.rvAddressAutoComplete) as RecyclerView
        waitUntil("the suggestions") { rows(suggestions).isNotEmpty() }
        rows(suggestions)[0].findViewById<View>(R.id.tvAddress).performClick()
        // The map shows feature name, sub-locality, locality and pin joined by spaces, for example
        // "Sukhadia Circle Fatehpura Udaipur 313004".
        waitUntil("the geocoded place") { field(R.id.tvDragLocationResult).text.startsWith("Sukhadia Circle Fatehpura Udaipur 313004") }

        confirmOnTheMap()
        // The form takes the street from the sub-locality and the pin from the postal code of the
        // geocoded place.
        assertEquals("Fatehpura", field(R.id.etAddAddressStreetDetails).text.toString())
        assertEquals("313004", field(R.id.etAddAddressPinCode).text.toString())
        field(R.id.etAddAddressTitle).text = "Office"
        field(R.id.etAddAddressHouseNo).text = "7"
        // the served-areas dialog fills the area with state, city and pin
        field(R.id.etAddAddressPinCode).performClick()
        // The area picker is a fragment tagged "SimpleDialog" in the form's child fragment
        // manager; the wait lasts until its view exists.
        waitUntil("the areas dialog") { screen().childFragmentManager.findFragmentByTag("SimpleDialog")?.view != null }
        val dialog = screen().childFragmentManager.findFragmentByTag("SimpleDialog")!!
        rows(dialog.requireView().findViewById(R.id.rvSelectArea)).map { it.findViewById<TextView>(R.id.tvAvailableServiceArea) }
            .single { it.text.startsWith("Fatehpura") }.performClick()
        assertEquals("Fatehpura", field(R.id.etAddAddressAreaDetails).text.toString())

        view(R.id.btnSaveNewAddress).performClick()
        reach(R.id.existAddressListFragment)
        waitUntil("the new row") { addressRows().size == 3 }
        assertEquals(listOf("Shop", "Farm house", "Office"), titles())
        val saved = server.addresses(mobile).single { it["title"].asString == "Office" }
        // House number becomes addressLine1 and the feature name becomes addressLine2, while
        // street and area both hold "Fatehpura".
        assertEquals(listOf("7", "Sukhadia Circle", "Fatehpura", "Fatehpura", "Udaipur", "Rajasthan", "313004"),
            listOf("addressLine1", "addressLine2", "streetDetails", "areaDetails", "city", "stateName", "pinCode").map { saved[it].asString })
        assertEquals(24.6030, saved["lat"].asDouble, 1e-6)
        assertEquals(73.6870, saved["long"].asDouble, 1e-6)
    }

    @Test
    fun theMapRefusesNoPositionAndAPlaceOutsideTheServedRegion() {
        // The geocoder answers for this spot with pin 380001, which the served region does not
        // cover.
        TableGeocoder.places.add(place(23.0225, 72.5714, "Lal Darwaja", "Bhadra", "380001"))
        openAddresses()
        view(R.id.llSelectOtherLocation).performClick()
        reach(R.id.mapLocationFragment)
        // no device location and no search yet: the map is at 0,0
        view(R.id.btnChangeMapAddress).performClick()
        // With no fix and no search the map sits at 0,0, and confirming gives only the
        // invalid-address toast.
        assertEquals(app.getString(R.string.address_not_valid), ShadowToast.getTextOfLatestToast())

        deviceAt(23.0225, 72.5714)
        view(R.id.ivCurrentLocationMap).performClick()
        waitUntil("the geocoded place") { field(R.id.tvDragLocationResult).text.startsWith("Lal Darwaja") }
        view(R.id.btnChangeMapAddress).performClick()
        val alert = ShadowDialog.getLatestDialog()
        assertEquals(app.getString(R.string.select_delivery_location_is_not_in_rangle),
            alert.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString())
        alert.dismiss()
        // After the out-of-range alert is dismissed, the map screen is still current.
        assertEquals(R.id.mapLocationFragment, nav.currentDestination?.id)
    }

    @Test
    fun theFormWantsEachRequiredFieldAndAServedPin() {
        // the device stands near the warehouse, in a pin code the served areas don't list
        TableGeocoder.places.add(place(24.5700, 73.7000, "Sector 11", "Sector 11", "313003"))
        // The position is set before the map opens, so the map starts there and geocodes "Sector
        // 11".
        deviceAt(24.5700, 73.7000)
        openAddresses()
        view(R.id.llSelectOtherLocation).performClick()
        reach(R.id.mapLocationFragment)
        waitUntil("the geocoded place") { field(R.id.tvDragLocationResult).text.startsWith("Sector 11") }
        confirmOnTheMap()

        // Returns the one field that carries an error after tapping save; singleOrNull gives null
        // when none or several carry one, and the assertions expect exactly one at each step.
        fun errorAfterSave(): Pair<Int, CharSequence?>? {
            view(R.id.btnSaveNewAddress).performClick()
            return listOf(R.id.etAddAddressTitle, R.id.etAddAddressHouseNo, R.id.etAddAddressApartmentName, R.id.etAddAddressStreetDetails,
                R.id.etAddAddressAreaDetails, R.id.etAddAddressPinCode).map { it to field(it).error }.singleOrNull { it.second != null }
        }
        assertEquals(R.id.etAddAddressTitle to app.getString(R.string.enter_address_titlr), errorAfterSave())
        field(R.id.etAddAddressTitle).text = "Godown"
        assertEquals(R.id.etAddAddressHouseNo to app.getString(R.string.error_enter_house_no), errorAfterSave())
        field(R.id.etAddAddressHouseNo).text = "3"
        // Emptied so the apartment check is reached whatever the form filled in.
        field(R.id.etAddAddressApartmentName).text = ""
        assertEquals(R.id.etAddAddressApartmentName to app.getString(R.string.error_enter_apartment), errorAfterSave())
        field(R.id.etAddAddressApartmentName).text = "Block B"
        // A single space is rejected like an empty field.
        field(R.id.etAddAddressStreetDetails).text = " "
        assertEquals(R.id.etAddAddressStreetDetails to app.getString(R.string.error_enter_street_detail), errorAfterSave())
        field(R.id.etAddAddressStreetDetails).text = "Main Road"
        assertEquals(R.id.etAddAddressAreaDetails to app.getString(R.string.error_enter_area_details), errorAfterSave())
        field(R.id.etAddAddressAreaDetails).text = "Sector 11"
        // With every field filled, the pin 313003 from the geocoder fails because the served areas
        // do not list it.
        assertEquals(R.id.etAddAddressPinCode to app.getString(R.string.error_valid_pincode), errorAfterSave())
        // Delayed work due within half a second runs, showing that no late navigation or save
        // follows the rejected form.
        passTime(500)
        assertEquals(R.id.addAddressFragment, nav.currentDestination?.id)
        assertEquals(listOf("Shop", "Farm house"), serverTitles())
    }

    // ---------------------------------------------------------------- editing an address

    @Test
    fun editingAnAddressFillsTheFormAndSavesUnderItsId() {
        TableGeocoder.places.add(place(24.5876, 73.6995, "Chetak Marg", "Chetak Circle", "313001"))
        // The device is placed away from the Shop address so the test can tell whether the map
        // centres on the address or on the device.
        deviceAt(24.5615, 73.7225)
        // The id is taken before editing so the saved record can be matched by id rather than by
        // its changed title.
        val shopId = server.addresses(mobile).single { it["title"].asString == "Shop" }["id"].asInt
        openAddresses()
        rowMenu("Shop", R.id.addressEdit)
        reach(R.id.mapLocationFragment)
        // the map stays on the address, not on the device
        waitUntil("the geocoded address") { field(R.id.tvDragLocationResult).text.startsWith("Chetak Marg Chetak Circle") }
        confirmOnTheMap()
        // The form is refilled from the stored record (house number 14, pin 313001), not from the
        // geocoder.
        assertEquals(listOf("Shop", "14", "Chetak Circle", "313001"),
            listOf(R.id.etAddAddressTitle, R.id.etAddAddressHouseNo, R.id.etAddAddressAreaDetails, R.id.etAddAddressPinCode).map { field(it).text.toString() })

        field(R.id.etAddAddressTitle).text = "Main shop"
        view(R.id.btnSaveNewAddress).performClick()
        reach(R.id.existAddressListFragment)
        waitUntil("the edited row") { titles() == listOf("Main shop", "Farm house") }
        val saved = server.addresses(mobile).single { it["id"].asInt == shopId }
        // The edit keeps the record's default flag, and the count of 2 shows nothing was added.
        assertEquals(listOf("Main shop", "14", "313001", "true"),
            listOf("title", "addressLine1", "pinCode", "isDefaultAddress").map { saved[it].asString })
        assertEquals(2, server.addresses(mobile).size)
    }

    // ---------------------------------------------------------------- deleting an address

    @Test
    fun deletingTheSelectedAddressAsksThenSelectsTheFirstLeft() {
        openAddresses()
        rowMenu("Shop", R.id.addressDelete)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil("the row removed") { titles() == listOf("Farm house") }
        assertEquals(listOf("Farm house"), serverTitles())
        assertEquals("Farm house", selected())
        // The delivery location list in the preferences is also reduced to the remaining address.
        assertEquals(listOf("Farm house"), SharedPreferencesUtils.getDeliveryLocationData(app).map { it.title })
    }

    @Test
    fun afterADeleteTheSelectionStaysElseMovesToTheDefaultElseToNone() {
        // three addresses, the last one the default; the cart has chosen the middle one
        val user = signedIn(mobile)
        // This adds a third address, "Office", flagged as the default, so the list reads Shop,
        // Farm house, Office.
        post("Product/AddUpdateLocation", """{"AspNetUserId":"${user.id}","Title":"Office","AddressLine1":"7","AddressLine2":"Sukhadia Circle",
            "StreetDetails":"Fatehpura","AreaDetails":"Fatehpura","City":"Udaipur","State":"Rajasthan","PinCode":313004,
            "Lat":24.603,"Long":73.687,"IsDefaultAddress":true,"IsActive":true,"AddressTypeId":1}""")
        val farm = server.addresses(mobile).single { it["title"].asString == "Farm house" }
        // Writing Farm house as the delivery address data stands for a choice made earlier in the
        // cart, which differs from the server default.
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.DELIVERY_ADDRESS_DATA, farm.toString())
        openAddressesFromTheCart()
        assertEquals(listOf("Shop", "Farm house", "Office"), titles())

        // Deleting an unselected row keeps Farm house selected, deleting the selected row moves
        // the selection to the default Office, and deleting the last row leaves no selection.
        deleteAndWait("Shop")
        assertEquals("Farm house", selected())
        deleteAndWait("Farm house")
        assertEquals("Office", selected())
        deleteAndWait("Office")
        assertNull(selected())
        assertEquals(emptyList<String>(), serverTitles())
    }
}
