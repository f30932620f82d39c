/*
 * toXML writes the ten public fields in a fixed order, with numbers as decimal text, and every
 * field defaults to empty or zero. ExtensionVideoProvider reads them back by the same companion
 * names. The provider is strict about width, height and duration, so those go out as whole
 * numbers.
 */
package cu.todus.android.xmpp.extension.video

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * A video attachment: the image attributes plus its duration, on an empty video element in video:n.
 */
class ExtensionVideo : ExtensionElement {
    var id: String = ""
    var messageId: String = ""
    var url: String = ""
    var name: String = ""
    var size: Long = 0
    var hash: String = ""
    var width: Long = 0
    var height: Long = 0
    var duration: Long = 0
    /**
     * Written as an empty attribute when null, which the provider then reads back as an empty
     * string rather than null.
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
        xml.attribute(TAG_SIZE, size.toString())
        xml.attribute(TAG_HASH, hash)
        xml.attribute(TAG_WIDTH, width.toString())
        xml.attribute(TAG_HEIGHT, height.toString())
        xml.attribute(TAG_DURATION, duration.toString())
        xml.attribute(TAG_THUMBNAIL, thumbnail ?: "")
        xml.closeEmptyElement()
        return xml
    }

    /**
     * Each name matches ExtensionImage's name for the same field; only d is new.
     */
    companion object {
        const val ELEMENT = "video"
        const val NAMESPACE = "video:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_URL = "url"
        const val TAG_NAME = "n"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_WIDTH = "w"
        const val TAG_HEIGHT = "he"
        const val TAG_DURATION = "d"
        const val TAG_THUMBNAIL = "tnail"
    }
}
