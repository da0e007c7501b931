package com.torrario.gwholesaler

import android.app.Dialog
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The saved server cart and the guest's local cart after logging in with a password. */
class CartMergeTest : CartScreens() {

    /**
     * Onion is only in the local cart, so a merge has to add it to the server cart as a third
     * line.
     */
    private val onion = 103          // 1 kg at 35, max 10

    /**
     * The merge question is found by its merge-both card, since no reference to the dialog is
     * kept.
     */
    private fun cartQuestion(): Dialog? = dialogWith(R.id.cvMergeBoth)

    /** Home as the password login leaves it: the user (with the saved cart) in the preferences. */
    private fun homeAfterPasswordLogin() {
        signedIn(asha)
        // This flag makes Home put the cart question. Each test expects the app to clear it once
        // an answer is handled.
        AppConstants.setOpenFromLoginScreen(true)
        home = launch(HomeActivity::class.java).get()
    }

    private fun choose(card: Int) {
        tap(cartQuestion()!!.findViewById(card))
    }

    /**
     * Maps product id to quantity in the server cart. It throws if the user has no server cart,
     * and a repeated product id keeps only its last quantity.
     */
    private fun serverLines(): Map<Int, Int> = server.cart(asha)!!.getAsJsonArray("cartDetails")
        .map { it.asJsonObject }.associate { it["productId"].asInt to it["quantity"].asInt }

    @Test
    fun passwordLoginMergesTheSavedCartWithTheLocalOne() {
        servedPin()
        serverCart(asha, apple to 3, banana to 1)
        localCart(apple to 2, onion to 1)
        // The guest holds apple 2 and onion 1 locally, while the server still keeps apple 3 and
        // banana 1 from an earlier session.
        startHome()
        // Menu -> My account -> mobile number -> password
        tap(home.findViewById(R.id.navigation_setting))
        waitUntil("the menu") { screen() is MenuFragment }
        tap(view(R.id.tvMenuMyAccount))
        val auth = follow(home) as AuthenticationActivity
        auth.findViewById<EditText>(R.id.etMobileNumber).setText(asha)
        auth.findViewById<View>(R.id.tvMoveToNextOTP).performClick()
        waitUntil("the password field") { auth.findViewById<View>(R.id.llPassWordLayout).isShown }
        auth.findViewById<EditText>(R.id.etLoginPassword).setText("Secret@123")
        auth.findViewById<View>(R.id.tvMoveToNextOTP).performClick()
        // A successful login finishes the authentication screen and starts a new Home, which is
        // then followed.
        waitUntil("home after the login") { auth.isFinishing }
        home = follow(auth) as HomeActivity

        val question = cartQuestion()!!
        assertTrue(question.isShowing)
        assertEquals(app.getString(R.string.merge_both), question.findViewById<TextView>(R.id.tvLabelMergeBothItems).text.toString())
        choose(R.id.cvMergeBoth)
        // Merging adds the quantities of the same product: apple 3 + 2 = 5. Banana and onion each
        // come from one side only.
        waitUntil("the merged cart") { serverLines() == mapOf(apple to 5, banana to 1, onion to 1) }
        waitUntil("the local cart to be emptied") { SharedPreferencesUtils.getCartListData(app).isEmpty() }
        // The session copy, the saved login and the badge all hold the three merged lines, not the
        // local cart's two.
        assertEquals(3, SharedPreferencesUtils.getCartSessionData(app)!!.cartDetails.size)
        assertEquals(3, SharedPreferencesUtils.getUserLoginData(app)!!.cart!!.cartDetails.size)
        assertFalse(AppConstants.isOpenFromLoginScreen)
        assertEquals("3", text(R.id.tvCartItemCount))
        openCartFromHome(3)
        assertEquals("5", cartQty("Shimla Apple"))
    }

    @Test
    fun keepOrReplaceAndOneSidedCarts() {
        servedPin()
        // keep the saved cart: the local one is dropped
        serverCart(asha, apple to 3, banana to 1)
        localCart(apple to 2, onion to 1)
        homeAfterPasswordLogin()
        choose(R.id.cvKeepOldItems)
        // Waiting for the flag to clear, as well as for the local cart to empty, shows the answer
        // was fully handled before the next login.
        waitUntil("the kept cart") { SharedPreferencesUtils.getCartListData(app).isEmpty() && !AppConstants.isOpenFromLoginScreen }
        assertEquals(mapOf(apple to 3, banana to 1), serverLines())
        assertEquals(2, SharedPreferencesUtils.getCartSessionData(app)!!.cartDetails.size)

        // replace it with the local cart
        serverCart(asha, apple to 3, banana to 1)
        // The server cart is reset to the same lines, so this answer starts from the state the
        // keep case had.
        localCart(apple to 2, onion to 1)
        homeAfterPasswordLogin()
        choose(R.id.cvRemoveOldItems)
        // and its answer taken in (it empties the local cart), before the next login sets up a new one
        waitUntil("the replaced cart") {
            serverLines() == mapOf(apple to 2, onion to 1) && SharedPreferencesUtils.getCartListData(app).isEmpty() && !AppConstants.isOpenFromLoginScreen
        }

        // only a local cart: it becomes the server cart without a question
        serverCart(asha)
        localCart(banana to 2)
        // The server cart is now empty, so the local banana line is uploaded without asking.
        homeAfterPasswordLogin()
        // Checked at once: when only one side has lines, no question is put.
        assertNull(cartQuestion())
        waitUntil("the local cart on the server") { serverLines() == mapOf(banana to 2) }
        waitUntil("the local cart to be emptied") { SharedPreferencesUtils.getCartListData(app).isEmpty() }

        // only a saved cart: it becomes the session cart without a question
        SharedPreferencesUtils.clearCartSessionData(app)
        // The local cart and the session copy are both empty, and the server still holds the two
        // bananas from the step before.
        homeAfterPasswordLogin()
        assertNull(cartQuestion())
        // The one line is the bananas.
        waitUntil("the saved cart in the session") { SharedPreferencesUtils.getCartSessionData(app)?.cartDetails?.size == 1 }
    }

    @Test
    fun mergedQuantitiesAreClampedToTheMaximumWithAnAlert() {
        servedPin()
        serverCart(asha, apple to 8, banana to 1)
        // 8 + 5 = 13 apples is over the maximum of 10, so the merged line is cut to 10.
        localCart(apple to 5)
        homeAfterPasswordLogin()
        choose(R.id.cvMergeBoth)
        val alert = home.commonDialog!!
        assertTrue(alert.isShowing)
        // The alert's title is the managed-quantity text followed by the clamped product line.
        assertEquals(app.getString(R.string.quantity_Managed) + "'Shimla Apple 10 g '",
            alert.findViewById<TextView>(R.id.tvTitleCommonAlert).text.toString())
        // nothing is sent before the user has seen the alert
        assertEquals(mapOf(apple to 8, banana to 1), serverLines())
        tap(alert.findViewById(R.id.btnCommonAlertDialogOk))
        // and its answer taken in (it empties the local cart), so none arrives in the next test
        waitUntil("the clamped cart") { serverLines() == mapOf(apple to 10, banana to 1) && SharedPreferencesUtils.getCartListData(app).isEmpty() }
    }
}
