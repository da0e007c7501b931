/*
 * Drives the checkout flow end to end under Robolectric. Each test seeds the user's cart or orders
 * at the server through post calls, launches HomeActivity, taps through the cart, the payment
 * choice and the dialogs, then checks what the server recorded and what the app kept in shared
 * preferences. The arrange helpers build request JSON from string templates and copy server
 * answers into the session, so the app sees the same cart the server holds. The step helpers find
 * views and dialogs by id and poll with waitUntil, because loading and navigation finish
 * asynchronously. Payment callbacks are called directly on HomeActivity, and alarms, notifications
 * and started activities are read through Robolectric shadows.
 */
package com.torrario.gwholesaler

import android.app.AlarmManager
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.AsyncTask
import android.os.Looper.getMainLooper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.UserData
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.service.MyNotificationPublisher
import com.torrario.gwholesaler.ui.activities.HomeActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.CountDownLatch

/** Place an order, pay for it online, cancel it, recover pending payments. */
class CheckoutTest : AppTest() {

    /**
     * Key for the server look-ups below (orders, cart, user, addresses), so their results match
     * the app only when the signed-in user is the one registered under this number.
     */
    private val mobile = "9876543210"

    // ---------------------------------------------------------------- arrange

    /** One cart line as the app sends it (ProductPassData). */
    private fun line(productId: Int, uom: Int, uomType: Int, unit: Double, qty: Int) =
        """{"productId":$productId,"ProductUOMId":$uom,"ProductUOMTypeId":$uomType,"unit":$unit,"quantity":$qty}"""

    /**
     * Kept as ready JSON objects so tests can pass several lines as varargs to cartWith or
     * placedAtServer, which join them into one CartDetails array.
     */
    private val apples2 = line(101, 1, 1, 1.0, 2)      // 2 x 180
    private val rice1 = line(105, 1, 1, 1.0, 1)        // 120: with the apples 480 + 30 delivery = 510

    /** The user's server cart holds [lines] (Order/AddToCart), with the session copy the app keeps after an add. */
    private fun cartWith(user: UserData, vararg lines: String) {
        // Each line is already a JSON object, so joining with commas yields a valid array; with no
        // lines the array is empty.
        val answer = post("Order/AddToCart", """{"UserId":"${user.id}","PinCode":313001,"CartDetails":[${lines.joinToString(",")}]}""")
        // If the answer lacks data or data.cart, the chained getAsJsonObject calls fail with a
        // null pointer before anything is stored in the session.
        SharedPreferencesUtils.addDataInToSession(app, Gson().fromJson(answer.getAsJsonObject("data").getAsJsonObject("cart"), Cart::class.java))
    }

    /** An order placed at the stand-in as CartFragment places it; returns what the app keeps of it. */
    private fun placedAtServer(user: UserData, method: Int, vararg lines: String): PlaceOrderData {
        // Same cart request as cartWith, but the answer is ignored and no session copy is written.
        post("Order/AddToCart", """{"UserId":"${user.id}","PinCode":313001,"CartDetails":[${lines.joinToString(",")}]}""")
        // The order goes to the user's first saved address, which must exist or the [0] throws;
        // method 0 is cash and 1 is online, as the paymentMethodId assertions in the tests show.
        val placed = post("Order/PlaceOrderWithPromocode", """{"UserId":"${user.id}","PinCode":313001,
            "CustAddressId":${server.addresses(mobile)[0].get("id").asInt},"IsThisGiftOrder":false,"WarehousDeliverySlotId":101,
            "IsWalletPayment":false,"PaymentMethodId":$method}""")
        // Only the data object is mapped, giving the order id, order number and payment order id
        // that later steps read.
        return Gson().fromJson(placed.getAsJsonObject("data"), PlaceOrderData::class.java)
    }

    /** A delivery address of the user at the stand-in (Product/AddUpdateLocation), before the user logs in. */
    private fun addressAt(title: String, lat: Double, lng: Double) {
        // The user must already exist at the server under mobile, or the !! throws; Lat and Long
        // set the distance that the range checks compute.
        post("Product/AddUpdateLocation", """{"AspNetUserId":"${server.user(mobile)!!.get("id").asString}","Title":"$title",
            "AddressLine1":"1","AddressLine2":"$title","StreetDetails":"Main road","AreaDetails":"Udaipur","City":"Udaipur",
            "State":"Rajasthan","PinCode":313001,"IsActive":true,"IsDefaultAddress":false,"AddressTypeId":1,"Lat":$lat,"Long":$lng}""")
    }

    /** The delivery address as the address list leaves it when one is picked for the cart. */
    private fun deliverTo(title: String) = SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.DELIVERY_ADDRESS_DATA,
        Gson().toJson(SharedPreferencesUtils.getDeliveryLocationData(app).first { it.title == title }))

    /** The config's payment methods as the backend would send them (after HomeActivity has stored its fresh config). */
    private fun paymentMethods(methods: String) {
        // Reads the config HomeActivity stored; this fails if none is stored yet, which is why
        // openCart runs its hook only after a fresh config exists.
        val config = JsonParser.parseString(SharedPreferencesUtils.getStringUserLoginPref(app, AppConstants.GET_CONFIG_DATA)).asJsonObject
        // JsonObject.add replaces any existing paymentMethods member, so the app sees exactly the
        // given list, an empty one included.
        config.add("paymentMethods", JsonParser.parseString(methods))
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.GET_CONFIG_DATA, config.toString())
    }

    // ---------------------------------------------------------------- the user's steps

    private fun HomeActivity.at() = navController!!.currentDestination?.id

    /** HomeActivity as the app starts it, then the cart badge on the home screen; waits for the cart and its slot. */
    private fun openCart(beforeCart: (HomeActivity) -> Unit = {}): HomeActivity {
        // Cleared so the wait below is met only by the config this launch fetches, not by one left
        // from an earlier launch in the same test.
        AppConstants.staticDataConfig = null
        val home = launch(HomeActivity::class.java).get()
        // Both conditions are needed: the badge shows the cart has loaded, and the config must
        // exist before the hook and the cart read it.
        waitUntil("the cart badge and a fresh config") {
            home.findViewById<View?>(R.id.rlCart)?.visibility == View.VISIBLE && AppConstants.staticDataConfig != null
        }
        // Runs after the fresh config is stored, so changes made here, such as paymentMethods, are
        // not overwritten by it.
        beforeCart(home)
        home.findViewById<View>(R.id.rlCart).performClick()
        // Waiting for rows in the list and a filled slot text means the cart's loads have finished
        // before a test taps Check out.
        waitUntil("the cart") {
            home.at() == R.id.cartFragment && (home.findViewById<RecyclerView?>(R.id.rvMyCart)?.childCount ?: 0) > 0 &&
                home.findViewById<TextView>(R.id.tvDeliverySlot).text.isNotEmpty()
        }
        return home
    }

    /** "Have a promocode" -> the code typed and applied -> OK: back on the cart with it. */
    private fun applyPromo(home: HomeActivity, code: String) {
        home.findViewById<View>(R.id.tvPromoCodeTitle).performClick()
        waitUntil("the promo codes") { home.at() == R.id.promoCodeListFragment }
        home.findViewById<EditText>(R.id.etPromoCodeName).setText(code)
        home.findViewById<View>(R.id.btnApplyPromoCode).performClick()
        // The acceptance is shown in the titled alert, whose OK must be tapped before the app
        // returns to the cart.
        waitUntil("the promo to be accepted") { dialogWith(R.id.btnCommonAlertDialogOkWithTitle) != null }
        dialogWith(R.id.btnCommonAlertDialogOkWithTitle)!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()
        // The code name, the slot text and no progress dialog together show that the cart has
        // reloaded with the promo applied.
        waitUntil("the cart with the promo") {
            home.at() == R.id.cartFragment && home.findViewById<TextView?>(R.id.tvCouponCodeName)?.text == code &&
                home.findViewById<TextView>(R.id.tvDeliverySlot).text.isNotEmpty() && dialogWith(R.id.progress_bar) == null
        }
    }

    /**
     * A plain tap: what follows (payment choice, alert or order) depends on the cart and config,
     * so callers do their own waiting.
     */
    private fun checkOut(home: HomeActivity) = home.findViewById<View>(R.id.btnCheckOut).performClick()

    /** The showing dialog that holds view [id], newest first. */
    private fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View?>(id) != null }

    /**
     * Needs a dialog that has a window; collects the visible texts of its whole view tree.
     */
    private fun texts(d: Dialog) = visibleTexts(d.window!!.decorView)

    /** The payment choice after Check out: taps [method]'s row. */
    private fun choose(method: String) {
        // The title text is checked as well, so a dialog holding the same list under another title
        // does not count.
        waitUntil("the payment choice") { dialogWith(R.id.rvDeliverySlot)?.let { "Select payment type" in texts(it) } == true }
        // Only rows already laid out as children are searched; first throws if no row shows the
        // method's name, and the tap goes to the row's cvTotalDiscountPrice view.
        val list = dialogWith(R.id.rvDeliverySlot)!!.findViewById<RecyclerView>(R.id.rvDeliverySlot)
        (0 until list.childCount).map { list.getChildAt(it) }.first { method in visibleTexts(it) }
            .findViewById<View>(R.id.cvTotalDiscountPrice).performClick()
    }

    /**
     * Returns the dialog holding the My orders button, so callers can read its texts or tap its
     * buttons.
     */
    private fun successPopup(): Dialog {
        waitUntil("the success popup") { dialogWith(R.id.tvButtonMyOrder) != null }
        return dialogWith(R.id.tvButtonMyOrder)!!
    }

    /** The alert with a title (Common.openCommonAlertDialogWithTitle): its title and message; OK closes it. */
    private fun titledAlert(): Pair<String, String> {
        waitUntil("the alert") { dialogWith(R.id.tvMessageCommonAlertWithTitle) != null }
        val d = dialogWith(R.id.tvMessageCommonAlertWithTitle)!!
        val shown = d.findViewById<TextView>(R.id.tvTitleCommonAlertWithTitle).text.toString() to
            d.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString()
        // OK is tapped before returning, so the next Check out does not find this alert still
        // showing.
        d.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()
        return shown
    }

    /** The activities [home] started, oldest first. */
    private fun started(home: HomeActivity): List<Intent> =
        generateSequence { shadowOf(home).nextStartedActivity }.toList()

    /**
     * Compares the class name as a string, so the test needs no reference to the payment library's
     * classes.
     */
    private fun isCheckout(i: Intent) = i.component?.className == "com.razorpay.CheckoutActivity"

    /**
     * Getters, so each use takes a fresh shadow of the current system service rather than one
     * captured when the test was built.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val notifications get() = shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    /** A pending online payment as CartFragment.onPlaceOrder leaves it: saved, with its reminder due. */
    private fun pendingAsTheCartLeavesIt(order: PlaceOrderData) {
        // The time stamp goes on before saving, so the stored copy carries it.
        order.time = System.currentTimeMillis()
        SharedPreferencesUtils.savePlaceOrderData(order, app)
        // Schedules the alarm that the reminder tests later peek at and fire.
        Common.scheduleNotification(5000, order, app)
    }

    /**
     * Both read afresh on each call: the default user's orders at the server, and the pending
     * online payments the app saved.
     */
    private fun orders() = server.orders(mobile)
    private fun pending() = SharedPreferencesUtils.getPlaceOrderData(app)

    // ---------------------------------------------------------------- a cash order

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun aCashOrderIsPlacedAndItsPopupLeadsToMyOrders() {
        servedPin()
        // The server cart and the session copy both hold 2 apples and 1 rice: 480 plus 30
        // delivery, 510 in all.
        cartWith(signedIn(), apples2, rice1)
        val home = openCart()

        checkOut(home)
        // The default config offers more than one method, so the choice dialog appears; cash is
        // recorded as method 0.
        choose("Cash on delivery")

        val popup = successPopup()
        // containsAll ignores order and any other texts; the continue text is read from resources
        // so it follows the build's strings.
        assertTrue(texts(popup).containsAll(listOf("Order placed", "My orders", app.getString(R.string.continue_shopping_button_text))))
        listOf(R.id.tvDescriptionOrderPlaced, R.id.tvButtonMyOrder, R.id.tvButtonContinueShopping).forEach { assertLaidOut(popup.findViewById(it)) }
        val order = orders().single()
        assertEquals(0, order.get("paymentMethodId").asInt)
        assertEquals("Placed", order.get("statusDesc").asString)
        assertEquals(510.0, order.get("finalPayableAmount").asDouble, 0.001)
        // Placing the cash order empties the server cart and clears the session cart, as these two
        // checks require.
        assertEquals(0, server.cart(mobile)!!.getAsJsonArray("cartDetails").size())
        assertNull(SharedPreferencesUtils.getCartSessionData(app))

        popup.findViewById<View>(R.id.tvButtonMyOrder).performClick()
        waitUntil("my orders") { home.at() == R.id.myOrderFragment }
    }

    // ---------------------------------------------------------------- paying online

    @Test
    fun anOnlineOrderOpensCheckoutAndASuccessfulPaymentIsConfirmed() {
        servedPin()
        cartWith(signedIn(), apples2, rice1)
        val home = openCart()

        checkOut(home)
        choose("Online payment")

        // peekNextStartedActivity does not consume the intent; started below drains the queue and
        // the first checkout intent is taken from it.
        waitUntil("Razorpay's checkout") { shadowOf(home).peekNextStartedActivity()?.let { isCheckout(it) } == true }
        // OPTIONS is a JSON string: its order_id must equal the payment order id the server gave
        // this order, and its amount the 510 total.
        val options = JSONObject(started(home).first { isCheckout(it) }.getStringExtra("OPTIONS")!!)
        val order = orders().single()
        assertEquals(order.get("paymentOrderId").asString, options.getString("order_id"))
        assertEquals(510.0, options.getDouble("amount"), 0.001)
        // Before any payment the order is already saved as pending, with exactly this order id.
        assertEquals(listOf(order.get("orderId").asInt), pending().map { it.orderId })
        // a payment reminder is scheduled
        val alarm = alarms.peekNextScheduledAlarm()!!
        // The reminder's PendingIntent is resolved to the intent it wraps, to check that it
        // targets MyNotificationPublisher.
        assertEquals(MyNotificationPublisher::class.java.name, shadowOf(alarm.operation).savedIntent.component!!.className)

        // The server records the payment first, so the app's confirmation finds it paid; the
        // returned id is what the callback receives.
        val paymentId = server.markRazorpayPaid(order.get("paymentOrderId").asString)
        // Calls the checkout's success callback directly, with the payment id and no extra data.
        home.onPaymentSuccess(paymentId, null)

        successPopup()
        assertTrue(orders().single().get("paid").asBoolean)
        assertEquals(paymentId, orders().single().get("paymentId").asString)
        assertTrue(pending().isEmpty())
    }

    @Test
    fun aNetworkErrorTellsTheUserAndGoesHome() {
        servedPin()
        cartWith(signedIn(), apples2, rice1)
        val home = openCart()
        checkOut(home)
        choose("Online payment")
        waitUntil("Razorpay's checkout") { shadowOf(home).peekNextStartedActivity()?.let { isCheckout(it) } == true }
        // Drains the started intents, so started(home) at the end holds only what the error
        // handling starts.
        started(home)

        // Error code 2 with its message; this path shows a plain AlertDialog rather than the app's
        // own dialogs.
        home.onPaymentError(2, "Network error", null)

        val alert = ShadowAlertDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Payment failed due to a network error", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // The pending entry is gone as soon as the alert shows, before the user taps anything.
        assertTrue(pending().isEmpty())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the way home") { home.isFinishing }
        // single() passes only because the checkout intent was drained above; the one new intent
        // restarts HomeActivity.
        assertEquals(HomeActivity::class.java.name, started(home).single().component!!.className)
        // The order still exists at the server, unpaid: only the local pending record is removed.
        assertFalse(orders().single().get("paid").asBoolean)
    }

    // ---------------------------------------------------------------- abandoned payment -> cancelling from the cart

    @Test
    fun anAbandonedPaymentIsRetriedThenTheOrderIsCancelledWithAReason() {
        servedPin()
        cartWith(signedIn(), apples2, rice1)
        val home = openCart()
        checkOut(home)
        choose("Online payment")
        waitUntil("Razorpay's checkout") { shadowOf(home).peekNextStartedActivity()?.let { isCheckout(it) } == true }
        started(home)

        // Code 0 takes another path: instead of an alert the app asks whether to retry or cancel.
        home.onPaymentError(0, "Payment cancelled by user", null)
        var ask = dialogWith(R.id.btnCommonDialogYes)!!
        assertEquals(listOf("The payment was not completed. Do you want to cancel the order?", "Retry payment", "Cancel order"), texts(ask))
        // The No button is Retry payment: it starts checkout again, and the final single() shows
        // no second order was made.
        ask.findViewById<View>(R.id.btnCommonDialogNo).performClick()
        waitUntil("Razorpay's checkout again") { shadowOf(home).peekNextStartedActivity()?.let { isCheckout(it) } == true }
        // Drained again, so the last check sees only the restart of HomeActivity.
        started(home)

        home.onPaymentError(0, "Payment cancelled by user", null)
        ask = dialogWith(R.id.btnCommonDialogYes)!!
        // Yes is Cancel order, which opens the reason dialog.
        ask.findViewById<View>(R.id.btnCommonDialogYes).performClick()
        val reason = dialogWith(R.id.edCancelledOrderReason)!!
        // An empty reason only shows a toast and the dialog stays open, so the same views are used
        // again below.
        reason.findViewById<View>(R.id.btnCancelledOrder).performClick()
        assertEquals("Enter the reason for cancelling the order", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.edCancelledOrderReason).setText("Ordered by mistake")
        reason.findViewById<View>(R.id.btnCancelledOrder).performClick()

        // Cancelling ends with this HomeActivity finishing and a new one started, as the last
        // check confirms.
        waitUntil("the order to be cancelled") { home.isFinishing }
        val order = orders().single()
        assertEquals("Cancelled", order.get("statusDesc").asString)
        assertEquals("Ordered by mistake", order.get("cancelledReason").asString)
        assertTrue(pending().isEmpty())
        assertEquals(HomeActivity::class.java.name, started(home).single().component!!.className)
    }

    // ---------------------------------------------------------------- cancelling from the order's details

    @Test
    fun anOrderIsCancelledFromItsDetailsPage() {
        servedPin()
        // A cash order placed straight at the server, so the app holds no pending record for it.
        val placed = placedAtServer(signedIn(), 0, apples2)
        val home = launch(HomeActivity::class.java).get()
        home.findViewById<View>(R.id.navigation_setting).performClick()
        waitUntil("the menu") { home.at() == R.id.menuFragment }
        home.findViewById<View>(R.id.tvMenuMyOrderHistory).performClick()
        // Re-reads the list on each call, since rows appear only after the history loads; null
        // until a row showing #orderNo exists.
        fun row() = home.findViewById<RecyclerView?>(R.id.rvMyOrdersHistory)?.let { list -> (0 until list.childCount).map { list.getChildAt(it) } }
            ?.firstOrNull { it.findViewById<TextView?>(R.id.tvOrderHistoryOrderId)?.text == "#${placed.orderNo}" }
        waitUntil("the order's row") { row() != null }
        row()!!.findViewById<View>(R.id.rlItemMyOrder).performClick()
        // The page is ready when it shows this order's number and a visible cancel button.
        waitUntil("the order details") { home.findViewById<TextView?>(R.id.tvOrderId)?.text == "#${placed.orderNo}" &&
            home.findViewById<View>(R.id.btnCancelOrder).visibility == View.VISIBLE }

        home.findViewById<View>(R.id.btnCancelOrder).performClick()
        // Confirms the cancel question; the reason dialog then follows, with the same empty-reason
        // toast as the cart path.
        dialogWith(R.id.btnCommonDialogYes)!!.findViewById<View>(R.id.btnCommonDialogYes).performClick()
        val reason = dialogWith(R.id.edCancelledOrderReason)!!
        reason.findViewById<View>(R.id.btnCancelledOrder).performClick()
        assertEquals("Enter the reason for cancelling the order", ShadowToast.getTextOfLatestToast())
        reason.findViewById<EditText>(R.id.edCancelledOrderReason).setText("Found it cheaper")
        reason.findViewById<View>(R.id.btnCancelledOrder).performClick()

        // The button hides once the cancel goes through, and the page then shows the new status.
        waitUntil("the cancelled status") { home.findViewById<View>(R.id.btnCancelOrder).visibility == View.GONE }
        assertEquals("Cancelled", home.findViewById<TextView>(R.id.tvOrderStatus).text.toString())
        assertEquals("Cancelled", orders().single().get("statusDesc").asString)
        assertEquals("Found it cheaper", orders().single().get("cancelledReason").asString)
    }

    // ---------------------------------------------------------------- pending payments on home start

    @Test
    fun onHomeStartAPaidPendingOrderIsConfirmedAndAnUnpaidOneIsDropped() {
        servedPin()
        val user = signedIn()
        // Both orders are online (method 1) and both become pending with reminders; only the first
        // is then marked paid at the server.
        val paid = placedAtServer(user, 1, apples2)
        val unpaid = placedAtServer(user, 1, rice1)
        pendingAsTheCartLeavesIt(paid)
        pendingAsTheCartLeavesIt(unpaid)
        val payment = server.markRazorpayPaid(paid.paymentOrderId)
        // the unpaid order's reminder has been shown
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        waitUntil("the reminder") { notifications.allNotifications.isNotEmpty() }
        assertNotNull((app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).getNotificationChannel(unpaid.orderId.toString()))

        // while the payment look-up fails, Home opens and both orders stay pending
        System.setProperty("gwholesaler.razorpayUrl", server.base + "/offline/")
        launch(HomeActivity::class.java)
        // SERIAL_EXECUTOR runs tasks one at a time in order, so once this latch counts down every
        // task queued before it, the look-up included, has run.
        val lookedUp = CountDownLatch(1)
        AsyncTask.SERIAL_EXECUTOR.execute { lookedUp.countDown() }
        waitUntil("the failed look-up") { lookedUp.count == 0L }
        // Runs the main-thread work the look-up posted back before the pending list is read.
        shadowOf(getMainLooper()).idle()
        // A failed look-up leaves both entries pending rather than dropping them.
        assertEquals(2, pending().size)
        // Restored so the second launch reaches the payment look-up normally.
        System.setProperty("gwholesaler.razorpayUrl", server.base + "/")

        launch(HomeActivity::class.java)

        waitUntil("the pending payments to be settled") { pending().isEmpty() }
        val byId = orders().associateBy { it.get("orderId").asInt }
        assertTrue(byId[paid.orderId]!!.get("paid").asBoolean)
        assertEquals(payment, byId[paid.orderId]!!.get("paymentId").asString)
        assertFalse(byId[unpaid.orderId]!!.get("paid").asBoolean)
        // The unpaid order stays unpaid at the server; only its pending record and its
        // notification channel are removed.
        assertTrue(notifications.isChannelDeleted(unpaid.orderId.toString()))
    }

    // ---------------------------------------------------------------- rules: distance

    @Test
    fun theAddressMustLieWithinTheWarehouseRangeAndTheRouteWithinItPlusTheMargin() {
        servedPin()
        addressAt("Edge", 24.6645, 73.7125)      // 8.8 km as the crow flies, an 11 km drive: the 10 km range plus the 1 km margin
        addressAt("Beyond", 24.6709, 73.7125)    // 9.5 km as the crow flies, a 12 km drive
        cartWith(signedIn(), apples2, rice1)
        val home = openCart()

        deliverTo("Farm house")                  // 19 km away: refused before any route is asked for
        checkOut(home)
        // The alert's title and message come back as a pair and are compared as one.
        assertEquals("Please change address" to "The selected delivery location is not in range", titledAlert())

        deliverTo("Beyond")
        checkOut(home)
        val (title, message) = titledAlert()
        assertEquals("Please change address", title)
        // The message is the failure text, so a mismatch shows what the app said; it must name the
        // 12 km drive and the 10 km range.
        assertTrue(message, message.contains("12km") && message.contains("within 10km"))
        // Neither refused Check out placed an order.
        assertTrue(orders().isEmpty())

        deliverTo("Edge")
        checkOut(home)
        // Acceptance is shown only by the payment choice appearing; no method is picked.
        waitUntil("the payment choice") { dialogWith(R.id.rvDeliverySlot)?.let { "Select payment type" in texts(it) } == true }
    }

    // ---------------------------------------------------------------- rules: what an order needs

    @Test
    fun withoutAnAddressCheckOutSendsTheUserToPickOne() {
        servedPin()
        cartWith(signedIn("9123456780"), apples2)          // this user has no address
        val home = openCart()
        assertEquals("No address found", home.findViewById<TextView>(R.id.tvDeliveryAddress).text.toString())

        checkOut(home)
        // The prompt is a plain AlertDialog; its positive button leads to the address list.
        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("Please select a delivery address", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the address list") { home.at() == R.id.existAddressListFragment }
        // Orders are read for this other user, not for mobile.
        assertTrue(server.orders("9123456780").isEmpty())
    }

    @Test
    fun aLineUnderItsMinimumOrNoAvailableLineStopsTheOrder() {
        servedPin()
        // Sona Masoori Rice is sold 2 packs at least; the tomatoes are out of stock
        cartWith(signedIn(), line(106, 1, 1, 5.0, 1), line(104, 1, 1, 1.0, 1))
        val home = openCart()

        checkOut(home)
        // The minimum check shows the common alert, whose title holds the message.
        waitUntil("the minimum alert") { dialogWith(R.id.tvTitleCommonAlert) != null }
        var alert = dialogWith(R.id.tvTitleCommonAlert)!!
        assertEquals("'Sona Masoori Rice' must have 2kg quantity", alert.findViewById<TextView>(R.id.tvTitleCommonAlert).text.toString())
        alert.findViewById<View>(R.id.btnCommonAlertDialogOk).performClick()

        // the user deletes the rice: only the unavailable tomatoes are left
        val list = home.findViewById<RecyclerView>(R.id.rvMyCart)
        (0 until list.childCount).map { list.getChildAt(it) }.first { "Sona Masoori Rice" in visibleTexts(it) }
            .findViewById<View>(R.id.ivDeleteItem).performClick()
        // Deleting asks for confirmation; after Yes the wait needs the list down to the one tomato
        // row.
        dialogWith(R.id.btnCommonDialogYes)!!.findViewById<View>(R.id.btnCommonDialogYes).performClick()
        waitUntil("the rice to go") { list.childCount == 1 && "Sona Masoori Rice" !in visibleTexts(list) }

        // With only the unavailable line left, Check out stops again with another message.
        checkOut(home)
        waitUntil("the no-items alert") { dialogWith(R.id.tvTitleCommonAlert) != null }
        alert = dialogWith(R.id.tvTitleCommonAlert)!!
        assertEquals("No items are available", alert.findViewById<TextView>(R.id.tvTitleCommonAlert).text.toString())
        alert.findViewById<View>(R.id.btnCommonAlertDialogOk).performClick()
        // Neither Check out placed an order.
        assertTrue(orders().isEmpty())
    }

    // ---------------------------------------------------------------- rules: choosing how to pay

    @Test
    fun noChoiceIsAskedWithOneMethodWithNoneOrForAGift() {
        servedPin()
        val user = signedIn()

        // a single method (cash) is used at once
        cartWith(user, apples2)
        // The hook replaces the methods after the config is stored, so this HomeActivity sees only
        // cash.
        var home = openCart { paymentMethods("""[{"methodId":0,"name":"Cash on delivery","keyJson":"","isForLive":false}]""") }
        // With one method the choice dialog is skipped and the order is placed at once.
        checkOut(home)
        val popup = successPopup()
        assertEquals(0, orders().last().get("paymentMethodId").asInt)
        // Continue shopping finishes this HomeActivity and starts a new one; last() is used
        // because this test never drains the queue.
        popup.findViewById<View>(R.id.tvButtonContinueShopping).performClick()
        assertTrue(home.isFinishing)
        assertEquals(HomeActivity::class.java.name, started(home).last().component!!.className)

        // no method at all orders as cash
        cartWith(user, rice1)
        // An empty list also skips the choice, and the order is still recorded as cash, method 0.
        home = openCart { paymentMethods("[]") }
        checkOut(home)
        successPopup()
        // The second order adds to the first, so the count is 2.
        assertEquals(2, orders().size)
        assertEquals(0, orders().last().get("paymentMethodId").asInt)

        // a gift order is paid online
        cartWith(user, apples2)
        home = openCart()
        // Marking the cart as a gift sends Check out straight to online payment, with no choice
        // dialog.
        home.findViewById<View>(R.id.rlIsGiftLayout).performClick()
        checkOut(home)
        waitUntil("Razorpay's checkout") { shadowOf(home).peekNextStartedActivity()?.let { isCheckout(it) } == true }
        val gift = orders().last()
        assertTrue(gift.get("isThisGiftOrder").asBoolean)
        assertEquals(1, gift.get("paymentMethodId").asInt)
    }

    @Test
    fun theWalletPaysWhenItCoversTheTotalButNotAlongsideACashbackPromo() {
        servedPin()
        val user = signedIn()                                   // wallet: 100

        // a cashback promo with the wallet ticked: the user must drop one of them
        cartWith(user, line(105, 1, 1, 5.0, 1))                // 560
        var home = openCart()
        applyPromo(home, "CASH20")
        // Ticks the wallet while the cashback promo is applied, the pair the app refuses.
        home.findViewById<View>(R.id.checkBoxSelectMyWallet).performClick()
        checkOut(home)
        waitUntil("the wallet and promo alert") { ShadowDialog.getLatestDialog() is androidx.appcompat.app.AlertDialog }
        val alert = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertEquals("A cashback promo code cannot be used with a wallet payment. Remove the promo code?", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // After the positive answer no order exists yet, as the next check shows.
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        assertTrue(orders().isEmpty())
        home.onBackPressed()                                    // leaving the cart drops the promo

        // the wallet covers 84: paid from the wallet, without a choice
        cartWith(user, line(112, 3, 4, 1.0, 1))                 // 54 + 30 delivery
        home = openCart()
        // Wallet 100 against a total of 84: the wallet covers it, so no payment choice appears.
        home.findViewById<View>(R.id.checkBoxSelectMyWallet).performClick()
        checkOut(home)
        successPopup()
        val order = orders().single()
        // Method 2 marks a wallet payment; the whole 84 comes from the wallet, leaving 100 - 84 =
        // 16.
        assertEquals(2, order.get("paymentMethodId").asInt)
        assertEquals(84.0, order.get("walletPaymentAmount").asDouble, 0.001)
        assertEquals(16.0, server.user(mobile)!!.get("walletBalance").asDouble, 0.001)
    }

    @Test
    fun aPromoForOtherMethodsAsksWhetherToOrderWithoutIt() {
        servedPin()
        val user = signedIn()
        cartWith(user, apples2, rice1)                          // 480
        val home = openCart()
        applyPromo(home, "FLAT50")                              // online payment only

        checkOut(home)
        // Cash with an online-only promo opens a three-item list dialog instead of placing the
        // order.
        choose("Cash on delivery")
        var ask = ShadowAlertDialog.getLatestAlertDialog()!!
        assertEquals(listOf("Change promo code", "Place order without promo code", "Cancel"), shadowOf(ask).items.map { it.toString() })
        // Item 2 is Cancel: the dialog closes and nothing is ordered.
        shadowOf(ask).clickOnItem(2)
        assertTrue(orders().isEmpty())

        checkOut(home)
        choose("Cash on delivery")
        ask = ShadowAlertDialog.getLatestAlertDialog()!!
        // Item 1 places the order without the promo, so the code is blank and the total stays 480
        // + 30 = 510 with no discount.
        shadowOf(ask).clickOnItem(1)
        successPopup()
        val order = orders().single()
        assertEquals("", order.get("promoCode").asString)
        assertEquals(510.0, order.get("finalPayableAmount").asDouble, 0.001)
    }

    // ---------------------------------------------------------------- rules: payment reminders

    @Test
    fun aPaymentReminderIsShownUpToTheConfiguredCountThenTheOrderIsDropped() {
        servedPin()
        val order = placedAtServer(signedIn(), 1, apples2)
        pendingAsTheCartLeavesIt(order)
        // The first alarm repeats as ELAPSED_REALTIME_WAKEUP every 15 minutes, 900000 ms.
        val reminder = alarms.peekNextScheduledAlarm()!!
        assertEquals(AlarmManager.ELAPSED_REALTIME_WAKEUP, reminder.type)
        assertEquals(15 * 60 * 1000L, reminder.interval)

        for (shown in 1..3) {                                   // the config allows 3
            // Each firing shows the reminder again and raises the saved count by one, so after the
            // third the count is 3.
            alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
            waitUntil("reminder $shown") { pending().single().count == shown }
        }
        // Repeated reminders leave a single notification, whose text ends with the order id.
        assertTrue(notifications.allNotifications.single().extras.getString("android.text")!!.endsWith(": ${order.orderId}"))

        // A fourth firing, past the allowed 3, removes the pending order and deletes its channel
        // instead of showing it again.
        alarms.fireAlarm(alarms.peekNextScheduledAlarm()!!)
        waitUntil("the order to be dropped") { pending().isEmpty() }
        assertTrue(notifications.isChannelDeleted(order.orderId.toString()))
    }
}
