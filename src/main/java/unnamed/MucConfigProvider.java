/*
 * Parses an IQ payload into a map from room JID to per-room settings. parse reads events until the
 * end tag at the depth it was given. For each muc_config start tag it reads the jid attribute and
 * passes the parser to parseRoomInfo, which reads that element's children until its own end tag.
 * parseRoomInfo stores each child's text in a map and also passes three of the values to the
 * MucConfig constructor as separate arguments. Both loops rely on nextText reading each child
 * through its end tag, so a child's end tag never matches the container's depth.
 */
package unnamed;

import java.util.HashMap;

import org.jivesoftware.smack.provider.IQProvider;
import org.xmlpull.v1.XmlPullParser;

public class MucConfigProvider extends IQProvider<MucConfigIq> {

    public static MucConfig parseRoomInfo(final XmlPullParser paramXmlPullParser) throws Exception {
        // Depth of the muc_config start tag; its matching end tag is back at this depth, which
        // ends the loop.
        final int depth = paramXmlPullParser.getDepth();
        String v1 = null;
        String nextText = null;
        String string2 = null;
        HashMap<String, String> value = null;

        while (true) {

            // Get the number of the event type
            final int eventType = paramXmlPullParser.next();
            // Text and other event types match no case and the loop simply reads the next event.
            switch (eventType) {

                case XmlPullParser.START_TAG: {
                    // The map is created on the first child, so a muc_config element with no
                    // children produces a null map.
                    if (value == null) {
                        value = new HashMap<>();
                    }
                    // Every branch ends in continue, which restarts the while loop, so control
                    // never falls through into the END_TAG case.
                    switch (paramXmlPullParser.getName()) {
                        case "picture_thumbnail_url": {
                            value.put("picture_thumbnail_url", paramXmlPullParser.nextText());
                            continue;
                        }
                        case "g4": {
                            // The g4 text is both kept for the constructor's first argument and
                            // stored under "roomname".
                            string2 = paramXmlPullParser.nextText();
                            value.put("roomname", string2);
                            continue;
                        }
                        case "subject": {
                            nextText = paramXmlPullParser.nextText();
                            value.put("subject", nextText);
                            continue;
                        }
                        case "g3": {
                            value.put("picture_url", paramXmlPullParser.nextText());
                            continue;
                        }
                        case "g2": {
                            value.put("pinned_msg", paramXmlPullParser.nextText());
                            continue;
                        }
                        case "v": {
                            // The v text goes only to the constructor and is not put in the map.
                            v1 = paramXmlPullParser.nextText();
                            continue;
                        }
                        default: {
                            // Unlisted children are stored under their own tag name; a repeated
                            // tag overwrites the earlier value.
                            value.put(paramXmlPullParser.getName(), paramXmlPullParser.nextText());
                            continue;
                        }
                    }
                }

                case XmlPullParser.END_TAG: {
                    // A child's end tag is one level deeper, so only the muc_config end tag
                    // matches here.
                    if (paramXmlPullParser.getDepth() == depth) {
                        return new MucConfig(string2, nextText, v1, value);
                    }
                    continue;
                }
            }
        }
    }

    @Override
    public MucConfigIq parse(final XmlPullParser paramXmlPullParser, final int n) throws Exception {
        final HashMap<String, MucConfig> value = new HashMap<>();

        while (true) {

            // Get the number of the event type
            final int eventType = paramXmlPullParser.next();
            switch (eventType) {

                case XmlPullParser.START_TAG: {
                    // Other start tags are skipped, but their children still pass through this
                    // loop.
                    if (paramXmlPullParser.getName().equals("muc_config")) {
                        // The jid attribute in the empty namespace keys the map, so a repeated jid
                        // replaces the earlier entry; parseRoomInfo returns with the parser on the
                        // muc_config end tag.
                        value.put(paramXmlPullParser.getAttributeValue("", "jid"), parseRoomInfo(paramXmlPullParser));
                    }
                    continue;
                }

                case XmlPullParser.END_TAG: {
                    // n is the depth supplied by the caller, and the end tag at that depth closes
                    // the payload.
                    if (paramXmlPullParser.getDepth() == n) {
                        return new MucConfigIq(null, value);
                    }
                    continue;
                }
            }
        }
    }
}
