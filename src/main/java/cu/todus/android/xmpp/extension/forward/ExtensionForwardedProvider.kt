/*
 * Rebuilds an ExtensionForwarded from the i, mi and uowner attributes of the current start tag,
 * reading attributes only and leaving the parser position unchanged.
 */
package cu.todus.android.xmpp.extension.forward

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionForwardedProvider: ExtensionElementProvider<ExtensionForwarded>() {
    override fun parse(parser: XmlPullParser, i: Int): ExtensionForwarded {
        val file = ExtensionForwarded()
        file.id = parser.getAttributeValue("", ExtensionForwarded.TAG_ID)
        file.messageId = parser.getAttributeValue("", ExtensionForwarded.TAG_MESSAGE_ID)
        file.ownerUser = parser.getAttributeValue("", ExtensionForwarded.TAG_USER_OWNER)

        return file
    }
}
