package unnamed

import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import java.net.InetAddress

/**
 * Where the chat server is. Read from system properties each time a connection is configured, so
 * tests and the start command point the app at their server stand-in:
 *  - chat.xmpp.host   (default 127.0.0.1)
 *  - chat.xmpp.port   (default 5222)
 *  - chat.xmpp.domain (default im.messenger.example): the users' XMPP domain, user@domain.
 * TLS is used when the server offers it.
 */
object ConnectionConfigFactory {
    const val HOST = "chat.xmpp.host"
    const val PORT = "chat.xmpp.port"
    const val DOMAIN = "chat.xmpp.domain"

    fun host(): String = System.getProperty(HOST, "127.0.0.1")

    fun port(): Int = System.getProperty(PORT, "5222").toInt()

    fun domain(): String = System.getProperty(DOMAIN, "im.messenger.example")

    /**
     * The client sends its own available presence once signed in, so Smack's is turned off.
     */
    fun create(username: String): XMPPTCPConnectionConfiguration =
        XMPPTCPConnectionConfiguration.builder()
            .setXmppDomain(domain())
            .setHostAddress(InetAddress.getByName(host()))
            .setPort(port())
            .setUsernameAndPassword(username, null)
            .setSecurityMode(ConnectionConfiguration.SecurityMode.ifpossible)
            .setSendPresence(false)
            .build()
}
