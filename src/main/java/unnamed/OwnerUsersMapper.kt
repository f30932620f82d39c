/*
 * Turns a session into its friendsSubject as a Flowable with buffered backpressure, so each
 * emitted friend list flows on; the companion holds one shared instance.
 */
package unnamed

import cu.todus.android.db.entity.User
import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Function
import org.reactivestreams.Publisher

class OwnerUsersMapper : Function<ClientSession, Publisher<out List<User>>> {
    @Throws(Exception::class)
    override fun apply(toDusOwner: ClientSession): Publisher<out List<User>> {
        return toDusOwner.friendsSubject.toFlowable(BackpressureStrategy.BUFFER)
    }

    companion object {

        val instance = OwnerUsersMapper();
    }
}
