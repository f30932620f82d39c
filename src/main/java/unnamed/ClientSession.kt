package unnamed

import cu.todus.android.db.entity.internal.Owner
import cu.todus.android.xmpp.connection.ConnectionState

/**
 * The signed-in user's chat session (also called ToDusOwner). Only what the start path uses is here: the account it
 * belongs to and its connection state; connecting (XMPP) comes with the session issue.
 */
class ClientSession(val account: Owner) {

    @Volatile
    var connectionState: ConnectionState = ConnectionState.WAITING_FOR_CONNECTION

    /** True once the session's connection is up. */
    suspend fun isOnlineSuspend(): Boolean = connectionState == ConnectionState.CONNECTED

    fun disconnect() {
        connectionState = ConnectionState.WAITING_FOR_CONNECTION
    }
}
