package unnamed

import cu.todus.android.notifications.persistence.Config
import cu.todus.android.notifications.persistence.ConfigDao
import cu.todus.android.notifications.persistence.ConfigDataBase
import cu.todus.android.notifications.persistence.entity.Heritage
import cu.todus.android.notifications.persistence.entity.Values
import io.reactivex.Completable
import io.reactivex.Maybe

/*
 * A room's notification setting as the chat screen reads and switches it (ChatViewModel): the room's own row of the
 * heritage table (tag = the room's id), or its kind's when it has none.
 */

private val daos = java.util.WeakHashMap<NotificationManager2, ConfigDao>()

private val NotificationManager2.configDao: ConfigDao
    get() = synchronized(daos) { daos.getOrPut(this) { ConfigDataBase.createInstance(context).configDao() } }

/** The setting that applies to the room of [heritage] (kind -> room); empty when neither has one. */
fun NotificationManager2.getConfig(heritage: Heritage): Maybe<Config> = Maybe.fromCallable {
    val room = heritage.heritage?.tag
    (room?.let { configDao.getConfig(it) }) ?: configDao.getConfig(heritage.tag)
}

/** Silences the room of [heritage] ([mute]) or lets it alert again; the room gets its own row. */
fun NotificationManager2.setNotifications(heritage: Heritage, mute: Boolean): Completable = Completable.fromAction {
    val tag = heritage.heritage?.tag ?: heritage.tag
    val current = configDao.getConfig(tag)?.values ?: Values(true, Config.SOUND_DEFAULT, Config.PRIORITY_HIGH, 0)
    current.alert = !mute
    configDao.insert(Config(tag, current))
}
