// Stand-in for the chat server's part in channels: hands each post of a channel (from the API server stand-in) to its subscribers.
package stubs.xmpp;

import java.io.StringReader;
import java.util.Arrays;
import java.util.Set;

import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.vysper.xml.fragment.Attribute;
import org.apache.vysper.xmpp.stanza.Stanza;
import org.apache.vysper.xmpp.stanza.StanzaBuilder;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.xml.sax.InputSource;

import stubs.api.StubApiServer;

/**
 * A post reaches the channel's subscribers as the app reads group messages: the posted message stanza (the app's
 * own XML, its id and extensions kept) as groupchat from {@code <channel>@channel.im.messenger.example/<sender's JID>}
 * to each subscriber but the sender, online or else into offline storage.
 * <pre>
 *   api.setChannelPostListener(new StubChannelPosts(xmpp));
 * </pre>
 */
public final class StubChannelPosts implements StubApiServer.ChannelPostListener {

    /** The channels' domain (the app's channel ids are {@code <id>@} this). */
    public static final String DOMAIN = "channel.im.messenger.example";

    private final StubXmppServer server;

    public StubChannelPosts(StubXmppServer server) {
        this.server = server;
    }

    @Override
    public void posted(String channel, String sender, String message, Set<String> subscribers) {
        Stanza post = parse(message);
        String from = channel + "@" + DOMAIN + "/" + sender + "@" + server.getDomain();
        for (String user : subscribers) {
            if (user.equals(sender)) continue;
            server.send(StanzaBuilder.createClone(post, true, Arrays.asList(new Attribute("from", from),
                    new Attribute("to", user + "@" + server.getDomain()), new Attribute("type", "groupchat"))).build());
        }
    }

    private static Stanza parse(String xml) {
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element root = factory.newDocumentBuilder().parse(new InputSource(new StringReader(xml))).getDocumentElement();
            StanzaBuilder stanza = new StanzaBuilder(root.getLocalName(), "jabber:client");
            copy(root, stanza);
            return stanza.build();
        } catch (Exception e) {
            throw new IllegalArgumentException("not a message stanza: " + xml, e);
        }
    }

    /** The element's plain attributes, child elements (in their namespaces) and text. */
    private static void copy(Element element, StanzaBuilder into) {
        NamedNodeMap attributes = element.getAttributes();
        for (int i = 0; i < attributes.getLength(); i++) {
            Node attribute = attributes.item(i);
            if (attribute.getNamespaceURI() == null) into.addAttribute(attribute.getNodeName(), attribute.getNodeValue());
        }
        for (Node child = element.getFirstChild(); child != null; child = child.getNextSibling()) {
            if (child instanceof Element) {
                String ns = child.getNamespaceURI();
                into.startInnerElement(child.getLocalName(), ns == null ? "jabber:client" : ns);
                copy((Element) child, into);
                into.endInnerElement();
            } else if (child.getNodeType() == Node.TEXT_NODE) {
                into.addText(child.getNodeValue());
            }
        }
    }
}
