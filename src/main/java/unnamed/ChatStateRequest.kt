package unnamed

import org.jxmpp.jid.BareJid

/**
 * Asks whether a user has a session open now (get app:user:online, jid); 200 when online.
 */
class ChatStateRequest(val jid: BareJid? = null) : AppStatusIq(NAMESPACE) {
    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.optAttribute("jid", jid?.toString())
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:user:online"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class ChatStateResponseProvider : AppStatusIqProvider<ChatStateRequest>() {
    override fun create() = ChatStateRequest()
}

/**
 * Asks whether an account exists (get app:user:check, jid); 200 when it does. UserCheckProvider
 * reads the answer.
 */
class UserCheckRequest(val jid: BareJid? = null, code: Int? = null) : AppStatusIq(NAMESPACE) {
    init {
        this.code = code
    }

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.optAttribute("jid", jid?.toString())
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:user:check"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}
