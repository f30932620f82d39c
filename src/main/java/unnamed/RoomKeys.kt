package unnamed

import cu.todus.android.notifications.persistence.entity.Heritage

/**
 * Where a room's notifications belong (also called HeritageFactory): the kind of room, then the room
 * itself, e.g. groups -> g1@muclight...; settings found for the room override those of its kind. The kind is the
 * notification channel that NotificationHelper registers for it (channels post on the groups' channel).
 */
object RoomKeys {
    const val CHATS = "notification_channel_per_to_per_id"
    const val GROUPS = "notification_channel_group_id"
    const val CHANNELS = GROUPS

    fun getMuclightHeritage(roomId: String): Heritage = Heritage(GROUPS, Heritage(roomId))

    fun getRoomHeritage(roomId: String): Heritage =
        Heritage(if (UserIdentity.isChannel(roomId)) CHANNELS else if (UserIdentity.isGroup(roomId)) GROUPS else CHATS, Heritage(roomId))
}
