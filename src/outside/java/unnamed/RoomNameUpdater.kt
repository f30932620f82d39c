package unnamed

internal class RoomNameUpdater(
    val roomId: String,
    private val name: String
) : s2 {
    override fun run() {
        // An unknown room is skipped; the name goes to both the field and the config.
        AppHolder.instance.roomDao.findRoom(roomId)
            ?.also { room ->
                room.name = name
                room.config["roomname"] = name
                AppHolder.instance.roomDao.updateRoom(room)
            }
    }
}
