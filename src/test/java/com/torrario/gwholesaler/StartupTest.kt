/*
 * Drives SplashScreenActivity under Robolectric and checks which activity it starts once its delay
 * has passed. Three cases are covered: a first run, a higher remote app version, and an order deep
 * link. routeAfterSplash clears AppConstants.ORDER_ID_URL and launches the splash with an optional
 * intent. It then moves time forward and waits for the next started activity, returning that
 * activity's class name.
 */
package com.torrario.gwholesaler

import android.content.Intent
import android.net.Uri
import com.google.firebase.FirebaseApp
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.ui.activities.ForceUpdateActivity
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.activities.ServiceAvailabilityActivity
import com.torrario.gwholesaler.ui.activities.SplashScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The splash routes after its delay. */
class StartupTest : AppTest() {

    private fun routeAfterSplash(intent: Intent? = null): String {
        // ORDER_ID_URL is static state shared across launches. It is cleared so that a value left
        // by an earlier call, such as the first route in the order-link test, cannot steer the
        // next one.
        AppConstants.ORDER_ID_URL = ""
        val splash = launch(SplashScreenActivity::class.java, intent).get()
        passTime(3100)
        waitUntil("the splash to route") { shadowOf(splash).peekNextStartedActivity() != null }
        return shadowOf(splash).nextStartedActivity.component!!.className
    }

    @Test
    fun firstRunGoesToTheServiceCheck() {
        assertEquals(ServiceAvailabilityActivity::class.java.name, routeAfterSplash())
    }

    @Test
    fun aNewerRemoteVersionForcesTheUpdate() {
        FirebaseApp.initializeApp(RuntimeEnvironment.getApplication())
        // Setting the remote value to 37 makes the splash choose ForceUpdateActivity. The finally
        // block restores 36 so that later tests in the same process are not sent to the update
        // screen.
        FirebaseRemoteConfig.getInstance().setRemoteValue("android_app_version", "37")
        try {
            assertEquals(ForceUpdateActivity::class.java.name, routeAfterSplash())
        } finally {
            FirebaseRemoteConfig.getInstance().setRemoteValue("android_app_version", "36")
        }
    }

    @Test
    fun anOrderLinkOpensHomeWithTheOrderId() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("https://gwholesaler.com/order/GWholesaleOrder5001"))
        assertEquals(HomeActivity::class.java.name, routeAfterSplash(link))
        // The id is whatever follows the fixed prefix in the link's last segment:
        // GWholesaleOrder5001 gives 5001.
        assertEquals("5001", AppConstants.ORDER_ID_URL)
        // a last segment shorter than the prefix carries no order id: the app starts as usual
        val short = Intent(Intent.ACTION_VIEW, Uri.parse("https://gwholesaler.com/order/5001"))
        assertEquals(ServiceAvailabilityActivity::class.java.name, routeAfterSplash(short))
    }
}
