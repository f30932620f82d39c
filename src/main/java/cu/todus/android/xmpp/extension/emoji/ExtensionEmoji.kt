/*
 * Turns an emoji token into a self-closed Smack extension element in the emoji:n namespace, with
 * the count, size and onlyTodus flag written as attributes next to the token and message ids.
 * Callers set the fields, then toXML writes them in a fixed order.
 */
package cu.todus.android.xmpp.extension.emoji

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionEmoji() : ExtensionElement {
    /**
     * XMPP ID of this emoji token
     */
    var id: String = ""

    /**
     * XMPP Message ID
     */
    var messageId: String = ""

    /**
     * Emoji count
     */
    var cant: Int = 0

    var onlyTodus: Boolean = false

    /**
     * Emoji size
     */
    var size: Int = 0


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
            // The Boolean goes out as "true" or "false", and cant and size go out as decimal
            // integers, 0 when unset.
            attribute(TAG_ONLY_TODUS, onlyTodus)
            attribute(TAG_CANT, cant)
            attribute(TAG_SIZE, size)

            closeEmptyElement()
        }

        return xml
    }

    companion object {
        const val ELEMENT = "emoji"
        const val NAMESPACE = "emoji:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_CANT = "cant"
        const val TAG_ONLY_TODUS = "onlyToDus"
        const val TAG_SIZE = "size"
    }
}
