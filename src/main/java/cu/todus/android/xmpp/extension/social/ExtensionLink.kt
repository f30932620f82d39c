/*
 * Describes a link as a span of text by offset and length, plus its URL. It is written as a
 * self-closing element whose attributes are the three fields. ExtensionLinkProvider parses that
 * element using the same TAG constants.
 */
package cu.todus.android.xmpp.extension.social

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionLink : ExtensionElement {
    companion object {
        const val ELEMENT = "link"
        const val NAMESPACE = "link:n"

        const val TAG_LENGTH = "l"
        const val TAG_OFFSET = "o"
        const val TAG_URL = "u"
    }

    var offset: Int = 0
    var length: Int = 0
    var url: String = ""

    override fun getNamespace() = NAMESPACE

    override fun getElementName() = ELEMENT

    /**
     * offset and length go through the Int attribute overload, so they are written in decimal.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).apply {
            attribute(TAG_OFFSET, offset)
            attribute(TAG_LENGTH, length)
            attribute(TAG_URL, url)
            closeEmptyElement()
        }
    }
}
