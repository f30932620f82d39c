package unnamed

/** A user offered for a mention in the chat editor: id (JID), display name and picture. */
data class UserModel(val uid: String, val name: String, val photoUrl: String?)
