/*
 * Finds the record for roomId via attachmentDao, sets its config picture to "-1", saves it and
 * emits roomId, or fails with a bare Exception when absent.
 */
package unnamed

class RoomPictureClearSubscribe(private val roomId: String) : SingleOnSubscribe<String> {

    override fun subscribe(it: SingleEmitter<String>) {

        val room = AppContainer.instance.attachmentDao.findById(roomId)

        room?.run {
            config.put("picture","-1")
            AppContainer.instance.attachmentDao.update(this)
        }

        room?.run { it.onSuccess(roomId) } ?: it.onError(Exception())
    }
}
