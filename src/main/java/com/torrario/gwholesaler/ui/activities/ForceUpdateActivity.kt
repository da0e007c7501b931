/*
 * Shows a screen whose update button calls Common.clearDataAfterLogout and then opens the app's
 * store listing, falling back from the market scheme to the web URL. On every resume it fetches
 * Firebase Remote Config with no caching, activates it and reads a version string. When that value
 * is below the built-in threshold, it leaves for HomeActivity or ServiceAvailabilityActivity,
 * depending on AppConstants.ORDER_ID_URL.
 */
package com.torrario.gwholesaler.ui.activities

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.Common
import com.torrario.gwholesaler.databinding.ActivityForceUpdateBinding
import com.torrario.gwholesaler.ui.factory.MainViewModelFactory
import com.torrario.gwholesaler.ui.viewmodel.HomeActivityViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings

import org.kodein.di.KodeinAware
import org.kodein.di.android.kodein
import org.kodein.di.generic.instance

class ForceUpdateActivity : BaseActivity(), KodeinAware {

    override val kodein by kodein()
    private val factory by instance<MainViewModelFactory>()
    private lateinit var viewModel: HomeActivityViewModel

    private var binding: ActivityForceUpdateBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_force_update)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_force_update)
        // The view model comes from the Kodein-injected factory and is scoped to this activity.
        viewModel = ViewModelProviders.of(this, factory).get(HomeActivityViewModel::class.java)
        binding!!.viewmodel = viewModel
        binding!!.languages = AppConstants.LANGUAGE_KEY_MODEL.authKey
        findViewById<TextView>(R.id.tvUpdateNow).setOnClickListener {
            redirectToPlayStore()
        }
    }

    private fun redirectToPlayStore() {
        Common.clearDataAfterLogout(this)
        val appPackageName = packageName
        try {
            // The market URI opens the store app; if no activity handles it,
            // ActivityNotFoundException triggers the browser URL instead.
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=$appPackageName")
                )
            )
        } catch (e: ActivityNotFoundException) {
            startActivity(
                Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=$appPackageName")
                )
            )
        }
    }

    override fun onResume() {
        super.onResume()
        Log.e("RemoteConfigForceUpdate", "======= Resume")

        // Checking on resume means the version is rechecked when the user returns from the store.
        checkRemoteConfig()
    }

    private fun checkRemoteConfig() {
        val mFirebaseRemoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // A zero interval makes every fetch go to the server instead of returning cached
            // values.
            minimumFetchIntervalInSeconds = 0
        }
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        // XML defaults answer getString while no fetched value has been activated.
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)

        // Activation is chained after the fetch so getString sees the new values; the
        // activity-scoped listener is dropped when the activity stops.
        mFirebaseRemoteConfig.fetch(0)
            .onSuccessTask { mFirebaseRemoteConfig.activate() }
            .addOnCompleteListener(this) { task ->
                if (task.isSuccessful) {
                    val currentVersion: String =
                        mFirebaseRemoteConfig.getString(getString(R.string.version_string))
                    // Example: a remote "35" passes 36 > 35 and navigates; "36" or "40" keeps this
                    // screen, and a non-numeric value is caught below with the same result.
                    try {
                        // Continue into the app only when the installed version code is above the remote one
                        if (36 > Integer.parseInt(currentVersion)) {
                            // finish() removes this screen, so Back does not return to it.
                            if (AppConstants.ORDER_ID_URL.isNotEmpty()) {
                                val intent1 = Intent(this, HomeActivity::class.java)
                                startActivity(intent1)
                                finish()
                            } else {
                                val intent2 = Intent(this, ServiceAvailabilityActivity::class.java)
                                startActivity(intent2)
                                finish()
                            }

                        } else {
                            mFirebaseRemoteConfig.activate()
                        }

                    } catch (e: NumberFormatException) {
                    }
                }
            }
        // Starts another fetch-and-activate whose result this method does not observe.
        mFirebaseRemoteConfig.fetchAndActivate()
    }

}
