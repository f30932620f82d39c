package unnamed

import io.reactivex.subjects.BehaviorSubject

/**
 * Who is typing where: the chat states received (sender JID, composing, room JID) as a map room ->
 * senders composing now, for the chat screen's typing line.
 */
object SessionTracker {
    val typing: BehaviorSubject<Map<String, Set<String>>> = BehaviorSubject.createDefault(emptyMap())

    @Synchronized
    fun publishChatState(state: Triple<String, Boolean, String>) {
        val (sender, composing, room) = state
        val current = typing.value!!.toMutableMap()
        val senders = (current[room] ?: emptySet()).let { if (composing) it + sender else it - sender }
        if (senders.isEmpty()) current.remove(room) else current[room] = senders
        typing.onNext(current)
    }

    /** The connection closed: nobody is known to be typing any more. */
    @Synchronized
    fun reset() {
        typing.onNext(emptyMap())
    }
}
