/*
 * Formats a JID entry as "jid:value", with a colon between key and value.
 */
package unnamed

import org.jxmpp.jid.Jid

object JidEntryToString : (Map.Entry<Jid, String>) -> String {
    override fun invoke(entry: Map.Entry<Jid, String>) =
        "${entry.key}:${entry.value}"
}
