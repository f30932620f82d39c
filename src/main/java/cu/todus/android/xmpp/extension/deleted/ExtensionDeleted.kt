/*
 * Models a deleted-message marker as an empty element with two string attributes, written by toXML
 * and read back by ExtensionDeletedProvider through the same companion constants.
 */
package cu.todus.android.xmpp.extension.deleted

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionDeleted : ExtensionElement {

    var id = ""
    var messageId = ""

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(TAG_ID, id)
        xml.attribute(TAG_MESSAGE_ID, messageId)
        // There is no child content, so the tag is closed as self-closing right after its
        // attributes.
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val NAMESPACE = "deleted:n"
        const val ELEMENT = "deleted"
        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
    }
}
