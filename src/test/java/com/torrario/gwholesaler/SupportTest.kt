/*
 * Walks a signed-in or guest user through the support area of HomeActivity under Robolectric. This
 * covers registering complaints against orders, listing them, replying in and closing a
 * complaint's thread, the contact screen and feedback. Each test first arranges data on the test
 * server through post and server helpers, then launches HomeActivity. It moves between fragments
 * by clicking views and waiting on the navigation controller's current destination. Results are
 * checked on screen, through texts, field errors, toasts, dialogs and started intents, and in the
 * records the server keeps under the test's mobile number.
 */
package com.torrario.gwholesaler

import android.Manifest
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Complaints, customer support, feedback. */
class SupportTest : AppTest() {

    /**
     * Every test signs in with this number, and the server lookups for addresses, complaints and
     * the user are keyed by it. This keeps the helpers and the assertions pointed at the same
     * user.
     */
    private val mobile = "9876543210"

    // ---------------------------------------------------------------- arrange

    /** Places an order of one 500 g pack of apples for [userId] as CartFragment does; returns its id. */
    private fun placeOrder(userId: String): Int {
        // The cart is filled on the server first; the place-order call below then places an order
        // for this user and pin code.
        post("Order/AddToCart", """{"UserId":"$userId","PinCode":313001,"CartDetails":[
            {"productId":101,"ProductUOMId":1,"ProductUOMTypeId":2,"unit":500.0,"quantity":2}]}""")
        // Takes the first address the server holds for mobile; indexing [0] throws if there is
        // none yet.
        val address = server.addresses(mobile)[0].get("id").asInt
        // The reply's data.orderId is the numeric id that complaint posts need. The screens
        // instead show an order number such as GW005001.
        return post("Order/PlaceOrderWithPromocode", """{"UserId":"$userId","PinCode":313001,"CustAddressId":$address,
            "EstimatedDeliveryDate":"","IsThisGiftOrder":false,"WarehousDeliverySlotId":101,"IsWalletPayment":false,
            "PaymentMethodId":0,"PromoCode":""}""").getAsJsonObject("data").get("orderId").asInt
    }

    /** Registers a complaint as NewComplainFragment sends it; returns its id. */
    private fun complaint(userId: String, orderId: Int, title: String): Int {
        post("Complaint/RegisterComplaint", """{"OrderId":$orderId,"Title":"$title","Description":"Half of the apples were bruised","UserId":"$userId"}""")
        // The id is read from the last complaint stored for mobile, so this relies on a new
        // complaint being appended at the end of that list.
        return server.complaints(mobile).last().get("id").asInt
    }

    // ---------------------------------------------------------------- the user's steps

    private fun HomeActivity.at() = navController!!.currentDestination?.id

    /**
     * True only for VISIBLE; INVISIBLE and GONE both count as hidden.
     */
    private fun visible(home: HomeActivity, id: Int) = home.findViewById<View>(id).visibility == View.VISIBLE

    private fun text(home: HomeActivity, id: Int) = home.findViewById<TextView>(id).text.toString()

    /** Menu -> Support. */
    private fun openSupport(home: HomeActivity) {
        home.findViewById<View>(R.id.navigation_setting).performClick()
        waitUntil("the menu") { home.at() == R.id.menuFragment }
        home.findViewById<View>(R.id.tvMenuSupport).performClick()
        waitUntil("support") { home.at() == R.id.supportFragment }
    }

    /** Menu -> Support -> My complaints. */
    private fun openComplaints(home: HomeActivity) {
        openSupport(home)
        home.findViewById<View>(R.id.tvMyComplains).performClick()
        waitUntil("my complaints") { home.at() == R.id.myComplaintsFragment }
    }

    /**
     * Returns only the RecyclerView's attached children, the rows currently laid out, not every
     * adapter item. A missing list gives an empty list, so waits built on it keep polling instead
     * of throwing.
     */
    private fun rows(home: HomeActivity, list: Int) =
        home.findViewById<RecyclerView?>(list)?.let { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } } ?: emptyList()

    /**
     * Gives null while no row with that title exists, which lets waitUntil poll on it.
     */
    private fun complaintRow(home: HomeActivity, title: String) =
        rows(home, R.id.rvComplaintsList).firstOrNull { it.findViewById<TextView>(R.id.tvComplainTitle).text == title }

    /**
     * The row shows the order number with a leading #, so orderNo is passed without it: GW005001
     * matches #GW005001. The nullable lookup skips rows that lack the id view.
     */
    private fun orderRow(home: HomeActivity, orderNo: String) =
        rows(home, R.id.rvMyOrdersHistory).firstOrNull { it.findViewById<TextView?>(R.id.tvOrderHistoryOrderId)?.text == "#$orderNo" }

    /** My complaints -> "+" -> the row of [orderNo]. */
    private fun chooseOrder(home: HomeActivity, orderNo: String) {
        home.findViewById<View>(R.id.ivToolAdd).performClick()
        // Waits for both the orders screen and the wanted row, because the list fills only after
        // the screen is shown.
        waitUntil("the orders") { home.at() == R.id.myOrderFragment && orderRow(home, orderNo) != null }
        orderRow(home, orderNo)!!.findViewById<View>(R.id.rlItemMyOrder).performClick()
    }

    private fun fillComplaint(home: HomeActivity, title: String, description: String) {
        home.findViewById<EditText>(R.id.etComplaintsTitle).setText(title)
        home.findViewById<EditText>(R.id.etComplaintsDescription).setText(description)
        // Clicking send runs the form's checks, which put errors on the fields. The validation
        // test shows that nothing reaches the server until both checks pass.
        home.findViewById<View>(R.id.btnSendComplaint).performClick()
    }

    /** The thread's messages as the user sees them, oldest first. */
    private fun thread(home: HomeActivity) = rows(home, R.id.rvComplainDetailChat).map {
        // Each row holds both a sender and a receiver bubble. The text of whichever bubble has a
        // visible parent is taken, and first throws if neither does.
        listOf(R.id.tvSenderMessage, R.id.tvReceiverMessage).map { id -> it.findViewById<TextView>(id) }
            .first { v -> (v.parent as View).visibility == View.VISIBLE }.text.toString()
    }

    // ---------------------------------------------------------------- registering a complaint

    @Test
    fun aComplaintIsRegisteredForAnOrderChosenFromMyComplaints() {
        servedPin()
        val user = signedIn(mobile)
        placeOrder(user.id)
        val home = launch(HomeActivity::class.java).get()
        openComplaints(home)
        // The empty-state view confirms the list loaded and held no complaint before one is
        // registered.
        waitUntil("the empty list") { visible(home, R.id.relativeNoData) }

        chooseOrder(home, "GW005001")
        waitUntil("the complaint form") { home.at() == R.id.newComplainFragment }
        assertEquals("#GW005001", text(home, R.id.tvComplaintsOrderId))
        fillComplaint(home, "Apples bruised", "Half of the apples were bruised")

        // A registered complaint returns the app to the orders screen, not the complaint list, so
        // that is the destination waited for.
        waitUntil("the complaint to be registered") { home.at() == R.id.myOrderFragment }
        assertEquals("Your complaint has been registered", ShadowToast.getTextOfLatestToast())
        // single() also checks that exactly one complaint was stored.
        val saved = server.complaints(mobile).single()
        assertEquals("Apples bruised", saved.get("title").asString)
        assertEquals("Half of the apples were bruised", saved.get("description").asString)
    }

    @Test
    fun theComplaintFormChecksItsFieldsAndARunningComplaintStopsAnother() {
        servedPin()
        val user = signedIn(mobile)
        val orderId = placeOrder(user.id)
        val home = launch(HomeActivity::class.java).get()
        openComplaints(home)
        chooseOrder(home, "GW005001")
        waitUntil("the complaint form") { home.at() == R.id.newComplainFragment }

        val title = home.findViewById<EditText>(R.id.etComplaintsTitle)
        val description = home.findViewById<EditText>(R.id.etComplaintsDescription)
        // The checks run title first. An empty title reports only the title error, and 7
        // characters fail the 8-character minimum. Eight characters clear the title error, so a
        // description of spaces then fails as empty, and 19 characters fail the 20-character
        // minimum.
        fillComplaint(home, "", "x".repeat(20))
        assertEquals("Please enter title", title.error?.toString())
        fillComplaint(home, "1234567", "x".repeat(20))
        assertEquals("The title must have at least 8 characters", title.error?.toString())
        fillComplaint(home, "12345678", "   ")
        assertNull(title.error)
        assertEquals("Please enter description", description.error?.toString())
        fillComplaint(home, "12345678", "x".repeat(19))
        assertEquals("The description must have at least 20 characters", description.error?.toString())
        // Time is advanced so that any request one of the refused sends had started would
        // complete, and then the server is checked for having stored nothing.
        passTime(100)
        assertTrue(server.complaints(mobile).isEmpty())

        // meanwhile a complaint is raised for the order elsewhere: the server's refusal is shown, OK goes back
        complaint(user.id, orderId, "Raised elsewhere")
        // This form passes every check and reaches the server, which refuses it because of the
        // complaint added just above.
        fillComplaint(home, "12345678", "x".repeat(20))
        // The refusal is a platform AlertDialog with a positive button. Checking isShowing keeps
        // an older dialog from satisfying the wait.
        waitUntil("the refusal") { ShadowDialog.getLatestDialog() is AlertDialog && ShadowDialog.getLatestDialog().isShowing }
        val refusal = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("A complaint is already running for this order", refusal.findViewById<TextView>(android.R.id.message)!!.text.toString())
        refusal.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil("the orders") { home.at() == R.id.myOrderFragment && orderRow(home, "GW005001") != null }
        // The count stays at one: the refused send stored nothing beyond the complaint raised
        // elsewhere.
        assertEquals(1, server.complaints(mobile).size)

        // the order now has a running complaint: choosing it again only tells so
        orderRow(home, "GW005001")!!.findViewById<View>(R.id.rlItemMyOrder).performClick()
        // The alert is read right after the click, with no wait, so it is shown synchronously. It
        // uses the app's own alert layout rather than an AlertDialog.
        val alert = ShadowDialog.getLatestDialog()
        assertEquals("A complaint is already running for this order",
            alert.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString())
        alert.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()
        // OK only dismisses the alert; the app stays on the orders screen.
        assertEquals(R.id.myOrderFragment, home.at())
    }

    // ---------------------------------------------------------------- my complaints

    @Test
    fun myComplaintsListsTheUsersComplaintsNewestFirst() {
        servedPin()
        val user = signedIn(mobile)
        // Two orders each get one complaint, and the first complaint is then closed through the
        // server. This makes the list hold one Open and one Closed status.
        val first = complaint(user.id, placeOrder(user.id), "Apples bruised")
        complaint(user.id, placeOrder(user.id), "Late delivery")
        post("Complaint/CloseComplaint", """{"Id":$first,"UserId":"${user.id}"}""")
        val home = launch(HomeActivity::class.java).get()
        openComplaints(home)

        waitUntil("the complaints") { rows(home, R.id.rvComplaintsList).size == 2 }
        val shown = rows(home, R.id.rvComplaintsList).map {
            listOf(R.id.tvComplainTitle, R.id.tvComplaintsId, R.id.tvComplaintsStatus).map { id -> it.findViewById<TextView>(id).text.toString() }
        }
        // Newest first: the second complaint, CMP00002, comes before CMP00001.
        assertEquals(listOf(listOf("Late delivery", "CMP00002", "Open"), listOf("Apples bruised", "CMP00001", "Closed")), shown)
        assertTrue(!visible(home, R.id.relativeNoData))
    }

    // ---------------------------------------------------------------- a complaint's thread

    @Test
    fun aComplaintThreadShowsItsMessagesAndTakesAReply() {
        servedPin()
        val user = signedIn(mobile)
        val id = complaint(user.id, placeOrder(user.id), "Apples bruised")
        // The support reply is stored before the screen opens, so the thread starts with exactly
        // one message.
        server.supportReply(id, "Sorry about that, a refund is on its way")
        val home = launch(HomeActivity::class.java).get()
        openComplaints(home)
        waitUntil("the complaints") { complaintRow(home, "Apples bruised") != null }
        complaintRow(home, "Apples bruised")!!.findViewById<View>(R.id.rlItemComplains).performClick()

        // Waits on both the messages and the item count, as the header and the thread can fill at
        // different times.
        waitUntil("the thread") { thread(home).isNotEmpty() && text(home, R.id.tvComplaintsDetailItemCount).isNotEmpty() }
        assertEquals("#GW005001", text(home, R.id.tvComplaintsDetailId))
        assertEquals("Apples bruised", text(home, R.id.tvComplaintsDetailTitle))
        assertEquals("Half of the apples were bruised", text(home, R.id.tvComplaintsDetailDescription))
        // 1 Items matches the single cart line that placeOrder put in the order.
        assertEquals("1 Items", text(home, R.id.tvComplaintsDetailItemCount))
        assertEquals("Placed", text(home, R.id.tvComplaintsDetailStatus))
        assertEquals(listOf("Sorry about that, a refund is on its way"), thread(home))
        assertTrue(visible(home, R.id.rvComplaintSend))

        val reply = home.findViewById<EditText>(R.id.etEnterReply)
        home.findViewById<View>(R.id.ivSendReply).performClick()
        // An empty reply is refused on the device with a field error.
        assertEquals("Please enter reply", reply.error?.toString())

        reply.setText("Thank you")
        home.findViewById<View>(R.id.ivSendReply).performClick()
        waitUntil("the reply in the thread") { thread(home).size == 2 }
        assertEquals(listOf("Sorry about that, a refund is on its way", "Thank you"), thread(home))
        // After sending, the field is cleared, and the server's detailData holds two entries: the
        // support reply and this one.
        assertEquals("", reply.text.toString())
        assertEquals(2, server.complaints(mobile).single().getAsJsonArray("detailData").size())
    }

    // ---------------------------------------------------------------- closing a complaint

    @Test
    fun closingAComplaintResolvesItAndItsThreadTakesNoMoreReplies() {
        servedPin()
        val user = signedIn(mobile)
        complaint(user.id, placeOrder(user.id), "Apples bruised")
        val home = launch(HomeActivity::class.java).get()
        openComplaints(home)
        waitUntil("the complaints") { complaintRow(home, "Apples bruised") != null }
        complaintRow(home, "Apples bruised")!!.findViewById<View>(R.id.rlItemComplains).performClick()
        // The close control ivCheck must be visible before it is clicked; waiting for it also
        // confirms the thread has loaded for an open complaint.
        waitUntil("the thread") { home.at() == R.id.complaintDetailFragment && visible(home, R.id.ivCheck) }

        home.findViewById<View>(R.id.ivCheck).performClick()
        // The confirmation is the latest dialog; btnYes confirms the close.
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnYes).performClick()
        waitUntil("the complaints") { home.at() == R.id.myComplaintsFragment }
        assertEquals("Complaint resolved", ShadowToast.getTextOfLatestToast())
        // The server stores status 1 for this closed complaint, and the list below shows it as
        // Closed.
        assertEquals(1, server.complaints(mobile).single().get("status").asInt)

        waitUntil("the closed complaint") {
            complaintRow(home, "Apples bruised")?.findViewById<TextView>(R.id.tvComplaintsStatus)?.text == "Closed"
        }
        // Reopening the closed complaint checks how its thread looks once resolved.
        complaintRow(home, "Apples bruised")!!.findViewById<View>(R.id.rlItemComplains).performClick()
        waitUntil("the resolved thread") { home.at() == R.id.complaintDetailFragment && visible(home, R.id.tvComplainResolve) }
        // A resolved thread hides both the reply box and the close control.
        assertTrue(!visible(home, R.id.rvComplaintSend))
        assertTrue(!visible(home, R.id.ivCheck))
    }

    // ---------------------------------------------------------------- customer support

    @Test
    fun supportShowsTheConfiguredContactsAndCopiesCallsOrMailsThem() {
        servedPin()
        signedIn(mobile)
        val home = launch(HomeActivity::class.java).get()
        openSupport(home)

        // Each contact field is checked against the text the test setup serves for support.
        assertEquals("919000000000", text(home, R.id.tvContactSupportNumber))
        assertEquals("support@example.com", text(home, R.id.tvContactEmailSupport))
        assertEquals("Head office", text(home, R.id.tvLabelRegisterAddress))
        assertEquals("12 Chetak Circle, Udaipur 313001", text(home, R.id.tvRegisterAddress))
        assertEquals("4 MI Road, Jaipur 302001", text(home, R.id.tvOfficeAddress2))
        assertEquals("U00000RJ2020PTC000000", text(home, R.id.tvCINNO))

        val clipboard = app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // the row that shows the head office copies it
        (home.findViewById<View>(R.id.tvRegisterAddress).parent as View).performClick()
        assertEquals("12 Chetak Circle, Udaipur 313001", clipboard.primaryClip!!.getItemAt(0).text.toString())
        assertEquals("Text copied", ShadowToast.getTextOfLatestToast())
        // The clipboard keeps only the latest copy, so the GST row's number replaces the address
        // copied above.
        home.findViewById<View>(R.id.llGSTNo).performClick()
        assertEquals("08AAAAA0000A1Z0", clipboard.primaryClip!!.getItemAt(0).text.toString())

        home.findViewById<View>(R.id.llSupport).performClick()
        // Without CALL_PHONE the first tap only asks for it. Exactly one permission-request
        // activity starts and no call follows, hence the null check after it.
        assertEquals(listOf(Manifest.permission.CALL_PHONE), shadowOf(home).lastRequestedPermission.requestedPermissions.toList())
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(home).nextStartedActivity.action)
        assertNull(shadowOf(home).nextStartedActivity)
        // After the grant, the same tap starts ACTION_CALL with the support number prefixed by +.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        home.findViewById<View>(R.id.llSupport).performClick()
        val call = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CALL, call.action)
        assertEquals("tel:+919000000000", call.dataString)

        home.findViewById<View>(R.id.llEmailSupport).performClick()
        // The mail is sent through a wrapping intent, so the email intent is read from its
        // EXTRA_INTENT.
        val mail = shadowOf(home).nextStartedActivity.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(listOf("support@example.com"), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
    }

    // ---------------------------------------------------------------- feedback

    @Test
    fun feedbackIsSentAndTheScreenCloses() {
        servedPin()
        signedIn(mobile)
        val home = launch(HomeActivity::class.java).get()
        openSupport(home)

        // The spaces around the text are trimmed before sending, as the stored value below shows.
        home.findViewById<EditText>(R.id.etDFeedbackText).setText("  Please stock more millets  ")
        home.findViewById<View>(R.id.fragContactSave).performClick()
        waitUntil("the feedback to be sent") { home.at() == R.id.menuFragment }
        assertEquals("Feedback sent", ShadowToast.getTextOfLatestToast())
        // feedback is a JSON array on the user record, and toString gives its JSON text.
        assertEquals("[\"Please stock more millets\"]", server.user(mobile)!!.get("feedback").toString())
    }

    @Test
    fun emptyFeedbackIsRefusedAndAGuestIsAskedToLogIn() {
        servedPin()
        // No signedIn here, so the user is a guest.
        val home = launch(HomeActivity::class.java).get()
        openSupport(home)

        val field = home.findViewById<EditText>(R.id.etDFeedbackText)
        home.findViewById<View>(R.id.fragContactSave).performClick()
        assertEquals("Please enter feedback", field.error?.toString())
        // Empty feedback stops at the field check, and nothing is started.
        assertNull(shadowOf(home).nextStartedActivity)

        field.setText("Please stock more millets")
        home.findViewById<View>(R.id.fragContactSave).performClick()
        assertNull(field.error)
        // With text filled in, a guest is sent to AuthenticationActivity while the support screen
        // stays the current destination.
        assertEquals(AuthenticationActivity::class.java.name, shadowOf(home).nextStartedActivity.component!!.className)
        assertEquals(R.id.supportFragment, home.at())
    }
}
