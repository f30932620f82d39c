/*
 * Smack IQ provider that reads the integer "code" attribute of the current element into a
 * UserCheckRequest. The request's first argument is left null.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public final class UserCheckProvider extends IQProvider<UserCheckRequest> {
    @Override
    public UserCheckRequest parse(XmlPullParser parser, int initialDepth) throws Exception {
        Intrinsics.checkNotNullParameter(parser, "parser");
        // The empty namespace matches an unprefixed attribute. A missing attribute fails the null
        // check; a non-numeric one throws NumberFormatException to the parser caller.
        String codeString = parser.getAttributeValue("", "code");
        Intrinsics.checkNotNullExpressionValue(codeString, "parser.getAttributeValue(\"\", \"code\")");
        int code = Integer.parseInt(codeString);
        return new UserCheckRequest(null, code);
    }
}
