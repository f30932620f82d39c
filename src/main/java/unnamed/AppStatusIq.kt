package unnamed

import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.provider.IQProvider
import org.xmlpull.v1.XmlPullParser

/**
 * Base of the app's own IQs: one <query xmlns=NS .../> child whose attributes the subclass writes;
 * answers that carry a status put it in a code attribute (200 done, 400 bad request, 404 not found,
 * 413 too large), read back into code by the providers.
 */
abstract class AppStatusIq(namespace: String) : IQ("query", namespace) {
    var code: Int? = null

    fun statusCode(): Int? = code

    /** Writes the request's attributes (and children) into the open query element. */
    protected abstract fun writeQuery(xml: IQChildElementXmlStringBuilder)

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        writeQuery(xml)
        return xml
    }
}

/**
 * Reads a status answer: the code attribute (absent or not a number gives null), then whatever the
 * subclass wants from the element, up to its end tag.
 */
abstract class AppStatusIqProvider<I : AppStatusIq> : IQProvider<I>() {
    abstract fun create(): I

    /** Called on each start tag inside the answer; the parser stands on that tag. */
    open fun child(iq: I, parser: XmlPullParser) {}

    /** Called once with the answer's text content (empty when none). */
    open fun text(iq: I, text: String) {}

    /** Called with the answer's own start tag, before its children. */
    open fun attributes(iq: I, parser: XmlPullParser) {}

    override fun parse(parser: XmlPullParser, initialDepth: Int): I {
        val iq = create()
        iq.code = parser.getAttributeValue("", "code")?.toIntOrNull()
        attributes(iq, parser)
        val text = StringBuilder()
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> child(iq, parser)
                XmlPullParser.TEXT -> if (parser.depth == initialDepth) text.append(parser.text)
                XmlPullParser.END_TAG -> if (parser.depth == initialDepth) break
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        text(iq, text.toString().trim())
        return iq
    }
}
