/*
 * Looks up a room by id and, if found, writes the subject to its field and config map, then saves
 * it.
 */
package unnamed

internal class GroupSubjectUpdater(
    private val roomId: String,
    private val subject: String
) :
    s2 {
    override fun run() {
        AppHolder.instance.roomDao.findRoom(roomId)
            ?.also { room ->
                room.subject = subject
                room.config["subject"] = subject
                AppHolder.instance.roomDao.updateRoom(room)
            }
    }
}
