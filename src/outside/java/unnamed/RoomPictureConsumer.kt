/*
 * Writes the pair's f() value as the room's picture and its e() value as the thumbnail URL into
 * config, then saves; an unknown room is skipped.
 */
package unnamed

internal class RoomPictureConsumer(
    private val roomId: String
) :
    y00<fp2<String, String>> {
    override fun accept(fp: fp2<String, String>) =
        AppHolder.instance.roomDao.findRoom(roomId)
            ?.also { room ->
                room.config["picture"] = fp.f()
                room.config["picture_thumbnail_url"] = fp.e()
                AppHolder.instance.roomDao.updateRoom(room)
            }.let { Unit }
}
