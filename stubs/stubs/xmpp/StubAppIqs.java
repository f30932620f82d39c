// Stand-in for the chat server: the app's own IQs (upload slots, signed URLs, location, user checks, push token, blocking).
package stubs.xmpp;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.modules.DefaultDiscoAwareModule;
import org.apache.vysper.xmpp.modules.servicediscovery.management.Feature;
import org.apache.vysper.xmpp.modules.servicediscovery.management.InfoElement;
import org.apache.vysper.xmpp.modules.servicediscovery.management.InfoRequest;
import org.apache.vysper.xmpp.modules.servicediscovery.management.ServerInfoRequestListener;
import org.apache.vysper.xmpp.protocol.DefaultHandlerDictionary;
import org.apache.vysper.xmpp.protocol.HandlerDictionary;
import org.apache.vysper.xmpp.protocol.StanzaHandler;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.apache.vysper.xmpp.stanza.StanzaErrorCondition;

import stubs.xmpp.StubXmppServer.IqError;
import stubs.xmpp.StubXmppServer.IqHandler;

/**
 * The IQs the client sends besides MUC Light. Each child is {@code <query xmlns=NS .../>}; answers that carry a status
 * put it in a {@code code} attribute (200 done, 400 bad request, 404 not found, 413 too large):
 * <ul>
 * <li>app:file:upload (get): type, size [, room, persistent] -> code, put, get: an upload slot on the file store.</li>
 * <li>app:file:sign (get): url -> code, text = the GET URL signed for download.</li>
 * <li>app:location (set): lat, lon -> code: the user's position.</li>
 * <li>app:location:near (get): page, size -> code, {@code <user jid distance(km)/>} nearest first.</li>
 * <li>app:user:check (get): jid -> code 200 when the account exists, else 404.</li>
 * <li>app:user:online (get): jid -> code 200 when the user has an available session, else 404.</li>
 * <li>app:user:last (get, to the user's bare JID) -> last = seconds since the user was last online, 0 online,
 * -1 never seen (from = the user).</li>
 * <li>app:server:status (get) -> code 200; app:server:info (get) -> time (server clock, ms), domain.</li>
 * <li>app:push (set): token -> empty result; the token is kept for the user.</li>
 * <li>app:offline:ack (set): {@code <id>} children -> empty result; those stored offline messages are dropped.</li>
 * <li>todus:block:get (get) -> {@code <item jid/>}; urn:xmpp:blocking: XEP-0191 blocklist, block, unblock.</li>
 * <li>app:report (set): id = the reported message's id -> code 200; kept as a report by the user ({@link #reports}).</li>
 * </ul>
 */
final class StubAppIqs extends DefaultDiscoAwareModule implements ServerInfoRequestListener {

    private final StubXmppServer server;
    private final Map<String, String> pushTokens = new ConcurrentHashMap<>();
    private final Map<String, double[]> locations = new ConcurrentHashMap<>();
    private final Map<String, Long> lastSeen = new ConcurrentHashMap<>();
    private final Map<String, Set<String>> blocked = new ConcurrentHashMap<>();
    private final List<String[]> reports = Collections.synchronizedList(new ArrayList<>());

    StubAppIqs(StubXmppServer server) {
        this.server = server;
    }

    @Override
    public String getName() {
        return "app IQs";
    }

    @Override
    public String getVersion() {
        return "1";
    }

    @Override
    protected void addHandlerDictionaries(List<HandlerDictionary> dictionaries) {
        dictionaries.add(new DefaultHandlerDictionary(Arrays.<StanzaHandler>asList(
                new IqHandler(this::upload, "app:file:upload"),
                new IqHandler(this::sign, "app:file:sign"),
                new IqHandler(this::location, "app:location"),
                new IqHandler(this::near, "app:location:near"),
                new IqHandler(this::userCheck, "app:user:check", "app:user:online"),
                new IqHandler(this::last, "app:user:last"),
                new IqHandler(this::serverInfo, "app:server:status", "app:server:info"),
                new IqHandler(this::push, "app:push"),
                new IqHandler(this::offlineAck, "app:offline:ack"),
                new IqHandler(this::blocking, "todus:block:get", "urn:xmpp:blocking"),
                new IqHandler(this::report, "app:report"))));
    }

    @Override
    protected void addServerInfoRequestListeners(List<ServerInfoRequestListener> listeners) {
        listeners.add(this);
    }

    /** Disco: the server does XEP-0191 blocking. */
    @Override
    public List<InfoElement> getServerInfosFor(InfoRequest request) {
        return request.getNode() == null ? Collections.<InfoElement>singletonList(new Feature("urn:xmpp:blocking")) : null;
    }

    /** The token the user's client last registered for push wake-ups, or null. */
    String pushToken(Entity user) {
        return pushTokens.get(user.getBareJID().getFullQualifiedName());
    }

    boolean blocks(Entity blocker, Entity other) {
        return blocked.getOrDefault(blocker.getFullQualifiedName(), Collections.emptySet()).contains(other.getFullQualifiedName());
    }

    void sessionEnded(Entity user) {
        if (!server.online(user)) lastSeen.put(user.getFullQualifiedName(), System.currentTimeMillis());
    }

    private Stanza upload(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        long size = number(query, "size");
        int code = size <= 0 ? 400 : size > StubFileUrls.MAX_SIZE ? 413 : 200;
        StanzaBuilder answer = status(iq, query, code);
        if (code == 200) {
            String[] slot = server.fileUrls.slot(size);
            answer.addAttribute("put", slot[0]).addAttribute("get", slot[1]);
        }
        return answer.endInnerElement().build();
    }

    private Stanza sign(IQStanza iq, XMLElement query, Entity user, boolean set) {
        String signed = server.fileUrls.signGet(query.getAttributeValue("url"));
        StanzaBuilder answer = status(iq, query, signed == null ? 404 : 200);
        if (signed != null) answer.addText(signed);
        return answer.endInnerElement().build();
    }

    private Stanza location(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        double lat = Double.parseDouble(required(query, "lat")), lon = Double.parseDouble(required(query, "lon"));
        boolean valid = Math.abs(lat) <= 90 && Math.abs(lon) <= 180;
        if (valid) locations.put(user.getFullQualifiedName(), new double[] {lat, lon});
        return status(iq, query, valid ? 200 : 400).endInnerElement().build();
    }

    private Stanza near(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        double[] here = locations.get(user.getFullQualifiedName());
        StanzaBuilder answer = status(iq, query, here == null ? 404 : 200);
        if (here != null) {
            List<Object[]> others = new ArrayList<>();
            locations.forEach((jid, there) -> {
                if (!jid.equals(user.getFullQualifiedName())) others.add(new Object[] {jid, kilometres(here, there)});
            });
            others.sort((a, b) -> Double.compare((Double) a[1], (Double) b[1]));
            long size = number(query, "size"), from = number(query, "page") * size;
            if (size <= 0 || from < 0) throw new IqError(StanzaErrorCondition.BAD_REQUEST, "page, size");
            for (long i = from; i < Math.min(others.size(), from + size); i++) {
                Object[] other = others.get((int) i);
                answer.startInnerElement("user", query.getNamespaceURI()).addAttribute("jid", (String) other[0])
                        .addAttribute("distance", String.valueOf(other[1])).endInnerElement();
            }
        }
        return answer.endInnerElement().build();
    }

    private Stanza userCheck(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Entity other = localUser(required(query, "jid"));
        boolean yes = other != null && server.accounts.exists(other.getNode())
                && (query.getNamespaceURI().endsWith("check") || server.online(other));
        return status(iq, query, yes ? 200 : 404).endInnerElement().build();
    }

    private Stanza last(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Entity other = iq.getTo() == null ? null : localUser(iq.getTo().getFullQualifiedName());
        if (other == null || !server.accounts.exists(other.getNode())) throw new IqError(StanzaErrorCondition.ITEM_NOT_FOUND, "no such user");
        Long seen = lastSeen.get(other.getFullQualifiedName());
        long last = server.online(other) ? 0 : seen == null ? -1 : (System.currentTimeMillis() - seen) / 1000;
        return IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI()).addAttribute("last", Long.toString(last))
                .endInnerElement().build();
    }

    private Stanza serverInfo(IQStanza iq, XMLElement query, Entity user, boolean set) {
        if (query.getNamespaceURI().endsWith("status")) return status(iq, query, 200).endInnerElement().build();
        return IqHandler.result(iq).startInnerElement("query", query.getNamespaceURI())
                .addAttribute("time", Long.toString(System.currentTimeMillis())).addAttribute("domain", server.domain)
                .endInnerElement().build();
    }

    private Stanza push(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        pushTokens.put(user.getFullQualifiedName(), required(query, "token"));
        return IqHandler.result(iq).build();
    }

    private Stanza offlineAck(IQStanza iq, XMLElement query, Entity user, boolean set) {
        List<String> ids = new ArrayList<>();
        for (XMLElement id : query.getInnerElementsNamed("id")) {
            if (id.getInnerText() != null) ids.add(id.getInnerText().getText().trim());
        }
        server.offline.acknowledge(user.getFullQualifiedName(), ids);
        return IqHandler.result(iq).build();
    }

    /** The reports received so far, oldest first: {reporting user's bare JID, message id}. */
    List<String[]> reports() {
        synchronized (reports) {
            return new ArrayList<>(reports);
        }
    }

    private Stanza report(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        if (!set) throw new IqError(StanzaErrorCondition.BAD_REQUEST, "set only");
        reports.add(new String[] {user.getBareJID().getFullQualifiedName(), required(query, "id")});
        return status(iq, query, 200).endInnerElement().build();
    }

    /** XEP-0191 on urn:xmpp:blocking, and the client's own list query on todus:block:get. */
    private Stanza blocking(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError {
        Set<String> mine = blocked.computeIfAbsent(user.getFullQualifiedName(), k -> ConcurrentHashMap.newKeySet());
        if (!set) {
            StanzaBuilder answer = IqHandler.result(iq).startInnerElement(query.getName(), query.getNamespaceURI());
            for (String jid : mine) answer.startInnerElement("item", query.getNamespaceURI()).addAttribute("jid", jid).endInnerElement();
            return answer.endInnerElement().build();
        }
        List<String> items = new ArrayList<>();
        for (XMLElement item : query.getInnerElementsNamed("item")) {
            Entity jid = EntityImpl.parseUnchecked(item.getAttributeValue("jid"));
            items.add(jid.getBareJID().getFullQualifiedName());
        }
        if ("block".equals(query.getName())) {
            if (items.isEmpty()) throw new IqError(StanzaErrorCondition.BAD_REQUEST, "no item");
            mine.addAll(items);
        } else if ("unblock".equals(query.getName())) {
            if (items.isEmpty()) mine.clear();
            else mine.removeAll(items);
        } else {
            throw new IqError(StanzaErrorCondition.BAD_REQUEST, query.getName());
        }
        return IqHandler.result(iq).build();
    }

    /** A result opening {@code <query xmlns code/>}; the caller adds to it and closes it. */
    private static StanzaBuilder status(IQStanza iq, XMLElement query, int code) {
        return IqHandler.result(iq).startInnerElement(query.getName(), query.getNamespaceURI()).addAttribute("code", Integer.toString(code));
    }

    private Entity localUser(String jid) {
        Entity entity = EntityImpl.parseUnchecked(jid);
        return entity != null && entity.getNode() != null && server.domain.equals(entity.getDomain()) ? entity.getBareJID() : null;
    }

    private static String required(XMLElement query, String attribute) throws IqError {
        String value = query.getAttributeValue(attribute);
        if (value == null || value.isEmpty()) throw new IqError(StanzaErrorCondition.BAD_REQUEST, "missing " + attribute);
        return value;
    }

    private static long number(XMLElement query, String attribute) throws IqError {
        try {
            return Long.parseLong(required(query, attribute));
        } catch (NumberFormatException e) {
            throw new IqError(StanzaErrorCondition.BAD_REQUEST, attribute);
        }
    }

    private static double kilometres(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]), dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.pow(Math.sin(dLat / 2), 2)
                + Math.cos(Math.toRadians(a[0])) * Math.cos(Math.toRadians(b[0])) * Math.pow(Math.sin(dLon / 2), 2);
        return 6371.0 * 2 * Math.asin(Math.sqrt(h));
    }
}
