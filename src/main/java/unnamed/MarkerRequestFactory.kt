package unnamed

import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.xmpp.extension.marker.ChatMarkersElements
import org.jivesoftware.smack.packet.Message
import org.jxmpp.jid.impl.JidCreate
import java.util.UUID

/**
 * One message carrying the chat markers for a recipient: a user's bare JID (chat) or room/member in a
 * group (groupchat, the server passes it to that member only).
 */
object MarkerRequestFactory {
    fun createStanza(recipient: String, list: List<MarkerAction>): Message {
        val message = Message(JidCreate.from(recipient))
        message.stanzaId = UUID.randomUUID().toString()
        message.type = if (UserIdentity.isGroup(recipient)) Message.Type.groupchat else Message.Type.chat
        list.forEach {
            when (it.marker) {
                MarkerAction.RECEIVED -> message.addExtension(ChatMarkersElements.ReceivedExtension(it.msg))
                MarkerAction.DISPLAYED -> message.addExtension(ChatMarkersElements.DisplayedExtension(it.msg))
                MarkerAction.ACKNOWLEDGED -> message.addExtension(ChatMarkersElements.AcknowledgedExtension(it.msg))
            }
        }
        return message
    }
}
