package unnamed

import org.jivesoftware.smack.packet.IQ
import org.jxmpp.jid.Jid

/**
 * The app's own MUC Light answers the group listener in MucLightManager2 handles.
 */

/** A group's members with their affiliation (owner, member, none). */
class MucAffiliationsIq(val affiliations: HashMap<Jid, String> = HashMap()) : IQ("query", "x11") {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.setEmptyElement()
        return xml
    }
}

/** One group's configuration as app:muclight:config gives it; default when the client's version is current. */
class MucConfig(
    val roomName: String?,
    val subject: String?,
    val version: String?,
    val customConfigs: HashMap<String, String>?
) {
    val isDefault: Boolean
        get() = version == null && customConfigs == null
}

/** The configurations of the groups asked about, keyed by group JID. */
class MucConfigIq(
    val versions: Map<String, String>? = null,
    val configuration: HashMap<String, MucConfig> = HashMap()
) : IQ("query", "app:muclight:config") {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.rightAngleBracket()
        versions?.forEach { (jid, version) ->
            xml.halfOpenElement("muc_config").attribute("jid", jid).attribute("v", version).closeEmptyElement()
        }
        return xml
    }
}

/** How often (seconds) a user's client pings; negative when unknown. */
class PingIntervalStanza(val interval: Long? = null) : IQ("query", "app:ping:interval") {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.setEmptyElement()
        return xml
    }
}

/** The one-to-one rooms the server knows the user in. */
class RoomJoinStanza(val roomIds: List<String> = emptyList()) : IQ("query", "app:rooms") {
    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        xml.setEmptyElement()
        return xml
    }
}
