// Stand-in for the app's modified Smack: the MUC Light calls of the app's own server protocol (group sync, share ids, join by share id) that stock 4.3.4 lacks.
package org.jivesoftware.smackx.muclight

import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.provider.IQProvider
import org.jivesoftware.smack.provider.ProviderManager
import org.jxmpp.jid.DomainBareJid
import org.jxmpp.jid.Jid
import org.xmlpull.v1.XmlPullParser

/**
 * The app's server answers these IQs besides MUC Light's own (all <query xmlns=NS/>):
 *  - todus:muclight:my_mucs (get to the service): the user's groups with their versions;
 *  - app:muclight:config (get to the service, <muc_config jid v/> per known group): the groups'
 *    configurations newer than v;
 *  - app:muclight:share (get to a group: its share id; set: a new one), answered with share=;
 *  - app:muclight:join (set to shareid@service, share=): joins that group as member.
 * The answers of the first two are handled where the app listens for them; the others are read here.
 */
class MucLightAppIq(
    namespace: String,
    private val attributes: Map<String, String> = emptyMap(),
    private val children: List<Map<String, String>> = emptyList()
) : IQ("query", namespace) {
    var share: String? = null

    override fun getIQChildElementBuilder(xml: IQChildElementXmlStringBuilder): IQChildElementXmlStringBuilder {
        attributes.forEach { (name, value) -> xml.attribute(name, value) }
        if (children.isEmpty()) {
            xml.setEmptyElement()
        } else {
            xml.rightAngleBracket()
            children.forEach { child ->
                xml.halfOpenElement("muc_config")
                child.forEach { (name, value) -> xml.attribute(name, value) }
                xml.closeEmptyElement()
            }
        }
        return xml
    }

    class ShareProvider : IQProvider<MucLightAppIq>() {
        override fun parse(parser: XmlPullParser, initialDepth: Int): MucLightAppIq =
            MucLightAppIq(SHARE).apply { share = parser.getAttributeValue("", "share") }
    }

    companion object {
        const val MY_MUCS = "todus:muclight:my_mucs"
        const val CONFIG = "app:muclight:config"
        const val SHARE = "app:muclight:share"
        const val JOIN = "app:muclight:join"

        init {
            ProviderManager.addIQProvider("query", SHARE, ShareProvider())
        }
    }
}

private fun MultiUserChatLightManager.xmpp(): XMPPConnection =
    org.jivesoftware.smack.Manager::class.java.getDeclaredMethod("connection")
        .apply { isAccessible = true }.invoke(this) as XMPPConnection

private fun MultiUserChatLight.xmpp(): XMPPConnection =
    MultiUserChatLight::class.java.getDeclaredField("connection")
        .apply { isAccessible = true }.get(this) as XMPPConnection

private fun XMPPConnection.request(iq: MucLightAppIq, to: Jid, set: Boolean): MucLightAppIq? {
    iq.to = to
    iq.type = if (set) IQ.Type.set else IQ.Type.get
    return createStanzaCollectorAndSend(iq).nextResultOrThrow<IQ>() as? MucLightAppIq
}

/** Asks the service for the user's groups and their versions (the answer comes to the listeners). */
fun MultiUserChatLightManager.fetchRooms(service: DomainBareJid) {
    xmpp().sendIqRequestAsync(MucLightAppIq(MucLightAppIq.MY_MUCS).apply { to = service })
}

/** Asks the service for the configuration of the known groups newer than the versions given (group JID -> version). */
fun MultiUserChatLightManager.createMucLight(versions: HashMap<String, String>, service: DomainBareJid) {
    val known = versions.map { (jid, version) -> mapOf("jid" to jid, "v" to version) }
    xmpp().sendIqRequestAsync(MucLightAppIq(MucLightAppIq.CONFIG, children = known).apply { to = service })
}

/** Joins the group this share id opens (throws the server's error when it refuses). */
fun MultiUserChatLight.join(shareId: String) {
    xmpp().request(MucLightAppIq(MucLightAppIq.JOIN, mapOf("share" to shareId)), room, true)
}

/** A new share id for the group (owners only), replacing the previous one. */
fun MultiUserChatLight.createShareId(): String =
    xmpp().request(MucLightAppIq(MucLightAppIq.SHARE), room, true)?.share ?: ""

/** The group's current share id. */
val MultiUserChatLight.shareId: String
    get() = xmpp().request(MucLightAppIq(MucLightAppIq.SHARE), room, false)?.share ?: ""
