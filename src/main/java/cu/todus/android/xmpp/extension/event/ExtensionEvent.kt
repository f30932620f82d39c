/*
 * Models a calendar event as an element whose attributes carry ids, title, start and end times and
 * an all-day flag, with the ics text in a child element; toXML writes this shape and
 * ExtensionEventProvider reads it back.
 */
package cu.todus.android.xmpp.extension.event

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionEvent : ExtensionElement {

    var id = ""
    var messageId = ""
    var title = ""
    var start = 0L
    var end = 0L
    var allDay = false
    var ics = ""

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
        xml.attribute(TAG_TITLE, title)
        // the times in full (milliseconds do not fit an Int)
        xml.attribute(TAG_START, start.toString())
        xml.attribute(TAG_END, end.toString())
        // The flag is written as true or false, which the provider turns back with toBoolean.
        xml.attribute(TAG_ALL_DAY, allDay)
        xml.rightAngleBracket()
        xml.append("<$TAG_ICS>")
        // Escaping keeps markup characters inside the ics text from breaking the surrounding XML;
        // the parser unescapes them on reading.
        xml.escape(ics)
        xml.append("</$TAG_ICS>")
        xml.closeElement(this)
        return xml.toString()
    }

    companion object {
        const val NAMESPACE = "event:n"
        const val ELEMENT = "event"
        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_TITLE = "ti"
        const val TAG_START = "s"
        const val TAG_END = "e"
        const val TAG_ALL_DAY = "ad"
        const val TAG_ICS = "ics"
    }
}
