/*
 * Turns each incoming Firebase Cloud Messaging data message into a system notification that opens
 * HomeActivity when tapped. onMessageReceived records the instance, fetches the
 * NotificationManager and then calls showNotificationWithoutImage, which relies on that manager
 * already being set. Any exception while handling a message is swallowed silently. Only one
 * notification from this service is visible at a time, because each message clears the app's
 * notifications on Android O and later and reuses id 38.
 */
package com.torrario.gwholesaler

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationChannelGroup
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Build
import androidx.core.app.NotificationCompat
import com.torrario.gwholesaler.ui.activities.HomeActivity
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import org.json.JSONObject

class MyFirebaseMessagingService : FirebaseMessagingService() {
    /**
     * Serves as the channel id, the channel name and the channel group id.
     */
    private var CHANNELID = "all"
    private var notificationManager: NotificationManager? = null

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        super.onMessageReceived(remoteMessage)
        myFirebaseMessagingService = this@MyFirebaseMessagingService
        try {

            notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            println("Data === " + Gson().toJson(remoteMessage.data))
            if (remoteMessage.data != null) {
                val jsonObject = JSONObject(Gson().toJson(remoteMessage.data).toString())
                showNotificationWithoutImage(
                    remoteMessage.data,
                    jsonObject,
                    this@MyFirebaseMessagingService
                )
            }
        } catch (e: java.lang.Exception) {
        }
    }

    /**
     * Holds the last instance that handled a message and stays null until a message arrives.
     */
    companion object {
        var myFirebaseMessagingService: MyFirebaseMessagingService? = null
    }

    private fun showNotificationWithoutImage(
        data: Map<String, String>, jsonObject: JSONObject,
        context: MyFirebaseMessagingService
    ) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On Android O and later a notification must have an existing channel, so the channel
            // and its group are registered before every post.
            val notificationChannel = NotificationChannel(
                CHANNELID,
                CHANNELID, NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)

            notificationManager!!.createNotificationChannel(notificationChannel)

            val channelGroup: MutableList<NotificationChannelGroup> =
                ArrayList<NotificationChannelGroup>()

            channelGroup.add(NotificationChannelGroup(CHANNELID, CHANNELID))

            notificationManager!!.createNotificationChannelGroups(channelGroup)
            try {
                // Clears every notification this app currently shows before the new one is posted.
                notificationManager!!.cancelAll()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
        val intent = Intent(context, HomeActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
        // Request code 38 with FLAG_UPDATE_CURRENT reuses one PendingIntent and refreshes its
        // intent on each message.
        val pendingIntent = PendingIntent.getActivity(
            context,
            38,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT
        )
        // Title and text come from the "title" and "Message" keys, so a missing key leaves that
        // field empty.
        val body: String = data.get("Message").toString()
        val builder: NotificationCompat.Builder = NotificationCompat.Builder(context, CHANNELID)
            .setContentTitle(data.get("title"))
            .setContentText(data.get("Message"))
            .setContentIntent(pendingIntent)
            .setStyle(NotificationCompat.BigTextStyle().bigText(data.get("Message")))
            .setPriority(Notification.PRIORITY_HIGH)
            .setDefaults(Notification.DEFAULT_ALL)
            .setAutoCancel(true)
            .setLights(Color.BLUE, 500, 500)
            .setVibrate(longArrayOf(1000, 1000, 1000, 1000, 1000))
            .setSmallIcon(R.drawable.ic_logo)

        // The fixed id 38 makes each new notification replace the previous one.
        notificationManager!!.notify(38, builder.build())
    }
}
