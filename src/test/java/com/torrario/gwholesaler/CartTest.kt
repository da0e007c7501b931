package com.torrario.gwholesaler

import android.app.Dialog
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.fragment.CartFragment
import com.torrario.gwholesaler.ui.fragment.HomeFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * What the cart tests share: how a user reaches the screens (Home, a category's product list, the
 * product details, the cart) and the cart states the app leaves behind (a guest's local cart, a
 * signed-in user's server cart with its session copy).
 */
abstract class CartScreens : AppTest() {

    /**
     * The seed user's mobile number, also used to look the user up on the server.
     */
    val asha = "9876543210"          // seed user: wallet 100, two addresses (Shop is the default)
    lateinit var home: HomeActivity

    /** Seed products by id: variant index 0 of each. */
    val apple = 101                  // 500 g at 95, max 10
    val banana = 102                 // 6 pcs at 40, max 10

    @Before
    fun forgetDialogs() {
        // Common keeps its dialogs in statics; one left showing by another test would block new ones
        Common.commonDialog = null
        Common.commonTitleDialog = null
        Common.commonTitleDialogWithListener = null
        Common.commonConformationDialog = null
        Common.commonConformationDialogWithTitle = null
        // Toasts also outlive a test, and a stale one would satisfy the toast() checks.
        ShadowToast.reset()
    }

    // ------------------------------------------------------------------ arranging

    fun productJson(id: Int): JsonObject =
        post("Product/GetProductDetails", """{"Id":$id,"PinCode":313001}""").getAsJsonObject("data").getAsJsonObject("product")

    /** The guest's local cart as the list/details screens leave it: [lines] = product id to units (first variant). */
    fun localCart(vararg lines: Pair<Int, Int>) {
        // Each line is the product details as the server returns them, with variant 0 marked as
        // selected and [units] stored as totalUnit.
        val list = JsonArray()
        for ((id, units) in lines) list.add(productJson(id).apply {
            add("selectedProductVariant", getAsJsonArray("productVariant")[0])
            addProperty("totalUnit", units)
        })
        SharedPreferencesUtils.putStringCartDataPref(app, AppConstants.CART_DATA, list.toString())
    }

    /**
     * Returns 0 when the product has no line in the local cart.
     */
    fun localUnits(id: Int): Int = SharedPreferencesUtils.getCartListData(app).firstOrNull { it.id == id }?.totalUnit ?: 0

    /**
     * Builds lines in the server's cart-detail form, with the UOM fields and unit copied from
     * variant 0.
     */
    fun cartLines(vararg lines: Pair<Int, Int>): String = lines.joinToString(",", "[", "]") { (id, qty) ->
        val v = productJson(id).getAsJsonArray("productVariant")[0].asJsonObject
        """{"ProductId":$id,"ProductUOMId":${v["uomBasedOn"]},"ProductUOMTypeId":${v["uomTypeId"]},"Unit":${v["unit"]},"Quantity":$qty}"""
    }

    /** [mobile]'s saved server cart (first variants), as an earlier session left it. */
    fun serverCart(mobile: String, vararg lines: Pair<Int, Int>) {
        // The server cart is keyed by user id, not by mobile number. This throws if [mobile] is
        // not a known user.
        val id = server.user(mobile)!!["id"].asString
        post("Order/AddToCart", """{"UserId":"$id","PinCode":313001,"CartDetails":${cartLines(*lines)}}""")
    }

    /** Signed in with a server cart, and the session copy the app keeps of it. */
    fun signedInWithCart(mobile: String, vararg lines: Pair<Int, Int>) {
        serverCart(mobile, *lines)
        signedIn(mobile)
        // The session copy is parsed from the server cart as it stands after the add.
        SharedPreferencesUtils.addDataInToSession(app, Gson().fromJson(server.cart(mobile), Cart::class.java))
    }

    /**
     * Returns 0 when the product is not in the server cart. It throws if the user has no cart.
     */
    fun serverQty(mobile: String, id: Int): Int = server.cart(mobile)!!.getAsJsonArray("cartDetails")
        .map { it.asJsonObject }.firstOrNull { it["productId"].asInt == id }?.get("quantity")?.asInt ?: 0

    // ------------------------------------------------------------------ where the user is

    fun screen(): Fragment? = (home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment)
        .childFragmentManager.primaryNavigationFragment

    /**
     * Null while the navigation host shows no screen.
     */
    fun destination(): Int? = screen()?.let { NavHostFragment.findNavController(it).currentDestination?.id }

    /**
     * Throws when nothing is on screen or the id is not in the current screen's view.
     */
    fun <T : View> view(id: Int): T = screen()!!.requireView().findViewById(id)

    fun text(id: Int): String = view<TextView>(id).text.toString()

    fun shown(id: Int): Boolean = view<View>(id).isShown

    /** The row of list [listId] on the current screen that shows [label]. */
    fun row(listId: Int, label: String): View? {
        // Only laid-out children are searched, so a row scrolled out of view is not found.
        // rowCount counts from the adapter instead.
        val list = view<RecyclerView>(listId)
        return (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { label in visibleTexts(it) }
    }

    /** How many rows list [listId] has (laid out or not). */
    fun rowCount(listId: Int): Int = view<RecyclerView>(listId).adapter?.itemCount ?: 0

    fun tap(v: View) {
        // The short pause lets the work the click posts run before the next check.
        v.performClick()
        passTime(50)
    }

    /** The dialog on screen that holds view [id], if any. */
    fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Throws when no shown dialog holds [id].
     */
    fun tapInDialog(id: Int) = tap(dialogWith(id)!!.findViewById(id))

    /**
     * Null when no toast has been shown since the last reset.
     */
    fun toast(): String? = ShadowToast.getTextOfLatestToast()?.toString()

    // ------------------------------------------------------------------ how the user gets there

    fun startHome(): HomeActivity {
        home = launch(HomeActivity::class.java).get()
        // Home counts as ready only once the categories have loaded, since later taps go to their
        // tiles.
        waitUntil("the home screen") { screen() is HomeFragment && rowCount(R.id.rvAllCategory) > 0 }
        return home
    }

    /** Home's first category tile (Fresh Fruits). */
    fun openFruits() {
        // The wait below confirms that tile 0 opened the fruits, by looking for a banana row.
        tap(view<RecyclerView>(R.id.rvAllCategory).getChildAt(0))
        waitUntil("the fruits list") { destination() == R.id.productListFragment && row(R.id.rvCategoryProducts, "Robusta Banana") != null }
    }

    fun tapInRow(label: String, id: Int) = tap(row(R.id.rvCategoryProducts, label)!!.findViewById(id))

    /** From the fruits list, the product's name opens its details. */
    fun openDetails(name: String) {
        tapInRow(name, R.id.tvProductName)
        // The wait also needs the buttons layout to be shown, because the add and buy-now taps go
        // there.
        waitUntil("$name's details") { destination() == R.id.productDetailsFragment && text(R.id.tvDetailProductName) == name && view<View>(R.id.llDetailButtons).isShown }
    }

    /** Home's cart badge. */
    fun openCartFromHome(rows: Int) {
        tap(view(R.id.rlCart))
        waitCart(rows)
    }

    /**
     * The cart screen with [rows] rows once the server's cart (a guest's: its prices) has arrived: only that answer
     * shows the pick-up location. A guest's rows come from the local cart at once and the progress dialog goes with
     * the first of the screen's answers (the time slots may come first), so neither says the cart's answer is in;
     * an answer arriving after a later change would put the older quantities back.
     */
    fun waitCart(rows: Int) = waitUntil("the cart with $rows rows") {
        screen() is CartFragment && rowCount(R.id.rvMyCart) == rows && shown(R.id.tvPOLocation) && dialogWith(R.id.progress_bar) == null
    }

    fun cartRow(name: String): View = row(R.id.rvMyCart, name)!!

    fun tapInCart(name: String, id: Int) = tap(cartRow(name).findViewById(id))

    fun cart(): CartFragment = screen() as CartFragment

    /** The cart's promo line -> the promo list; [code] typed and applied. */
    fun applyPromo(code: String) {
        tap(view(R.id.tvPromoCodeTitle))
        waitUntil("the promo codes") { destination() == R.id.promoCodeListFragment && rowCount(R.id.rvPromoCodeList) > 0 }
        typePromo(code)
    }

    /** On the promo list: [code] typed and applied. */
    fun typePromo(code: String) {
        view<EditText>(R.id.etPromoCodeName).setText(code)
        tap(view<View>(R.id.llPromoCodeEntry).findViewById(R.id.btnApplyPromoCode))
        // Either the success dialog or the refusal alert ends the wait, and callers tell which one
        // appeared.
        waitUntil("the answer to $code") { Common.commonTitleDialogWithListener?.isShowing == true || Common.commonDialog?.isShowing == true }
    }

    /** OK on the promo's success dialog, back to the cart with [rows] rows. */
    fun acceptPromo(rows: Int) {
        // The success dialog's OK goes back to the cart, which then loads again.
        tap(Common.commonTitleDialogWithListener!!.findViewById(R.id.btnCommonAlertDialogOkWithTitle))
        waitCart(rows)
    }

    /** Whether the cart closed Home and started it again. */
    fun wentHome(): Boolean = home.isFinishing && shadowOf(home).nextStartedActivity?.component?.className == HomeActivity::class.java.name

    fun cartQty(name: String): String = cartRow(name).findViewById<TextView>(R.id.tvItemCartProductItems).text.toString()
}

/** Adding to the cart, changing it, viewing it, and choosing address and slot. */
class CartTest : CartScreens() {

    // ------------------------------------------------------------------ adding to the cart

    @Test
    fun guestAddsFromAListRowAndBuysNow() {
        servedPin()
        startHome()
        openFruits()
        tapInRow("Shimla Apple", R.id.btnAddCart)
        // A guest's add writes the local cart at once, so no wait is needed.
        assertEquals(1, localUnits(apple))
        // After the first add, the row shows a stepper in place of its add button.
        waitUntil("the row's stepper") { row(R.id.rvCategoryProducts, "Shimla Apple")!!.findViewById<View>(R.id.llProductAddItems).isShown }
        tapInRow("Shimla Apple", R.id.ivAddItem)
        assertEquals(2, localUnits(apple))
        tapInRow("Robusta Banana", R.id.btnBuyNowProduct)
        // Buy now adds one banana and opens the cart.
        waitCart(2)
        assertEquals(1, localUnits(banana))
        assertEquals("2", cartQty("Shimla Apple"))
        tapInCart("Robusta Banana", R.id.ivAddItem)
        assertEquals(2, localUnits(banana))
        waitUntil("two bananas") { cartQty("Robusta Banana") == "2" }
    }

    @Test
    fun signedInUserAddsOnTheDetailsPageAndBuysNow() {
        servedPin()
        signedIn(asha)
        startHome()
        openFruits()
        tapInRow("Robusta Banana", R.id.btnAddCart)
        // the row counts from the session copy the answer leaves, which the details page's add starts from
        waitUntil("the banana on the server and in its row") {
            serverQty(asha, banana) == 1 && row(R.id.rvCategoryProducts, "Robusta Banana")!!.findViewById<TextView>(R.id.tvTotalItemsCount).let { it.isShown && it.text.toString() == "1" }
        }
        openDetails("Shimla Apple")
        tap(view(R.id.btnProductDetailAddToCart))
        // The details page's add starts from the session copy, so that copy must be current after
        // the list add.
        waitUntil("the apple on the server") { serverQty(asha, apple) == 1 && shown(R.id.llProductAddItems) }
        tap(view(R.id.ivAddItem))
        waitUntil("two apples") { serverQty(asha, apple) == 2 && text(R.id.tvTotalItemsCount) == "2" }
        tap(view(R.id.btnProductDetailBuyNow))
        waitCart(2)
        // Buy now adds one more apple: 2 + 1 = 3.
        assertEquals(3, serverQty(asha, apple))
        assertEquals("3", cartQty("Shimla Apple"))
    }

    @Test
    fun atTheMaximumAddingIsDisabledOrShowsTheToast() {
        val max = app.getString(R.string.toast_product_max_quantity)
        // a guest with the maximum of apples: on the row "Buy now" is disabled and "+" does nothing; the cart's "+" says why
        servedPin()
        localCart(apple to 10)
        startHome()
        openFruits()
        // At the maximum, Buy now is not clickable, so this is asserted rather than tapped.
        assertFalse(row(R.id.rvCategoryProducts, "Shimla Apple")!!.findViewById<View>(R.id.btnBuyNowProduct).isClickable)
        tapInRow("Shimla Apple", R.id.ivAddItem)
        // At the maximum, the row's + does nothing, not even a toast.
        assertNull(toast())
        assertEquals(10, localUnits(apple))
        tap(view(R.id.rlCart))
        waitCart(1)
        tapInCart("Shimla Apple", R.id.ivAddItem)
        // Only the cart's + explains the limit.
        assertEquals(max, toast())
        assertEquals(10, localUnits(apple))

        // a signed-in user likewise, on the details page and in the cart
        SharedPreferencesUtils.clearCartListData(app)
        // The guest's ten apples are cleared first, so they do not stay in the local cart of the
        // signed-in user.
        signedInWithCart(asha, apple to 10)
        startHome()
        openFruits()
        openDetails("Shimla Apple")
        assertFalse(view<View>(R.id.ivAddItem).isClickable)
        assertFalse(view<View>(R.id.btnProductDetailBuyNow).isClickable)
        tap(view(R.id.rlCart))
        waitCart(1)
        // The guest part left the same toast, which would otherwise pass the check below.
        ShadowToast.reset()
        tapInCart("Shimla Apple", R.id.ivAddItem)
        assertEquals(max, toast())
        // The refused add leaves the server quantity at the maximum.
        assertEquals(10, serverQty(asha, apple))
        assertEquals("10", cartQty("Shimla Apple"))
    }

    // ------------------------------------------------------------------ lowering and deleting

    @Test
    fun guestLowersAndDeletesUntilTheCartIsEmpty() {
        servedPin()
        localCart(apple to 3, banana to 1)
        startHome()
        openFruits()
        tapInRow("Shimla Apple", R.id.ivRemoveItem)
        assertEquals(2, localUnits(apple))
        tap(view(R.id.rlCart))
        waitCart(2)
        tapInCart("Shimla Apple", R.id.ivRemoveItem)
        assertEquals(1, localUnits(apple))
        waitUntil("one apple") { cartQty("Shimla Apple") == "1" }
        tapInCart("Robusta Banana", R.id.ivDeleteItem)
        val confirm = dialogWith(R.id.btnCommonDialogYes)!!
        assertEquals(app.getString(R.string.are_you_sure_you_want_to_delete_this_item),
            confirm.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text.toString())
        tapInDialog(R.id.btnCommonDialogYes)
        waitCart(1)
        // Deleting removes the banana's local line entirely.
        assertEquals(0, localUnits(banana))
        tapInCart("Shimla Apple", R.id.ivRemoveItem)
        // Lowering the last unit of the last line empties the local cart, and an empty cart sends
        // the user to a new Home.
        assertTrue(SharedPreferencesUtils.getCartListData(app).isEmpty())
        assertTrue(wentHome())
    }

    @Test
    fun signedInUserLowersAndDeletesUntilTheCartIsEmpty() {
        servedPin()
        signedInWithCart(asha, apple to 5, banana to 1)
        startHome()
        openFruits()
        openDetails("Shimla Apple")
        tap(view(R.id.ivRemoveItem))
        waitUntil("four apples") { serverQty(asha, apple) == 4 && text(R.id.tvTotalItemsCount) == "4" }
        tap(view(R.id.rlCart))
        waitCart(2)
        tapInCart("Shimla Apple", R.id.ivRemoveItem)
        waitUntil("three apples") { serverQty(asha, apple) == 3 && cartQty("Shimla Apple") == "3" }
        tapInCart("Robusta Banana", R.id.ivDeleteItem)
        tapInDialog(R.id.btnCommonDialogYes)
        waitCart(1)
        assertEquals(0, serverQty(asha, banana))
        applyPromo("SAVE10")
        acceptPromo(1)
        // A promo is applied so the test can check that emptying the cart drops it.
        assertEquals("SAVE10", AppConstants.selectedStaticPromoCode?.promoCode)
        tapInCart("Shimla Apple", R.id.ivDeleteItem)
        tapInDialog(R.id.btnCommonDialogYes)
        // For a signed-in user, the delete goes to the server first, so Home is left only after
        // the server's answer.
        waitUntil("the empty cart to go home") { home.isFinishing }
        assertTrue(wentHome())
        // Emptying the cart also clears the selected promo.
        assertNull(AppConstants.selectedStaticPromoCode)
        // The server cart still exists, with no lines.
        assertEquals(0, server.cart(asha)!!.getAsJsonArray("cartDetails").size())
    }

    // ------------------------------------------------------------------ viewing the cart

    @Test
    fun guestSeesTheServersPrices() {
        servedPin()
        localCart(apple to 2, banana to 1)
        startHome()
        openCartFromHome(2)
        // The row shows the unit price of 95.
        assertEquals("₹95.00", cartRow("Shimla Apple").findViewById<TextView>(R.id.tvItemCartProductPrice).text.toString())
        assertEquals("2", cartQty("Shimla Apple"))
        // 2 x 95 + 40, and the 30 delivery fee below 500, priced by Order/GetProductPrice (the
        // local sum without the fee shows until its answer arrives)
        waitUntil("the server's total") { text(R.id.tvTotalAmount) == "₹260.00" }
        // The pick-up location comes only with the server's cart answer.
        assertEquals("Udaipur Central Warehouse, Sukher", text(R.id.tvPOLocation))
        // A guest sees no fee breakdown, wallet, contact, delivery address, slot or promo line.
        // The failing view's resource name is used as the message.
        for (hidden in listOf(R.id.llLaySubTotal, R.id.llLayDeliveryFee, R.id.llMyWalletLayout, R.id.llUserContacts,
                R.id.llDeliveryDetails, R.id.relativeDeliverySloat, R.id.tvPromoCodeTitle))
            assertFalse(home.resources.getResourceEntryName(hidden), shown(hidden))
    }

    @Test
    fun signedInUserSeesFeesTotalsWalletSlotAndAddress() {
        servedPin()
        signedInWithCart(asha, apple to 2, banana to 1)
        startHome()
        openCartFromHome(2)
        // The figures below are checked only after the time slots and payment methods have loaded.
        waitUntil("the slots and payment methods") { cart().timeSlotDialog != null && cart().paymentTypeDialog != null }
        // 2 x 95 + 40.
        assertEquals("₹230.00", text(R.id.tvSubTotalAmount))
        assertEquals("₹30.00", text(R.id.tvTotalDeliveryFee))
        // 230 plus the 30 delivery fee charged below 500.
        assertEquals("₹260.00", text(R.id.tvTotalAmount))
        assertTrue(shown(R.id.llMyWalletLayout))
        // The wallet balance is shown as a plain number, not formatted as money.
        assertEquals("100.0", text(R.id.tvWalletAmount))
        assertEquals("Asha Verma", text(R.id.tvContactName))
        assertEquals("+91 9876543210", text(R.id.tvContactNumber))
        assertEquals("Shop", text(R.id.tvCartAddressTitle))
        assertEquals("14 Verma Kirana Store Chetak Circle Udaipur Rajasthan 313001", text(R.id.tvDeliveryAddress))
        // The server's first slot is the one selected by default.
        val first = post("Order/GetWarehouseTimeSlot", """{"PinCode":313001}""").getAsJsonObject("data").getAsJsonArray("timeSlots")[0].asJsonObject
        assertEquals(first["deliveryDate"].asString + ": 09:00 AM to 12:00 PM", text(R.id.tvDeliverySlot))
        assertEquals(first["id"].asInt, cart().selectedTomeSlot!!.id)
        assertEquals(2, cart().paymentTypeDialog!!.findViewById<RecyclerView>(R.id.rvDeliverySlot).adapter!!.itemCount)
        assertTrue(shown(R.id.tvPromoCodeTitle))
    }

    @Test
    fun theWalletCoversWhatItCan() {
        servedPin()
        signedInWithCart(asha, apple to 2, banana to 1)
        startHome()
        openCartFromHome(2)
        // The payable row appears only once the wallet is chosen.
        assertFalse(shown(R.id.rlPayableAmount))
        tap(view<CheckBox>(R.id.checkBoxSelectMyWallet))
        // 260 total less the 100 in the wallet
        assertEquals("₹160.00", text(R.id.tvPayableAmount))
        assertTrue(shown(R.id.rlPayableAmount))
        // The row holds only its label and the amount.
        assertEquals(listOf("Payable amount", "₹160.00"), visibleTexts(view<View>(R.id.rlPayableAmount)))
        tapInCart("Shimla Apple", R.id.ivDeleteItem)
        tapInDialog(R.id.btnCommonDialogYes)
        // Deleting the apples leaves the single banana line.
        waitCart(1)
        // 40 + 30 is under the balance: nothing left to pay
        assertEquals("₹70.00", text(R.id.tvTotalAmount))
        // The wallet is never used beyond the total, so nothing is left to pay.
        assertEquals("₹0.00", text(R.id.tvPayableAmount))

        // another user, after Asha logs out: no balance, no wallet row; no address either
        val ravi = "9123456780"
        // The first user's login data is cleared before another user signs in.
        SharedPreferencesUtils.mClearLoginData(app)
        signedInWithCart(ravi, banana to 1)
        startHome()
        openCartFromHome(1)
        // With no balance, the wallet row is not shown.
        assertFalse(shown(R.id.llMyWalletLayout))
        assertEquals(app.getString(R.string.no_address_found), text(R.id.tvDeliveryAddress))
    }

    // ------------------------------------------------------------------ choosing address and slot

    @Test
    fun signedInUserChoosesAnotherAddressAndSlot() {
        servedPin()
        signedInWithCart(asha, apple to 1)
        startHome()
        openCartFromHome(1)
        // the slots of this visit; coming back from the address list asks for them again and builds a new dialog
        waitUntil("the slots") { cart().timeSlotDialog != null }
        // Kept to tell this dialog apart from the one built after returning.
        val firstSlots = cart().timeSlotDialog
        tap(view(R.id.llDeliveryDetails))
        // Tapping the delivery details first asks whether to change the location.
        val ask = dialogWith(R.id.btnChangeLocation)!!
        assertEquals("14 Verma Kirana Store Chetak Circle Udaipur Rajasthan 313001", ask.findViewById<TextView>(R.id.tvLocationAddress).text.toString())
        tapInDialog(R.id.btnChangeLocation)
        waitUntil("the saved addresses") { destination() == R.id.existAddressListFragment && row(R.id.rvExistAddressList, "Farm house") != null }
        tap(row(R.id.rvExistAddressList, "Farm house")!!.findViewById(R.id.constrainExistAddress))
        waitCart(1)
        assertEquals("Farm house", text(R.id.tvCartAddressTitle))
        assertEquals("2 Sisarma Farm Badi Udaipur Rajasthan 313001", text(R.id.tvDeliveryAddress))
        // The chosen address is also saved as the delivery selection.
        assertEquals("Farm house", SharedPreferencesUtils.getDeliverySelectedData(app)!!.title)

        waitUntil("the slots asked for again") { cart().timeSlotDialog.let { it != null && it !== firstSlots } }
        tap(view(R.id.relativeDeliverySloat))
        val slots = cart().timeSlotDialog!!
        assertTrue(slots.isShowing)
        // Gives the list time to lay out its rows, since only laid-out rows are searched.
        passTime(100)
        val list = slots.findViewById<RecyclerView>(R.id.rvDeliverySlot)
        val third = (0 until list.childCount).map { list.getChildAt(it) }.first { visibleTexts(it).any { t -> t.endsWith("04:00 PM to 07:00 PM") } }
        tap(third.findViewById(R.id.cvTotalDiscountPrice))
        // Picking a slot closes the dialog.
        assertFalse(slots.isShowing)
        assertTrue(text(R.id.tvDeliverySlot).endsWith(": 04:00 PM to 07:00 PM"))
        assertEquals(103, cart().selectedTomeSlot!!.id)
    }
}
