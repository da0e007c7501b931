/*
 * Checks how promo codes change a signed-in user's cart total, driving the cart and promo-list
 * screens through the shared CartScreens helpers. Each test builds the cart first, opens the promo
 * list from the cart's promo line, applies a code, and confirms it through Common's static
 * dialogs. The expected amounts follow from a 95 apple, a 30 delivery fee below 500, and each
 * code's percentage, cap and minimum. The dialogs must be read while showing: the helpers fail on
 * a null dialog.
 */
package com.torrario.gwholesaler

import android.view.View
import android.widget.TextView
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** Promo codes on a signed-in user's cart (SAVE10, FLAT50 and CASH20 of the stand-in's seed). */
class CartPromoTest : CartScreens() {

    /**
     * The pin, the server cart and its session copy must all exist before Home launches, so the
     * cart opens straight onto one apple row; openCartFromHome waits until the server's cart
     * answer has arrived.
     */
    private fun cartWithApples(n: Int) {
        servedPin()
        signedInWithCart(asha, apple to n)
        startHome()
        openCartFromHome(1)
    }

    /**
     * Removing asks for confirmation through Common's static confirmation dialog; the promo is
     * only dropped once its Yes button is tapped.
     */
    private fun removePromo() {
        tap(view(R.id.ivRemovePromoCode))
        tap(Common.commonConformationDialogWithTitle!!.findViewById(R.id.btnCommonConformationDialogYes))
    }

    /**
     * Reads the promo success message from Common's titled dialog; the !! fails the test if no
     * such dialog has been shown.
     */
    private fun successText() = Common.commonTitleDialogWithListener!!.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString()

    @Test
    fun applyATypedCodeAndRemoveIt() {
        cartWithApples(3)                                   // 285 + 30 delivery
        assertEquals("₹315.00", text(R.id.tvTotalAmount))
        tap(view(R.id.tvPromoCodeTitle))
        waitUntil("the promo codes") { destination() == R.id.promoCodeListFragment && rowCount(R.id.rvPromoCodeList) == 3 }
        assertTrue(row(R.id.rvPromoCodeList, "SAVE10") != null && row(R.id.rvPromoCodeList, "CASH20") != null)
        // An empty field gives a toast and no dialog, so the entry's own button is tapped here
        // instead of typePromo, which waits for a dialog.
        tap(view<View>(R.id.llPromoCodeEntry).findViewById(R.id.btnApplyPromoCode))
        assertEquals(app.getString(R.string.enter_promocode), toast())

        typePromo("SAVE10")
        // 10 % of the 285 subtotal is 28.50; the delivery fee is not discounted.
        assertEquals("SAVE10 " + app.getString(R.string.promo_code_applied_successfully_you_have_got) + " ₹28.50" + app.getString(R.string.discount_1), successText())
        acceptPromo(1)
        assertEquals("SAVE10", text(R.id.tvCouponCodeName))
        assertEquals("- ₹28.50", text(R.id.tvPromoCodeDiscount))
        // 315 less 28.50 is 286.50.
        assertEquals("₹286.50", text(R.id.tvTotalAmount))
        // The promo line is hidden while a code is applied and comes back after removal.
        assertFalse(shown(R.id.tvPromoCodeTitle))

        removePromo()
        assertFalse(shown(R.id.llPromoDiscount))
        assertTrue(shown(R.id.tvPromoCodeTitle))
        assertEquals("₹315.00", text(R.id.tvTotalAmount))
        // Removing the code also clears the app-wide selection that the cart reads.
        assertNull(AppConstants.selectedStaticPromoCode)
    }

    @Test
    fun flatPercentCappedAndCashbackDiscounts() {
        cartWithApples(4)                                   // 380 + 30 delivery
        // flat 50, from a row of the list
        tap(view(R.id.tvPromoCodeTitle))
        waitUntil("the promo codes") { destination() == R.id.promoCodeListFragment && row(R.id.rvPromoCodeList, "FLAT50") != null }
        // The row's own apply button is used here, so the success dialog is waited for directly
        // instead of through typePromo.
        tap(row(R.id.rvPromoCodeList, "FLAT50")!!.findViewById(R.id.btnApplyPromoCode))
        waitUntil("FLAT50 accepted") { Common.commonTitleDialogWithListener?.isShowing == true }
        acceptPromo(1)
        assertEquals("- ₹50.00", text(R.id.tvPromoCodeDiscount))
        // 380 + 30 = 410, less 50 is 360.
        assertEquals("₹360.00", text(R.id.tvTotalAmount))
        removePromo()

        // 10 % of 380
        applyPromo("SAVE10")
        acceptPromo(1)
        assertEquals("- ₹38.00", text(R.id.tvPromoCodeDiscount))
        // 10 % of 380 is 38; 410 less 38 is 372.
        assertEquals("₹372.00", text(R.id.tvTotalAmount))
        // 10 % of 570 is over the 50 cap; delivery is free from 500
        tapInCart("Shimla Apple", R.id.ivAddItem)
        // Each tap waits for its quantity before the next one, so the two changes never overlap.
        waitUntil("five apples") { cartQty("Shimla Apple") == "5" }
        tapInCart("Shimla Apple", R.id.ivAddItem)
        waitUntil("six apples") { cartQty("Shimla Apple") == "6" }
        assertEquals("- ₹50.00", text(R.id.tvPromoCodeDiscount))
        // Six apples cost 570 with no delivery fee; 10 % would be 57, capped to 50, which leaves
        // 520.
        assertEquals("₹520.00", text(R.id.tvTotalAmount))
        removePromo()

        // cashback: 20 % of 570 capped at 100, shown but not taken off the total
        applyPromo("CASH20")
        acceptPromo(1)
        assertEquals("₹100.00 Cashback", text(R.id.tvPromoCodeDiscount))
        // 20 % of 570 is 114, capped to 100; it is only displayed, so the total stays 570.
        assertEquals("₹570.00", text(R.id.tvTotalAmount))
    }

    @Test
    fun belowTheMinimumCartValue() {
        cartWithApples(3)                                   // 285
        // the server refuses FLAT50 under 300
        applyPromo("FLAT50")
        // A refusal comes in the plain common dialog rather than the titled one, and the app stays
        // on the promo list.
        val refusal = Common.commonDialog!!
        assertTrue(refusal.isShowing)
        assertEquals("Add items worth more than ₹300 to use this promo code",
            refusal.findViewById<TextView>(R.id.tvTitleCommonAlert).text.toString())
        assertEquals(R.id.promoCodeListFragment, destination())
        tap(refusal.findViewById(R.id.btnCommonAlertDialogOk))

        // SAVE10 is accepted at 285; lowering the cart to 190 takes it under its 200 minimum
        typePromo("SAVE10")
        acceptPromo(1)
        // Three apples drop to two: 190, which is below SAVE10's 200 minimum, so the cart raises
        // its alert.
        tapInCart("Shimla Apple", R.id.ivRemoveItem)
        waitUntil("the minimum alert") { Common.commonTitleDialogWithListener?.isShowing == true }
        assertEquals(app.getString(R.string.alert_promo_code_min_value),
            Common.commonTitleDialogWithListener!!.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString())
        // its OK drops the promo: the cart's own total again
        tap(Common.commonTitleDialogWithListener!!.findViewById(R.id.btnCommonAlertDialogOkWithTitle))
        assertNull(AppConstants.selectedStaticPromoCode)
        assertFalse(shown(R.id.llPromoDiscount))
        // Without the promo, the total is 190 plus the 30 delivery fee.
        assertEquals("₹220.00", text(R.id.tvTotalAmount))
    }
}
