/*
 * Robolectric tests for the order screens reached from HomeActivity: the history list, the order
 * details, reorder and help with an order. Each test first prepares the test server over its JSON
 * endpoints. `line` builds cart lines, `serverCart` fills a user's cart and `placeOrder` turns
 * that cart into an order. Then it launches the activity and drives it by clicks: menu, history
 * row, detail. Each step waits with `waitUntil` until the screen has loaded. The test checks
 * on-screen text, dialogs, started intents, and the cart held on the server or in shared
 * preferences. Orders are numbered in placement order, so a test's first order is "GW005001", its
 * eleventh "GW005011", and so on.
 */
package com.torrario.gwholesaler

import android.Manifest
import android.app.AlertDialog
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.gson.Gson
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog

/** Order history, order details, reorder, help with an order. Native graphics, so that the screens' layout is real. */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class OrdersTest : AppTest() {

    /**
     * One mobile number serves both to sign in and to read the test server's records for that
     * user: addresses, orders and cart.
     */
    private val mobile = "9876543210"

    // ---------------------------------------------------------------- arrange

    /** One cart line as the app sends it (ProductPassData). */
    private fun line(productId: Int, uom: Int, uomType: Int, unit: Double, qty: Int) =
        """{"productId":$productId,"ProductUOMId":$uom,"ProductUOMTypeId":$uomType,"unit":$unit,"quantity":$qty}"""

    /** Fills [userId]'s server cart with [lines] (Order/AddToCart); returns the cart as the app receives it. */
    private fun serverCart(userId: String, vararg lines: String) =
        post("Order/AddToCart", """{"UserId":"$userId","PinCode":313001,"CartDetails":[${lines.joinToString(",")}]}""")
            .getAsJsonObject("data").getAsJsonObject("cart")

    /** Places an order of [lines] for [userId] as CartFragment does (cart, then Order/PlaceOrderWithPromocode); returns its id. */
    private fun placeOrder(userId: String, vararg lines: String, method: Int = 0): Int {
        // The order is placed from the server cart, so the cart must be filled first, in the same
        // way the cart screen fills it before checkout.
        serverCart(userId, *lines)
        // Takes the user's first saved address; placing fails with an index error if the server
        // holds none for this number.
        val address = server.addresses(mobile)[0].get("id").asInt
        // `method` goes straight into PaymentMethodId; the tests show 0 as "Cash on delivery" and
        // 1 as "Pre paid".
        val placed = post("Order/PlaceOrderWithPromocode", """{"UserId":"$userId","PinCode":313001,"CustAddressId":$address,
            "EstimatedDeliveryDate":"","IsThisGiftOrder":false,"WarehousDeliverySlotId":101,"IsWalletPayment":false,
            "PaymentMethodId":$method,"PromoCode":""}""")
        // The whole response is the failure message, so a refused order shows the server's reason.
        assertTrue(placed.toString(), placed.get("status").asBoolean)
        // The numeric id returned here is what `setOrderStatus`, ORDER_ID_URL and complaints take,
        // not the "GW…" number shown on screen.
        return placed.getAsJsonObject("data").get("orderId").asInt
    }

    // ---------------------------------------------------------------- the user's steps

    private fun HomeActivity.at() = navController!!.currentDestination?.id

    /**
     * Opens the menu from the bottom bar's settings item and waits until the nav controller's
     * current destination is the menu screen.
     */
    private fun openMenu(home: HomeActivity) {
        home.findViewById<View>(R.id.navigation_setting).performClick()
        waitUntil("the menu") { home.at() == R.id.menuFragment }
    }

    /**
     * A RecyclerView's children are only the rows laid out now, so a row scrolled off screen is
     * not found; the tests scroll before looking.
     */
    private fun rows(rv: RecyclerView) = (0 until rv.childCount).map { rv.getChildAt(it) }

    /**
     * Matches on the shown order number with its "#" prefix; returns null while the row is not yet
     * bound or is off screen.
     */
    private fun orderRow(rv: RecyclerView, orderNo: String) =
        rows(rv).firstOrNull { it.findViewById<TextView?>(R.id.tvOrderHistoryOrderId)?.text == "#$orderNo" }

    /** Menu -> My order history; waits for [orderNo]'s row. */
    private fun openHistory(home: HomeActivity, orderNo: String): RecyclerView {
        openMenu(home)
        home.findViewById<View>(R.id.tvMenuMyOrderHistory).performClick()
        // The history loads asynchronously, so this waits until the list exists and the wanted row
        // is bound, not just until the screen opens.
        waitUntil("the order history") { home.findViewById<RecyclerView?>(R.id.rvMyOrdersHistory)?.let { orderRow(it, orderNo) } != null }
        return home.findViewById(R.id.rvMyOrdersHistory)
    }

    /** Menu -> My order history -> the row of [orderNo]. */
    private fun openDetail(home: HomeActivity, orderNo: String) {
        // The `!!` cannot fail here, since `openHistory` returned only after that row was found.
        orderRow(openHistory(home, orderNo), orderNo)!!.findViewById<View>(R.id.rlItemMyOrder).performClick()
        // The detail screen counts as loaded once its order number matches, which also proves the
        // right order was opened.
        waitUntil("the order details") { home.findViewById<TextView?>(R.id.tvOrderId)?.text == "#$orderNo" }
    }

    /**
     * Only VISIBLE counts as visible; INVISIBLE and GONE both make this false.
     */
    private fun visible(home: HomeActivity, id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE

    /** A user's pull on the list: the layout shows its spinner and tells its listener. */
    private fun pull(layout: SwipeRefreshLayout) {
        // Setting `isRefreshing` by code does not notify the listener, so the private listener is
        // read by reflection and called directly, as a real pull gesture would do. The cast throws
        // if the screen never set a listener.
        val f = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        layout.isRefreshing = true
        (f.get(layout) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
    }

    /**
     * Maps productId to quantity from the server cart; `!!` fails the test if the user has no
     * server cart, and a repeated productId keeps its last quantity.
     */
    private fun cartLines(): Map<Int, Int> = server.cart(mobile)!!.getAsJsonArray("cartDetails")
        .associate { it.asJsonObject.get("productId").asInt to it.asJsonObject.get("quantity").asInt }

    // ---------------------------------------------------------------- order history

    @Test
    fun orderHistoryListsTheUsersOrders() {
        servedPin()
        val user = signedIn(mobile)
        // The first order of the test, so its row is "GW005001"; its two lines give the "2 Items"
        // checked below.
        placeOrder(user.id, line(101, 1, 2, 500.0, 2), line(103, 1, 1, 1.0, 1))
        val home = launch(HomeActivity::class.java).get()

        val row = orderRow(openHistory(home, "GW005001"), "GW005001")!!
        val texts = visibleTexts(row)
        // `containsAll` ignores order and extra texts, so the row may show more than these four
        // values.
        assertTrue(texts.toString(), texts.containsAll(listOf("2 Items", "Placed", "₹255.00", "+91 $mobile")))
    }

    @Test
    fun historyPagesByTenAndAPullStartsOverFromPageOne() {
        servedPin()
        val user = signedIn(mobile)
        // Eleven orders, GW005001 to GW005011. With the newest first and ten per page, GW005001
        // can only appear after page 2 is fetched.
        repeat(11) { placeOrder(user.id, line(101, 1, 2, 500.0, 1)) }
        val home = launch(HomeActivity::class.java).get()
        val rv = openHistory(home, "GW005011")

        // page 1 holds the ten newest; scrolling to its end asks for page 2, which ends the list
        rv.scrollToPosition(rv.adapter!!.itemCount - 1)
        // The scroll is repeated inside the wait because page-2 rows are appended after their
        // fetch, and the new last row must be laid out to be found.
        waitUntil("page 2") { rv.scrollToPosition(rv.adapter!!.itemCount - 1); orderRow(rv, "GW005001") != null }
        // 10 + 1 = 11 rows: page 2 was appended once, not repeated by the extra scrolls.
        assertEquals(11, rv.adapter!!.itemCount)

        // a new order, then a pull: the list is read again from page 1, without the old rows
        placeOrder(user.id, line(103, 1, 1, 1.0, 1))
        // The twelfth order now exists, but the screen shows it only if the pull reloads page 1.
        pull(home.findViewById(R.id.swipeRefreshMyOrder))
        rv.scrollToPosition(0)
        waitUntil("the refreshed first page") { rv.scrollToPosition(0); orderRow(rv, "GW005012") != null }
        // After the reload, the oldest order again needs a scroll to the end to fetch page 2.
        waitUntil("page 2 again") { rv.scrollToPosition(rv.adapter!!.itemCount - 1); orderRow(rv, "GW005001") != null }
        // 10 + 2 = 12 rows. Had the pull appended to the 11 old rows rather than replacing them,
        // the count would exceed 12.
        assertEquals(12, rv.adapter!!.itemCount)
    }

    // ---------------------------------------------------------------- order details

    @Test
    fun orderDetailsShowItemsTotalsAndTheCancelCountdown() {
        servedPin()
        val user = signedIn(mobile)
        // Six lines, so the detail screen can show four and keep the rest behind "more".
        placeOrder(user.id, line(101, 1, 2, 500.0, 1), line(102, 2, 3, 6.0, 1), line(103, 1, 1, 1.0, 1),
            line(108, 1, 2, 500.0, 1), line(112, 3, 4, 1.0, 1), line(110, 1, 2, 250.0, 1))
        val home = launch(HomeActivity::class.java).get()
        openDetail(home, "GW005001")
        assertLaidOut(home.findViewById(R.id.tvToolbarName))

        val items = home.findViewById<RecyclerView>(R.id.rvOrderDetailItems)
        // The collapsed list shows four items, and the counter shows the 6 − 4 = 2 hidden ones.
        assertEquals(4, items.adapter!!.itemCount)
        assertEquals("2", home.findViewById<TextView>(R.id.tvCount).text.toString())
        home.findViewById<View>(R.id.rlMore).performClick()
        // Expanding shows all six, and the counter is hidden.
        assertEquals(6, items.adapter!!.itemCount)
        assertTrue(!visible(home, R.id.tvCount))

        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        assertEquals("₹439.00", text(R.id.tvSubTotalAmount))
        assertEquals("₹30.00", text(R.id.tvTotalDeliveryFee))
        // The total is the subtotal plus the delivery fee: 439 + 30 = 469.
        assertEquals("₹469.00", text(R.id.tvTotalAmount))
        assertEquals("Cash on delivery", text(R.id.tvPaymentMode))
        assertEquals("Asha Verma", text(R.id.tvUserName))
        assertTrue(!visible(home, R.id.tvViewOrderReceipt))          // a placed order has no receipt yet
        assertTrue(!visible(home, R.id.llLayParcelStatus))

        // the cancel window (30 minutes) counts down, and the cancel button goes when it ends
        waitUntil("the countdown") { text(R.id.tvCancelOrderTime).startsWith("You can cancel order before: 00h:29m:") }
        assertTrue(visible(home, R.id.btnCancelOrder))
        // Advancing 30 × 60 × 1000 = 1,800,000 ms takes the clock past the end of the cancel
        // window.
        passTime(30 * 60 * 1000L)
        assertTrue(!visible(home, R.id.btnCancelOrder))
        assertTrue(!visible(home, R.id.tvCancelOrderTime))

        // share sends the order's link
        home.findViewById<View>(R.id.ivShareOrderDetail).performClick()
        // Share starts a chooser, and the SEND intent travels inside it as EXTRA_INTENT.
        val chooser = shadowOf(home).nextStartedActivity
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        // The expected link is read from the server's order record, so the test does not hard-code
        // it.
        assertEquals(server.orders(mobile)[0].get("orderShareUrl").asString, share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun aDispatchedPrepaidOrderShowsItsParcelAndOpensItsReceipt() {
        servedPin()
        val user = signedIn(mobile)
        // Paid by method 1, then moved to status 4, which the screen shows as "Out for delivery"
        // with a parcel OTP.
        val id = placeOrder(user.id, line(105, 1, 1, 5.0, 1), method = 1)
        server.setOrderStatus(id, 4)
        val home = launch(HomeActivity::class.java).get()
        openDetail(home, "GW005001")

        fun text(id: Int) = home.findViewById<TextView>(id).text.toString()
        assertEquals("Pre paid", text(R.id.tvPaymentMode))
        assertEquals("Out for delivery", text(R.id.tvUParcelStatus))
        assertTrue(visible(home, R.id.llLayParcelOTP))
        assertEquals(server.orders(mobile)[0].get("parcelOTP").asString, text(R.id.tvUParcelOTP))
        assertTrue(!visible(home, R.id.btnCancelOrder))
        // This order has a single line, so there is no "more" control to expand.
        assertTrue(!visible(home, R.id.rlMore))

        home.findViewById<View>(R.id.tvViewOrderReceipt).performClick()
        val view = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, view.action)
        // The receipt opens as an ACTION_VIEW intent whose data is the order's view URL from the
        // server.
        assertEquals(server.orders(mobile)[0].get("orderViewUrl").asString, view.dataString)
    }

    @Test
    fun anOrderOpenedFromALinkHidesTheUserAndPaymentBlocks() {
        servedPin()
        val user = signedIn(mobile)
        val id = placeOrder(user.id, line(101, 1, 2, 500.0, 2))
        // Set before launch, so HomeActivity opens this order's details directly instead of its
        // start screen.
        AppConstants.ORDER_ID_URL = id.toString()
        val home = launch(HomeActivity::class.java).get()
        waitUntil("the linked order") { home.findViewById<TextView?>(R.id.tvOrderId)?.text == "#GW005001" }

        assertEquals(R.id.orderDetailFragment, home.at())
        assertTrue(!visible(home, R.id.llUserContacts))
        assertTrue(!visible(home, R.id.llPaymentMode))
        // In this linked view, help, share, contact and payment blocks are hidden, and an
        // add-to-cart button is laid out instead.
        assertTrue(!visible(home, R.id.tvNeedHelp))
        assertTrue(!visible(home, R.id.ivShareOrderDetail))
        assertLaidOut(home.findViewById(R.id.btnAddToCart))
        assertEquals("₹220.00", home.findViewById<TextView>(R.id.tvTotalAmount).text.toString())
    }

    // ---------------------------------------------------------------- reorder

    @Test
    fun reorderConfirmsAndPutsTheOrdersItemsInTheCart() {
        servedPin()
        val user = signedIn(mobile)
        placeOrder(user.id, line(101, 1, 2, 500.0, 2), line(103, 1, 1, 1.0, 1))
        val home = launch(HomeActivity::class.java).get()
        openDetail(home, "GW005001")

        home.findViewById<View>(R.id.btnReOrder).performClick()
        // The reorder confirmation is a custom dialog, so the latest ShadowDialog is read, not an
        // AlertDialog.
        val confirm = ShadowDialog.getLatestDialog()
        assertEquals("Do you want to reorder these items?",
            confirm.findViewById<TextView>(R.id.tvTitleCommonDialogConformation).text.toString())
        confirm.findViewById<View>(R.id.btnCommonDialogYes).performClick()
        waitUntil("the cart") { home.at() == R.id.cartFragment }
        // The server cart now holds exactly the order's lines and quantities.
        assertEquals(mapOf(101 to 2, 103 to 1), cartLines())
        // The session copy of the cart is updated too, with the same two lines.
        assertEquals(2, SharedPreferencesUtils.getCartSessionData(app)!!.cartDetails.size)
    }

    @Test
    fun withASessionCartTheUserKeepsRemovesOrMergesAndQuantitiesAreCappedAtTheMaximum() {
        servedPin()
        val user = signedIn(mobile)
        placeOrder(user.id, line(101, 1, 2, 500.0, 2), line(103, 1, 1, 1.0, 1))
        // Keep leaves the existing cart (101×9, 110×1). Remove replaces it with the order's lines.
        // Merge adds both: 101 becomes 9 + 2 = 11, capped to 10. mapOf keeps insertion order, so
        // the choices run in that order.
        val expected = mapOf(
            R.id.cvKeepOldItems to mapOf(101 to 9, 110 to 1),
            R.id.cvRemoveOldItems to mapOf(101 to 2, 103 to 1),
            R.id.cvMergeBoth to mapOf(101 to 10, 110 to 1, 103 to 1))     // 9 + 2 apples, at most 10
        for ((choice, lines) in expected) {
            // Each round rebuilds the server cart and stores it in the session, so the previous
            // round's choice does not carry over.
            val cart = serverCart(user.id, line(101, 1, 2, 500.0, 9), line(110, 1, 2, 250.0, 1))
            SharedPreferencesUtils.addDataInToSession(app, Gson().fromJson(cart, Cart::class.java))
            val controller = launch(HomeActivity::class.java)
            val home = controller.get()
            openDetail(home, "GW005001")
            assertLaidOut(home.findViewById(R.id.tvOrderId))

            home.findViewById<View>(R.id.btnReOrder).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
            // Only merging can go over a maximum, so only that choice shows the capping alert,
            // which must be dismissed before the cart opens.
            if (choice == R.id.cvMergeBoth) {
                val alert = ShadowDialog.getLatestDialog()
                assertEquals("Quantity for below products are managed according to maximum allowed quantity 'Shimla Apple'",
                    alert.findViewById<TextView>(R.id.tvTitleCommonAlert).text.toString())
                alert.findViewById<View>(R.id.btnCommonAlertDialogOk).performClick()
            }
            waitUntil("the cart screen") {
                // Also waits for the warehouse name, so the cart screen has loaded before the
                // server cart is read.
                home.at() == R.id.cartFragment && home.findViewById<TextView?>(R.id.tvPOLocation)?.text == "Udaipur Central Warehouse, Sukher"
            }
            assertEquals(lines, cartLines())
            // Destroys the activity so the next round starts from a fresh launch.
            controller.pause().stop().destroy()
        }
    }

    @Test
    fun aGuestAddsALinkedOrdersItemsToTheDeviceCart() {
        servedPin()
        // The order is placed under the server user without signing in on the device; the next
        // line confirms the app has no login data.
        val id = placeOrder(server.user(mobile)!!.get("id").asString, line(101, 1, 2, 500.0, 2), line(103, 1, 1, 1.0, 1))
        assertNull(SharedPreferencesUtils.getUserLoginData(app))
        AppConstants.ORDER_ID_URL = id.toString()
        val home = launch(HomeActivity::class.java).get()
        waitUntil("the linked order") { home.findViewById<TextView?>(R.id.tvOrderId)?.text == "#GW005001" }

        home.findViewById<View>(R.id.btnAddToCart).performClick()
        waitUntil("the cart") { home.at() == R.id.cartFragment }
        // A guest's cart is kept in shared preferences on the device, so the items are read from
        // there, in order, with their chosen unit.
        val local = SharedPreferencesUtils.getCartListData(app)
        assertEquals(listOf(101, 103), local.map { it.id })
        assertEquals(listOf(500.0, 1.0), local.map { it.selectedProductVariant!!.unit })
    }

    // ---------------------------------------------------------------- help with an order

    @Test
    fun needHelpCallsSupportOnceThePhonePermissionIsGrantedAndRaisesAComplaint() {
        servedPin()
        val user = signedIn(mobile)
        placeOrder(user.id, line(101, 1, 2, 500.0, 2))
        val activity = launch(HomeActivity::class.java)
        val home = activity.get()
        openDetail(home, "GW005001")

        fun help(): AlertDialog {
            home.findViewById<View>(R.id.tvNeedHelp).performClick()
            return ShadowAlertDialog.getLatestAlertDialog()
        }
        var dialog = help()
        assertEquals(listOf("Call support", "Raise complaint", "Cancel"), shadowOf(dialog).items.map { it.toString() })
        // The first item is "Call support".
        shadowOf(dialog).clickOnItem(0)
        val asked = shadowOf(home).lastRequestedPermission
        assertEquals(500, asked.requestCode)
        assertEquals(listOf(Manifest.permission.CALL_PHONE), asked.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)
        // Without CALL_PHONE the app only asks for the permission, with request code 500, which
        // Robolectric records as a permission activity. No call intent follows.
        assertNull(shadowOf(home).nextStartedActivity)

        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // Once the permission is granted, a new help dialog's first item starts the call directly.
        shadowOf(help()).clickOnItem(0)
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+911234567890", call.dataString)

        dialog = help()
        // The second item, "Raise complaint", opens the complaint form prefilled with this order's
        // number.
        shadowOf(dialog).clickOnItem(1)
        waitUntil("the complaint form") { home.at() == R.id.newComplainFragment }
        assertEquals("#GW005001", home.findViewById<TextView>(R.id.tvComplaintsOrderId).text.toString())
        // the form's order, with its lines, is kept when the app goes to the background
        background(activity)
    }

    @Test
    fun withARunningComplaintBothHelpDialogsOfferViewingIt() {
        servedPin()
        val user = signedIn(mobile)
        val id = placeOrder(user.id, line(101, 1, 2, 500.0, 2))
        // The complaint is registered through the API before launch, so the history row shows its
        // running icon and the help item becomes "View complaint".
        post("Complaint/RegisterComplaint", """{"OrderId":$id,"Title":"Apples bruised","Description":"Half of the apples were bruised","UserId":"${user.id}"}""")
        val home = launch(HomeActivity::class.java).get()

        // the history row's complaint icon
        val rv = openHistory(home, "GW005001")
        val icon = orderRow(rv, "GW005001")!!.findViewById<View>(R.id.ivComplaintRunningIcon)
        assertEquals(View.VISIBLE, icon.visibility)
        icon.performClick()
        var dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("Call support", "View complaint", "Cancel"), shadowOf(dialog).items.map { it.toString() })
        // The second item now opens the existing complaint rather than a new form.
        shadowOf(dialog).clickOnItem(1)
        waitUntil("the complaint") { home.findViewById<TextView?>(R.id.tvComplaintsDetailTitle)?.text == "Apples bruised" }
        assertEquals(R.id.complaintDetailFragment, home.at())

        // the order's need-help link
        home.navController!!.popBackStack()
        waitUntil("the history") { home.at() == R.id.myOrderFragment && orderRow(home.findViewById(R.id.rvMyOrdersHistory), "GW005001") != null }
        orderRow(home.findViewById(R.id.rvMyOrdersHistory), "GW005001")!!.findViewById<View>(R.id.rlItemMyOrder).performClick()
        // The help link's text changes to "Complaint is running" once the details have loaded with
        // the complaint.
        waitUntil("the order details") { home.findViewById<TextView?>(R.id.tvNeedHelp)?.text == "Complaint is running" }
        home.findViewById<View>(R.id.tvNeedHelp).performClick()
        dialog = ShadowAlertDialog.getLatestAlertDialog()
        assertEquals(listOf("Call support", "View complaint", "Cancel"), shadowOf(dialog).items.map { it.toString() })
        shadowOf(dialog).clickOnItem(1)
        waitUntil("the complaint") { home.findViewById<TextView?>(R.id.tvComplaintsDetailTitle)?.text == "Apples bruised" }
    }
}
