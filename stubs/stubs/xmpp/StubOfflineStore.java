// Stand-in for the chat server: offline storage of messages for users who are not online.
package stubs.xmpp;

import java.time.Instant;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.modules.extension.xep0160_offline_storage.OfflineStorageProvider;
import org.apache.vysper.xmpp.stanza.MessageStanza;
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;

/**
 * Keeps messages (chat, normal, groupchat, headline; not errors, not bare chat states, not calls' signalling) for a user
 * who has no session.
 * Each session's first available presence gets them again, each with a delay stamp of when it was stored, followed by a
 * todus_end_offline marker (namespace jc) that tells the client the offline batch is over. A message stays until the
 * client acknowledges its id (namespace app:offline:ack).
 */
final class StubOfflineStore implements OfflineStorageProvider {

    private final String domain;
    /** bare JID -> stored messages with the time they were stored; guarded by this. */
    private final Map<String, List<Object[]>> stored = new HashMap<>();

    /** True while the connection handler processes a session's first available presence. */
    final ThreadLocal<Boolean> initialPresence = ThreadLocal.withInitial(() -> false);

    StubOfflineStore(String domain) {
        this.domain = domain;
    }

    @Override
    public synchronized void receive(Stanza stanza) {
        if (!MessageStanza.isOfType(stanza) || stanza.getTo() == null) return;
        if (MessageStanzaType.valueOfWithDefault(stanza.getAttributeValue("type")) == MessageStanzaType.ERROR) return;
        boolean body = false, chatState = false, call = false;
        for (XMLElement child : stanza.getInnerElements()) {
            body |= "body".equals(child.getName());
            chatState |= "uc1".equals(child.getNamespaceURI());
            call |= "call:n".equals(child.getNamespaceURI());
        }
        // a call's signalling is live only: a call to someone offline doesn't ring later
        if ((chatState && !body) || call) return;
        stored.computeIfAbsent(stanza.getTo().getBareJID().getFullQualifiedName(), k -> new ArrayList<>())
                .add(new Object[] {stanza, System.currentTimeMillis()});
    }

    @Override
    public synchronized Collection<Stanza> getStanzasForBareJID(String bareJid) {
        List<Stanza> out = new ArrayList<>();
        if (!initialPresence.get()) return out;
        for (Object[] entry : stored.getOrDefault(bareJid, new ArrayList<>())) {
            out.add(StanzaBuilder.createClone((Stanza) entry[0], true, null)
                    .startInnerElement("delay", "urn:xmpp:delay").addAttribute("from", domain)
                    .addAttribute("stamp", Instant.ofEpochMilli((Long) entry[1]).toString()).endInnerElement().build());
        }
        out.add(new StanzaBuilder("message", "jabber:client").addAttribute("from", domain).addAttribute("to", bareJid)
                .addAttribute("id", UUID.randomUUID().toString())
                .startInnerElement("todus_end_offline", "jc").endInnerElement().build());
        return out;
    }

    /** Drops the user's stored messages with these ids; returns how many went. */
    synchronized int acknowledge(String bareJid, Collection<String> ids) {
        List<Object[]> list = stored.get(bareJid);
        if (list == null) return 0;
        int before = list.size();
        list.removeIf(entry -> ids.contains(((Stanza) entry[0]).getAttributeValue("id")));
        if (list.isEmpty()) stored.remove(bareJid);
        return before - list.size();
    }
}
