/*
 * Tests choosing the language on three paths: the first run from ServiceAvailabilityActivity to
 * LanguageActivity, the menu's Languages entry, and the settings screen's language dialog. Each
 * path finds the Hindi entry by its visible text and taps it, then waits for the next started
 * activity. The tests then check the SELECTED_LANGUAGE preference, the signed-in user's
 * defaultLanguage on the server, and the relabelled Home tab. A last test saves with nothing
 * chosen and expects a toast, no started activity and an empty preference.
 */
package com.torrario.gwholesaler

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.activities.LanguageActivity
import com.torrario.gwholesaler.ui.activities.ServiceAvailabilityActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Choosing the app language. */
class LanguageTest : AppTest() {

    /** The visible view showing [text] under [root]. */
    private fun viewWithText(root: View, text: String): View? {
        // This is a depth-first search. A view that is not VISIBLE is skipped together with all
        // its children, so a hidden copy of the text is never returned, and the first match in
        // child order wins.
        if (root.visibility != View.VISIBLE) return null
        if (root is TextView && root.text.toString() == text) return root
        if (root is ViewGroup) for (i in 0 until root.childCount) viewWithText(root.getChildAt(i), text)?.let { return it }
        return null
    }

    private fun tap(activity: Activity, text: String) {
        // Lists fill after the screen starts, so the test waits for the text and then looks it up
        // again to tap the view that is now there.
        waitUntil("'$text' on screen") { viewWithText(activity.window.decorView, text) != null }
        viewWithText(activity.window.decorView, text)!!.performClick()
    }

    /**
     * Peeks without removing, so the wait and the assertions that follow all see the same next
     * intent.
     */
    private fun started(from: Activity): Intent? = shadowOf(from).peekNextStartedActivity()

    /**
     * Null until the navigation graph has a destination.
     */
    private fun homeDestination(home: HomeActivity) =
        (home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment).navController.currentDestination?.id

    private fun openMenu(home: HomeActivity) {
        // Setting selectedItemId selects the tab like a tap would; the wait covers the navigation
        // that follows.
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.navigation_setting
        waitUntil("the menu") { homeDestination(home) == R.id.menuFragment }
    }

    @Test
    fun firstRunChoosesTheLanguageThenChecksTheServiceAgain() {
        val check = launch(ServiceAvailabilityActivity::class.java).get()
        // With no language saved, the check ends by starting LanguageActivity with the extra which
        // set to 1.
        waitUntil("the config") { started(check) != null }
        assertEquals(LanguageActivity::class.java.name, started(check)!!.component!!.className)
        assertEquals(1, started(check)!!.getIntExtra("which", 0))
        // The configuration saved during the check lists exactly en and hi, in that order.
        assertEquals(listOf("en", "hi"), SharedPreferencesUtils.getConfigData(app)!!.availableLanguages.map { it.code })

        val language = follow(check)!!
        assertTrue(visibleTexts(language).containsAll(listOf("English", "हिन्दी")))
        tap(language, "हिन्दी")
        language.findViewById<View>(R.id.btnSaveLanguage).performClick()
        // Saving loads the translations before starting the next screen, so the wait is on a
        // started intent.
        waitUntil("the translations") { started(language) != null }

        // After a first-run choice the flow goes back to the service check, not to home.
        assertEquals(ServiceAvailabilityActivity::class.java.name, started(language)!!.component!!.className)
        assertEquals("hi", SharedPreferencesUtils.getStringUserLoginPref(app, AppConstants.SELECTED_LANGUAGE))
        // The loaded translation model now holds the Hindi label for home.
        assertEquals("होम", AppConstants.LANGUAGE_KEY_MODEL.homeKey.home)
        // LanguageActivity finishes itself once the choice is made.
        assertTrue(language.isFinishing)
    }

    @Test
    fun theMenuLanguageIsSavedForTheUserAndRelabelsHome() {
        servedPin()
        // This id is the key later used to read the user's record from the test server.
        signedIn("9876543210")
        val home = launch(HomeActivity::class.java).get()
        openMenu(home)
        home.findViewById<View>(R.id.tvMenuLanguages).performClick()
        val language = follow(home)!!
        assertTrue(language is LanguageActivity)
        tap(language, "हिन्दी")
        language.findViewById<View>(R.id.btnSaveLanguage).performClick()
        waitUntil("the translations") { started(language) != null }

        // The choice reaches the server and is stored on that user's record.
        assertEquals("hi", server.user("9876543210")!!.get("defaultLanguage").asString)
        // Home is started again, and its bottom bar now shows the Hindi label for the home tab.
        val next = follow(language) as HomeActivity
        val bottom = next.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals("होम", bottom.menu.findItem(R.id.navigation_home).title.toString())
    }

    @Test
    fun theSettingsDialogChangesTheLanguage() {
        servedPin()
        signedIn("9876543210")
        val check = launch(ServiceAvailabilityActivity::class.java).get()   // loads the saved language's texts
        waitUntil("home") { started(check) != null }
        val home = follow(check) as HomeActivity
        openMenu(home)
        // The label starts in English, so the later change comes from the dialog.
        assertEquals("Settings", home.findViewById<TextView>(R.id.tvSetting).text.toString())
        home.findViewById<View>(R.id.tvSetting).performClick()
        waitUntil("the settings") { homeDestination(home) == R.id.settingFragment }
        home.findViewById<View>(R.id.rlAppLanguages).performClick()
        // The dialog shows after the tap is handled, so the latest dialog may be missing or hidden
        // at first.
        waitUntil("the language dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = ShadowDialog.getLatestDialog()
        waitUntil("the languages listed") { viewWithText(dialog.window!!.decorView, "हिन्दी") != null }
        viewWithText(dialog.window!!.decorView, "हिन्दी")!!.performClick()
        // A pick in the dialog restarts HomeActivity directly; the wait ends only when the next
        // started intent is HomeActivity.
        waitUntil("home again") { started(home)?.component?.className == HomeActivity::class.java.name }

        // Both stores change: the local preference here and the user's server record on the next
        // line.
        assertEquals("hi", SharedPreferencesUtils.getStringUserLoginPref(app, AppConstants.SELECTED_LANGUAGE))
        assertEquals("hi", server.user("9876543210")!!.get("defaultLanguage").asString)
        val next = follow(home) as HomeActivity
        val bottom = next.findViewById<BottomNavigationView>(R.id.bottomNavigationView)
        assertEquals("होम", bottom.menu.findItem(R.id.navigation_home).title.toString())
        openMenu(next)
        // After the restart the menu's Settings label also comes from the Hindi texts.
        assertEquals("सेटिंग्स", next.findViewById<TextView>(R.id.tvSetting).text.toString())
    }

    @Test
    fun savingWithNoLanguageChosenAsksForOne() {
        val check = launch(ServiceAvailabilityActivity::class.java).get()
        waitUntil("the config") { started(check) != null }
        val language = follow(check)!!
        // The wait makes sure the save press happens with rows shown but none chosen.
        waitUntil("the list") { viewWithText(language.window.decorView, "English") != null }
        language.findViewById<View>(R.id.btnSaveLanguage).performClick()
        // Idling lets the toast posted by the click appear before it is read.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertEquals("Please select at-least one language", ShadowToast.getTextOfLatestToast())
        assertNull(started(language))
        // The preference is still empty, so nothing was saved.
        assertEquals("", SharedPreferencesUtils.getStringUserLoginPref(app, AppConstants.SELECTED_LANGUAGE))
    }
}
