package unnamed

import cu.todus.android.storage.Storage
import java.util.Date

/**
 * What the chat connection keeps between runs: the stream-management session id and handled-stanza
 * count (to resume the stream) and when the last live message arrived.
 */
class StreamStateStorage(private val storage: Storage) {

    fun loadSmSessionId(): String? = storage.retrieveString(KEY_SM_SESSION_ID)?.takeIf { it.isNotEmpty() }

    fun saveSmSessionId(id: String?) = storage.store(KEY_SM_SESSION_ID, id)

    fun loadClientHandledStanzasCount(): Long = storage.retrieveLong(KEY_HANDLED_COUNT, 0L)

    fun saveClientHandledStanzasCount(count: Long) = storage.store(KEY_HANDLED_COUNT, count)

    fun saveLastReceivedDate(date: Date) = storage.store(KEY_LAST_RECEIVED, date.time)

    fun loadLastReceivedDate(): Long = storage.retrieveLong(KEY_LAST_RECEIVED, 0L)

    companion object {
        const val KEY_SM_SESSION_ID = "sm_session_id"
        const val KEY_HANDLED_COUNT = "sm_client_handled_count"
        const val KEY_LAST_RECEIVED = "last_received_date"
    }
}
