/*
 * Receives Firebase messages and logs them, and forwards each refreshed push token to the ToDus
 * auth object. onMessageReceived only logs the data and notification parts. sendNotification
 * builds a silent notification that opens MainActivity, creating its channel first on Android O
 * and later.
 */
package cu.todus.android.notifications.service

import android.app.NotificationChannel
import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import cu.todus.android.R
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import cu.todus.android.ui.MainActivity
import unnamed.Logger
import unnamed.ToDusAuth

class ToDusFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Does nothing below Android O, where channels do not exist. Re-creating a channel id that
     * already exists leaves most of its settings as they were.
     */
    private fun createNotificationChannel(channelId: String, channelName: String, channelDescription: String, importance: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(channelId, channelName, importance)
            channel.description = channelDescription
            channel.enableLights(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            // This overrides the importance passed to the constructor, so the channel is
            // registered as high importance whatever value is passed in.
            channel.importance = NotificationManager.IMPORTANCE_HIGH
            channel.setBypassDnd(true)
            channel.enableVibration(true)
            // The pattern alternates off and on durations in milliseconds: wait 100, vibrate 200,
            // wait 300.
            channel.vibrationPattern = longArrayOf(100, 200, 300)
            val notificationManager = applicationContext.getSystemService(NotificationManager::class.java)!!
            notificationManager.createNotificationChannel(channel)
        }
    }

    private fun sendNotification(title: String, body: String) {
        val intent = Intent(this, MainActivity::class.java)
        // CLEAR_TOP finishes any activities above an existing MainActivity instead of stacking a
        // new one on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // ONE_SHOT means the pending intent can be sent only once.
        val pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT)

        val channelId = "notification_channel_firebase_with_body"

        // setNotificationSilent suppresses sound and vibration for this notification, and
        // setAutoCancel removes it when tapped.
        val notificationBuilder = NotificationCompat.Builder(this, channelId)
                .setSmallIcon(R.mipmap.ic_notification)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(getString(R.string.new_chat))
                .setAutoCancel(true)
                .setNotificationSilent()
                .setContentIntent(pendingIntent)

        val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // On Android O and later the channel must exist before notify is called, or the
        // notification is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            val channelName = applicationContext.resources.getString(R.string.notification_channel_firebase)

            val channelDescription = applicationContext.resources.getString(R.string.notification_channel_firebase_description)

            createNotificationChannel(
                channelId,
                channelName,
                channelDescription,
                0
            )
        }


        // The fixed id 0 means each new notification replaces the previous one instead of
        // stacking.
        notificationManager.notify(0 /* ID of notification */, notificationBuilder.build())
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Check if message contains a data payload.
        if (remoteMessage.data.isNotEmpty()) {
            Logger.log("Message data payload: %s", remoteMessage.data)
        }

        // Check if message contains a notification payload.
        remoteMessage.notification?.let {

            Logger.log("Message Notification Body: " + it.body)

        }

    }



    /**
     * Called when Firebase issues a new token, which is passed straight on to the auth object.
     */
    override fun onNewToken(token: String) {
        Logger.log("Refreshed token: $token")

        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String?) {
        // A null token is skipped, so setPushToken only ever receives a non-null value.
        token?.let { ToDusAuth.getInstance().setPushToken(token) }
    }

}
