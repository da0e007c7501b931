/*
 * Success listener for a Void task that does nothing.
 */
package com.torrario.gwholesaler.ui.activities

import com.google.android.gms.tasks.OnSuccessListener

private val HomeActivityTopicSubscribeListener = OnSuccessListener<Void> {}
