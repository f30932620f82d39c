package unnamed

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.util.XmlStringBuilder
import org.jxmpp.util.XmppDateTime
import org.xmlpull.v1.XmlPullParser
import java.util.Date

/**
 * Marks a message the server kept while the user was offline: <todus_offline xmlns="jc" stamp=.../>,
 * stamp being when the server stored it (XEP-0082 date-time).
 */
class OfflineExtension(val stamp: Date?) : ExtensionElement {
    override fun getElementName() = ELEMENT
    override fun getNamespace() = NAMESPACE
    override fun toXML(enclosingNamespace: String?): CharSequence = XmlStringBuilder(this).apply {
        if (stamp != null) attribute("stamp", XmppDateTime.formatXEP0082Date(stamp))
        closeEmptyElement()
    }

    companion object {
        const val ELEMENT = "todus_offline"
        const val NAMESPACE = "jc"

        @JvmStatic
        fun from(stanza: Stanza): OfflineExtension? = stanza.getExtension(ELEMENT, NAMESPACE)
    }
}

/**
 * A missing or unreadable stamp gives a null date (the caller then uses the time of arrival).
 */
class OfflineExtensionProvider : ExtensionElementProvider<OfflineExtension>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): OfflineExtension {
        val stamp = parser.getAttributeValue("", "stamp")?.let {
            try {
                XmppDateTime.parseDate(it)
            } catch (e: Exception) {
                null
            }
        }
        return OfflineExtension(stamp)
    }
}
