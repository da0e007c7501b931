/*
 * Remote Config settings block that sets a zero minimum fetch interval.
 */
package com.torrario.gwholesaler.ui.activities

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

private val HomeActivityConfigSettings = fun FirebaseRemoteConfigSettings.Builder.() {
    minimumFetchIntervalInSeconds = 0
}
