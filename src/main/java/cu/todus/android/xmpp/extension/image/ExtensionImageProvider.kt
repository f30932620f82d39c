/*
 * Rebuilds an ExtensionImage from nine attributes of the current start tag, named by
 * ExtensionImage's TAG constants, without reading child content or advancing the parser.
 */
package cu.todus.android.xmpp.extension.image

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionImageProvider: ExtensionElementProvider<ExtensionImage>() {
    override fun parse(parser: XmlPullParser, i: Int): ExtensionImage {
        val image = ExtensionImage()
        image.id = parser.getAttributeValue("", ExtensionImage.TAG_ID)
        image.messageId = parser.getAttributeValue("", ExtensionImage.TAG_MESSAGE_ID)
        image.url = parser.getAttributeValue("", ExtensionImage.TAG_URL)
        image.name = parser.getAttributeValue("", ExtensionImage.TAG_NAME)
        // Size goes through toLongOrNull, so an absent or malformed value gives 0, e.g. " 12" with
        // a leading space gives 0L.
        image.size = parser.getAttributeValue("", ExtensionImage.TAG_SIZE)?.toLongOrNull() ?: 0L
        image.hash = parser.getAttributeValue("", ExtensionImage.TAG_HASH)
        // Width and height are parsed strictly with toLong: there is no default, and a non-integer
        // value throws NumberFormatException.
        image.width = parser.getAttributeValue("", ExtensionImage.TAG_WIDTH).toLong()
        image.height = parser.getAttributeValue("", ExtensionImage.TAG_HEIGHT).toLong()
        image.thumbnail = parser.getAttributeValue("", ExtensionImage.TAG_THUMBNAIL)

        return image
    }
}
