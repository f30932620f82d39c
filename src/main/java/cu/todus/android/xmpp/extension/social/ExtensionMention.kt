package cu.todus.android.xmpp.extension.social

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * A mention of a user in the message text: offset and length of the mentioned span and the user's id,
 * as attributes of an empty mention element.
 */
class ExtensionMention : ExtensionElement {
    companion object {
        const val ELEMENT = "mention"
        const val NAMESPACE = "mention:n"

        const val TAG_LENGTH = "l"
        const val TAG_OFFSET = "o"
        const val TAG_USER_ID = "u"
    }

    var offset: Int = 0
    var length: Int = 0
    var userId: String = ""

    override fun getNamespace() = NAMESPACE

    override fun getElementName() = ELEMENT

    override fun toXML(enclosingNamespace: String?): CharSequence {
        return XmlStringBuilder(this).apply {
            attribute(TAG_OFFSET, offset)
            attribute(TAG_LENGTH, length)
            attribute(TAG_USER_ID, userId)
            closeEmptyElement()
        }
    }
}
