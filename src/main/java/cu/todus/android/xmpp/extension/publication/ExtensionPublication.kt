/*
 * toXML writes the three fields as the i, mi and c attributes, in that order. Fields default to
 * empty, so an unset one still appears as an empty attribute.
 */
package cu.todus.android.xmpp.extension.publication

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * A rich-text publication: its content travels in the c attribute of an empty publication element.
 */
class ExtensionPublication : ExtensionElement {
    var id: String = ""
    var messageId: String = ""
    var content: String = ""

    override fun getElementName(): String = ELEMENT

    override fun getNamespace(): String = NAMESPACE

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(TAG_ID, id)
        xml.attribute(TAG_MESSAGE_ID, messageId)
        xml.attribute(TAG_CONTENT, content)
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "publication"
        const val NAMESPACE = "publication:n"

        /**
         * These are the same i and mi names as on the image, video and voice elements; the element
         * name and namespace set them apart.
         */
        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_CONTENT = "c"
    }
}
