/*
 * Suspending job that hands its whole message list to the session's sendDisplayMessage in a single
 * call.
 */
package unnamed

import cu.todus.android.db.entity.Message

class DisplayAllMessagesJob(
    private val owner: ClientSession,
    private val list: List<Message>
) {
    suspend fun run() {
        owner.sendDisplayMessage(list)
    }
}
