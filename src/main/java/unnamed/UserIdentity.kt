package unnamed

/**
 * The app's ids are bare JIDs: a user is username@<chat domain> (ConnectionConfigFactory.domain()),
 * a group id@<MUC Light domain>, a channel id@<channel domain>. These turn usernames and ids into JIDs
 * and back.
 */
object UserIdentity {
    const val GROUP_DOMAIN = "muclight.im.messenger.example"
    const val SHARED_GROUP_DOMAIN = "groups.messenger.example"
    const val CHANNEL_DOMAIN = "channel.im.messenger.example"

    private fun domainOf(id: String) = id.substringAfter('@', "").substringBefore('/')

    /** A username becomes the user's bare JID; an id that already is a JID loses its resource. */
    fun encode(id: String): String = if (id.contains('@')) decode(id) else "$id@${ConnectionConfigFactory.domain()}"

    /** The bare JID of any JID (the resource dropped). */
    fun decode(jid: String): String = jid.substringBefore('/')

    fun toJid(username: String): String = encode(username)

    fun toUserJid(uid: String): String = encode(uid)

    fun fromUsername(username: String): String = encode(username)

    fun toGroupJid(uid: String): String = if (uid.contains('@')) decode(uid) else "$uid@$GROUP_DOMAIN"

    /** A shared group (joined by its share link): its id at the shared groups' domain. */
    fun toSharedJid(uid: String): String = if (uid.contains('@')) decode(uid) else "$uid@$SHARED_GROUP_DOMAIN"

    fun toChannelJid(uid: String): String = if (uid.contains('@')) decode(uid) else "$uid@$CHANNEL_DOMAIN"

    /** The local part of a JID (the username of a user). */
    fun toUsername(jid: String): String = jid.substringBefore('@')

    fun isGroup(uid: String): Boolean = domainOf(uid).let { it == GROUP_DOMAIN || it == SHARED_GROUP_DOMAIN }

    fun isChannel(uid: String): Boolean = domainOf(uid) == CHANNEL_DOMAIN

    /** Channel rooms: their messages go through the API, not the chat server. */
    fun isRoom(roomId: String): Boolean = isChannel(roomId)

    /** The channel's own id (the local part of its JID). */
    fun roomKey(roomId: String): String = toUsername(roomId)

    /** Read markers go to users and groups, not to channels. */
    fun acceptsMarkers(roomId: String): Boolean = !isChannel(roomId)
}
