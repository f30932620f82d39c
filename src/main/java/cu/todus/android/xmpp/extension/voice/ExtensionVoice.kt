/*
 * toXML writes the seven public fields in a fixed order, with size and duration as decimal text,
 * and every field defaults to empty or zero. ExtensionVoiceProvider reads them back by the same
 * companion names.
 */
package cu.todus.android.xmpp.extension.voice

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder

/**
 * A voice note: an empty voice element in voice:n; waveSample is the recorded amplitude sample the
 * player draws.
 */
class ExtensionVoice : ExtensionElement {
    var id: String = ""
    var messageId: String = ""
    var url: String = ""
    var size: Long = 0L
    var duration: Long = 0L
    var hash: String = ""
    /**
     * Never null, so it always goes out as an attribute, which is empty when no sample was set.
     */
    var waveSample: String = ""

    override fun getElementName(): String = ELEMENT

    override fun getNamespace(): String = NAMESPACE

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        xml.attribute(TAG_ID, id)
        xml.attribute(TAG_MESSAGE_ID, messageId)
        xml.attribute(TAG_URL, url)
        xml.attribute(TAG_SIZE, size.toString())
        xml.attribute(TAG_HASH, hash)
        xml.attribute(TAG_DURATION, duration.toString())
        xml.attribute(TAG_WAVE_SAMPLE, waveSample)
        xml.closeEmptyElement()
        return xml
    }

    companion object {
        const val ELEMENT = "voice"
        const val NAMESPACE = "voice:n"

        /**
         * The names i, mi, url, s, h and d match the ones the video element uses; ws appears only
         * here.
         */
        const val TAG_ID = "i"
        const val TAG_MESSAGE_ID = "mi"
        const val TAG_URL = "url"
        const val TAG_SIZE = "s"
        const val TAG_HASH = "h"
        const val TAG_DURATION = "d"
        const val TAG_WAVE_SAMPLE = "ws"
    }
}
