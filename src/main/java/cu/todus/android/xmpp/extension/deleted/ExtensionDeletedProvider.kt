/*
 * Turns an incoming deleted element into an ExtensionDeleted by copying its two attributes, the
 * reverse of ExtensionDeleted.toXML.
 */
package cu.todus.android.xmpp.extension.deleted

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionDeletedProvider : ExtensionElementProvider<ExtensionDeleted>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionDeleted {
        val deleted = ExtensionDeleted()

        // An absent attribute is stored as an empty string, the same value the fields start with.
        deleted.id = parser.getAttributeValue("", ExtensionDeleted.TAG_ID) ?: ""
        deleted.messageId = parser.getAttributeValue("", ExtensionDeleted.TAG_MESSAGE_ID) ?: ""

        return deleted
    }
}
