package unnamed

import org.jivesoftware.smack.packet.IQ
import org.jxmpp.jid.BareJid

/**
 * Asks when a user was last online (get app:user:last, addressed to the user); the answer's last
 * is seconds since then: 0 online now, -1 never seen.
 */
class RosterPresenceStanza(user: BareJid? = null) : IQ(ELEMENT, NAMESPACE) {
    var last: Long? = null

    init {
        if (user != null) to = user
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.setEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "query"
        const val NAMESPACE = "app:user:last"
        fun element() = ELEMENT
        fun namespace() = NAMESPACE
    }
}
