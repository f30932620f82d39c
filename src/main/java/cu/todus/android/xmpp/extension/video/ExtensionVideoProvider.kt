/*
 * Fills a new ExtensionVideo from the attributes of the start tag the parser stands on, and
 * returns it without moving the parser.
 */
package cu.todus.android.xmpp.extension.video

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionVideoProvider : ExtensionElementProvider<ExtensionVideo>() {
    /**
     * Attributes of the empty element only; size, width, height and duration must be whole numbers.
     */
    override fun parse(parser: XmlPullParser, initialDepth: Int): ExtensionVideo {
        val video = ExtensionVideo()
        // An absent attribute comes back as null, which the non-null id property rejects with an
        // exception.
        video.id = parser.getAttributeValue("", ExtensionVideo.TAG_ID)
        video.messageId = parser.getAttributeValue("", ExtensionVideo.TAG_MESSAGE_ID)
        video.url = parser.getAttributeValue("", ExtensionVideo.TAG_URL)
        video.name = parser.getAttributeValue("", ExtensionVideo.TAG_NAME)
        // Lenient: an absent or non-numeric size, such as s="abc", reads as 0.
        video.size = parser.getAttributeValue("", ExtensionVideo.TAG_SIZE)?.toLongOrNull() ?: 0L
        video.hash = parser.getAttributeValue("", ExtensionVideo.TAG_HASH)
        // Strict: "1280" gives 1280, but an absent or non-whole value such as "12.5" throws and
        // fails the parse.
        video.width = parser.getAttributeValue("", ExtensionVideo.TAG_WIDTH).toLong()
        video.height = parser.getAttributeValue("", ExtensionVideo.TAG_HEIGHT).toLong()
        video.duration = parser.getAttributeValue("", ExtensionVideo.TAG_DURATION).toLong()
        video.thumbnail = parser.getAttributeValue("", ExtensionVideo.TAG_THUMBNAIL)
        return video
    }
}
