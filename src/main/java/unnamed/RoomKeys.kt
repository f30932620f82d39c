package unnamed

import cu.todus.android.notifications.persistence.entity.Heritage

/**
 * Where a room's notifications belong (also called HeritageFactory): the kind of room, then the room
 * itself, e.g. groups -> g1@muclight...; settings found for the room override those of its kind.
 */
object RoomKeys {
    const val CHATS = "chats"
    const val GROUPS = "groups"
    const val CHANNELS = "channels"

    fun getMuclightHeritage(roomId: String): Heritage = Heritage(GROUPS, Heritage(roomId))

    fun getRoomHeritage(roomId: String): Heritage =
        Heritage(if (UserIdentity.isChannel(roomId)) CHANNELS else if (UserIdentity.isGroup(roomId)) GROUPS else CHATS, Heritage(roomId))
}
