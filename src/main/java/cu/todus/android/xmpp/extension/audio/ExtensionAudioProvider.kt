/*
 * Smack provider that builds an audio extension from the attributes of the current XML start tag,
 * without moving the parser.
 */
package cu.todus.android.xmpp.extension.audio

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionAudioProvider  : ExtensionElementProvider<ExtensionAudio>() {

    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionAudio {
        val item = ExtensionAudio()

        item.id = parser.getAttributeValue("", ExtensionAudio.TAG_ID)
        item.messageId = parser.getAttributeValue("", ExtensionAudio.TAG_MESSAGE_ID)
        item.url = parser.getAttributeValue("", ExtensionAudio.TAG_URL)
        // A missing or non-numeric size becomes 0.
        item.size = parser.getAttributeValue("", ExtensionAudio.TAG_SIZE)?.toLongOrNull() ?: 0L
        item.hash = parser.getAttributeValue("", ExtensionAudio.TAG_HASH)
        item.name = parser.getAttributeValue("", ExtensionAudio.TAG_NAME)
        // Unlike size, duration has no fallback, so a missing or non-numeric value throws.
        item.duration = parser.getAttributeValue("", ExtensionAudio.TAG_DURATION).toLong()
        return item
    }
}
