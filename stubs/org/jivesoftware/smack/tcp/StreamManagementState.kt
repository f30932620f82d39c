// Stand-in for the app's modified Smack: reads and restores XMPPTCPConnection's stream-management state (stock 4.3.4 keeps it private).
package org.jivesoftware.smack.tcp

import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.filter.StanzaFilter

/**
 * The app keeps the stream-management session id and the count of stanzas it has handled across
 * process restarts, so that the next connection can ask the server to resume the stream (XEP-0198).
 * Stock Smack 4.3.4 holds both in private fields; these accessors reach them.
 */
private fun field(name: String) = XMPPTCPConnection::class.java.getDeclaredField(name).apply { isAccessible = true }

fun XMPPTCPConnection.getSmSessionId(): String? = field("smSessionId").get(this) as String?

/** A non-null id makes the next login try to resume that stream before binding a new one. */
fun XMPPTCPConnection.setSmSessionId(id: String?) = field("smSessionId").set(this, id)

fun XMPPTCPConnection.getClientHandledStanzasCount(): Long = field("clientHandledStanzasCount").getLong(this)

fun XMPPTCPConnection.setClientHandledStanzasCount(count: Long) = field("clientHandledStanzasCount").setLong(this, count)

/** Told after each stanza the client has handled (the handled count has just grown). */
interface HandledStanzasCountListener {
    fun onClientCount()
}

/**
 * Smack counts every stanza it reads before it hands the stanza to the listeners: a synchronous
 * listener for all stanzas sees each new count, in order.
 */
fun XMPPTCPConnection.setHandledStanzasCount(listener: HandledStanzasCountListener) {
    addSyncStanzaListener(StanzaListener { listener.onClientCount() }, StanzaFilter { true })
}
