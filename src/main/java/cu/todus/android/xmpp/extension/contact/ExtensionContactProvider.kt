/*
 * Builds a contact object from one incoming element by copying four of its attributes; no child
 * content is read and the parser is not advanced.
 */
package cu.todus.android.xmpp.extension.contact

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionContactProvider : ExtensionElementProvider<ExtensionContact>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionContact {
        val contact = ExtensionContact()

        // Each attribute is looked up with an empty namespace, and a missing one becomes an empty
        // string.
        contact.id = parser.getAttributeValue("", ExtensionContact.TAG_ID) ?: ""
        contact.messageId = parser.getAttributeValue("", ExtensionContact.TAG_MESSAGE_ID) ?: ""
        contact.name = parser.getAttributeValue("", ExtensionContact.TAG_NAME) ?: ""
        contact.number = parser.getAttributeValue("", ExtensionContact.TAG_NUMBER) ?: ""

        return contact
    }
}
