package unnamed

import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.ObsoleteCoroutinesApi
import kotlinx.coroutines.channels.BroadcastChannel
import kotlinx.coroutines.channels.ReceiveChannel

/**
 * When users were last seen, as the chat connection learns it: each update is a map user JID ->
 * seconds since last seen (0 online now).
 */
@OptIn(ObsoleteCoroutinesApi::class, ExperimentalCoroutinesApi::class)
class StatusUpdates {
    private val channel = BroadcastChannel<Map<String, Long>>(64)

    fun subscribe(): ReceiveChannel<Map<String, Long>> = channel.openSubscription()

    fun publish(update: Map<String, Long>) {
        channel.trySend(update)
    }

    companion object {
        private val instance = StatusUpdates()

        @JvmStatic
        fun getInstance(): StatusUpdates = instance
    }
}
