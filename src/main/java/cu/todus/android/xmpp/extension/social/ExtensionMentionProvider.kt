/*
 * Rebuilds an ExtensionMention from an element's offset, length and user id attributes.
 */
package cu.todus.android.xmpp.extension.social

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionMentionProvider: ExtensionElementProvider<ExtensionMention>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionMention {
        val extensionMention = ExtensionMention()
        // If length or offset is missing or not numeric, the field becomes 0. For example, "7a"
        // gives 0.
        extensionMention.length = parser.getAttributeValue("", ExtensionMention.TAG_LENGTH)?.toIntOrNull() ?: 0
        extensionMention.offset = parser.getAttributeValue("", ExtensionMention.TAG_OFFSET)?.toIntOrNull() ?: 0
        extensionMention.userId = parser.getAttributeValue("", ExtensionMention.TAG_USER_ID)
        return extensionMention
    }
}
