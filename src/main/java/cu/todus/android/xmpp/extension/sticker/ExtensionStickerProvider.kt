/*
 * Fills a new ExtensionSticker from an incoming sticker element, using the same attribute names
 * that ExtensionSticker.toXML writes. Only size is parsed and given a fallback. The String fields
 * take each value as it is read.
 */
package cu.todus.android.xmpp.extension.sticker

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionStickerProvider : ExtensionElementProvider<ExtensionSticker>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionSticker {
        val extensionSticker = ExtensionSticker()
        extensionSticker.id = parser.getAttributeValue("", ExtensionSticker.TAG_ID)
        extensionSticker.messageId = parser.getAttributeValue("", ExtensionSticker.TAG_MESSAGE_ID)
        extensionSticker.name = parser.getAttributeValue("", ExtensionSticker.TAG_NAME)
        extensionSticker.folder = parser.getAttributeValue("", ExtensionSticker.TAG_FOLDER)
        extensionSticker.url = parser.getAttributeValue("", ExtensionSticker.TAG_URL)
        // If the value is missing or not numeric, size becomes 0. For example, "12kb" gives 0 and
        // "2048" gives 2048.
        extensionSticker.size = parser.getAttributeValue("", ExtensionSticker.TAG_SIZE)?.toLongOrNull() ?: 0
        extensionSticker.hash = parser.getAttributeValue("", ExtensionSticker.TAG_HASH)
        extensionSticker.json = parser.getAttributeValue("", ExtensionSticker.TAG_JSON)
        return extensionSticker
    }
}
