/*
 * Reads an edited element back into ExtensionEdited by copying its two attributes; the parser is
 * left on the start tag.
 */
package cu.todus.android.xmpp.extension.edited

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionEditedProvider : ExtensionElementProvider<ExtensionEdited>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionEdited {
        val edited = ExtensionEdited()

        // A missing attribute is stored as an empty string.
        edited.id = parser.getAttributeValue("", ExtensionEdited.TAG_ID) ?: ""
        edited.messageId = parser.getAttributeValue("", ExtensionEdited.TAG_MESSAGE_ID) ?: ""

        return edited
    }
}
