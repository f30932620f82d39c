/*
 * Turns a shared contact, a name and a number plus the token and message ids, into a self-closed
 * Smack extension element in the contact:n namespace. The caller sets the fields before toXML
 * runs.
 */
package cu.todus.android.xmpp.extension.contact

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionContact() : ExtensionElement {
    /**
     * XMPP ID of this contact token
     */
    var id: String = ""

    /**
     * XMPP Message ID
     */
    var messageId: String = ""

    var number: String = ""

    var name: String = ""

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String? {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)

        with(xml) {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            attribute(TAG_NAME, name)
            attribute(TAG_NUMBER, number)

            closeEmptyElement()
        }

        // Returns the builder itself as the CharSequence rather than a String copy of it.
        return xml
    }

    companion object {
        const val ELEMENT = "contact"
        const val NAMESPACE = "contact:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_NAME = "n"
        const val TAG_NUMBER = "num"
    }
}
