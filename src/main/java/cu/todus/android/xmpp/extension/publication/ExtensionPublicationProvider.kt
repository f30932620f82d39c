/*
 * Reads a publication element's id, message id and content from its attributes into a new
 * ExtensionPublication. Only content has a fallback.
 */
package cu.todus.android.xmpp.extension.publication

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionPublicationProvider: ExtensionElementProvider<ExtensionPublication>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionPublication {
        val extensionPublication = ExtensionPublication()
        extensionPublication.id = parser.getAttributeValue("", ExtensionPublication.TAG_ID)
        extensionPublication.messageId = parser.getAttributeValue("", ExtensionPublication.TAG_MESSAGE_ID)
        // When the "c" attribute is absent, content is set to an empty string.
        extensionPublication.content = parser.getAttributeValue("", "c")?:""
        return extensionPublication
    }
}
