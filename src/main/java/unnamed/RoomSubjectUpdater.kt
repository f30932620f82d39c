/*
 * Action that loads a room by id, writes the subject into both its subject field and its config
 * map, and saves it; a missing room is ignored.
 */
package unnamed

import io.reactivex.functions.Action

internal class RoomSubjectUpdater(
    private val roomId: String,
    val subject: String
) :
    Action {
    override fun run() {
        AppContainer.getInstance().roomDao.getRoom(roomId)
            ?.also { room ->
                room.subject = subject
                room.config["subject"] = subject
                AppContainer.getInstance().roomDao.update(room)
            }
    }
}
