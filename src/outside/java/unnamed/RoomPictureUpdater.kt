package unnamed

internal class RoomPictureUpdater(
    private val roomId: String
) :
    y00<fp2<String, String>> {
    /**
     * Stores f() as the picture and e() as the thumbnail URL; an unknown room is ignored.
     */
    override fun accept(fp: fp2<String, String>) =
        AppHolder.instance.roomDao.findRoom(roomId)
            ?.also { room ->
                room.config["picture"] = fp.f()
                room.config["picture_thumbnail_url"] = fp.e()
                AppHolder.instance.roomDao.updateRoom(room)
            }.let { Unit }
}
