package cu.todus.android.xmpp.push

import org.jivesoftware.smack.packet.IQ
import org.jxmpp.jid.impl.JidCreate

/**
 * Registers the device's push token with the chat server (a set to the server's domain):
 * <query xmlns="app:push" token="..."/>.
 */
class ToDusPushIQ(domain: String, val token: String) : IQ(ELEMENT, NAMESPACE) {
    init {
        type = Type.set
        to = JidCreate.domainBareFrom(domain)
    }

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.attribute("token", token)
        xml.setEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "query"
        const val NAMESPACE = "app:push"
    }
}
