/*
 * Carries a GIF attachment as a self-closing gif element in the gif:n namespace, with nine
 * attributes: id, message id, url, name, size, hash, width, height and a thumbnail string. Strings
 * start empty and numbers start at zero. toXML writes the fields in a fixed order, and
 * ExtensionGifProvider reads the same keys back into a new instance.
 */
package cu.todus.android.xmpp.extension.gif

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionGif: ExtensionElement {
    var id: String
    var messageId: String
    var url: String
    var name: String
    var size: Long
    var hash: String
    var width: Long
    var height: Long
    var thumbnail: String

    init {
        id = ""
        messageId = ""
        url = ""
        name = ""
        size = 0
        hash = ""
        width = 0
        height = 0
        thumbnail = ""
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
        xml.attribute(TAG_URL, url)
        xml.attribute(TAG_NAME, name)
        // Size, width and height are held as Long but written through their Int value, e.g. a size
        // of 2048L is written as s="2048".
        xml.attribute(TAG_SIZE, size.toInt())
        xml.attribute(TAG_HASH, hash)
        xml.attribute(TAG_WIDTH, width.toInt())
        xml.attribute(TAG_HEIGHT, height.toInt())
        xml.attribute(TAG_THUMBNAIL, thumbnail)
        xml.closeEmptyElement()

        return xml
    }

    companion object {
        const val ELEMENT = "gif"
        const val NAMESPACE = "gif:n"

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
