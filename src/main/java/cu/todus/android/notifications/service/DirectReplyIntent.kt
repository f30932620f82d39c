/*
 * Handles actions from chat notifications on the IntentService worker thread. ACTION_SEND posts
 * the typed text to a room, and ACTION_READ calls loadRoomMessages for that room. Both actions
 * read the room id from the UID extra and the notification id from the NOTIFICATION extra, and
 * both dismiss that notification. Dagger injection runs in onCreate, before any intent is handled.
 */
package cu.todus.android.notifications.service

import android.app.IntentService
import android.content.Intent
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.RemoteInput
import dagger.android.AndroidInjection
import javax.inject.Inject
import unnamed.Logger
import unnamed.NotificationManager2
import unnamed.ToDusAuth
import unnamed.loadRoomMessages
import unnamed.sendMessage

class DirectReplyIntent : IntentService(DirectReplyIntent::class.java.simpleName) {

    @Inject
    lateinit var notificationManager: NotificationManager2

    override fun onCreate() {
        super.onCreate()
        // Fills the lateinit notificationManager field; reading that field before this call
        // throws.
        AndroidInjection.inject(this)
    }

    override fun onHandleIntent(intent: Intent?) {

        // A null intent is ignored, and any action other than the two below falls through without
        // effect.
        intent?.let {

            when (intent.action) {

                Intent.ACTION_SEND -> actionSendText(it)

                ACTION_READ -> actionRead(it)

            }

        }

    }

    companion object {
        /**
         * ACTION_READ and NOTIFICATION hold the same string: one is matched against the intent
         * action, the other is the extra key for the notification id.
         */
        const val ACTION_READ = "NOTIFICATION"
        const val NOTIFICATION = "NOTIFICATION"
    }

    private fun actionRead(intent: Intent) {
        // A missing UID extra yields an empty room id, which is still passed on.
        val uid: String = if (intent.extras?.containsKey("UID") == true)
            intent.extras?.getString("UID", "") ?: ""
        else
            ""
        val type: Int = intent.extras?.getInt("TYPE") ?: -1
        // getInt returns 0 when the key is absent, so -1 applies only when there are no extras at
        // all. For example, extras without NOTIFICATION lead to cancelling notification id 0.
        val notification: Int = intent.extras?.getInt(NOTIFICATION) ?: -1
        ToDusAuth.getInstance().currentSession()?.loadRoomMessages(uid)
        // Runs whether or not a session is current.
        NotificationManagerCompat.from(this).cancel(notification)

    }

    private fun actionSendText(intent: Intent) {


        val uid = if (intent.extras?.containsKey("UID") == true)
            intent.extras!!.getString("UID", "")
        else
            ""
        val type = intent.extras?.getInt("TYPE") ?: -1
        val notification = intent.extras?.getInt(NOTIFICATION) ?: -1

        // Text comes from the RemoteInput results when FROM_DIRECT_REPLY is present, and from
        // EXTRA_TEXT otherwise. If neither yields text, nothing is sent and the notification
        // stays.
        val text: String? = if (intent.extras?.let { it.containsKey("FROM_DIRECT_REPLY") } == true) {
            RemoteInput.getResultsFromIntent(intent)?.getCharSequence(Intent.EXTRA_TEXT)?.toString()
        } else
            intent.getStringExtra(Intent.EXTRA_TEXT)

        text?.let {

            val fromLast = it
            ToDusAuth.getInstance().currentSession()?.let {
                it.loadRoomMessages(uid)
                // The dismissal happens only inside the session block, so without a current
                // session the notification stays.
                NotificationManagerCompat.from(this).cancel(notification)
                val gw1 = it.sendMessage(fromLast, null, uid, null)
                // Success is ignored and failures are only logged.
                gw1.subscribe(
                        {

                        },
                        {
                            Logger.logException(it)

                        })

            }

        }

    }

}
