/*
 * Marks a room's picture and picture_thumbnail_url config entries as "-1", saves the room and
 * emits roomId; when roomDao finds no room the Single fails with a bare Exception.
 */
package unnamed

import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe

class RoomPictureResetSubscribe (
    private val roomId: String
) : SingleOnSubscribe<String> {

    override fun subscribe(it: SingleEmitter<String>) {

        val room = AppContainer.getInstance().roomDao.getRoom(roomId)

        room?.run {
            config.put("picture","-1")
            config.put("picture_thumbnail_url","-1")
            AppContainer.getInstance().roomDao.update(this)
        }

        room?.run { it.onSuccess(roomId) } ?: it.onError(Exception())
    }
}
