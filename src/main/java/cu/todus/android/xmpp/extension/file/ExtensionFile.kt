/*
 * Turns one shared file into a self-closed Smack extension element in the file:n namespace, laid
 * out like the audio element but without a duration. Callers fill the ids, name, url, size and
 * hash, then toXML writes each one as an attribute. Any string left unset goes out as an empty
 * attribute value.
 */
package cu.todus.android.xmpp.extension.file

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionFile() : ExtensionElement {
    /**
     * XMPP ID of this file token
     */
    var id: String = ""

    /**
     * XMPP Message ID
     */
    var messageId: String = ""

    /**
     * File url
     */
    var url: String = ""

    /**
     * File size
     */
    var size: Long = 0L

    /**
     * File name
     */
    var name: String = ""

    /**
     * File hash
     */
    var hash: String = ""

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String? {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // The element is opened with ELEMENT and NAMESPACE, the attributes follow in call order,
        // and closeEmptyElement finishes it as a single tag.
        val xml = XmlStringBuilder(this)

        with(xml) {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            attribute(TAG_NAME, name)
            attribute(TAG_URL, url)
            // The Long size is written in full as decimal text.
            attribute(TAG_SIZE, size.toString())
            attribute(TAG_HASH, hash)

            closeEmptyElement()
        }

        // The finished builder is returned as a String.
        return xml.toString()
    }

    companion object {
        const val ELEMENT = "file"
        const val NAMESPACE = "file:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_TYPE = "t"
        const val TAG_URL = "url"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_NAME = "n"
    }
}
