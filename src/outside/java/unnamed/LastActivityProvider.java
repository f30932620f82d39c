package unnamed;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public final class LastActivityProvider extends IQProvider<PingIntervalStanza> {
    @Override
    public PingIntervalStanza parse(final XmlPullParser parser, int initialDepth) throws Exception {
        Intrinsics.e(parser, "parser");
        String last = parser.getAttributeValue("", "last");
        // A missing "last" attribute gives -1. A non-numeric value makes Long.parseLong throw.
        return new PingIntervalStanza(null, Long.parseLong(last != null ? last : "-1"), 1, null);
    }
}
