/*
 * Every element here is written empty in namespace x8. MarkableExtension has no attributes, and
 * the three ChatMarkerExtension subclasses carry one id attribute and differ only in element name.
 * The four top-level providers turn parsed elements back into these classes: the markable one
 * reads nothing, and the others take the id attribute. isMarkable checks an incoming message for
 * the k element.
 */
package cu.todus.android.xmpp.extension.marker

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.util.XmlStringBuilder
import org.xmlpull.v1.XmlPullParser

/**
 * The app's chat markers (XEP-0333 under its own short names, namespace x8): k marks a message as
 * markable, rd / dd / ak answer one message id as received / displayed / acknowledged.
 */
object ChatMarkersElements {
    /**
     * isMarkable matches on this namespace together with the element name, so a k element in
     * another namespace does not count.
     */
    const val NAMESPACE = "x8"

    class MarkableExtension : ExtensionElement {
        override fun getElementName() = ELEMENT
        override fun getNamespace() = NAMESPACE
        override fun toXML(enclosingNamespace: String?): CharSequence =
            XmlStringBuilder(this).closeEmptyElement()

        companion object {
            const val ELEMENT = "k"
        }
    }

    /** A marker for the message with this id. */
    abstract class ChatMarkerExtension(val id: String) : ExtensionElement {
        override fun getNamespace() = NAMESPACE
        /**
         * For example, ReceivedExtension("m1") writes an empty rd element in x8 with id="m1".
         */
        override fun toXML(enclosingNamespace: String?): CharSequence =
            XmlStringBuilder(this).attribute("id", id).closeEmptyElement()
    }

    class ReceivedExtension(id: String) : ChatMarkerExtension(id) {
        override fun getElementName() = ELEMENT

        companion object {
            const val ELEMENT = "rd"
        }
    }

    class DisplayedExtension(id: String) : ChatMarkerExtension(id) {
        override fun getElementName() = ELEMENT

        companion object {
            const val ELEMENT = "dd"
        }
    }

    class AcknowledgedExtension(id: String) : ChatMarkerExtension(id) {
        override fun getElementName() = ELEMENT

        companion object {
            const val ELEMENT = "ak"
        }
    }

    fun isMarkable(message: Message) = message.hasExtension(MarkableExtension.ELEMENT, NAMESPACE)
}

class MarkableProvider : ExtensionElementProvider<ChatMarkersElements.MarkableExtension>() {
    /**
     * The markable element carries nothing, so parsing only builds a new instance.
     */
    override fun parse(parser: XmlPullParser, initialDepth: Int) = ChatMarkersElements.MarkableExtension()
}

class ReceivedProvider : ExtensionElementProvider<ChatMarkersElements.ReceivedExtension>() {
    /**
     * A missing id attribute comes back as null, which the non-null id parameter rejects with an
     * exception.
     */
    override fun parse(parser: XmlPullParser, initialDepth: Int) =
        ChatMarkersElements.ReceivedExtension(parser.getAttributeValue("", "id"))
}

class DisplayedProvider : ExtensionElementProvider<ChatMarkersElements.DisplayedExtension>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int) =
        ChatMarkersElements.DisplayedExtension(parser.getAttributeValue("", "id"))
}

class AcknowledgedProvider : ExtensionElementProvider<ChatMarkersElements.AcknowledgedExtension>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int) =
        ChatMarkersElements.AcknowledgedExtension(parser.getAttributeValue("", "id"))
}
