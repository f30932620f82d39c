package unnamed

import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smackx.blocking.element.BlockListIQ
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the answer to the app's own block-list query (todus:block:get): one <item jid/> per blocked
 * user, into Smack's BlockListIQ.
 */
class BlockListQueryProvider : IQProvider<BlockListIQ>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): BlockListIQ {
        val jids = mutableListOf<Jid>()
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> if (parser.name == "item") {
                    parser.getAttributeValue("", "jid")?.let { jids.add(JidCreate.from(it)) }
                }
                XmlPullParser.END_TAG -> if (parser.depth == initialDepth) break
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        return BlockListIQ(jids)
    }
}
