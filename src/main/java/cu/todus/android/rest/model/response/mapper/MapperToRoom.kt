/*
 * Converts group and channel payloads into Room entities plus membership joins. The group path
 * builds a type-1 room and one join for each affiliation entry. The channel path builds a type-2
 * room, adds extra channel fields to a copy of its config, and makes a single join for the current
 * session's user.
 */
package cu.todus.android.rest.model.response.mapper

import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.rest.model.response.pojo.Muc
import cu.todus.proto.ApiProto
import unnamed.ToDusAuth
import unnamed.UserIdentity

object MapperToRoom {
    /**
     * Missing name or subject keys become empty strings, and the config is copied into a new
     * HashMap.
     */
    fun mapper(muc: Muc): Pair<Room, List<UserRoomJoin>> {
        val room = Room(
            UserIdentity.toGroupJid(muc.muc),
            muc.config[Room.CONFIG_ROOM_NAME] ?: "",
            1,
            muc.version,
            muc.config[Room.CONFIG_ROOM_SUBJECT] ?: "",
            HashMap(muc.config),
        )
        // Affiliation codes: 1 = owner, 2 = member, anything else = none
        val users = muc.aff.map {
            UserRoomJoin(UserIdentity.encode(it.key), UserIdentity.toGroupJid(muc.muc), when (it.value) {
                1 -> "owner"
                2 -> "member"
                else -> "none"
            })
        }
        return Pair(room, users)
    }
    /**
     * The caller's aff is replaced by "owner" when the channel creator matches the session
     * username.
     */
    fun mapper(id: String, channel: ApiProto.GetInfoChannelResp, aff: String): Pair<Room, UserRoomJoin> {
        val room = Room(
            UserIdentity.toChannelJid(id),
            channel.getConfigOrDefault(Room.CONFIG_ROOM_NAME, ""),
            2,
            channel.version.toString(),
            channel.getConfigOrDefault(Room.CONFIG_ROOM_SUBJECT, ""),
            HashMap(channel.configMap).apply {
                put("aff_count", channel.affCount.toString())
                put("created_at", channel.createDate.toString())
                put("official", channel.official.toString())
                put("creator", channel.creator)
            }
        )
        // Both the join key and the owner check read the session username, so without a session
        // the check yields aff.
        val join = UserRoomJoin(
            UserIdentity.encode(ToDusAuth.getInstance().currentSession()?.owner()?.credential?.username ?: ""), UserIdentity.toChannelJid(id),
            if (channel.creator == ToDusAuth.getInstance().currentSession()?.owner()?.credential?.username) "owner" else aff
        )
        return room to join
    }
}
