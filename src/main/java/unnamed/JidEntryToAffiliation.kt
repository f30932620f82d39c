/*
 * Turns a JID-to-role entry into the JID string and a code: 1 for "owner", 2 for "member", 0
 * otherwise.
 */
package unnamed

import org.jxmpp.jid.Jid

object JidEntryToAffiliation : (Map.Entry<Jid, String>) -> Pair<String, Int> {
    override fun invoke(entry: Map.Entry<Jid, String>): Pair<String, Int> {
        return entry.key.toString() to when (entry.value) {
            "owner" -> 1
            "member" -> 2
            else -> 0
        }
    }
}
