// Stand-in for the chat server: a small XMPP server on 127.0.0.1 (Apache Vysper with the app's own parts added).
package stubs.xmpp;

import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executors;

import org.apache.mina.core.buffer.IoBuffer;
import org.apache.mina.core.filterchain.IoFilterAdapter;
import org.apache.mina.core.session.IoSession;
import org.apache.mina.core.write.DefaultWriteRequest;
import org.apache.mina.core.write.WriteRequest;
import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.charset.CharsetUtil;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.StanzaWriteInfo;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.OpenStorageProviderRegistry;
import org.apache.vysper.xml.fragment.Attribute;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.addressing.EntityImpl;
import org.apache.vysper.xmpp.delivery.StanzaRelay;
import org.apache.vysper.xmpp.delivery.StanzaRelayBroker;
import org.apache.vysper.xmpp.delivery.failure.DeliveryFailureStrategy;
import org.apache.vysper.xmpp.delivery.failure.IgnoreFailureStrategy;
import org.apache.vysper.xmpp.delivery.inbound.DeliveringInternalInboundStanzaRelay;
import org.apache.vysper.xmpp.modules.core.base.handler.DefaultIQHandler;
import org.apache.vysper.xmpp.modules.extension.xep0119_xmppping.XmppPingModule;
import org.apache.vysper.xmpp.modules.roster.persistence.MemoryRosterManager;
import org.apache.vysper.xmpp.protocol.ProtocolWorker;
import org.apache.vysper.xmpp.protocol.SessionStateHolder;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.SessionContext;
import org.apache.vysper.xmpp.server.SessionState;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.IQStanza;
import org.apache.vysper.xmpp.stanza.IQStanzaType;
import org.apache.vysper.xmpp.stanza.MessageStanza;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.apache.vysper.xmpp.stanza.StanzaErrorCondition;
import org.apache.vysper.xmpp.stanza.StanzaErrorType;
import org.apache.vysper.xmpp.stanza.XMPPCoreStanza;

/**
 * The chat server the app's Smack client talks to. Apache Vysper does the stream, SASL PLAIN (against
 * {@link StubAccounts}), resource binding, session, roster, presence, ping and message routing; this class binds it to
 * 127.0.0.1 without STARTTLS and adds stream management (XEP-0198, acks without resumption), in-order delivery,
 * offline storage ({@link StubOfflineStore}), the app's IQs ({@link StubAppIqs}) and MUC Light groups
 * ({@link StubMucLight}).
 * <p>
 * Users are {@code <user name>@<domain>}; groups are {@code <id>@<one of the MUC Light domains>}.
 * <pre>
 *   StubAccounts accounts = new StubAccounts();
 *   accounts.register("alice", "secret");
 *   StubXmppServer xmpp = new StubXmppServer(accounts, "http://127.0.0.1:" + filePort).start(0);
 *   int port = xmpp.getPort();   // ... xmpp.stop();
 * </pre>
 */
public final class StubXmppServer {

    /** The users' domain unless another is given. */
    public static final String DOMAIN = "im.messenger.example";
    /** The MUC Light services unless others are given (the code addresses groups under both names). */
    public static final List<String> MUC_LIGHT_DOMAINS = Arrays.asList("muclight.im.messenger.example", "groups.messenger.example");
    static final String SM = "urn:xmpp:sm:3";

    final StubAccounts accounts;
    final String domain;
    final StubFileUrls fileUrls;
    final StubOfflineStore offline;
    final StubAppIqs appIqs;
    final StubMucLight mucLight;
    ServerRuntimeContext context;
    private XMPPServer vysper;
    private Delivery delivery;
    private volatile int port = -1;

    public StubXmppServer(StubAccounts accounts, String fileStoreBaseUrl) {
        this(accounts, fileStoreBaseUrl, DOMAIN, MUC_LIGHT_DOMAINS);
    }

    public StubXmppServer(StubAccounts accounts, String fileStoreBaseUrl, String domain, List<String> mucLightDomains) {
        this.accounts = accounts;
        this.domain = domain;
        this.fileUrls = new StubFileUrls(fileStoreBaseUrl);
        this.offline = new StubOfflineStore(domain);
        this.appIqs = new StubAppIqs(this);
        this.mucLight = new StubMucLight(this, new HashSet<>(mucLightDomains));
    }

    /** Listens on 127.0.0.1:port (0: any free port, see {@link #getPort()}). */
    public synchronized StubXmppServer start(int port) throws Exception {
        vysper = new XMPPServer(domain);
        OpenStorageProviderRegistry storage = new OpenStorageProviderRegistry();
        storage.add(accounts);
        storage.add(new MemoryRosterManager());
        storage.add(offline);
        vysper.setStorageProviderRegistry(storage);
        vysper.setTLSCertificateInfo((InputStream) null, ""); // an empty key store: TLS is never offered
        vysper.addEndpoint(new LoopbackEndpoint(port));
        vysper.start();
        context = vysper.getServerRuntimeContext();
        // Vysper hands stanzas to a pool of ten threads, which can reorder one sender's messages: one thread instead
        delivery = new Delivery(context, accounts, offline);
        Relay relay = new Relay();
        ((StanzaRelayBroker) context.getStanzaRelay()).setInternalRelay(relay);
        ((StanzaRelayBroker) context.getStanzaRelay()).setExternalRelay(relay);
        vysper.addModule(new XmppPingModule());
        vysper.addModule(appIqs);
        vysper.addModule(mucLight);
        return this;
    }

    public synchronized void stop() {
        if (vysper == null) return;
        vysper.stop();
        delivery.shutdown();
        vysper = null;
    }

    public int getPort() {
        return port;
    }

    public String getDomain() {
        return domain;
    }

    public StubAccounts getAccounts() {
        return accounts;
    }

    /** The upload slots and signatures, for the file store stand-in to check requests against. */
    public StubFileUrls getFileUrls() {
        return fileUrls;
    }

    public StubMucLight getMucLight() {
        return mucLight;
    }

    /** The token the user (a bare JID) last registered for push wake-ups (app:push), or null. */
    public String getPushToken(String user) {
        return appIqs.pushToken(EntityImpl.parseUnchecked(user));
    }

    /** The message reports (app:report) received so far: {reporting user's bare JID, message id}. */
    public List<String[]> getReports() {
        return appIqs.reports();
    }

    /** {@code java stubs.xmpp.StubXmppServer <port> <file store base URL> [user=password ...]} */
    public static void main(String[] args) throws Exception {
        StubAccounts accounts = new StubAccounts();
        for (int i = 2; i < args.length; i++) {
            accounts.register(args[i].substring(0, args[i].indexOf('=')), args[i].substring(args[i].indexOf('=') + 1));
        }
        StubXmppServer server = new StubXmppServer(accounts, args[1]).start(Integer.parseInt(args[0]));
        System.out.println("chat server stand-in on 127.0.0.1:" + server.getPort() + ", domain " + server.getDomain());
    }

    boolean online(Entity bareJid) {
        return !context.getResourceRegistry().getAvailableResources(bareJid).isEmpty();
    }

    /** Hands a stanza to the routing (users, groups, offline storage). */
    void send(Stanza stanza) {
        try {
            context.getStanzaRelay().relay(stanza.getTo(), stanza, IgnoreFailureStrategy.IGNORE_FAILURE_STRATEGY);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** Answers a stanza that can't be delivered with an error to its sender (errors themselves are dropped). */
    void bounce(Stanza stanza, StanzaErrorCondition condition) {
        XMPPCoreStanza core = XMPPCoreStanza.getWrapper(stanza);
        if (core == null || core.isError() || stanza.getFrom() == null) return;
        send(error(core, condition, null));
    }

    /** An error answer from where the stanza went (Smack drops IQ answers from anyone else). */
    static Stanza error(XMPPCoreStanza stanza, StanzaErrorCondition condition, String text) {
        StanzaErrorType type = condition == StanzaErrorCondition.BAD_REQUEST ? StanzaErrorType.MODIFY
                : condition == StanzaErrorCondition.FORBIDDEN ? StanzaErrorType.AUTH : StanzaErrorType.CANCEL;
        String ns = "urn:ietf:params:xml:ns:xmpp-stanzas";
        StanzaBuilder error = StanzaBuilder.createDirectReply(stanza, false, "error").startInnerElement("error", "jabber:client")
                .addAttribute("type", type.value()).startInnerElement(condition.value(), ns).endInnerElement();
        if (text != null) error.startInnerElement("text", ns).addText(text).endInnerElement();
        return error.endInnerElement().build();
    }

    /** Routes what Vysper relays: groups to {@link StubMucLight}, users to their sessions or offline storage. */
    private final class Relay implements StanzaRelay {
        @Override
        public void relay(Entity receiver, Stanza stanza, DeliveryFailureStrategy failure) {
            if (receiver != null && mucLight.serves(receiver.getDomain())) {
                mucLight.fromUser(receiver, stanza);
                return;
            }
            if (receiver == null || receiver.getNode() == null || !domain.equals(receiver.getDomain())) {
                bounce(stanza, StanzaErrorCondition.REMOTE_SERVER_NOT_FOUND);
                return;
            }
            Entity from = stanza.getFrom();
            if (from != null && from.getNode() != null && domain.equals(from.getDomain()) && !"error".equals(stanza.getAttributeValue("type"))) {
                // XEP-0191: nothing goes between a user and someone they block
                if (appIqs.blocks(receiver.getBareJID(), from.getBareJID())) {
                    bounce(stanza, StanzaErrorCondition.SERVICE_UNAVAILABLE);
                    return;
                }
                if (appIqs.blocks(from.getBareJID(), receiver.getBareJID())) {
                    bounce(stanza, StanzaErrorCondition.NOT_ACCEPTABLE);
                    return;
                }
            }
            if (MessageStanza.isOfType(stanza) && "groupchat".equals(stanza.getAttributeValue("type")) && !receiver.isResourceSet()) {
                // Vysper refuses groupchat to a bare JID: each available resource, else offline storage
                List<String> resources = context.getResourceRegistry().getAvailableResources(receiver);
                if (resources.isEmpty() && accounts.exists(receiver.getNode())) offline.receive(stanza);
                for (String resource : resources) delivery.relay(new EntityImpl(receiver, resource), stanza, failure);
                return;
            }
            delivery.relay(receiver, stanza, failure);
        }
    }

    /** Vysper's delivery to local users, on one thread so that messages keep their order. */
    private static final class Delivery extends DeliveringInternalInboundStanzaRelay {
        Delivery(ServerRuntimeContext context, StubAccounts accounts, StubOfflineStore offline) {
            super(context.getServerEnitity(), context.getResourceRegistry(), accounts, offline);
            setServerRuntimeContext(context);
            executor.shutdown();
            executor = Executors.newSingleThreadExecutor(r -> {
                Thread t = new Thread(r, "chat-stand-in-delivery");
                t.setDaemon(true);
                return t;
            });
        }

        @Override
        public void relay(Entity receiver, Stanza stanza, DeliveryFailureStrategy failure) {
            try {
                super.relay(receiver, stanza, failure);
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        }

        void shutdown() {
            executor.shutdownNow();
        }
    }

    /** Vysper's TCP endpoint, but on 127.0.0.1 only, with the session handling below. */
    private final class LoopbackEndpoint implements org.apache.vysper.xmpp.server.Endpoint {
        private final int wanted;
        private ServerRuntimeContext runtime;
        private NioSocketAcceptor acceptor;

        LoopbackEndpoint(int wanted) {
            this.wanted = wanted;
        }

        @Override
        public void setServerRuntimeContext(ServerRuntimeContext runtime) {
            this.runtime = runtime;
        }

        @Override
        public void start() throws IOException {
            acceptor = new NioSocketAcceptor();
            acceptor.getFilterChain().addLast("streamEnd", new StreamEnd());
            acceptor.getFilterChain().addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
            acceptor.getFilterChain().addLast("smFeature", new SmFeature());
            Sessions sessions = new Sessions(runtime);
            sessions.setServerRuntimeContext(runtime);
            acceptor.setHandler(sessions);
            acceptor.setReuseAddress(true);
            acceptor.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), wanted));
            port = acceptor.getLocalAddress().getPort();
        }

        @Override
        public void stop() {
            acceptor.unbind();
            acceptor.dispose();
        }
    }

    /**
     * Per connection: SASL is offered at once (loopback, no STARTTLS), stanzas are processed in arrival order on the
     * connection's own thread, and the stream management elements are answered here.
     */
    private final class Sessions extends XmppIoHandlerAdapter {
        private final ServerRuntimeContext runtime;
        private final ProtocolWorker worker = new ProtocolWorker();

        Sessions(ServerRuntimeContext runtime) {
            this.runtime = runtime;
        }

        @Override
        public void sessionCreated(IoSession io) throws Exception {
            super.sessionCreated(io);
            state(io).setState(SessionState.ENCRYPTED);
        }

        @Override
        public void messageReceived(IoSession io, Object message) throws Exception {
            if (!(message instanceof Stanza)) {
                super.messageReceived(io, message);
                return;
            }
            Stanza stanza = (Stanza) message;
            SessionContext session = (SessionContext) io.getAttribute(ATTRIBUTE_VYSPER_SESSION);
            if (SM.equals(stanza.getNamespaceURI())) {
                streamManagement(io, session, stanza);
                return;
            }
            Long handled = (Long) io.getAttribute(SM);
            if (handled != null && XMPPCoreStanza.getWrapper(stanza) != null) io.setAttribute(SM, handled + 1);
            if (toGroupMember(session, stanza)) return;
            // Vysper hands out offline messages on every available presence: only on the session's first one
            boolean initial = "presence".equals(stanza.getName()) && stanza.getAttribute("type") == null
                    && stanza.getAttribute("to") == null && session.getState() == SessionState.AUTHENTICATED
                    && io.setAttributeIfAbsent("presence", Boolean.TRUE) == null;
            offline.initialPresence.set(initial);
            try {
                worker.processStanza(runtime, session, stanza, state(io));
            } finally {
                offline.initialPresence.set(false);
            }
        }

        @Override
        public void sessionClosed(IoSession io) throws Exception {
            SessionContext session = (SessionContext) io.getAttribute(ATTRIBUTE_VYSPER_SESSION);
            Entity user = session == null ? null : session.getInitiatingEntity();
            super.sessionClosed(io);
            if (user != null) appIqs.sessionEnded(user.getBareJID());
        }

        /**
         * A message to group/member (the member's JID is the resource) goes to the group here: Vysper can't parse a
         * JID whose resource holds an '@'.
         */
        private boolean toGroupMember(SessionContext session, Stanza stanza) {
            String to = stanza.getAttributeValue("to");
            int at = to == null ? -1 : to.indexOf('@'), slash = to == null ? -1 : to.indexOf('/');
            if (!MessageStanza.isOfType(stanza) || session.getState() != SessionState.AUTHENTICATED || at < 0 || slash < at
                    || !mucLight.serves(to.substring(at + 1, slash))) {
                return false;
            }
            Entity from = new EntityImpl(session.getInitiatingEntity(), runtime.getResourceRegistry().getUniqueResourceForSession(session));
            mucLight.fromUser(new EntityImpl(to.substring(0, at), to.substring(at + 1, slash), to.substring(slash + 1)),
                    StanzaBuilder.createForward(stanza, from, null).build());
            return true;
        }

        /** XEP-0198: enable (no resumption: a dropped stream is not kept), ack requests, resume always fails. */
        private void streamManagement(IoSession io, SessionContext session, Stanza element) {
            StanzaBuilder answer;
            Long handled = (Long) io.getAttribute(SM);
            switch (element.getName()) {
                case "enable":
                    if (session.getState() != SessionState.AUTHENTICATED
                            || runtime.getResourceRegistry().getResourcesForSession(session).isEmpty()) {
                        answer = failed("unexpected-request");
                    } else {
                        io.setAttribute(SM, 0L);
                        answer = new StanzaBuilder("enabled", SM);
                    }
                    break;
                case "r":
                    if (handled == null) return;
                    answer = new StanzaBuilder("a", SM).addAttribute("h", Long.toString(handled & 0xffffffffL));
                    break;
                case "resume":
                    answer = failed("item-not-found");
                    break;
                default: // <a/>: the server asks for no acks
                    return;
            }
            session.getResponseWriter().write(answer.build());
        }

        private StanzaBuilder failed(String condition) {
            return new StanzaBuilder("failed", SM).startInnerElement(condition, "urn:ietf:params:xml:ns:xmpp-stanzas").endInnerElement();
        }

        private SessionStateHolder state(IoSession io) {
            return (SessionStateHolder) io.getAttribute(ATTRIBUTE_VYSPER_SESSIONSTATEHOLDER);
        }
    }

    /**
     * Vysper ignores the client's closing tag: answer it with ours and close the connection. Vysper's decoder is one
     * static CharsetDecoder for all connections, so one connection's input is decoded at a time.
     */
    private static final class StreamEnd extends IoFilterAdapter {
        @Override
        public void messageReceived(NextFilter next, IoSession io, Object message) throws Exception {
            boolean end = false;
            if (message instanceof IoBuffer) {
                IoBuffer data = ((IoBuffer) message).duplicate();
                byte[] bytes = new byte[data.remaining()];
                data.get(bytes);
                end = new String(bytes, StandardCharsets.ISO_8859_1).contains("</stream:stream>");
            }
            synchronized (CharsetUtil.UTF8_DECODER) {
                next.messageReceived(io, message);
            }
            if (end) {
                io.write(IoBuffer.wrap("</stream:stream>".getBytes(StandardCharsets.US_ASCII)));
                io.close(false);
            }
        }
    }

    /**
     * Adds {@code <sm xmlns='urn:xmpp:sm:3'/>} to the stream features offered after authentication; stanzas are encoded
     * one at a time (Vysper's encoder is one static CharsetEncoder).
     */
    private static final class SmFeature extends IoFilterAdapter {
        @Override
        public void filterWrite(NextFilter next, IoSession io, WriteRequest request) throws Exception {
            Object message = request.getMessage();
            if (message instanceof StanzaWriteInfo && ((StanzaWriteInfo) message).isWriteProlog()) {
                Stanza opener = ((StanzaWriteInfo) message).getStanza();
                XMLElement features = opener.getFirstInnerElement();
                if (features != null && "features".equals(features.getName()) && !features.getInnerElementsNamed("bind").isEmpty()) {
                    StanzaBuilder stream = new StanzaBuilder(opener.getName(), opener.getNamespaceURI(), opener.getNamespacePrefix());
                    for (Map.Entry<String, String> ns : opener.getDeclaredNamespaces().entrySet()) {
                        stream.declareNamespace(ns.getKey(), ns.getValue());
                    }
                    for (Attribute attribute : opener.getAttributes()) stream.addAttribute(attribute);
                    stream.addPreparedElement(StanzaBuilder.createClone(features, true, null)
                            .startInnerElement("sm", SM).endInnerElement().build());
                    request = new DefaultWriteRequest(new StanzaWriteInfo(stream.build(), true), request.getFuture(),
                            request.getDestination());
                }
            }
            synchronized (CharsetUtil.UTF8_ENCODER) {
                next.filterWrite(io, request);
            }
        }
    }

    /** An IQ handler for the namespaces of the first child; errors thrown as {@link IqError} go back as stanza errors. */
    static final class IqHandler extends DefaultIQHandler {
        interface Answer {
            /** The result for a get (set false) or set; user is the requester's bare JID. */
            Stanza answer(IQStanza iq, XMLElement query, Entity user, boolean set) throws IqError;
        }

        private final Set<String> namespaces;
        private final Answer answer;

        IqHandler(Answer answer, String... namespaces) {
            this.answer = answer;
            this.namespaces = new HashSet<>(Arrays.asList(namespaces));
        }

        @Override
        protected boolean verifyNamespace(Stanza stanza) {
            XMLElement first = stanza.getFirstInnerElement();
            return first != null && namespaces.contains(first.getNamespaceURI());
        }

        @Override
        protected Stanza handleGet(IQStanza iq, ServerRuntimeContext runtime, SessionContext session) {
            return run(iq, session, false);
        }

        @Override
        protected Stanza handleSet(IQStanza iq, ServerRuntimeContext runtime, SessionContext session) {
            return run(iq, session, true);
        }

        private Stanza run(IQStanza iq, SessionContext session, boolean set) {
            try {
                return answer.answer(iq, iq.getFirstInnerElement(), session.getInitiatingEntity().getBareJID(), set);
            } catch (IqError e) {
                return error(iq, e.condition, e.getMessage());
            } catch (RuntimeException e) {
                return error(iq, StanzaErrorCondition.BAD_REQUEST, String.valueOf(e.getMessage()));
            }
        }

        /** A result to the requester from where the request went. */
        static StanzaBuilder result(IQStanza iq) {
            return StanzaBuilder.createDirectReply(iq, false, IQStanzaType.RESULT);
        }
    }

    static final class IqError extends Exception {
        final StanzaErrorCondition condition;

        IqError(StanzaErrorCondition condition, String text) {
            super(text);
            this.condition = condition;
        }
    }
}
