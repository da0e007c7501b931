/*
 * Runs as an unbound service that polls saved order data and posts payment-pending reminders.
 * onCreate schedules a repeating task on the creating thread's looper. Each pass reads the stored
 * PlaceOrderData list and shows a reminder for each order whose last reminder is older than
 * LOCAL_NOTIFICATION_TIME_DEFAULT. It saves the raised count and the new time back through
 * SharedPreferencesUtils. Orders past the count limit have their channel group deleted instead.
 */
package com.torrario.gwholesaler.service

import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper

import androidx.core.app.NotificationCompat

import com.torrario.gwholesaler.R
import com.torrario.gwholesaler.common.AppConstants
import com.torrario.gwholesaler.common.SharedPreferencesUtils
import com.torrario.gwholesaler.data.model.cart.PlaceOrderData
import com.torrario.gwholesaler.ui.activities.HomeActivity

class LocalNotificationService : Service() {
    private var notificationManager: NotificationManager? = null
    lateinit var mainHandler: Handler

    /**
     * Returning null means clients cannot bind; the service only runs when started.
     */
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    override fun onCreate() {
        super.onCreate()
        notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // Re-check pending payment reminders every 10 seconds.
        val mainHandler = Handler(Looper.myLooper()!!)
        // The runnable posts itself again after each pass, so checks keep repeating; the first
        // check also waits 10 seconds.
        mainHandler.postDelayed(object : Runnable {
            override fun run() {
                checkAndSetNotification(0)
                mainHandler.postDelayed(this, 10 * 1000L)
            }

        }, 10 * 1000L)
    }

    private fun checkAndSetNotification(i: Int) {
        val mPlaceOrderDetail = SharedPreferencesUtils.getPlaceOrderData(this)

        for (data in mPlaceOrderDetail){
            // An order is due when its saved time is before this threshold, that is, more than
            // LOCAL_NOTIFICATION_TIME_DEFAULT milliseconds ago.
            val nowTime = System.currentTimeMillis() - AppConstants.LOCAL_NOTIFICATION_TIME_DEFAULT


            // Counts 0 through 3 still get reminders: an order at count 3 is shown and saved as 4,
            // and the next pass deletes its channel group instead.
            if (data.count <=3) {
                if (data.time < nowTime) {
                    // Saving first stamps the current time, so this order is not due again until
                    // the interval passes.
                    SharedPreferencesUtils.saveAndUpdateTimeWithCount(data.count + 1, System.currentTimeMillis(), data, this)

                    showNotificationWithoutImage(data)

                }
            }else{
                deleteNotificationChannels(data.orderNo)

            }
        }
    }

    private fun showNotificationWithoutImage(it: PlaceOrderData) {

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {

            // The order number is both channel id and name, giving each order its own channel, and
            // the builder below posts to that same id.
            val notificationChannel =  NotificationChannel(it.orderNo, it.orderNo, NotificationManager.IMPORTANCE_HIGH)
            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            notificationManager!!.createNotificationChannel(notificationChannel)
            val channelGroups = ArrayList< NotificationChannelGroup>()
            channelGroups.add(NotificationChannelGroup(it.orderNo, it.orderNo))
            notificationManager!!.createNotificationChannelGroups(channelGroups)
            try {
                // Clears this app's shown notifications so only the new reminder remains.
                notificationManager!!.cancelAll()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        val intent = Intent(this, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The fixed request code also serves as the notification id, so each reminder replaces the
        // one before it.
        val requestCode = 38
        // Tapping opens HomeActivity; the single-top and clear-top flags reuse an existing
        // instance at the top rather than stacking a new one.
        val pendingIntent = PendingIntent.getActivity(this, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notificationBuilder = NotificationCompat.Builder(this, it.orderNo)
                .setContentTitle("Attention!")
                .setContentText("It seems like you have payment pending for order: ${it.orderId}")
                .setContentIntent(pendingIntent)
                .setStyle(NotificationCompat.BigTextStyle().bigText("It seems like you have payment pending for order: ${it.orderId}"))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setDefaults(
                        NotificationCompat.DEFAULT_ALL
                )
                .setAutoCancel(true)
                .setLights(Color.BLUE, 500, 500)
                .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
                .setSmallIcon(R.drawable.ic_splash_screen_logo)


        notificationManager!!.notify(requestCode, notificationBuilder.build())


    }

    fun deleteNotificationChannels(channelId: String) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Removes the group created under the order number; versions before Android 8 have
                // no channels, so nothing is done there.
                notificationManager!!.deleteNotificationChannelGroup(channelId)

        }
    }


}
