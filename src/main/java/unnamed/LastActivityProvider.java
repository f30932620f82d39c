/*
 * Smack IQ provider that reads the current element's "last" attribute into a new
 * RosterPresenceStanza and returns it.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public final class LastActivityProvider extends IQProvider<RosterPresenceStanza> {
    @Override
    public RosterPresenceStanza parse(final XmlPullParser parser, int initialDepth) throws Exception {
        Intrinsics.checkNotNullParameter(parser, "parser");
        String last = parser.getAttributeValue("", "last");
        RosterPresenceStanza stanza = new RosterPresenceStanza(null);
        // A missing attribute is parsed as "-1", so last becomes -1; a value that is present but
        // not numeric makes Long.parseLong throw, and the exception leaves parse.
        stanza.setLast(Long.parseLong(last != null ? last : "-1"));
        return stanza;
    }
}
