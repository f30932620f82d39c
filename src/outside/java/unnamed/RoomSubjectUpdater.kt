package unnamed

internal class RoomSubjectUpdater(
    private val roomId: String,
    val subject: String
) :
    s2 {
    override fun run() {
        // An unknown room is skipped; the subject is kept in both the field and the config map.
        AppHolder.instance.roomDao.findRoom(roomId)
            ?.also { room ->
                room.subject = subject
                room.config["subject"] = subject
                AppHolder.instance.roomDao.updateRoom(room)
            }
    }
}
