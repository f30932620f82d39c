/*
 * toXML writes the nine public fields in a fixed order, with numbers as decimal text. Every field
 * defaults to empty or zero, and the short names in the companion are the attribute names on the
 * wire.
 */
package cu.todus.android.xmpp.extension.image

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * An image attachment: an empty image element in image:n with every field as an attribute
 * (ExtensionImageProvider reads them back by the same names).
 */
class ExtensionImage : ExtensionElement {
    var id: String = ""
    var messageId: String = ""
    var url: String = ""
    var name: String = ""
    var size: Long = 0
    var hash: String = ""
    var width: Long = 0
    var height: Long = 0
    /**
     * Nullable, but written as an empty attribute when null, so null and empty look the same once
     * sent.
     */
    var thumbnail: String? = ""

    override fun getElementName(): String = ELEMENT

    override fun getNamespace(): String = NAMESPACE

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(TAG_ID, id)
        xml.attribute(TAG_MESSAGE_ID, messageId)
        xml.attribute(TAG_URL, url)
        xml.attribute(TAG_NAME, name)
        // Numbers go out as plain decimal text; for example, size 2048 becomes s="2048".
        xml.attribute(TAG_SIZE, size.toString())
        xml.attribute(TAG_HASH, hash)
        xml.attribute(TAG_WIDTH, width.toString())
        xml.attribute(TAG_HEIGHT, height.toString())
        xml.attribute(TAG_THUMBNAIL, thumbnail ?: "")
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "image"
        const val NAMESPACE = "image:n"

        /**
         * These names are the wire format, so any change has to be matched wherever image elements
         * are read.
         */
        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_URL = "url"
        const val TAG_NAME = "n"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_WIDTH = "w"
        const val TAG_HEIGHT = "he"
        const val TAG_THUMBNAIL = "tnail"
    }
}
