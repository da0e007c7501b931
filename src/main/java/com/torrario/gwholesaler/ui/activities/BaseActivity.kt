/*
 * Base class that keeps one lazily built, non-cancelable progress dialog per activity, shown by
 * showProgress and dismissed by hideProgress. The dialog is created on first use and reused, so
 * text visibility is fixed by that first call. Exceptions from showing or hiding are swallowed.
 */
package com.torrario.gwholesaler.ui.activities

import android.app.Dialog
import android.os.Bundle
import android.os.PersistableBundle
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.torrario.gwholesaler.R

abstract class BaseActivity : AppCompatActivity() {
    private var mDialog: Dialog? = null

    /**
     * Publishes this instance in the companion field; only this two-argument onCreate assigns it.
     */
    override fun onCreate(savedInstanceState: Bundle?, persistentState: PersistableBundle?) {
        super.onCreate(savedInstanceState, persistentState)
        baseActivity = this
    }

    // show progress dialog; isShow toggles its text
    fun showProgress(isShow: Boolean, center: Int) {

        try {
            // isShow is applied only here, so later calls on the same dialog cannot change the
            // text visibility.
            if (mDialog == null) {
                mDialog = Dialog(this)
                mDialog!!.requestWindowFeature(Window.FEATURE_NO_TITLE)
                mDialog!!.setContentView(R.layout.prograss_bar_dialog)

                val progresBar = mDialog!!.findViewById<ProgressBar>(R.id.progress_bar)
                val progresText = mDialog!!.findViewById<TextView>(R.id.progress_text)

                progresBar.visibility = View.VISIBLE
                if (isShow)
                    progresText.visibility = View.VISIBLE
                else
                    progresText.visibility = View.GONE
                progresBar.isIndeterminate = true

                mDialog!!.setCancelable(false)
                mDialog!!.setCanceledOnTouchOutside(false)
            }

            if (mDialog!!.window != null) {
                mDialog!!.window!!.setBackgroundDrawableResource(android.R.color.transparent)
                mDialog!!.window!!.clearFlags(
                    WindowManager.LayoutParams.FLAG_DIM_BEHIND
                            and WindowManager.LayoutParams.FLAG_BLUR_BEHIND
                )
                val lp = mDialog!!.window!!.attributes
                // center is OR-ed with Gravity.CENTER, so the dialog stays at least centered.
                lp.gravity = Gravity.CENTER or center
                lp.flags = lp.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                // The dim flag stays set but with zero amount, so the screen behind is not
                // darkened.
                lp.dimAmount = 0f
                mDialog!!.window!!.attributes = lp
            }

            // Skipped while the activity is finishing or the dialog is already up, so repeated
            // calls show it once.
            if (!isFinishing && mDialog != null && !mDialog!!.isShowing) {
                mDialog!!.show()
            }
        } catch (e: Exception) {
            // failures while showing the dialog are ignored

        }

    }

    fun hideProgress() {
        try {
            if (!isFinishing && mDialog != null && mDialog!!.isShowing) {
                // Cancelled rather than discarded, so the same dialog is reused by the next
                // showProgress.
                mDialog!!.cancel()
            }
        } catch (e: Exception) {
        }

    }

    companion object {
        lateinit var baseActivity: BaseActivity
    }
}
