/*
 * Smack extension element carrying one call signaling message: a numeric type code plus an
 * optional ICE candidate, offer and answer. Callers set the mutable fields, then toXML writes them
 * all as attributes of an empty call element in the call:n namespace, turning each WebRTC object
 * into JSON with Gson.
 */
package cu.todus.android.xmpp.extension.call

import com.google.gson.Gson

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.util.XmlStringBuilder
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription

class ExtensionCall : ExtensionElement {
    var iceCandidate: IceCandidate? = null
    var offer: SessionDescription? = null
    var answer: SessionDescription? = null
    /**
     * Holds one of the companion TYPE codes and starts as TYPE_SEND_ICE when no caller sets it.
     */
    var type: Int = TYPE_SEND_ICE
    val gson = Gson()

    override fun getNamespace(): String {
        return NAMESPACE
    }

    override fun getElementName(): String {
        return ELEMENT
    }

    override fun toXML(enclosingNamespace: String?): CharSequence {
        val xml = XmlStringBuilder(this)
        // Gson writes a null field as the text null, so all four attributes appear in every
        // element.
        xml.attribute(TAG_ICECANDIDATE, gson.toJson(iceCandidate))
        xml.attribute(TAG_OFFER, gson.toJson(offer))
        xml.attribute(TAG_ANSWER, gson.toJson(answer))
        xml.attribute(TAG_TYPE, type)
        // The element has no body; all of its data sits in its attributes.
        xml.closeEmptyElement()
        return xml.toString()
    }

    companion object {
        const val TYPE_SEND_ICE = 1
        const val TYPE_REMOVE_ICE = 2
        const val TYPE_SEND_OFFER = 3
        const val TYPE_SEND_ANSWER = 4

        const val TYPE_END_CALL = 5
        const val TYPE_START_CALL = 6
        const val TYPE_ACCEPT_CALL = 7
        const val TYPE_BUSY = 8
        const val TYPE_START_VIDEO_CALL = 9

        const val NAMESPACE = "call:n"
        const val ELEMENT = "call"

        const val TAG_ICECANDIDATE = "ic"
        const val TAG_OFFER = "o"
        const val TAG_ANSWER = "a"
        const val TAG_TYPE = "t"
    }
}
