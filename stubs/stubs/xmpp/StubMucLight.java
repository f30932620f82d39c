// Stand-in for the chat server: MUC Light groups (create, members, configuration, destroy, share links, message fan-out).
package stubs.xmpp;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

import org.apache.vysper.xml.fragment.Attribute;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.modules.DefaultModule;
import org.apache.vysper.xmpp.protocol.DefaultHandlerDictionary;
import org.apache.vysper.xmpp.protocol.HandlerDictionary;
import org.apache.vysper.xmpp.protocol.StanzaHandler;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.MessageStanza;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.apache.vysper.xmpp.stanza.StanzaErrorCondition;

import stubs.xmpp.StubXmppServer.IqError;
import stubs.xmpp.StubXmppServer.IqHandler;

/**
 * MUC Light groups at the server's MUC Light domains. The IQs are MUC Light's (urn:xmpp:muclight:0#create, #info,
 * and #affiliations, #configuration, #destroy also under the app's short names x11, x10, x17), answered in the request's
 * namespace; changes reach every member as groupchat messages from the room carrying
 * {@code <x xmlns='x11'>} (affiliations: prev-version, version, user elements), {@code <x xmlns='x10'>} (configuration:
 * prev-version, version, the changed keys as elements; from group/the member who changed it) or {@code <x xmlns='x17'/>}
 * (destroyed). Owners change members and configuration and destroy; a member may only leave (its own affiliation to
 * none); a group whose last owner leaves gets its first member as owner, one with nobody left is gone. The app's own IQs:
 * <ul>
 * <li>todus:muclight:my_mucs (get) -> {@code <item jid version/>} for each group of the user.</li>
 * <li>app:muclight:config (get): {@code <muc_config jid v/>} per group the client knows -> per group
 * {@code <muc_config jid>}, empty when v is current, else the configuration as {@code <v>} version, {@code <g4>} roomname,
 * {@code <g2>} pinned_msg, {@code <g3>} picture_url and the other keys by name (only {@code <v>} for a group the user is
 * no longer in; groups that are gone are left out).</li>
 * <li>app:muclight:share (get to the group) -> share = its share id; (set, owners) -> a new one, kept as the
 * configuration key share_link.</li>
 * <li>app:muclight:join (set to shareid@a MUC Light domain, share attribute optional) -> joins as member.</li>
 * </ul>
 * A message to the group goes to every member (the sender too) as groupchat from group/sender; a message to
 * group/member goes to that member only (the client's read markers).
 */
public final class StubMucLight extends DefaultModule {

    static final String NS = "urn:xmpp:muclight:0";
    private static final String AFFILIATIONS = "x11", CONFIGURATION = "x10", DESTROY = "x17";
    private static final Map<String, String> SHORT = new HashMap<>();
    static {
        SHORT.put("g4", "roomname");
        SHORT.put("g2", "pinned_msg");
        SHORT.put("g3", "picture_url");
    }

    private final StubXmppServer server;
    private final Set<String> domains;
    /** bare group JID -> group; all access under this object's lock. */
    private final Map<String, Room> rooms = new HashMap<>();
    private final AtomicLong versions = new AtomicLong();
    private final SecureRandom random = new SecureRandom();

    private static final class Room {
        final String jid;
        String version;
        final Map<String, String> config = new LinkedHashMap<>();
        /** member bare JID -> owner | member */
        final Map<String, String> members = new LinkedHashMap<>();

        Room(String jid) {
            this.jid = jid;
        }
    }

    StubMucLight(StubXmppServer server, Set<String> domains) {
        this.server = server;
        this.domains = domains;
    }

    @Override
    public String getName() {
        return "MUC Light";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    protected void addHandlerDictionaries(List<HandlerDictionary> dictionaries) {
        // Only the IQ namespaces listed here get an answer; MUC Light also defines a
        // urn:xmpp:muclight:0#blocking IQ, which this stub does not register.
        dictionaries.add(new DefaultHandlerDictionary(Arrays.<StanzaHandler>asList(
                new IqHandler(this::create, NS + "#create"),
                new IqHandler(this::affiliations, NS + "#affiliations", AFFILIATIONS),
                new IqHandler(this::configuration, NS + "#configuration", CONFIGURATION),
                new IqHandler(this::destroy, NS + "#destroy", DESTROY),
                new IqHandler(this::info, NS + "#info"),
                new IqHandler(this::myMucs, "todus:muclight:my_mucs"),
                new IqHandler(this::sync, "app:muclight:config"),
                new IqHandler(this::share, "app:muclight:share"),
                new IqHandler(this::join, "app:muclight:join"))));
    }

    boolean serves(String domain) {
        return domains.contains(domain);
    }

    // --- read access for the other stand-ins (the API server's group info) ---

    /** The groups the user (bare JID) is in. */
    public synchronized List<String> roomsOf(String user) {
        List<String> out = new ArrayList<>();
        for (Room room : rooms.values()) if (room.members.containsKey(user)) out.add(room.jid);
        return out;
    }

    public synchronized String version(String room) {
        Room r = rooms.get(room);
        return r == null ? null : r.version;
    }

    public synchronized Map<String, String> config(String room) {
        Room r = rooms.get(room);
        return r == null ? null : new LinkedHashMap<>(r.config);
    }

    /** member bare JID -> owner | member */
    public synchronized Map<String, String> members(String room) {
        Room r = rooms.get(room);
        return r == null ? null : new LinkedHashMap<>(r.members);
    }

    public synchronized String roomByShareId(String shareId) {
        for (Room room : rooms.values()) if (shareId != null && shareId.equals(room.config.get("share_link"))) return room.jid;
        return null;
    }

    // --- IQs ---

    private synchronized Stanza create(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        String jid = roomJid(iq);
        if (rooms.containsKey(jid)) throw new IqError(StanzaErrorCondition.CONFLICT, "the group exists");
        Room room = new Room(jid);
        for (XMLElement configuration : query.getInnerElementsNamed("configuration")) readConfig(configuration, room.config);
        room.members.put(user.getFullQualifiedName(), "owner");
        for (XMLElement occupants : query.getInnerElementsNamed("occupants")) {
            for (Map.Entry<String, String> entry : readUsers(occupants).entrySet()) {
                if (!"none".equals(entry.getValue())) room.members.putIfAbsent(entry.getKey(), entry.getValue());
            }
        }
        room.version = newVersion();
        rooms.put(jid, room);
        notifyMembers(room, room.members.keySet(), affiliationChange(null, room.version, room.members));
        return IqHandler.result(iq).build();
    }

    private synchronized Stanza affiliations(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Room room = member(iq, user);
        String me = user.getFullQualifiedName();
        if (!set) {
            StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI());
            element(answer, query.getNamespaceURI(), "version", room.version);
            users(answer, query.getNamespaceURI(), room.members);
            return answer.endInnerElement().build();
        }
        Map<String, String> changes = new LinkedHashMap<>();
        for (Map.Entry<String, String> entry : readUsers(query).entrySet()) {
            String now = room.members.getOrDefault(entry.getKey(), "none");
            if (!now.equals(entry.getValue())) changes.put(entry.getKey(), entry.getValue());
        }
        boolean owner = "owner".equals(room.members.get(me));
        if (!owner && !(changes.isEmpty() || changes.size() == 1 && "none".equals(changes.get(me)))) {
            throw new IqError(StanzaErrorCondition.FORBIDDEN, "only owners change members");
        }
        if (changes.isEmpty()) return IqHandler.result(iq).build();
        Set<String> told = new LinkedHashSet<>(room.members.keySet());
        for (Map.Entry<String, String> change : changes.entrySet()) {
            if ("none".equals(change.getValue())) room.members.remove(change.getKey());
            else room.members.put(change.getKey(), change.getValue());
        }
        told.addAll(room.members.keySet());
        if (!room.members.isEmpty() && !room.members.containsValue("owner")) {
            String heir = room.members.keySet().iterator().next();
            room.members.put(heir, "owner");
            changes.put(heir, "owner");
        }
        String previous = room.version;
        room.version = newVersion();
        if (room.members.isEmpty()) rooms.remove(room.jid);
        notifyMembers(room, told, affiliationChange(previous, room.version, changes));
        return IqHandler.result(iq).build();
    }

    private synchronized Stanza configuration(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Room room = member(iq, user);
        if (!set) {
            StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI());
            element(answer, query.getNamespaceURI(), "version", room.version);
            for (Map.Entry<String, String> entry : room.config.entrySet()) element(answer, query.getNamespaceURI(), entry.getKey(), entry.getValue());
            return answer.endInnerElement().build();
        }
        owner(room, user);
        Map<String, String> changes = new LinkedHashMap<>();
        readConfig(query, changes);
        changeConfig(room, changes, user);
        return IqHandler.result(iq).build();
    }

    private synchronized Stanza destroy(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Room room = member(iq, user);
        owner(room, user);
        rooms.remove(room.jid);
        notifyMembers(room, room.members.keySet(), new StanzaBuilder("x", DESTROY).build());
        return IqHandler.result(iq).build();
    }

    private synchronized Stanza info(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Room room = member(iq, user);
        String ns = query.getNamespaceURI();
        StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", ns);
        element(answer, ns, "version", room.version);
        answer.startInnerElement("configuration", ns);
        for (Map.Entry<String, String> entry : room.config.entrySet()) element(answer, ns, entry.getKey(), entry.getValue());
        answer.endInnerElement().startInnerElement("occupants", ns);
        users(answer, ns, room.members);
        return answer.endInnerElement().endInnerElement().build();
    }

    private synchronized Stanza myMucs(IQStanza iq, XMLElement query, Entity user, boolean set) {
        StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI());
        for (Room room : rooms.values()) {
            if (room.members.containsKey(user.getFullQualifiedName())) {
                answer.startInnerElement("item", query.getNamespaceURI()).addAttribute("jid", room.jid)
                        .addAttribute("version", room.version).endInnerElement();
            }
        }
        return answer.endInnerElement().build();
    }

    private synchronized Stanza sync(IQStanza iq, XMLElement query, Entity user, boolean set) {
        String ns = query.getNamespaceURI();
        StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", ns);
        for (XMLElement known : query.getInnerElementsNamed("muc_config")) {
            Room room = rooms.get(bare(known.getAttributeValue("jid")));
            if (room == null) continue;
            answer.startInnerElement("muc_config", ns).addAttribute("jid", room.jid);
            if (!room.members.containsKey(user.getFullQualifiedName())) {
                element(answer, ns, "v", room.version);
            } else if (!room.version.equals(known.getAttributeValue("v"))) {
                element(answer, ns, "v", room.version);
                for (Map.Entry<String, String> entry : room.config.entrySet()) {
                    String name = entry.getKey();
                    for (Map.Entry<String, String> alias : SHORT.entrySet()) if (alias.getValue().equals(name)) name = alias.getKey();
                    element(answer, ns, name, entry.getValue());
                }
            }
            answer.endInnerElement();
        }
        return answer.endInnerElement().build();
    }

    private synchronized Stanza share(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Room room = member(iq, user);
        if (set) {
            owner(room, user);
            String id;
            do {
                id = Long.toString(random.nextLong() & Long.MAX_VALUE, 36);
            } while (roomByShareId(id) != null);
            Map<String, String> change = new HashMap<>();
            change.put("share_link", id);
            changeConfig(room, change, user);
        }
        StanzaBuilder answer = IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI());
        if (room.config.containsKey("share_link")) answer.addAttribute("share", room.config.get("share_link"));
        return answer.endInnerElement().build();
    }

    private synchronized Stanza join(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        String shareId = query.getAttributeValue("share");
        if (shareId == null && iq.getTo() != null) shareId = iq.getTo().getNode();
        String jid = roomByShareId(shareId);
        if (jid == null) throw new IqError(StanzaErrorCondition.ITEM_NOT_FOUND, "no group has this share id");
        Room room = rooms.get(jid);
        String me = user.getFullQualifiedName();
        if (!room.members.containsKey(me)) {
            room.members.put(me, "member");
            String previous = room.version;
            room.version = newVersion();
            Map<String, String> change = new HashMap<>();
            change.put(me, "member");
            notifyMembers(room, room.members.keySet(), affiliationChange(previous, room.version, change));
        }
        return IqHandler.result(iq).build();
    }

    // --- messages to a group ---

    /** A stanza a user sent to a group (bare: fan-out) or to group/member (to that member). */
    synchronized void fromUser(Entity to, Stanza stanza) {
        if (!MessageStanza.isOfType(stanza) || "error".equals(stanza.getAttributeValue("type"))) {
            if (!"presence".equals(stanza.getName())) server.bounce(stanza, StanzaErrorCondition.SERVICE_UNAVAILABLE);
            return;
        }
        Room room = rooms.get(to.getBareJID().getFullQualifiedName());
        if (room == null) {
            server.bounce(stanza, StanzaErrorCondition.ITEM_NOT_FOUND);
            return;
        }
        String sender = stanza.getFrom() == null ? null : stanza.getFrom().getBareJID().getFullQualifiedName();
        Collection<String> targets = to.isResourceSet()
                ? Arrays.asList(bare(to.getResource())) : new ArrayList<>(room.members.keySet());
        if (sender == null || !room.members.containsKey(sender) || !room.members.keySet().containsAll(targets)) {
            server.bounce(stanza, StanzaErrorCondition.FORBIDDEN);
            return;
        }
        String from = new EntityImpl(to.getBareJID(), sender).getFullQualifiedName();
        for (String member : targets) {
            List<Attribute> replaced = new ArrayList<>(Arrays.asList(new Attribute("from", from), new Attribute("to", member)));
            if (!to.isResourceSet()) replaced.add(new Attribute("type", "groupchat"));
            server.send(StanzaBuilder.createClone(stanza, true, replaced).build());
        }
    }

    // --- helpers ---

    private void changeConfig(Room room, Map<String, String> changes, Entity user) {
        changes.entrySet().removeIf(entry -> entry.getValue().equals(room.config.get(entry.getKey())));
        if (changes.isEmpty()) return;
        room.config.putAll(changes);
        String previous = room.version;
        room.version = newVersion();
        StanzaBuilder x = new StanzaBuilder("x", CONFIGURATION);
        element(x, CONFIGURATION, "prev-version", previous);
        element(x, CONFIGURATION, "version", room.version);
        for (Map.Entry<String, String> entry : changes.entrySet()) element(x, CONFIGURATION, entry.getKey(), entry.getValue());
        notifyMembers(room, room.members.keySet(), x.build(), room.jid + "/" + user.getFullQualifiedName());
    }

    private Stanza affiliationChange(String previous, String version, Map<String, String> users) {
        StanzaBuilder x = new StanzaBuilder("x", AFFILIATIONS);
        if (previous != null) element(x, AFFILIATIONS, "prev-version", previous);
        element(x, AFFILIATIONS, "version", version);
        users(x, AFFILIATIONS, users);
        return x.build();
    }

    private void notifyMembers(Room room, Collection<String> members, Stanza x) {
        notifyMembers(room, members, x, room.jid);
    }

    private void notifyMembers(Room room, Collection<String> members, Stanza x, String from) {
        String id = UUID.randomUUID().toString();
        for (String member : new ArrayList<>(members)) {
            server.send(new StanzaBuilder("message", "jabber:client").addAttribute("from", from).addAttribute("to", member)
                    .addAttribute("type", "groupchat").addAttribute("id", id).addPreparedElement(x).build());
        }
    }

    /** The group the IQ is addressed to, which the user is in. */
    private Room member(IQStanza iq, Entity user) throws IqError {
        Room room = rooms.get(roomJid(iq));
        if (room == null) throw new IqError(StanzaErrorCondition.ITEM_NOT_FOUND, "no such group");
        if (!room.members.containsKey(user.getFullQualifiedName())) throw new IqError(StanzaErrorCondition.FORBIDDEN, "not a member");
        return room;
    }

    private static void owner(Room room, Entity user) throws IqError {
        if (!"owner".equals(room.members.get(user.getFullQualifiedName()))) throw new IqError(StanzaErrorCondition.FORBIDDEN, "owners only");
    }

    private String roomJid(IQStanza iq) throws IqError {
        Entity to = iq.getTo();
        if (to == null || to.getNode() == null || !serves(to.getDomain())) throw new IqError(StanzaErrorCondition.BAD_REQUEST, "not a group JID");
        return to.getBareJID().getFullQualifiedName();
    }

    private String newVersion() {
        return Long.toString(System.currentTimeMillis(), 36) + versions.incrementAndGet();
    }

    /** roomname, subject and custom keys: the children's names (short names spelled out) and texts. */
    private static void readConfig(XMLElement parent, Map<String, String> into) {
        for (XMLElement child : parent.getInnerElements()) {
            if ("version".equals(child.getName()) || "v".equals(child.getName()) || "prev-version".equals(child.getName())) continue;
            into.put(SHORT.getOrDefault(child.getName(), child.getName()), text(child));
        }
    }

    /** {@code <user affiliation='...'>jid</user>} children as bare JID -> affiliation. */
    private Map<String, String> readUsers(XMLElement parent) throws IqError {
        Map<String, String> users = new LinkedHashMap<>();
        for (XMLElement user : parent.getInnerElementsNamed("user")) {
            String affiliation = user.getAttributeValue("affiliation");
            if (!"owner".equals(affiliation) && !"member".equals(affiliation) && !"none".equals(affiliation)) {
                throw new IqError(StanzaErrorCondition.BAD_REQUEST, "affiliation " + affiliation);
            }
            Entity jid = EntityImpl.parseUnchecked(text(user)).getBareJID();
            if (!server.domain.equals(jid.getDomain()) || jid.getNode() == null) {
                throw new IqError(StanzaErrorCondition.BAD_REQUEST, "not a user: " + jid.getFullQualifiedName());
            }
            users.put(jid.getFullQualifiedName(), affiliation);
        }
        return users;
    }

    private static void users(StanzaBuilder builder, String ns, Map<String, String> users) {
        for (Map.Entry<String, String> entry : users.entrySet()) {
            builder.startInnerElement("user", ns).addAttribute("affiliation", entry.getValue()).addText(entry.getKey()).endInnerElement();
        }
    }

    private static void element(StanzaBuilder builder, String ns, String name, String text) {
        builder.startInnerElement(name, ns);
        if (text != null && !text.isEmpty()) builder.addText(text);
        builder.endInnerElement();
    }

    private static String text(XMLElement element) {
        return element.getInnerText() == null ? "" : element.getInnerText().getText().trim();
    }

    private static String bare(String jid) {
        return jid == null ? null : EntityImpl.parseUnchecked(jid).getBareJID().getFullQualifiedName();
    }
}
