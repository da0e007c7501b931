/*
 * Drives the testimonial screen of HomeActivity under Robolectric. The tests play a listed video,
 * upload a recorded or a gallery-picked clip, and check the upload guards. openTestimonials sets
 * home and must run first, because every other helper reads it. Picking a clip follows a fixed
 * order: selectVideo answers the storage permission, chooseOption clicks an item in the latest
 * alert dialog (0 records, 1 opens the gallery chooser), and the activity result is fed back
 * through receiveResult. video() writes a filler file and registers its duration with
 * ShadowMediaMetadataRetriever, so the app reads the chosen number of seconds.
 */
package com.torrario.gwholesaler

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import android.widget.VideoView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.torrario.gwholesaler.ui.activities.VideoPlayerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.util.DataSource
import java.io.File

/** Testimonial videos. */
class ExtrasTestimonialTest : AppTest() {

    /**
     * Set by openTestimonials and read by navHost, selectVideo and pickFromGallery, so each test
     * opens the screen before calling them.
     */
    private lateinit var home: HomeActivity

    private fun navHost() = home.supportFragmentManager.findFragmentById(R.id.navigationHomeScreen) as NavHostFragment
    /**
     * The shown fragment is the nav host's first child; callers wait on the destination id before
     * trusting it.
     */
    private fun current(): Fragment = navHost().childFragmentManager.fragments[0]

    /** HomeActivity, menu tab, Testimonials; returns the screen once its list has loaded. */
    private fun openTestimonials(): View {
        home = launch(HomeActivity::class.java).get()
        home.findViewById<BottomNavigationView>(R.id.bottomNavigationView).findViewById<View>(R.id.navigation_setting).performClick()
        // Tapping the tab only starts navigation, so the test waits for the menu destination and
        // for its fragment's view before looking up the Testimonials entry.
        waitUntil("the menu") { navHost().navController.currentDestination?.id == R.id.menuFragment && current().view != null }
        current().requireView().findViewById<View>(R.id.tvMenuTestimonials).performClick()
        waitUntil("the testimonials") { navHost().navController.currentDestination?.id == R.id.testimonialFragment && current().view != null }
        val screen = current().requireView()
        // The list fills asynchronously; returning only once a title is visible lets callers
        // assert on rows at once.
        waitUntil("the videos") { titles(screen).isNotEmpty() }
        return screen
    }

    private fun rows(list: RecyclerView): List<View> {
        // Robolectric does not lay views out by itself, so the list is measured and laid out in a
        // 1080 by 6000 pixel box to make the RecyclerView create its rows; doing this on each call
        // picks up items added since.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 6000)
        // Only children holding the video container count, in layout order, which the title-order
        // assertion relies on.
        return (0 until list.childCount).map { list.getChildAt(it) }.filter { it.findViewById<View>(R.id.relativeMainItemVideoView) != null }
    }

    private fun titles(screen: View) = rows(screen.findViewById(R.id.rvOldVideoTestimonial))
        .map { it.findViewById<TextView>(R.id.tvItemDetailProductName).text.toString() }

    /** Taps "select video" and answers the storage permission request with [granted]. */
    private fun selectVideo(screen: View, granted: Boolean) {
        screen.findViewById<View>(R.id.rlLaySelectVideo).performClick()
        passTime(0)
        // The click must have requested WRITE_EXTERNAL_STORAGE, or the assertion fails on an older
        // or missing request.
        val asked = shadowOf(home).lastRequestedPermission
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.WRITE_EXTERNAL_STORAGE))
        // Granting in the shadow app makes later checks pass, so a second tap on the select area
        // goes straight to the choice dialog.
        if (granted) shadowOf(app).grantPermissions(*asked.requestedPermissions)
        val answer = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered by hand with the same request code and one grant or deny code
        // per requested permission.
        home.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, IntArray(asked.requestedPermissions.size) { answer })
        passTime(0)
    }

    /** A video file of [seconds] (as the media retriever reads it). */
    private fun video(file: File, seconds: Double): File {
        file.parentFile!!.mkdirs()
        file.writeBytes(ByteArray(2048) { it.toByte() })
        // The duration is keyed by this file's Uri, so the app must read this exact path; 4.9
        // seconds is stored as "4900" milliseconds and 60.5 as "60500".
        ShadowMediaMetadataRetriever.addMetadata(DataSource.toDataSource(app, Uri.fromFile(file)),
            MediaMetadataRetriever.METADATA_KEY_DURATION, (seconds * 1000).toLong().toString())
        return file
    }

    private fun chooseOption(index: Int) {
        // Idling after the click lets its callback start the camera or the chooser.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(index)
        passTime(0)
    }

    /** The gallery answers the "select from video" chooser with [file] (or a content [uri] of it). */
    private fun pickFromGallery(screen: View, file: File, uri: Uri = Uri.fromFile(file)) {
        chooseOption(1)
        val chooser = shadowOf(home).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CHOOSER, chooser.intent.action)
        // The result answers the chooser intent itself and carries the picked Uri as data.
        shadowOf(home).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(uri))
        passTime(0)
    }

    @Test
    fun aTestimonialVideoPlays() {
        servedPin()
        val screen = openTestimonials()
        // The expected list also fixes the order in which the two testimonials are shown.
        assertEquals(listOf("On-time deliveries", "Great prices for my shop"), titles(screen))
        // This test does not call signedIn, and here the upload area is gone.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.clUploadVideo).visibility)
        rows(screen.findViewById(R.id.rvOldVideoTestimonial))[0].findViewById<View>(R.id.relativeMainItemVideoView).performClick()
        val player = follow(home) as VideoPlayerActivity
        // The first row plays t2.mp4, so both the VideoURL extra and the Uri the VideoView loads
        // must be this server path.
        val url = server.base + "/files/t2.mp4"
        assertEquals(url, player.intent.getStringExtra("VideoURL"))
        // The exoPlayer container's first child is expected to be a VideoView, whose shadow
        // records the Uri it was given.
        val view = player.findViewById<android.view.ViewGroup>(R.id.exoPlayer).getChildAt(0) as VideoView
        assertEquals(url, shadowOf(view).videoURIString)
    }

    @Test
    fun aRecordedOrAPickedVideoIsUploaded() {
        servedPin(); signedIn()
        val screen = openTestimonials()
        selectVideo(screen, granted = true)
        chooseOption(0)                                           // record video
        val camera = shadowOf(home).nextStartedActivityForResult
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.intent.action)
        // The capture is read from testimonials_video.mp4 in the external files dir, written
        // before the result so that a 30 second file is already there.
        video(File(app.getExternalFilesDir(null), "testimonials_video.mp4"), 30.0)
        // The camera result carries no data intent, so the app has to find the clip by its own
        // path.
        shadowOf(home).receiveResult(camera.intent, Activity.RESULT_OK, null)
        passTime(0)
        // There were two rows before, so the first upload makes three.
        upload(screen, "Fresh every morning", listed = 3)
        // A successful upload clears the title field.
        assertEquals("", screen.findViewById<EditText>(R.id.etTestimonialVideoName).text.toString())

        screen.findViewById<View>(R.id.rlLaySelectVideo).performClick()    // permission granted above
        // a content Uri, as a gallery gives: the app copies it into the cache and reads the copy
        video(File(app.cacheDir, "shop_tour.mp4"), 22.0)
        val clip = video(File(app.getExternalFilesDir(null), "shop_tour.mp4"), 22.0)
        // The authority must match the app's FileProvider; the content Uri points at the external
        // copy, while the cache file registered above carries the duration.
        pickFromGallery(screen, clip, FileProvider.getUriForFile(app, "com.torrario.gwholesaler.provider", clip))
        upload(screen, "My shop's tour", listed = 4)
    }

    /** The chosen video, given [title], is uploaded: the list grows to [listed] and the picker resets. */
    private fun upload(screen: View, title: String, listed: Int) {
        // The label reads retake only after a clip has been accepted.
        assertEquals(app.getString(R.string.retake_video), screen.findViewById<TextView>(R.id.tvSelectVideo).text.toString())
        screen.findViewById<EditText>(R.id.etTestimonialVideoName).setText(title)
        screen.findViewById<View>(R.id.btnUploadVideo).performClick()
        // Uploading is asynchronous, so the test waits for the title; the count check then shows
        // that no row was lost or doubled.
        waitUntil("\"$title\" listed") { titles(screen).contains(title) }
        assertEquals(listed, titles(screen).size)
        // The label goes back to select video, so the clip was let go after the upload.
        assertEquals(app.getString(R.string.select_video), screen.findViewById<TextView>(R.id.tvSelectVideo).text.toString())
    }

    @Test
    fun uploadChecksThePermissionTheDurationAndTheTitle() {
        servedPin(); signedIn()
        val screen = openTestimonials()
        selectVideo(screen, granted = false)
        assertEquals(app.getString(R.string.storage_permission_denied_parmanent_error), ShadowToast.getTextOfLatestToast())

        // With no clip chosen, upload is refused.
        screen.findViewById<View>(R.id.btnUploadVideo).performClick()
        assertEquals(app.getString(R.string.video_selection_error), ShadowToast.getTextOfLatestToast())

        val label = screen.findViewById<TextView>(R.id.tvSelectVideo)
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        screen.findViewById<View>(R.id.rlLaySelectVideo).performClick()    // granted meanwhile: the choice comes at once
        // A 4.9 second clip is rejected with the 5 second error, and the label stays at select
        // video.
        pickFromGallery(screen, video(File(app.cacheDir, "short.mp4"), 4.9))
        assertEquals(app.getString(R.string._5_second_video_error), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.select_video), label.text.toString())

        screen.findViewById<View>(R.id.rlLaySelectVideo).performClick()
        // A 61 second clip is rejected with the 60 second error.
        pickFromGallery(screen, video(File(app.cacheDir, "long.mp4"), 61.0))
        assertEquals(app.getString(R.string._60_second_video_error), ShadowToast.getTextOfLatestToast())
        assertEquals(app.getString(R.string.select_video), label.text.toString())

        screen.findViewById<View>(R.id.rlLaySelectVideo).performClick()
        // A 60.5 second clip is accepted, so the limit lies between 60.5 and 61 seconds.
        pickFromGallery(screen, video(File(app.cacheDir, "minute.mp4"), 60.5))
        assertEquals(app.getString(R.string.retake_video), label.text.toString())

        // With a clip but no title, upload is refused and the list keeps its two rows.
        screen.findViewById<View>(R.id.btnUploadVideo).performClick()
        assertEquals(app.getString(R.string.video_title_error), ShadowToast.getTextOfLatestToast())
        assertEquals(2, titles(screen).size)
    }
}
