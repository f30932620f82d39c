package unnamed

import android.content.Context
import androidx.core.app.NotificationManagerCompat
import cu.todus.android.notifications.persistence.Config
import cu.todus.android.notifications.persistence.ConfigDataBase
import cu.todus.android.notifications.persistence.entity.Heritage
import cu.todus.android.notifications.persistence.entity.Values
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
        const val SYNC_NOTIFICATION_ID = 1
    }

    val context: Context = args.first
    val storage: ToDusInstanceStateStorage = args.second

    private val manager = NotificationManagerCompat.from(context)
    private val helper by lazy { NotificationHelper(context) }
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
    fun notificationId(heritage: Heritage): Int = helper.getNotificationId(heritage)

    /**
     * How a room's notification alerts (on or off, sound, priority, colour): a room's own setting wins over its
     * kind's; notifications are on with the default sound unless the user changed them.
     */
    private fun values(heritage: Heritage): Values {
        val room = heritage.heritage?.tag
        val config: Config? = (room?.let { configs.getConfig(it) }) ?: configs.getConfig(heritage.tag)
        return config?.values ?: Values(true, Config.SOUND_DEFAULT, Config.PRIORITY_HIGH, 0)
    }

    /**
     * Shows the messages, one notification per room (NotificationHelper: reply and read actions, bubble, the room's
     * sound), replacing what that room's notification showed.
     */
    fun showNotifications(messages: List<TextMessage>) {
        if (!storage.notification()) return
        messages.filter { m -> screens.none { it.matchesHeritage(m.heritage) } }.groupBy { it.roomId }.forEach { (room, list) ->
            val sorted = list.sortedBy { it.timestamp }
            val values = values(sorted.last().heritage)
            if (!values.alert && sorted.none { it.shouldAlert() }) return@forEach
            synchronized(shown) {
                shown[room] = sorted
                helper.showNotification(Pair(values, java.util.AbstractMap.SimpleEntry(sorted.last().heritage, LinkedHashSet(sorted))))
            }
        }
    }

    /**
     * Takes away the notifications of rooms whose messages have all been viewed since they were shown (one room's
     * notification at a time: one shown meanwhile with newer messages stays).
     */
    fun updateNotifications() {
        val session = ToDusAuth.getInstance().currentSession() ?: return
        synchronized(shown) { shown.toMap() }.forEach { (room, list) -> synchronized(shown) {
            if (shown[room] !== list) return@forEach
            if (list.maxOf { it.timestamp } <= session.lastViewByRoomStorage().getLastViewByRoom(room)) {
                shown.remove(room)
                manager.cancel(notificationId(list.first().heritage))
            }
        } }
    }

    /** The offline messages have arrived: the "synchronising" notification goes. */
    fun hideSyncNotification() {
        manager.cancel(SYNC_NOTIFICATION_ID)
    }
}
