/*
 * Runs the app's secondary screens in Robolectric: offers and vouchers in the offers pager,
 * today's deals, the wallet's paged history, notifications, push messages, settings and referral
 * sharing. Screens are reached as a user would, through the bottom navigation or the menu tab.
 * Each step waits on the nav host's current destination and the screen's view before it reads
 * anything. Data comes from the test server seeded by AppTest, and a few tests change it first
 * through post. Lists are measured onto a tall surface so their rows exist to be read.
 */
package com.torrario.gwholesaler

import android.app.NotificationManager
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import android.widget.Switch
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import belka.us.androidtoggleswitch.widgets.ToggleSwitch
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.fragment.OfferedFragment
import com.torrario.gwholesaler.ui.fragment.OffersPagerFragment
import com.torrario.gwholesaler.ui.fragment.VoucherFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Offers, vouchers, wallet, notifications, settings, referral, today's deals (testimonials: ExtrasTestimonialTest). */
class ExtrasTest : AppTest() {

    /**
     * Each call launches a new HomeActivity, so tests that navigate more than once keep a single
     * instance in a local.
     */
    private fun home(): HomeActivity = launch(HomeActivity::class.java).get()

    private fun navHost(home: HomeActivity) =
        home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment

    /**
     * The nav host's first child fragment is taken as the screen shown.
     */
    private fun current(home: HomeActivity): Fragment = navHost(home).childFragmentManager.fragments[0]

    private fun destination(home: HomeActivity) = navHost(home).navController.currentDestination?.id

    /**
     * Clicks the item view inside the bottom bar; passTime(0) runs the queued main-thread work so
     * the navigation commits before the caller checks it.
     */
    private fun bottomTab(home: HomeActivity, id: Int) {
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(id).performClick()
        passTime(0)
    }

    /** Opens the menu tab and taps [id] there; waits for [destination] and returns its view. */
    private fun menuItem(home: HomeActivity, id: Int, dest: Int): View {
        bottomTab(home, R.id.navigation_setting)
        waitUntil("the menu") { destination(home) == R.id.menuFragment && current(home).view != null }
        current(home).requireView().findViewById<View>(id).performClick()
        waitUntil("screen $dest") { destination(home) == dest && current(home).view != null }
        return current(home).requireView()
    }

    /** The list's rows, laid out on a tall screen. */
    private fun rows(list: RecyclerView): List<View> {
        // Exact 1080 x 6000 specs make the RecyclerView lay out as many rows as fit, so childCount
        // covers the whole list for these short lists; because it lays out again on every call, it
        // is also safe to use inside waitUntil.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    /**
     * primaryClip!! fails the test if nothing was copied.
     */
    private fun clipboardText() =
        (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    private fun offersPager(home: HomeActivity): OffersPagerFragment {
        bottomTab(home, R.id.navigation_offers)
        waitUntil("the offers pager") { destination(home) == R.id.offersPagerFragment2 }
        // The cast fails if the offers tab lands on any other fragment.
        return current(home) as OffersPagerFragment
    }

    // ---------------------------------------------------------------- offers and today's deals

    @Test
    fun offersTabListsThePromoCodesAndCopiesOne() {
        servedPin()
        val pager = offersPager(home())
        val offered = pager.childFragmentManager.fragments.filterIsInstance<OfferedFragment>().first()
        val list = offered.requireView().findViewById<RecyclerView>(R.id.rvOffersList)
        // The codes load asynchronously, so the adapter's count is polled before any rows are
        // read.
        waitUntil("the promo codes") { (list.adapter?.itemCount ?: 0) > 0 }
        val texts = rows(list).flatMap { visibleTexts(it) }
        assertTrue(texts.toString(), texts.containsAll(listOf("SAVE10", "FLAT50", "CASH20")))
        // The seed's OLD2020 code must not appear among the offers.
        assertFalse(texts.contains("OLD2020"))
        assertEquals(View.GONE, offered.requireView().findViewById<View>(R.id.relativeNoDataOffers).visibility)
        // The copy button puts the code on the clipboard and shows the copied toast.
        rows(list).first { visibleTexts(it).contains("FLAT50") }.findViewById<View>(R.id.btnCopyOffers).performClick()
        assertEquals("FLAT50", clipboardText())
        assertEquals(app.getString(R.string.text_copied), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun menuOpensOffersAndTodaysDeals() {
        servedPin()
        val home = home()
        val offers = menuItem(home, R.id.tvMenuOffers, R.id.offeredFragment)
        val list = offers.findViewById<RecyclerView>(R.id.rvOffersList)
        // The menu's offers screen lists exactly the three seeded codes.
        waitUntil("the promo codes") { (list.adapter?.itemCount ?: 0) == 3 }

        // A second menuItem call goes back through the menu tab to reach the deals screen.
        val deals = menuItem(home, R.id.tvMenuTodayDeal, R.id.todayDealsFragment)
        assertTrue(visibleTexts(deals).contains(app.getString(R.string.today_s_deals)))
    }

    // ---------------------------------------------------------------- vouchers

    private fun voucherTab(home: HomeActivity): View {
        val pager = offersPager(home)
        val tabs = pager.requireView().findViewById<TabLayout>(R.id.tabLayout)
        // Selecting the second tab creates the VoucherFragment; passTime(0) lets the pager attach
        // it before it is looked up.
        tabs.getTabAt(1)!!.select()
        passTime(0)
        return pager.childFragmentManager.fragments.filterIsInstance<VoucherFragment>().first().requireView()
    }

    @Test
    fun aSignedInUserSeesTheirVouchers() {
        servedPin(); signedIn()
        val vouchers = voucherTab(home())
        val list = vouchers.findViewById<RecyclerView>(R.id.rvVoucherList)
        waitUntil("the vouchers") { (list.adapter?.itemCount ?: 0) > 0 }
        // single() also asserts that the user has exactly one voucher.
        val row = rows(list).single()
        assertTrue(visibleTexts(row).containsAll(listOf("GV100ASHA", "Green Valley Foods")))
        row.findViewById<View>(R.id.btnCopyVouchers).performClick()
        assertEquals("GV100ASHA", clipboardText())
        assertEquals(View.GONE, vouchers.findViewById<View>(R.id.relativeNoDataVoucher).visibility)
    }

    @Test
    fun aGuestSeesNoVouchers() {
        servedPin()
        val vouchers = voucherTab(home())
        assertEquals(View.VISIBLE, vouchers.findViewById<View>(R.id.relativeNoDataVoucher).visibility)
        // A guest gets the no-data panel and the list is hidden.
        assertEquals(View.GONE, vouchers.findViewById<View>(R.id.rvVoucherList).visibility)
    }

    // ---------------------------------------------------------------- wallet

    @Test
    fun walletShowsTheBalanceAndTransactions() {
        servedPin(); signedIn()
        // One order paid from the wallet and cancelled adds a debit and a refund to the opening
        // balance.
        spendAndRefund("9876543210", 1)
        val wallet = menuItem(home(), R.id.rlWallet, R.id.walletFragment)
        // After the refund, the balance is back to 100.0.
        assertEquals("100.0", wallet.findViewById<TextView>(R.id.tvWalletPrice).text.toString())
        val list = wallet.findViewById<RecyclerView>(R.id.rvWalletHistory)
        waitUntil("the transactions") { rows(list).any { visibleTexts(it).contains("Opening balance") } }
        assertTrue(visibleTexts(rows(list).first()).contains("100.0"))
        // a debit row shows its number and amount beside the arrow
        val debit = rows(list).single { visibleTexts(it).contains("-100.0") }
        // The debit row's number, amount and arrow must each have a real on-screen size, even
        // though the row is not attached to a window.
        listOf(R.id.tvWalletId, R.id.tvWalletPrice, R.id.ivDebitWallet).forEach { assertLaidOut(debit.findViewById(it), inWindow = false) }
    }

    /** [times] orders paid from the wallet and cancelled again: two wallet transactions each. */
    private fun spendAndRefund(mobile: String, times: Int) {
        // Every call adds one item to the server cart, places the order with IsWalletPayment true,
        // checks its status, and cancels it by the returned orderId.
        val user = server.user(mobile)!!
        val id = user.get("id").asString
        val address = server.addresses(mobile).first().get("id").asInt
        repeat(times) {
            post("Order/AddToCart", """{"UserId":"$id","PinCode":313001,"CartDetails":[{"ProductId":101,"ProductUOMId":1,"ProductUOMTypeId":1,"Unit":1,"Quantity":1}]}""")
            val placed = post("Order/PlaceOrderWithPromoCode", """{"UserId":"$id","PinCode":313001,"CustAddressId":$address,"WarehousDeliverySlotId":101,"PaymentMethodId":0,"IsWalletPayment":true}""")
            assertTrue(placed.toString(), placed.get("status").asBoolean)
            post("Order/CancelOrder", """{"OrderId":${placed.getAsJsonObject("data").get("orderId").asInt},"CancelledReason":"test"}""")
        }
    }

    @Test
    fun walletLoadsTheNextPageOnlyAfterAFullPage() {
        servedPin(); signedIn()
        spendAndRefund("9876543210", 5)                       // 1 opening + 10 = 11 transactions
        val wallet = menuItem(home(), R.id.rlWallet, R.id.walletFragment)
        val list = wallet.findViewById<RecyclerView>(R.id.rvWalletHistory)
        val adapter = list.adapter!!
        // Only rows that hold tvWalletId are counted as transactions; a first page has 10 of them.
        waitUntil("the first page") { rows(list).count { it.findViewById<View>(R.id.tvWalletId) != null } == 10 }
        // Scrolling far past the end triggers the next page; it adds the one remaining
        // transaction, so 11 are shown.
        list.scrollBy(0, 100000)
        waitUntil("the second page") { rows(list).count { it.findViewById<View>(R.id.tvWalletId) != null } == 11 }
        // The second page held fewer than 10 rows, so a further scroll must load nothing; after
        // 500 ms, the 11 distinct ids and the 11 adapter items show that no page was loaded twice.
        list.scrollBy(0, 100000)
        passTime(500)
        val ids = rows(list).mapNotNull { it.findViewById<TextView>(R.id.tvWalletId)?.text?.toString() }
        assertEquals(11, ids.distinct().size)
        assertEquals(11, adapter.itemCount)
    }

    // ---------------------------------------------------------------- notifications

    @Test
    fun notificationsListAndRowsWithAFileExpand() {
        servedPin()
        val screen = menuItem(home(), R.id.tvMenuNotification, R.id.notificationFragment)
        val list = screen.findViewById<RecyclerView>(R.id.rvNotificationList)
        // The seed has three notifications; the wait counts only rows with a description view.
        waitUntil("the notifications") { rows(list).count { it.findViewById<View>(R.id.llNotificationDescription) != null } == 3 }
        val withFile = rows(list).first { visibleTexts(it).contains("Basmati rice at 15% off this week.") }
        val plain = rows(list).first { visibleTexts(it).contains("Use SAVE10 for 10% off.") }
        val child = withFile.findViewById<View>(R.id.rlChildView)
        // A row with a file starts expanded; tapping its description collapses it and shows the
        // expand icon, and a second tap opens it again.
        assertEquals(View.VISIBLE, child.visibility)           // a row with a file opens expanded
        withFile.findViewById<View>(R.id.llNotificationDescription).performClick()
        assertEquals(View.GONE, child.visibility)
        assertEquals(View.VISIBLE, withFile.findViewById<View>(R.id.ivExpandNotification).visibility)
        withFile.findViewById<View>(R.id.llNotificationDescription).performClick()
        assertEquals(View.VISIBLE, child.visibility)
        assertEquals(View.GONE, plain.findViewById<View>(R.id.rlChildView).visibility)
        plain.findViewById<View>(R.id.llNotificationDescription).performClick()
        // A row without a file stays collapsed when tapped.
        assertEquals(View.GONE, plain.findViewById<View>(R.id.rlChildView).visibility)
    }

    @Test
    fun aPushMessageIsShownAndOpensHome() {
        val service = Robolectric.setupService(MyFirebaseMessagingService::class.java)
        // The data keys are title and Message, the ones the service reads to build its
        // notification.
        fun push(title: String, message: String) = service.onMessageReceived(RemoteMessage.Builder("sender@fcm.googleapis.com")
            .addData("title", title).addData("Message", message).build())
        push("Fresh mangoes", "Alphonso mangoes are in stock")
        push("Sale", "20% off on staples today")                  // replaces the first
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // single() proves the second push replaced the first rather than adding another
        // notification.
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Sale", shown.extras.getCharSequence("android.title").toString())
        assertEquals("20% off on staples today", shown.extras.getCharSequence("android.text").toString())
        // The notification's saved content intent targets HomeActivity.
        val open = shadowOf(shown.contentIntent).savedIntent
        assertEquals(HomeActivity::class.java.name, open.component!!.className)
    }

    // ---------------------------------------------------------------- settings

    @Test
    fun settingsSaveTheNotificationSwitchAndTheRefundMedium() {
        servedPin(); signedIn()
        val home = home()
        var screen = menuItem(home, R.id.tvSetting, R.id.settingFragment)
        val switch = screen.findViewById<Switch>(R.id.switchAppNotification)
        val toggle = screen.findViewById<ToggleSwitch>(R.id.toggelSwitchRefundSelection)
        assertTrue(switch.isChecked)
        assertEquals(0, toggle.getCheckedTogglePosition())

        // Choosing toggle position 1 is saved to the server as refundMedium 2, and the
        // notification flag is left as it was.
        toggle.getChildAt(1).performClick()                   // refund to the bank
        waitUntil("the refund medium saved") { server.user("9876543210")!!.get("refundMedium").asInt == 2 }
        assertEquals(1, server.user("9876543210")!!.get("allowedNotifications").asInt)

        switch.performClick()                                  // notifications off
        // The wait polls the local login data, which the switch's save updates; the server's flag
        // is checked right after.
        waitUntil("the switch saved") { SharedPreferencesUtils.getUserLoginData(app)!!.allowedNotifications == 0 }
        assertEquals(0, server.user("9876543210")!!.get("allowedNotifications").asInt)
        assertEquals(2, SharedPreferencesUtils.getUserLoginData(app)!!.refundMedium)

        // Going back and reopening Settings shows that both values are restored from the saved
        // data.
        home.onBackPressed(); passTime(0)
        screen = menuItem(home, R.id.tvSetting, R.id.settingFragment)
        assertFalse(screen.findViewById<Switch>(R.id.switchAppNotification).isChecked)
        assertEquals(1, screen.findViewById<ToggleSwitch>(R.id.toggelSwitchRefundSelection).getCheckedTogglePosition())
    }

    // ---------------------------------------------------------------- refer a friend

    @Test
    fun referAFriendShowsTheCodeCopiesAndShares() {
        servedPin(); signedIn()
        val home = home()
        val screen = menuItem(home, R.id.tvMenuShareWithFriends, R.id.shareWithFriendFragment)
        // the labels are the layout's language texts (its bindings run after the fragment sets the config's)
        assertTrue(visibleTexts(screen).containsAll(listOf("ASHA01", app.getString(R.string.invite_friend))))
        screen.findViewById<View>(R.id.ivCopyCode).performClick()
        assertEquals("ASHA01", clipboardText())
        screen.findViewById<View>(R.id.btnCopyReferralCode).performClick()
        // Sharing starts a chooser that wraps the ACTION_SEND intent.
        val chooser = shadowOf(home).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION")
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        // The shared text ends with the user's referral code.
        assertEquals("Shop groceries at wholesale prices with GWholesale: https://play.google.com/store/apps/details?id=com.torrario.gwholesaler Use my referral code ASHA01",
            send.getStringExtra(Intent.EXTRA_TEXT))
    }
}
