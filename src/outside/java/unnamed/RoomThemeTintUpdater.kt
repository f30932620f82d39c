/*
 * Finds the message's room, stores the encoded unicode of first's emoji as its theme_tint config
 * entry, and saves it; a missing room is ignored.
 */
package unnamed

import cu.todus.android.db.entity.Message

class RoomThemeTintUpdater(private val message: Message, private val first: fk0) : Runnable {
    override fun run() {
        AppHolder.instance.roomDao.findRoom(message.roomId)?.also {
            AppHolder.instance.roomDao.run {
                it.config["theme_tint"] = ThemeTint.encodeTint(first.emoji.unicode)
                updateRoom(it)
            }
        }
    }
}
