package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.app.Person
import androidx.core.graphics.drawable.IconCompat
import cu.todus.android.R
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.notifications.persistence.ConfigDataBase
import cu.todus.android.notifications.persistence.entity.Heritage
import cu.todus.android.storage.ToDusInstanceStateStorage
import java.util.concurrent.ConcurrentHashMap

/**
 * The app's chat notifications, made once in App.onCreate from the application Context and the instance state
 * (whose notification() switch it follows). One notification per room lists the messages received since the user
 * last viewed it; a room muted in the notification settings (heritage table) stays quiet unless a message alerts
 * by itself (a mention). The notification of a room goes away once its messages have been viewed.
 */
class NotificationManager2(args: Pair<Context, ToDusInstanceStateStorage>) {

    companion object : AppInstanceHolder<NotificationManager2, Pair<Context, ToDusInstanceStateStorage>>(::NotificationManager2) {
        const val CHANNEL_MESSAGES = "messages"
        const val SYNC_NOTIFICATION_ID = 1
    }

    val context: Context = args.first
    val storage: ToDusInstanceStateStorage = args.second

    private val manager = NotificationManagerCompat.from(context)
    private val configs by lazy { ConfigDataBase.createInstance(context).configDao() }

    /** Room -> the messages its notification shows now. */
    private val shown = ConcurrentHashMap<String, List<TextMessage>>()

    /** A screen showing a chat: while it is registered, messages of its room get no notification. */
    interface ChatScreen {
        fun matchesHeritage(heritage: Heritage): Boolean
    }

    private val screens = java.util.concurrent.CopyOnWriteArraySet<ChatScreen>()

    fun register(screen: ChatScreen) {
        screens.add(screen)
    }

    fun unregister(screen: ChatScreen) {
        screens.remove(screen)
    }

    /** The id of a room's notification: from the room's tag in its heritage (kind -> room). */
    fun notificationId(heritage: Heritage): Int = Math.abs((heritage.heritage?.tag ?: heritage.tag).hashCode())

    /** Notifications are on unless the user switched them off; a room's own setting wins over its kind's. */
    private fun alerts(heritage: Heritage): Boolean {
        val room = heritage.heritage?.tag
        val config: Config? = (room?.let { configs.getConfig(it) }) ?: configs.getConfig(heritage.tag)
        return config?.values?.alert ?: true
    }

    /** Shows the messages, one notification per room, replacing what that room's notification showed. */
    fun showNotifications(messages: List<TextMessage>) {
        if (!storage.notification()) return
        ensureChannel()
        messages.filter { m -> screens.none { it.matchesHeritage(m.heritage) } }.groupBy { it.roomId }.forEach { (room, list) ->
            val sorted = list.sortedBy { it.timestamp }
            if (!alerts(sorted.last().heritage) && sorted.none { it.shouldAlert() }) return@forEach
            shown[room] = sorted
            post(sorted)
        }
    }

    /** Takes away the notifications of rooms whose messages have all been viewed since they were shown. */
    fun updateNotifications() {
        val session = ToDusAuth.getInstance().currentSession() ?: return
        shown.forEach { (room, list) ->
            if (list.maxOf { it.timestamp } <= session.lastViewByRoomStorage().getLastViewByRoom(room)) {
                shown.remove(room)
                manager.cancel(notificationId(list.first().heritage))
            }
        }
    }

    /** The offline messages have arrived: the "synchronising" notification goes. */
    fun hideSyncNotification() {
        manager.cancel(SYNC_NOTIFICATION_ID)
    }

    private fun post(messages: List<TextMessage>) {
        val last = messages.last()
        val style = NotificationCompat.MessagingStyle(Person.Builder().setName(context.getString(R.string.notification_self)).build())
        if (UserIdentity.isGroup(last.roomId)) style.setGroupConversation(true).setConversationTitle(last.title)
        messages.forEach {
            val sender = Person.Builder().setName(it.senderName ?: it.title)
                .setIcon(IconCompat.createWithBitmap(it.senderPicture)).build()
            style.addMessage(it.body, it.timestamp, sender)
        }
        val open = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()
        val notification = NotificationCompat.Builder(context, CHANNEL_MESSAGES)
            .setSmallIcon(android.R.drawable.stat_notify_chat)
            .setLargeIcon(last.roomPicture)
            .setContentTitle(last.title)
            .setContentText(last.body)
            .setStyle(style)
            .setNumber(messages.size)
            .setWhen(last.timestamp)
            .setAutoCancel(true)
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setContentIntent(PendingIntent.getActivity(context, 0, open, PendingIntent.FLAG_IMMUTABLE))
            .build()
        manager.notify(notificationId(last.heritage), notification)
    }

    private fun ensureChannel() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val system = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            if (system.getNotificationChannel(CHANNEL_MESSAGES) == null) {
                system.createNotificationChannel(
                    NotificationChannel(CHANNEL_MESSAGES, context.getString(R.string.notification_channel_messages), NotificationManager.IMPORTANCE_HIGH)
                )
            }
        }
    }
}
