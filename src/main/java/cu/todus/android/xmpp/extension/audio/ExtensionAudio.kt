/*
 * Turns one audio attachment into a self-closed Smack extension element in the audio:n namespace,
 * with its ids, link, size, hash, duration and name as short-named attributes. Callers fill the
 * mutable fields, then toXML runs when the enclosing stanza is serialized. Strings left unset are
 * written as empty values, and numbers as zero.
 */
package cu.todus.android.xmpp.extension.audio

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

class ExtensionAudio() : ExtensionElement {
    /**
     * XMPP ID of this audio token
     */
    var id: String = ""

    /**
     * XMPP Message ID
     */
    var messageId: String = ""

    /**
     * Audio url
     */
    var url: String = ""

    /**
     * Audio size
     */
    var size: Long = 0L

    /**
     * Audio duration
     */
    var duration: Long = 0L

    /**
     * Audio name
     */
    var name: String = ""

    /**
     * Audio hash
     */
    var hash: String = ""

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun getNamespace(): String? {
        return NAMESPACE
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        // The builder opens the element with ELEMENT and its namespace, each attribute() appends
        // in call order, and closeEmptyElement ends it with no child content.
        val xml = XmlStringBuilder(this)

        with(xml) {
            attribute(TAG_ID, id)
            attribute(TAG_MESSAGE_ID, messageId)
            attribute(TAG_URL, url)
            // The Long size is written in full as decimal text.
            attribute(TAG_SIZE, size.toString())
            attribute(TAG_HASH, hash)
            // Unlike size, duration is narrowed to Int before it is written, so 5000 goes out as
            // "5000".
            attribute(TAG_DURATION, duration.toInt())
            attribute(TAG_NAME, name)

            closeEmptyElement()
        }

        return xml.toString()
    }

    companion object {
        const val ELEMENT = "audio"
        const val NAMESPACE = "audio:n"

        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_TYPE = "t"
        const val TAG_URL = "url"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_DURATION = "d"
        const val TAG_NAME = "n"
    }
}
