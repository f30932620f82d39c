package unnamed

class RoomPictureResetSubscribe (
    private val roomId: String
) : SingleOnSubscribe<String> {

    override fun subscribe(it: SingleEmitter<String>) {

        val room = AppContainer.instance.attachmentDao.findById(roomId)

        // Sets both picture keys to "-1"; a missing room emits an error, otherwise the room id.
        room?.run {
            config.put("picture","-1")
            config.put("picture_thumbnail_url","-1")
            AppContainer.instance.attachmentDao.update(this)
        }

        room?.run { it.onSuccess(roomId) } ?: it.onError(Exception())
    }
}
