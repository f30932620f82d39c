/*
 * Reads and writes two Smack message extensions about group changes. x11 carries member
 * affiliation changes and x10 carries configuration changes, each with the previous and the new
 * version. The elements write themselves through XmlStringBuilder. The providers walk parser
 * events until the end tag at the starting depth, collecting each child's text. Parsing stores g2
 * and g3 under their long names from SHORT, and toXML writes keys as they are stored, so a parsed
 * element written back uses the long names.
 */
package unnamed

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.util.XmlStringBuilder
import org.jivesoftware.smackx.muclight.MUCLightAffiliation
import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate
import org.xmlpull.v1.XmlPullParser

/**
 * A group's member change as its members receive it: <x xmlns="x11"> with prev-version, version and
 * <user affiliation="owner|member|none">jid</user> per changed member.
 */
class GroupAffiliationMessageElement(
    val prevVersion: String?,
    val version: String?,
    val affiliations: HashMap<Jid, MUCLightAffiliation>
) : ExtensionElement {
    override fun getElementName() = "x"
    override fun getNamespace() = "x11"
    /**
     * The opening tag is closed first. Then come the versions (left out when null), then one user
     * element per entry carrying the affiliation attribute and the escaped jid as text.
     */
    override fun toXML(enclosingNamespace: String?): CharSequence = XmlStringBuilder(this).apply {
        rightAngleBracket()
        optElement("prev-version", prevVersion)
        optElement("version", version)
        // Entries come from a HashMap, so the users are written in no fixed order.
        affiliations.forEach { (jid, affiliation) ->
            halfOpenElement("user").attribute("affiliation", affiliation).rightAngleBracket()
            escape(jid.toString())
            closeElement("user")
        }
        closeElement(this@GroupAffiliationMessageElement)
    }
}

class GroupAffiliationMessageProvider : ExtensionElementProvider<GroupAffiliationMessageElement>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): GroupAffiliationMessageElement {
        var prevVersion: String? = null
        var version: String? = null
        val affiliations = HashMap<Jid, MUCLightAffiliation>()
        // Loops over parser events until an end tag at initialDepth closes this element; end tags
        // of deeper children are passed over.
        while (true) {
            when (parser.next()) {
                XmlPullParser.START_TAG -> when (parser.name) {
                    "prev-version" -> prevVersion = parser.nextText()
                    "version" -> version = parser.nextText()
                    "user" -> {
                        val affiliation = MUCLightAffiliation.fromString(parser.getAttributeValue("", "affiliation"))
                        // nextText reads the jid and moves past the user end tag. When fromString
                        // yields null, the user is stored as none, so it still counts as changed.
                        affiliations[JidCreate.from(parser.nextText())] = affiliation ?: MUCLightAffiliation.none
                    }
                }
                // The element's own end tag is at the depth parsing started from.
                XmlPullParser.END_TAG -> if (parser.depth == initialDepth) break
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        return GroupAffiliationMessageElement(prevVersion, version, affiliations)
    }
}

/**
 * A group's configuration change as its members receive it: <x xmlns="x10"> with prev-version, version
 * and the changed keys as elements (g4 room name, subject, g2 pinned message, g3 picture URL, others by
 * their own names).
 */
class GroupConfigChangeMessageElement(
    val prevVersion: String,
    val version: String,
    val roomName: String?,
    val subject: String?,
    val customConfigs: HashMap<String, String>
) : ExtensionElement {
    override fun getElementName() = "x"
    override fun getNamespace() = "x10"
    override fun toXML(enclosingNamespace: String?): CharSequence = XmlStringBuilder(this).apply {
        rightAngleBracket()
        // Both versions are non-null here, so they are written without the optional check x11
        // uses; parsing defaults them to empty strings.
        element("prev-version", prevVersion)
        element("version", version)
        optElement("g4", roomName)
        optElement("subject", subject)
        customConfigs.forEach { (key, value) -> element(key, value) }
        closeElement(this@GroupConfigChangeMessageElement)
    }

    companion object {
        /** The short element names of the known configuration keys. */
        val SHORT = mapOf("g2" to "pinned_msg", "g3" to "picture_url")
    }
}

class GroupConfigChangeMessageProvider : ExtensionElementProvider<GroupConfigChangeMessageElement>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int): GroupConfigChangeMessageElement {
        var prevVersion = ""
        var version = ""
        var roomName: String? = null
        var subject: String? = null
        val configs = HashMap<String, String>()
        while (true) {
            when (parser.next()) {
                // g4 and roomname both fill roomName. Any other child becomes a config entry under
                // its long name when SHORT has one, else under its own name: <g3>url</g3> gives
                // picture_url=url, while <foo>x</foo> gives foo=x.
                XmlPullParser.START_TAG -> when (val name = parser.name) {
                    "prev-version" -> prevVersion = parser.nextText()
                    "version" -> version = parser.nextText()
                    "g4", "roomname" -> roomName = parser.nextText()
                    "subject" -> subject = parser.nextText()
                    else -> configs[GroupConfigChangeMessageElement.SHORT[name] ?: name] = parser.nextText()
                }
                XmlPullParser.END_TAG -> if (parser.depth == initialDepth) break
                XmlPullParser.END_DOCUMENT -> break
            }
        }
        return GroupConfigChangeMessageElement(prevVersion, version, roomName, subject, configs)
    }
}
