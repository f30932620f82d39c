/*
 * Fills an ExtensionEmoji from the attributes of one element, converting text to each field's type
 * and falling back to defaults instead of throwing.
 */
package cu.todus.android.xmpp.extension.emoji

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionEmojiProvider : ExtensionElementProvider<ExtensionEmoji>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionEmoji {
        val emoji = ExtensionEmoji()

        emoji.id = parser.getAttributeValue("", ExtensionEmoji.TAG_ID) ?: ""
        emoji.messageId = parser.getAttributeValue("", ExtensionEmoji.TAG_MESSAGE_ID) ?: ""
        // Only the text true, in any letter case, gives true; absent or other text gives false.
        // This attribute name is written inline, not taken from ExtensionEmoji.
        emoji.onlyTodus = parser.getAttributeValue("", "onlyToDus")?.toBoolean() ?: false
        // Missing or non-numeric values become 0, so "abc" gives 0 while "3" gives 3.
        emoji.cant = parser.getAttributeValue("", ExtensionEmoji.TAG_CANT)?.toIntOrNull() ?: 0
        emoji.size = parser.getAttributeValue("", ExtensionEmoji.TAG_SIZE)?.toIntOrNull() ?: 0

        return emoji
    }
}
