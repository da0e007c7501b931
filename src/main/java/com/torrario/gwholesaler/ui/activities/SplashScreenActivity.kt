/*
 * Shows the splash screen and initializes Firebase, then takes an order id from any launch URI
 * into `AppConstants.ORDER_ID_URL`. After three seconds it fetches Remote Config and compares a
 * version value from it with a fixed number. It opens `ForceUpdateActivity` when the remote value
 * is higher. Otherwise it opens `HomeActivity` when an order id was found, or else
 * `ServiceAvailabilityActivity`.
 */
package com.torrario.gwholesaler.ui.activities

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.google.firebase.FirebaseApp
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

class SplashScreenActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_splash_screen)
        mStartNewActivity()
    }

    private fun mStartNewActivity() {
        if (supportActionBar != null) {
            supportActionBar!!.hide()
        }
        FirebaseApp.initializeApp(this)
        // The config check runs 3000 ms later on the main thread, and any exception thrown by it
        // is swallowed. The deep-link parsing below runs right away, so `ORDER_ID_URL` is already
        // set when routing reads it.
        Handler(Looper.getMainLooper()).postDelayed({
            try {
                checkRemoteConfig()
            } catch (e: Exception) {
            }
        }, 3000)
        intent?.let {
            Log.e("intent", "" + intent.data)
            if (intent.data != null) {
                if (intent.data.toString().isNotEmpty()) {
                    // Takes the text after the last '/'; the first 15 characters of that segment
                    // are dropped to leave the order id. A shorter segment leaves an empty id.
                    val str =
                        intent.data.toString().substring(intent.data.toString().lastIndexOf('/') + 1)
                    val intObj = str.drop(15)
                    AppConstants.ORDER_ID_URL = intObj
                }
            }
        }
    }

    private fun checkRemoteConfig() {
        val mFirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval lets each launch fetch fresh values instead of reusing cached ones.
            minimumFetchIntervalInSeconds = 0L
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        mFirebaseRemoteConfig.fetch(0)
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    // The config key is the app's `version_string` resource, and the value comes
                    // back as a string that is parsed below.
                    val apiKey = mFirebaseRemoteConfig.getString(getString(R.string.version_string))
                    try {
                        val thisAPKVersionName = 36
                        Log.e("thisAPKVersionName:-", "$thisAPKVersionName || mFirebaseRemoteConfig :- $apiKey")

                        // For example, a remote "37" gives 36 < 37 and forces the update, while
                        // "36" or lower activates the fetched config and falls through to routing.
                        // A non-numeric value throws `NumberFormatException`, which is caught, so
                        // routing still happens.
                        if (thisAPKVersionName < apiKey.toInt()) {
                            val intent = Intent(this, ForceUpdateActivity::class.java)
                            startActivity(intent)
                            finish()
                            return@addOnCompleteListener
                        } else {
                            mFirebaseRemoteConfig.activate()
                        }
                    } catch (e: NumberFormatException) {
                    }
                }
                // An unsuccessful fetch routes nothing here; the failure and cancel listeners
                // below open the next screen in those cases.
                if (!task.isSuccessful) return@addOnCompleteListener
                if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, ServiceAvailabilityActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }.addOnCanceledListener {
                // A cancelled fetch routes by the order id alone, without the version check.
                if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, ServiceAvailabilityActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }.addOnFailureListener {
                // A failed fetch routes the same way, so a network error never blocks the app on
                // this screen.
                if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                    val intent = Intent(this, HomeActivity::class.java)
                    startActivity(intent)
                    finish()
                } else {
                    val intent = Intent(this, ServiceAvailabilityActivity::class.java)
                    startActivity(intent)
                    finish()
                }
            }
        mFirebaseRemoteConfig.fetchAndActivate()
    }
}
