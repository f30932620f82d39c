/*
 * Rebuilds an ExtensionGif from the attributes of the current gif start tag, without reading child
 * content or advancing the parser.
 */
package cu.todus.android.xmpp.extension.gif

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionGifProvider: ExtensionElementProvider<ExtensionGif>() {
    override fun parse(parser: XmlPullParser, i: Int): ExtensionGif {
        val gif = ExtensionGif()
        gif.id = parser.getAttributeValue("", ExtensionGif.TAG_ID)
        gif.messageId = parser.getAttributeValue("", ExtensionGif.TAG_MESSAGE_ID)
        gif.url = parser.getAttributeValue("", ExtensionGif.TAG_URL)
        gif.name = parser.getAttributeValue("", ExtensionGif.TAG_NAME)
        // A missing or non-integer size falls back to 0, e.g. "abc" gives 0L while "2048" gives
        // 2048L.
        gif.size = parser.getAttributeValue("", ExtensionGif.TAG_SIZE)?.toLongOrNull() ?: 0L
        gif.hash = parser.getAttributeValue("", ExtensionGif.TAG_HASH)
        // Width and height use plain toLong, so unlike size they have no fallback to 0, and a
        // non-integer value throws NumberFormatException.
        gif.width = parser.getAttributeValue("", ExtensionGif.TAG_WIDTH).toLong()
        gif.height = parser.getAttributeValue("", ExtensionGif.TAG_HEIGHT).toLong()
        gif.thumbnail = parser.getAttributeValue("", ExtensionGif.TAG_THUMBNAIL)

        return gif
    }
}
