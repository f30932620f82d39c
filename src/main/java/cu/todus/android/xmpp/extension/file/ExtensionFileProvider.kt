package cu.todus.android.xmpp.extension.file

import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.xmlpull.v1.XmlPullParser

class ExtensionFileProvider: ExtensionElementProvider<ExtensionFile>() {
    override fun parse(parser: XmlPullParser, i: Int): ExtensionFile {
        val file = ExtensionFile()
        // Only attributes are read and the parser is never advanced; an absent attribute reads as
        // empty.
        file.id = parser.getAttributeValue("", ExtensionFile.TAG_ID) ?: ""
        file.messageId = parser.getAttributeValue("", ExtensionFile.TAG_MESSAGE_ID) ?: ""
        file.name = parser.getAttributeValue("", ExtensionFile.TAG_NAME) ?: ""
        file.url = parser.getAttributeValue("", ExtensionFile.TAG_URL) ?: ""
        // A size that is absent or not a plain integer gives 0, e.g. "2048" gives 2048L.
        file.size = parser.getAttributeValue("", ExtensionFile.TAG_SIZE)?.toLongOrNull() ?: 0L
        file.hash = parser.getAttributeValue("", ExtensionFile.TAG_HASH) ?: ""

        return file
    }
}
