/*
 * Drives the app's account flows end to end under Robolectric. Each test seeds the served pin
 * code, and a signed-in user where needed, through AppTest. It reaches the login or profile screen
 * by tapping Home's Menu and then My Account, types into the real views, and waits on the main
 * looper until the server's answer changes the screen. Private helpers find the fragment a
 * navigation host shows and its destination id, read the shared alert in Common.commonDialog and
 * the latest showing dialog, and step through mobile entry, OTP entry and the first-login form.
 * The server object records issued OTPs and user records, so tests read codes from it and assert
 * what it stored after each save.
 */
package com.torrario.gwholesaler

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import com.google.gson.Gson
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.Cart
import com.torrario.gwholesaler.ui.activities.AuthenticationActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.fragment.MenuFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** The account jobs, started from the menu's My Account. */
class AccountTest : AppTest() {

    /**
     * Seed user who is asked for a password after entering the number, as passwordLoginLandsOnHome
     * shows, and whose stored password is Secret@123.
     */
    private val asha = "9876543210"      // seed user with a password
    /**
     * Seed user whose unconfirmed e-mail makes the profile show the not-verified mark in
     * emailVerificationIsSentAgain.
     */
    private val ravi = "9123456780"      // seed user without a password, e-mail not confirmed

    // ------------------------------------------------------------------ how a user gets there

    private fun navFragment(activity: Activity, host: Int): Fragment =
        (activity as FragmentActivity).supportFragmentManager.findFragmentById(host)!!
            .childFragmentManager.primaryNavigationFragment!!

    /**
     * The fragment that the authentication activity's navigation host shows now; the !! calls in
     * navFragment fail the test if the host or its primary fragment is missing.
     */
    private fun screen(auth: Activity) = navFragment(auth, R.id.navigationVerifyFragment)

    /**
     * Current destination id of the controller that owns the shown fragment, or null when it has
     * none; tests compare it with ids such as R.id.OTPFragment to know which screen is up.
     */
    private fun destination(auth: Activity) =
        NavHostFragment.findNavController(screen(auth)).currentDestination?.id

    /** Home's bottom nav Menu tab. */
    private fun openMenu(home: Activity): View {
        // The tab switch runs through navigation, so the menu fragment need not be primary right
        // after the click; the wait below covers that gap.
        home.findViewById<View>(R.id.navigation_setting).performClick()
        waitUntil("the menu") { navFragment(home, R.id.navigationHomeScreen) is MenuFragment }
        // Returns the menu's root view so callers can find rows such as My Account or Logout in
        // it.
        return navFragment(home, R.id.navigationHomeScreen).requireView()
    }

    /** Home -> Menu -> My Account. */
    private fun openMyAccount(): Activity {
        // setup() takes HomeActivity through create, start and resume before the menu can be
        // tapped.
        val home = launch(HomeActivity::class.java).get()
        openMenu(home).findViewById<View>(R.id.tvMenuMyAccount).performClick()
        // follow() launches whatever the click started; the cast fails the test if nothing, or
        // another activity, was started.
        return follow(home) as AuthenticationActivity
    }

    /**
     * Generic findViewById so tests can write view<EditText>(id) without casts; an unknown id
     * gives null, which fails at its first use.
     */
    private fun <T : View> Activity.view(id: Int): T = findViewById(id)

    /**
     * Peeks without consuming the intent, so a later follow() on the same activity can still
     * launch it; the result is the started class name or null.
     */
    private fun started(from: Activity) = shadowOf(from).peekNextStartedActivity()?.component?.className

    /**
     * Only a dialog that is still showing counts, so a refusal alert reads as its title text and
     * no alert reads as null; the waits treat that null as "no answer yet".
     */
    private fun alertText(): String? = Common.commonDialog?.takeIf { it.isShowing }
        ?.findViewById<TextView>(R.id.tvTitleCommonAlert)?.text?.toString()

    private fun dismissAlert() = Common.commonDialog!!.findViewById<View>(R.id.btnCommonAlertDialogOk).performClick()

    /**
     * Filters on isShowing, so a dismissed dialog yields null rather than a stale reference.
     */
    private fun latestDialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    /** Types [mobile] on the login screen and taps the next button. */
    private fun enterMobile(auth: Activity, mobile: String) {
        auth.view<EditText>(R.id.etMobileNumber).setText(mobile)
        // Once the password field is shown, the same button submits the password too, as
        // passwordLoginLandsOnHome relies on.
        auth.view<View>(R.id.tvMoveToNextOTP).performClick()
    }

    /**
     * Sets the whole code with one setText and taps verify; a code shorter than six digits is
     * refused before any request, as otpMustHaveSixDigitsAndMatch shows.
     */
    private fun enterOtp(auth: Activity, otp: String) {
        auth.view<EditText>(R.id.otpView).setText(otp)
        auth.view<View>(R.id.btnVerifyCode).performClick()
    }

    /** A new number through the OTP screen to the first-login profile form. */
    private fun firstLogin(mobile: String): Activity {
        // No user is cached here, so My Account lands on the login screen.
        val auth = openMyAccount()
        enterMobile(auth, mobile)
        waitUntil("the OTP screen") { destination(auth) == R.id.OTPFragment }
        // The server keeps the last code it issued for each number, so the test enters the real
        // code without any message being read.
        enterOtp(auth, server.lastOtp(mobile)!!)
        // A number unknown before this login goes to the profile form rather than home, which is
        // where the first-login tests begin.
        waitUntil("the profile form") { destination(auth) == R.id.myProfileFragment }
        return auth
    }

    private fun pickBirthDate(auth: Activity) {
        auth.view<View>(R.id.tvProfileBrithdate).performClick()
        // The click shows a DatePickerDialog; the cast fails if the latest dialog is of another
        // kind.
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // DatePicker months are zero-based, so month 6 is the seventh month, and the saved dobDesc
        // carries 07 as its month.
        picker.updateDate(1992, 6, 15)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        // The date listener's work is posted to the main looper; idling runs it, so the birth-date
        // field is filled before the next step.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Reads resource strings from the application, so assertions compare against the text the app
     * itself shows.
     */
    private fun string(id: Int) = app.getString(id)

    // ------------------------------------------------------------------ one test a job

    @Test
    fun otpLoginOpensTheProfileAndResendWaitsForTheTimer() {
        // Seeds the pin code, language and fetched config that the screens read.
        servedPin()
        val auth = openMyAccount()
        // With no user cached, My Account opens on the login destination.
        assertEquals(R.id.loginFragment, destination(auth))
        enterMobile(auth, "9000000001")
        waitUntil("the OTP screen") { destination(auth) == R.id.OTPFragment }
        // Keeps the first code so the resend check below can tell whether a new one was issued.
        val first = server.lastOtp("9000000001")!!

        // resend is held back while the countdown runs
        auth.view<View>(R.id.tvLabelResendOTP).performClick()
        // Idling runs anything the tap posted; an unchanged last OTP shows that no resend reached
        // the server while the countdown ran.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(first, server.lastOtp("9000000001"))
        // Advancing the looper clock by TIMER_TIME plus one more second runs the countdown's
        // delayed callbacks to their end, which lets resend through.
        passTime(AppConstants.TIMER_TIME + 1000)
        auth.view<View>(R.id.tvLabelResendOTP).performClick()
        // The wait ends only when the server issues a code different from the first one; a resend
        // that repeated the same code would time out here.
        waitUntil("a new OTP") { server.lastOtp("9000000001") != first }

        enterOtp(auth, server.lastOtp("9000000001")!!)
        waitUntil("the profile form") { destination(auth) == R.id.myProfileFragment }
        // The new user's form is prefilled with the number used to log in, shows the password
        // fields for setting a first password, and hides Change Password.
        assertEquals("9000000001", auth.view<EditText>(R.id.etProfilePhoneNumber).text.toString())
        assertEquals(View.VISIBLE, auth.view<View>(R.id.llPassword).visibility)
        assertEquals(View.GONE, auth.view<View>(R.id.btnChangePassword).visibility)
    }

    @Test
    fun passwordLoginLandsOnHome() {
        servedPin()
        val auth = openMyAccount()
        enterMobile(auth, asha)
        // A number with a stored password reveals the password field on the login screen instead
        // of moving on to the OTP screen.
        waitUntil("the password field") { auth.view<View>(R.id.llPasswordLayout).visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, auth.view<View>(R.id.tvForgotPassword).visibility)
        auth.view<EditText>(R.id.etLoginPassword).setText("Secret@123")
        auth.view<View>(R.id.tvMoveToNextOTP).performClick()
        // started() only peeks, so the HomeActivity intent is still there for follow() below.
        waitUntil("home") { started(auth) == HomeActivity::class.java.name }

        // The login answer is cached as the user record that getUserLoginData parses.
        assertEquals("Asha", SharedPreferencesUtils.getUserLoginData(app)!!.firstName)
        // The login path sets this process-wide flag; AppTest resets it to false before each test.
        assertTrue(AppConstants.isOpenFromLoginScreen)
        val home = follow(auth)!!
        // A signed-in user's menu shows Logout, which logoutClearsTheUserAndShowsTheGuestMenu
        // later checks is gone after logging out.
        assertEquals(View.VISIBLE, openMenu(home).findViewById<View>(R.id.tvMenuLogout).visibility)
    }

    @Test
    fun forgottenPasswordIsResetWithAnOtp() {
        servedPin()
        val auth = openMyAccount()
        enterMobile(auth, asha)
        // Waits on the forgot link because it appears together with the password field once the
        // server reports a password.
        waitUntil("the password field") { auth.view<View>(R.id.tvForgotPassword).visibility == View.VISIBLE }
        auth.view<View>(R.id.tvForgotPassword).performClick()
        waitUntil("the OTP screen") { destination(auth) == R.id.OTPFragment }
        enterOtp(auth, server.lastOtp(asha)!!)
        // A verified OTP on the forgot-password path leads to the new-password form, not to the
        // profile.
        waitUntil("the new password form") { destination(auth) == R.id.changePasswordFragment }
        // The reset form hides the current-password row, unlike the logged-in change in
        // changePasswordWhileLoggedIn.
        assertEquals(View.GONE, auth.view<View>(R.id.llCurrentPassword).visibility)

        auth.view<EditText>(R.id.etProfileNewPassword).setText("Fresh@456")
        auth.view<EditText>(R.id.etProfileConfirmPassword).setText("Fresh@456")
        auth.view<View>(R.id.btnChangePassword).performClick()
        waitUntil("the success dialog") { latestDialog()?.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) != null }
        // The server's record proves that the new password was sent.
        assertEquals("Fresh@456", server.user(asha)!!.get("password").asString)
        latestDialog()!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()
        // Confirming the success dialog starts AuthenticationActivity again.
        assertEquals(AuthenticationActivity::class.java.name, started(auth))
    }

    @Test
    fun editMyProfile() {
        servedPin()
        signedIn(asha)
        // the cached copy lacks the first name; the form refills itself from Account/GetUserProfile
        SharedPreferencesUtils.putUserLoginStringPref(app, AppConstants.USER, server.user(asha)!!.apply { addProperty("firstName", "") }.toString())
        val auth = openMyAccount()
        // A cached user skips login, so My Account opens directly on the profile destination.
        assertEquals(R.id.myProfileFragment, destination(auth))
        // Waits until the first name, blank in the cache, is filled from the server's profile
        // answer.
        waitUntil("the profile to load") { auth.view<EditText>(R.id.etProfileFirstName).text.toString() == "Asha" }
        // An existing user's profile shows no password fields.
        assertEquals(View.GONE, auth.view<View>(R.id.llPassword).visibility)
        assertFalse(auth.view<View>(R.id.tvPasswordProfile).isShown)
        auth.view<EditText>(R.id.etProfileLastName).setText("Sharma")
        // The tap on the Other option is what makes the saved record below hold gender "O".
        auth.view<View>(R.id.tvProfileOther).performClick()
        auth.view<View>(R.id.btnSaveProfile).performClick()

        waitUntil("the saved dialog") { latestDialog()?.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) != null }
        // The saved dialog carries the localized success message.
        assertEquals(string(R.string.your_profile_updated_successfully),
            latestDialog()!!.findViewById<TextView>(R.id.tvMessageCommonAlertWithTitle).text.toString())
        val saved = server.user(asha)!!
        assertEquals("Sharma", saved.get("lastName").asString)
        assertEquals("O", saved.get("gender").asString)
        // Saving also rewrites the cached user, not only the server record.
        assertEquals("Sharma", SharedPreferencesUtils.getUserLoginData(app)!!.lastName)
    }

    @Test
    fun referralCodeAfterTheFirstProfileSave() {
        servedPin()
        // A number not yet known, so the first login creates the record that this test then fills
        // in.
        val auth = firstLogin("9000000002")
        auth.view<EditText>(R.id.etProfileFirstName).setText("Meera")
        auth.view<EditText>(R.id.etProfileLastName).setText("Joshi")
        auth.view<EditText>(R.id.etProfileEmailAddress).setText("meera@example.com")
        pickBirthDate(auth)
        auth.view<View>(R.id.tvProfileFemale).performClick()
        auth.view<EditText>(R.id.etProfilePassword).setText("Meera@123")
        auth.view<EditText>(R.id.etProfileConfirmPassword).setText("Meera@123")
        // With every field valid, one save sends the profile and the first password together.
        auth.view<View>(R.id.btnSaveProfile).performClick()
        waitUntil("the saved dialog") { latestDialog()?.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) != null }
        val saved = server.user("9000000002")!!
        assertEquals("Meera@123", saved.get("password").asString)
        // The picker's zero-based month index 6 comes back as 07 in the saved text.
        assertEquals("15/07/1992", saved.get("dobDesc").asString)
        // For a first save, confirming the saved dialog opens the referral-code dialog.
        latestDialog()!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()

        val referral = latestDialog()!!
        val code = referral.findViewById<EditText>(R.id.etReferralCodeName)
        val submit = referral.findViewById<View>(R.id.btnSubmitReferralCode)
        submit.performClick()
        // Submitting an empty code sets an error on the field and leaves the dialog open.
        assertEquals(string(R.string.please_enter_referral_code), code.error.toString())
        code.setText("RAVI0")
        submit.performClick()
        // The five-character code is refused on the device with a different message; only the
        // six-character code below reaches the server.
        assertEquals(string(R.string.alert_valid_referral_code), code.error.toString())
        code.setText("RAVI02")
        submit.performClick()
        // An accepted code starts HomeActivity.
        waitUntil("home") { started(auth) == HomeActivity::class.java.name }
        assertEquals("RAVI02", server.user("9000000002")!!.get("appliedReferralCode").asString)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Config(qualifiers = "w360dp-h720dp-xhdpi")
    fun emailVerificationIsSentAgain() {
        servedPin()
        // ravi's e-mail is not confirmed, so the profile shows the not-verified mark.
        signedIn(ravi)
        val auth = openMyAccount()
        waitUntil("the unverified mark") { auth.view<View>(R.id.ivProfileEmailIdNotValidate).visibility == View.VISIBLE }
        auth.view<View>(R.id.ivProfileEmailIdNotValidate).performClick()
        // Waits for the dialog's window to finish layout before any positions are checked.
        waitUntil("the dialog's layout") { latestDialog()?.window?.decorView?.isLaidOut == true }
        // Both buttons must be shown, have a size and lie wholly inside the dialog's window at
        // this screen size.
        listOf(R.id.tvButtonMyOrder, R.id.tvButtonContinueShopping).forEach { assertLaidOut(latestDialog()!!.findViewById(it)) }
        // In this dialog, tapping the view with id tvButtonMyOrder sends the verification request;
        // the toast below confirms it.
        latestDialog()!!.findViewById<View>(R.id.tvButtonMyOrder).performClick()
        waitUntil("the toast") { ShadowToast.getTextOfLatestToast() == string(R.string.email_verification_send_toast) }
    }

    @Test
    fun changePasswordWhileLoggedIn() {
        servedPin()
        signedIn(asha)
        val auth = openMyAccount()
        // A logged-in user's profile shows Change Password, and the form it opens keeps the
        // current-password row.
        auth.view<View>(R.id.btnChangePassword).performClick()
        waitUntil("the change password form") { destination(auth) == R.id.changePasswordFragment }
        assertEquals(View.VISIBLE, auth.view<View>(R.id.llCurrentPassword).visibility)
        auth.view<EditText>(R.id.etProfileCurrentPassword).setText("Secret@123")
        auth.view<EditText>(R.id.etProfileNewPassword).setText("Newer@789")
        auth.view<EditText>(R.id.etProfileConfirmPassword).setText("Newer@789")
        auth.view<View>(R.id.btnChangePassword).performClick()
        waitUntil("the success dialog") { latestDialog()?.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle) != null }
        assertEquals("Newer@789", server.user(asha)!!.get("password").asString)
        latestDialog()!!.findViewById<View>(R.id.btnCommonAlertDialogOkWithTitle).performClick()
        // Confirming success navigates back to the profile destination instead of starting an
        // activity.
        waitUntil("back on the profile") { destination(auth) == R.id.myProfileFragment }
    }

    @Test
    fun logoutClearsTheUserAndShowsTheGuestMenu() {
        servedPin()
        signedIn(asha)
        // A stored cart lets the test check that logout clears the cart session too.
        SharedPreferencesUtils.addDataInToSession(app, Gson().fromJson(server.cart(asha), Cart::class.java))
        val home = launch(HomeActivity::class.java).get()
        val menu = openMenu(home)
        menu.findViewById<View>(R.id.tvMenuLogout).performClick()
        // Logout asks for confirmation first; Yes carries it out.
        latestDialog()!!.findViewById<View>(R.id.btnCommonDialogYes).performClick()
        // Logout restarts HomeActivity; peeking leaves the intent for follow() below.
        waitUntil("home again") { started(home) == HomeActivity::class.java.name }

        // The user, the delivery location and the cart session are all cleared.
        assertNull(SharedPreferencesUtils.getUserLoginData(app))
        assertTrue(SharedPreferencesUtils.getDeliveryLocationData(app).isEmpty())
        assertNull(SharedPreferencesUtils.getCartSessionData(app))
        val guest = openMenu(follow(home)!!)
        // The guest menu hides both Logout and the wallet row.
        assertEquals(View.GONE, guest.findViewById<View>(R.id.tvMenuLogout).visibility)
        assertEquals(View.GONE, guest.findViewById<View>(R.id.rlWallet).visibility)
    }

    // ------------------------------------------------------------------ the checks the jobs rest on

    @Test
    fun loginChecksThePhoneNumberAndPassword() {
        servedPin()
        val auth = openMyAccount()
        // A five-digit number is refused with a toast before any request, and the screen stays on
        // login.
        enterMobile(auth, "12345")
        assertEquals(string(R.string.please_enter_valid_phone_number), ShadowToast.getTextOfLatestToast())
        assertEquals(R.id.loginFragment, destination(auth))

        enterMobile(auth, asha)
        waitUntil("the password field") { auth.view<View>(R.id.llPasswordLayout).visibility == View.VISIBLE }
        // Tapping next with the password field empty gives a toast instead of sending a request.
        auth.view<View>(R.id.tvMoveToNextOTP).performClick()
        assertEquals(string(R.string.please_enter_password_login), ShadowToast.getTextOfLatestToast())

        // A wrong password reaches the server, its message appears in the shared alert, and no
        // user is cached.
        auth.view<EditText>(R.id.etLoginPassword).setText("wrong")
        auth.view<View>(R.id.tvMoveToNextOTP).performClick()
        waitUntil("the refusal") { alertText() != null }
        assertEquals("Invalid mobile number or password", alertText())
        assertNull(SharedPreferencesUtils.getUserLoginData(app))
    }

    @Test
    fun otpMustHaveSixDigitsAndMatch() {
        servedPin()
        val auth = openMyAccount()
        enterMobile(auth, "9000000003")
        waitUntil("the OTP screen") { destination(auth) == R.id.OTPFragment }
        val otp = server.lastOtp("9000000003")!!

        // Five of the six digits are refused locally with a toast.
        enterOtp(auth, otp.take(5))
        assertEquals(string(R.string.failuer_enter_valid_otp), ShadowToast.getTextOfLatestToast())

        // Chooses a six-digit code that cannot equal the issued one, so only the server can refuse
        // it.
        enterOtp(auth, if (otp == "123456") "654321" else "123456")
        waitUntil("the refusal") { alertText() != null }
        assertEquals("Invalid OTP", alertText())
        // After the refusal, the OTP field is emptied and the screen stays on OTP entry.
        assertEquals("", auth.view<EditText>(R.id.otpView).text.toString())
        assertEquals(R.id.OTPFragment, destination(auth))
        // Failed verification creates no user record for the number.
        assertNull(server.user("9000000003"))
    }

    @Test
    fun firstProfileFormChecksEachField() {
        servedPin()
        val auth = firstLogin("9000000004")
        val first = auth.view<EditText>(R.id.etProfileFirstName)
        val last = auth.view<EditText>(R.id.etProfileLastName)
        val email = auth.view<EditText>(R.id.etProfileEmailAddress)
        val password = auth.view<EditText>(R.id.etProfilePassword)
        val confirm = auth.view<EditText>(R.id.etProfileConfirmPassword)
        val save = auth.view<View>(R.id.btnSaveProfile)

        // Each save reports only the first failing check, so the test fixes fields one at a time
        // in the order the form checks them: first name, last name, e-mail, birth date, gender,
        // password and confirmation.
        save.performClick()
        assertEquals(string(R.string.enter_first_name_empty), first.error.toString())
        // A digit in the first name fails the format check, which has a different message from the
        // empty-field one.
        first.setText("Meera2")
        save.performClick()
        assertEquals(string(R.string.validation_enter_first_name), first.error.toString())
        first.setText("Meera")
        save.performClick()
        assertEquals(string(R.string.enter_last_name_empty), last.error.toString())
        // A hyphen in the last name is refused in the same way.
        last.setText("Jo-shi")
        save.performClick()
        assertEquals(string(R.string.validation_enter_last_name), last.error.toString())
        last.setText("Joshi")
        // An address without an @ is refused.
        email.setText("meera.example.com")
        save.performClick()
        assertEquals(string(R.string.valid_email_address), email.error.toString())
        email.setText("meera@example.com")
        save.performClick()
        // The birth date is a TextView, so its error is set on that view.
        assertEquals(string(R.string.enter_brithdate_empty), auth.view<TextView>(R.id.tvProfileBrithdate).error.toString())
        pickBirthDate(auth)
        save.performClick()
        // Gender has no field to mark, so its failure is reported by a toast.
        assertEquals(string(R.string.enter_gender_error), ShadowToast.getTextOfLatestToast())
        auth.view<View>(R.id.tvProfileMale).performClick()
        save.performClick()
        assertEquals(string(R.string.enter_new_password_empty), password.error.toString())
        password.setText("Meera@123")
        save.performClick()
        assertEquals(string(R.string.enter_confirm_password_empty), confirm.error.toString())
        // A confirmation that differs in its last character gives the mismatch error.
        confirm.setText("Meera@124")
        save.performClick()
        assertEquals(string(R.string.pass_word_validate_error), confirm.error.toString())

        // Runs anything still posted, then checks the server: the first name is still empty there,
        // so none of the refused saves was sent.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", server.user("9000000004")!!.get("firstName").asString)
    }

    @Test
    fun changePasswordChecksTheFieldsAndTheCurrentPassword() {
        servedPin()
        signedIn(asha)
        val auth = openMyAccount()
        auth.view<View>(R.id.btnChangePassword).performClick()
        waitUntil("the change password form") { destination(auth) == R.id.changePasswordFragment }
        val current = auth.view<EditText>(R.id.etProfileCurrentPassword)
        val new = auth.view<EditText>(R.id.etProfileNewPassword)
        val confirm = auth.view<EditText>(R.id.etProfileConfirmPassword)
        val change = auth.view<View>(R.id.btnChangePassword)

        // The checks run in the same first-failure order as the profile form: current, new,
        // confirmation, then match.
        change.performClick()
        assertEquals(string(R.string.enter_current_password_empty), current.error.toString())
        // A wrong current password passes every local check; only the server rejects it.
        current.setText("Secret@999")
        change.performClick()
        assertEquals(string(R.string.enter_new_password_empty), new.error.toString())
        new.setText("Newer@789")
        change.performClick()
        assertEquals(string(R.string.enter_confirm_password_empty), confirm.error.toString())
        confirm.setText("Newer@780")
        change.performClick()
        assertEquals(string(R.string.pass_word_validate_error), confirm.error.toString())
        confirm.setText("Newer@789")
        change.performClick()
        waitUntil("the refusal") { alertText() != null }
        // The server's refusal text appears in the shared alert.
        assertEquals("Current password is incorrect", alertText())
        // The stored password stays as it was.
        assertEquals("Secret@123", server.user(asha)!!.get("password").asString)
    }
}
