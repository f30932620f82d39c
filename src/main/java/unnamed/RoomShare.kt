package unnamed

/**
 * A group reached by a share link.
 */
class RoomShare {
    /** The share id, the group's JID and whether the user is already in the group. */
    class ShareInfo(val shareId: String, val roomId: String, val joined: Boolean)
}
