package cu.todus.android.xmpp.connection

/**
 * States of the chat session's connection.
 */
enum class ConnectionState {
    CONNECTING,
    BEFORE_CONNECTED,
    CONNECTED,
    WAITING_FOR_CONNECTION
}
