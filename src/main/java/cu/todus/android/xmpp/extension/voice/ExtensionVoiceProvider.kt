package cu.todus.android.xmpp.extension.voice

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionVoiceProvider : ExtensionElementProvider<ExtensionVoice>() {
    /**
     * Attributes of the empty element only; size and duration must be whole numbers, a missing wave
     * sample reads as empty.
     */
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionVoice {
        val voice = ExtensionVoice()
        voice.id = parser.getAttributeValue("", ExtensionVoice.TAG_ID)
        voice.messageId = parser.getAttributeValue("", ExtensionVoice.TAG_MESSAGE_ID)
        voice.url = parser.getAttributeValue("", ExtensionVoice.TAG_URL)
        voice.size = parser.getAttributeValue("", ExtensionVoice.TAG_SIZE)?.toLongOrNull() ?: 0L
        voice.hash = parser.getAttributeValue("", ExtensionVoice.TAG_HASH)
        voice.duration = parser.getAttributeValue("", ExtensionVoice.TAG_DURATION).toLong()
        voice.waveSample = parser.getAttributeValue("", ExtensionVoice.TAG_WAVE_SAMPLE) ?: ""
        return voice
    }
}
