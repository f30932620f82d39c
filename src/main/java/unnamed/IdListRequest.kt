package unnamed

/**
 * Confirms the offline messages the client has stored (set app:offline:ack with one <id> per
 * message), so the server stops delivering them again on the next sign-in.
 */
class IdListRequest(val ids: List<String>) : AppStatusIq("app:offline:ack") {
    init {
        type = Type.set
    }

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.rightAngleBracket()
        ids.forEach { xml.element("id", it) }
    }
}
