package cu.todus.android.xmpp.extension.chatstate

import org.jivesoftware.smack.packet.ExtensionElement
import org.jivesoftware.smack.provider.ExtensionElementProvider
import org.jivesoftware.smack.util.XmlStringBuilder
import org.xmlpull.v1.XmlPullParser

/**
 * The app's chat states (XEP-0085 under short names in namespace uc1): active, composing, gone,
 * inactive, paused. The element name is the state's name.
 */
enum class ChatStateToDus {
    csa,
    csc,
    csg,
    csi,
    csp
}

class ChatStateExtensionToDus(val chatState: ChatStateToDus) : ExtensionElement {
    override fun getElementName() = chatState.name
    override fun getNamespace() = NAMESPACE
    override fun toXML(enclosingNamespace: String?): CharSequence =
        XmlStringBuilder(this).closeEmptyElement()

    companion object {
        const val NAMESPACE = "uc1"
    }
}

/**
 * Reads the state from the element's name (an unknown name fails the parse).
 */
class ChatStateExtensionProvider : ExtensionElementProvider<ChatStateExtensionToDus>() {
    override fun parse(parser: XmlPullParser, initialDepth: Int) =
        ChatStateExtensionToDus(ChatStateToDus.valueOf(parser.name))
}
