// Stand-in for the HTTP file store: keeps uploaded files (PUT) and serves them (GET) at the signed URLs the chat server hands out.
package stubs.files;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.BiPredicate;

import stubs.xmpp.StubFileUrls;

/**
 * An HTTP file store on 127.0.0.1. A PUT stores the request body under the URL's path when the URL's signature holds
 * and the body is no larger than the slot's size (201); a GET answers the stored file when its signature holds (200),
 * 404 when nothing is stored there. Unsigned, expired or forged URLs get 403. The signatures are the chat server's
 * ({@link StubFileUrls#verify}), so start the store first, give its {@link #url()} to the chat server, then
 * {@link #verifyWith} the chat server's file URLs.
 *
 * <p>{@code new StubFileStore().start(port)} (0: any free port), or alone with the chat server:
 * {@code java stubs.files.StubFileStore <port>} prints its URL.
 */
public final class StubFileStore {
    private final Map<String, byte[]> files = new ConcurrentHashMap<>();
    private volatile BiPredicate<String, String> verifier = (method, target) -> false;
    private HttpServer http;

    public synchronized StubFileStore start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) http.stop(0);
        http = null;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The store's base URL (what the chat server builds upload and download URLs on). */
    public String url() {
        return "http://127.0.0.1:" + getPort();
    }

    /** Checks requests with the chat server's signatures. */
    public StubFileStore verifyWith(StubFileUrls urls) {
        verifier = urls::verify;
        return this;
    }

    /** What is stored at a path (/f/...), or null. */
    public byte[] file(String path) {
        return files.get(path);
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getRawPath();
            String query = exchange.getRequestURI().getRawQuery();
            String target = query == null ? path : path + "?" + query;
            String method = exchange.getRequestMethod();
            if (!("PUT".equals(method) || "GET".equals(method))) {
                answer(exchange, 405, null);
            } else if (!verifier.test(method, target)) {
                answer(exchange, 403, null);
            } else if ("PUT".equals(method)) {
                long allowed = Long.parseLong(param(query, "size"));
                byte[] body = readAtMost(exchange.getRequestBody(), allowed);
                if (body == null) {
                    answer(exchange, 413, null);
                } else {
                    files.put(path, body);
                    answer(exchange, 201, null);
                }
            } else {
                byte[] body = files.get(path);
                answer(exchange, body == null ? 404 : 200, body);
            }
        } finally {
            exchange.close();
        }
    }

    private static String param(String query, String name) {
        for (String pair : query.split("&")) {
            if (pair.startsWith(name + "=")) return pair.substring(name.length() + 1);
        }
        return "";
    }

    /** The body, or null when it is larger than allowed. */
    private static byte[] readAtMost(InputStream in, long allowed) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            if (out.size() > allowed) return null;
        }
        return out.toByteArray();
    }

    private static void answer(HttpExchange exchange, int code, byte[] body) throws IOException {
        if (body == null) {
            exchange.sendResponseHeaders(code, -1);
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", "application/octet-stream");
        exchange.sendResponseHeaders(code, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    public static void main(String[] args) throws Exception {
        StubFileStore store = new StubFileStore().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println("file store: " + store.url());
    }
}
