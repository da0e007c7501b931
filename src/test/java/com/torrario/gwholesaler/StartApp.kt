package com.torrario.gwholesaler

import android.app.Activity
import android.os.Looper
import com.torrario.gwholesaler.ui.activities.SplashScreenActivity
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The README's start command (`mvn -q -Pstart test`): launches the launcher activity against the
 * server stand-in and follows the app from screen to screen, printing what each one shows.
 */
class StartApp : AppTest() {

    @Test
    fun start() {
        var screen: Activity = launch(SplashScreenActivity::class.java).get()
        show(screen)
        // Moves the clock past the splash's delay so it routes; StartupTest waits the same 3100
        // ms.
        passTime(3100)
        // At most four screens are followed after the splash.
        repeat(4) {
            val current = screen
            // let the screen's requests finish, or the app move on
            val until = System.currentTimeMillis() + 5000
            while (System.currentTimeMillis() < until && shadowOf(current).peekNextStartedActivity() == null) {
                shadowOf(Looper.getMainLooper()).idle()
                Thread.sleep(20)
            }
            // A null from follow ends the run.
            screen = follow(current) ?: return
            show(screen)
        }
    }

    private fun show(activity: Activity) {
        println("== " + activity.javaClass.simpleName)
        visibleTexts(activity).forEach { println("   $it") }
    }
}
