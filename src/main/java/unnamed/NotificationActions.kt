package unnamed

/** The actions of the intents that notifications start the main screen with. */
object NotificationActions {
    /** A chat's notification was tapped: its extras name the chat ("action" open_chat_from_notification, "id", "ROOM_TYPE"). */
    fun openChatAction(): String = "cu.todus.android.OPEN_CHAT"
}
