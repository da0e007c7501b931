/*
 * Receives a broadcast carrying a prepared Notification and an id, and posts it only while the
 * matching order still has reminders left. The notification's channel id is read as the numeric
 * order id to load its PlaceOrderData. After each post the count and time are saved. Once the
 * count reaches the configured limit, the channel is deleted and the order record removed.
 */
package com.torrario.gwholesaler.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Parcelable

import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData

class MyNotificationPublisher : BroadcastReceiver() {
    companion object {
        /**
         * These are the extra keys a sender must use: NOTIFICATION for the Notification parcelable
         * and NOTIFICATION_ID for the int notification id.
         */
        var NOTIFICATION_ID = "notification-id"
        var NOTIFICATION = "notification"
    }

    override fun onReceive(context: Context, intent: Intent) {
        try {
            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A missing extra throws here, and the outer catch ends the method silently, so
            // nothing is posted.
            val notification = intent.getParcelableExtra<Parcelable>(NOTIFICATION)!! as Notification?
            var orderData: PlaceOrderData? = null

            try {
                orderData = if (notification != null && notification.channelId != null) {
                    if (SharedPreferencesUtils.getPlaceOrderDataByOrderId(notification.channelId!!.toInt(), context) != null) {
                        SharedPreferencesUtils.getPlaceOrderDataByOrderId(notification.channelId!!.toInt(), context)!!
                    } else {
                        null
                    }
                } else {
                    null
                }
            } catch (e: Exception) {
                orderData = null
                // Channel id is not a numeric order id
            }


            // The default limit of 3 applies when no config or notification setting is stored; a
            // stored noOfOccurance overrides it.
            var noOfHaveToShow = 3
            if (orderData != null) {
                if (SharedPreferencesUtils.getConfigData(context) != null) {
                    if (SharedPreferencesUtils.getConfigData(context)!!.notificationSetting != null) {
                        noOfHaveToShow = SharedPreferencesUtils.getConfigData(context)!!.notificationSetting!!.noOfOccurance
                    }
                }
                // With a limit of 3, counts 0, 1 and 2 post and save 1, 2 and 3; the broadcast
                // arriving at count 3 removes the order instead.
                if (orderData.count < noOfHaveToShow) {

                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The notification targets its channel id, which must exist on Android 8
                        // and later before notify.
                        notificationManager.createNotificationChannel(NotificationChannel(notification?.channelId, "NOTIFICATION_CHANNEL_NAME", NotificationManager.IMPORTANCE_HIGH))
                    }

                    notificationManager.notify(intent.getIntExtra(NOTIFICATION_ID, 0), notification)
                    SharedPreferencesUtils.saveAndUpdateTimeWithCount(orderData.count + 1, System.currentTimeMillis(), orderData, context)
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        // The order was found by this same numeric channel id, so this deletes
                        // that order's channel.
                        notificationManager.deleteNotificationChannel(orderData.orderId.toString())

                    }
                    SharedPreferencesUtils.removePlaceOrderData(orderData, context)

                }
            }
        } catch (e: Exception) {
        }
    }

}
