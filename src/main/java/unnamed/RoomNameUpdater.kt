/*
 * Action that renames a stored room by loading it by id, setting both its name field and its
 * roomname config entry, then saving it; an unknown room is skipped.
 */
package unnamed

import io.reactivex.functions.Action

internal class RoomNameUpdater(
    val roomId: String,
    private val name: String
) : Action {
    override fun run() {
        AppContainer.getInstance().roomDao.getRoom(roomId)
            ?.also { room ->
                room.name = name
                room.config["roomname"] = name
                AppContainer.getInstance().roomDao.update(room)
            }
    }
}
