package cu.todus.android.xmpp.extension.call

import java.io.IOException
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.webrtc.IceCandidate
import org.webrtc.SessionDescription
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

/** Reads a call element: its type and the JSON of its candidate, offer and answer (the text null for none). */
class ExtensionCallProvider : ExtensionElementProvider<ExtensionCall>() {

    @Throws(IOException::class, XmlPullParserException::class)
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionCall {
        val call = ExtensionCall()
        call.iceCandidate = call.gson.fromJson(parser.getAttributeValue("", ExtensionCall.TAG_ICECANDIDATE), IceCandidate::class.java)
        call.offer = call.gson.fromJson(parser.getAttributeValue("", ExtensionCall.TAG_OFFER), SessionDescription::class.java)
        call.answer = call.gson.fromJson(parser.getAttributeValue("", ExtensionCall.TAG_ANSWER), SessionDescription::class.java)
        call.type = parser.getAttributeValue("", ExtensionCall.TAG_TYPE)?.toIntOrNull() ?: ExtensionCall.TYPE_SEND_ICE
        // an empty element: on to its end tag
        while (parser.next() != XmlPullParser.END_TAG || parser.depth != initialDepth) continue
        return call
    }
}
