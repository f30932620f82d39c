/*
 * Serializes a forwarded-message reference as a self-closing resend element in the resend:n
 * namespace, with three string attributes: an id, a message id and an owning user. All three start
 * empty, toXML writes them in that order, and ExtensionForwardedProvider fills a new instance from
 * the same attribute keys.
 */
package cu.todus.android.xmpp.extension.forward

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionForwarded: ExtensionElement {
    var id: String
    var messageId: String
    var ownerUser: String

    init {
        id = ""
        messageId = ""
        ownerUser = ""
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(TAG_ID, id)
        xml.attribute(TAG_MESSAGE_ID, messageId)
        xml.attribute(TAG_USER_OWNER, ownerUser)
        // Closing as an empty element means the element never carries child content; everything
        // travels in the attributes.
        xml.closeEmptyElement()

        return xml
    }

    companion object {
        const val ELEMENT = "resend"
        const val NAMESPACE = "resend:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_USER_OWNER = "uowner"
    }
}
