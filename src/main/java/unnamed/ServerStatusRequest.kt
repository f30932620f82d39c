package unnamed

/**
 * Asks whether the chat service is working (get app:server:status); 200 when it is.
 */
class ServerStatusRequest : AppStatusIq(NAMESPACE) {
    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:server:status"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class ServerStatusResponseProvider : AppStatusIqProvider<ServerStatusRequest>() {
    override fun create() = ServerStatusRequest()
}

/**
 * Asks the server for its clock and domain (get app:server:info), sent after each sign-in.
 */
class ServerInfoRequest : AppStatusIq("app:server:info") {
    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.setEmptyElement()
    }
}
