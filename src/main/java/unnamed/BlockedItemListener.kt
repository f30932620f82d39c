package unnamed

/** A tap on a blocked chat's unblock action (BlockedUsersAdapter). */
interface BlockedItemListener {
    fun onUnblockClick(uid: String, roomName: String)
}
