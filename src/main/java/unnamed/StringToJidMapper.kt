/*
 * Parses a string into a Jid with JidCreate.from.
 */
package unnamed

import org.jxmpp.jid.Jid
import org.jxmpp.jid.impl.JidCreate

object StringToJidMapper : (String) -> Jid {
    override fun invoke(it: String) = JidCreate.from(it)
}
