/*
 * Saves a list of messages for a room in one database transaction, then returns an already
 * completed Completable.
 */
package unnamed

import cu.todus.android.db.entity.Message
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class MessagesSaveMapper(val session: ClientSession, val roomId: String) :
    Function<List<Message>, CompletableSource> {
    override fun apply(it: List<Message>): CompletableSource {
        val transaction = MessagesSaveTransaction(session, roomId, it)
        // The save happens when apply runs, not when the returned Completable is subscribed.
        AppContainer.getInstance().getDatabase().runInTransaction(transaction)
        return Completable.complete()
    }
}
