package unnamed

import io.reactivex.functions.Consumer

internal class RoomPictureUpdater(
    private val roomId: String
) :
    Consumer<Pair<String, String>> {
    /**
     * Stores first as the picture and second as the thumbnail URL; an unknown room is ignored.
     */
    override fun accept(fp: Pair<String, String>) =
        AppContainer.getInstance().roomDao.getRoom(roomId)
            ?.also { room ->
                room.config["picture"] = fp.first
                room.config["picture_thumbnail_url"] = fp.second
                AppContainer.getInstance().roomDao.update(room)
            }.let { Unit }
}
