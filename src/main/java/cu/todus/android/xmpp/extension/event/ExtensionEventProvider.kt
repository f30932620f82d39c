/*
 * Rebuilds an ExtensionEvent: attributes first, then a scan of the children for the ics text.
 */
package cu.todus.android.xmpp.extension.event

import java.io.IOException
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class ExtensionEventProvider : ExtensionElementProvider<ExtensionEvent>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionEvent {
        val event = ExtensionEvent()

        event.id = parser.getAttributeValue("", ExtensionEvent.TAG_ID) ?: ""
        event.messageId = parser.getAttributeValue("", ExtensionEvent.TAG_MESSAGE_ID) ?: ""
        event.title = parser.getAttributeValue("", ExtensionEvent.TAG_TITLE) ?: ""
        // A time that is missing or not a whole number becomes 0L, as does the end below.
        event.start = parser.getAttributeValue("", ExtensionEvent.TAG_START)?.toLongOrNull() ?: 0L
        event.end = parser.getAttributeValue("", ExtensionEvent.TAG_END)?.toLongOrNull() ?: 0L
        event.allDay = parser.getAttributeValue("", ExtensionEvent.TAG_ALL_DAY)?.toBoolean() ?: false

        var eventType: Int
        // The loop consumes everything up to the event's own end tag at initialDepth, so the
        // caller resumes after the element; deeper child end tags do not stop it.
        do {
            eventType = parser.next()
            val tagName = parser.name
            if (eventType == XmlPullParser.START_TAG && tagName == ExtensionEvent.TAG_ICS) {
                // nextText leaves the parser on the ics end tag, one level deeper, so the loop
                // keeps going; without an ics child the field stays empty.
                event.ics = parser.nextText()
                continue
            }
        } while (eventType != XmlPullParser.END_TAG || parser.depth != initialDepth)

        return event
    }
}
