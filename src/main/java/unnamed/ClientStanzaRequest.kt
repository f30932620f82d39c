package unnamed

/**
 * Asks the chat server to sign a file store URL for download (get app:file:sign, url); the answer's
 * text is the signed URL.
 */
class ClientStanzaRequest(val url: String = "") : AppStatusIq(NAMESPACE) {
    var signed: String = ""

    fun content(): String = signed

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.attribute("url", url)
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:file:sign"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class ClientStanzaResponseProvider : AppStatusIqProvider<ClientStanzaRequest>() {
    override fun create() = ClientStanzaRequest()
    override fun text(iq: ClientStanzaRequest, text: String) {
        iq.signed = text
    }
}
