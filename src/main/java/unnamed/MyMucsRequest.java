/*
 * Defines an XMPP IQ that sends an empty query element in the todus:muclight:my_mucs namespace and
 * carries a room JID to name map.
 */
package unnamed;

import java.util.HashMap;

import org.jivesoftware.smack.packet.IQ;
import org.jxmpp.jid.Jid;

public class MyMucsRequest extends IQ {

    public final HashMap<Jid,String> roomNames;

    public MyMucsRequest(HashMap<Jid,String> roomNames) {
        super("query", "todus:muclight:my_mucs");
        this.roomNames = roomNames;
    }

    public HashMap<Jid, String> getRoomNames() {
        return roomNames;
    }

    @Override
    public IQChildElementXmlStringBuilder getIQChildElementBuilder(IQChildElementXmlStringBuilder xml) {
        // Closes the opening tag and adds no children, so the query element goes out empty.
        xml.rightAngleBracket();
        return xml;
    }

}
