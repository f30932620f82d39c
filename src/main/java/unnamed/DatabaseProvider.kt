package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * What the chat connection knows about other users while it is up: when each was last seen (seconds,
 * 0 online now, also told to StatusUpdates) and how often each one's client pings (ms). Both are
 * forgotten when the connection closes.
 */
object DatabaseProvider {
    private val lastSeen = ConcurrentHashMap<String, Long>()
    private val pingIntervals = ConcurrentHashMap<String, Long>()

    fun updateLastSeen(jid: String, seconds: Long) {
        lastSeen[jid] = seconds
        StatusUpdates.getInstance().publish(mapOf(jid to seconds))
    }

    fun lastSeen(jid: String): Long? = lastSeen[jid]

    fun setPingInterval(uid: String, millis: Long) {
        pingIntervals[uid] = millis
    }

    fun pingInterval(uid: String): Long? = pingIntervals[uid]

    fun resetState() {
        lastSeen.clear()
    }

    fun releaseResources() {
        pingIntervals.clear()
    }
}
