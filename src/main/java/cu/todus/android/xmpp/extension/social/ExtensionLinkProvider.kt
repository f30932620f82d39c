/*
 * Rebuilds an ExtensionLink from the offset, length and URL attributes that ExtensionLink.toXML
 * writes.
 */
package cu.todus.android.xmpp.extension.social

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionLinkProvider : ExtensionElementProvider<ExtensionLink>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionLink {
        val extensionLink = ExtensionLink()
        // If the value is missing or not an integer, the field becomes 0. For example, "x" gives 0
        // and "5" gives 5.
        extensionLink.length = parser.getAttributeValue("", ExtensionLink.TAG_LENGTH)?.toIntOrNull() ?: 0
        extensionLink.offset = parser.getAttributeValue("", ExtensionLink.TAG_OFFSET)?.toIntOrNull() ?: 0
        // url has no fallback, and the non-null setter does not accept a null value.
        extensionLink.url = parser.getAttributeValue("", ExtensionLink.TAG_URL)
        return extensionLink
    }
}
