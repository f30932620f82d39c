// Stand-in for the chat server: upload slots and signed download URLs on the file store's base URL.
package stubs.xmpp;

import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

/**
 * URLs on the file store: a slot is a PUT URL (signed, carrying the allowed size) and the plain GET URL that goes into
 * the message; a client that wants to download asks the chat server to sign the GET URL. Signatures are
 * HMAC-SHA256 over method, path, size and expiry with a key made per instance; the file store stand-in checks them
 * with {@link #verify}.
 */
public final class StubFileUrls {

    /** Largest upload a slot is handed out for. */
    public static final long MAX_SIZE = 100L * 1024 * 1024;
    private static final long LIFETIME_SECONDS = 3600;

    private final String base;
    private final String basePath;
    private final byte[] key = new byte[32];

    public StubFileUrls(String fileStoreBaseUrl) {
        base = fileStoreBaseUrl.endsWith("/") ? fileStoreBaseUrl.substring(0, fileStoreBaseUrl.length() - 1) : fileStoreBaseUrl;
        String path = URI.create(base).getRawPath();
        basePath = path == null ? "" : path;
        new SecureRandom().nextBytes(key);
    }

    public String baseUrl() {
        return base;
    }

    /** A new slot for a file of the given size: {put URL, get URL}. */
    public String[] slot(long size) {
        String name = "/f/" + UUID.randomUUID();
        long exp = System.currentTimeMillis() / 1000 + LIFETIME_SECONDS;
        String put = base + name + "?size=" + size + "&exp=" + exp + "&sig=" + sign("PUT", basePath + name, Long.toString(size), exp);
        return new String[] {put, base + name};
    }

    /** The GET URL with expiry and signature, or null when the URL is not one of the file store's. */
    public String signGet(String url) {
        if (url == null || !url.startsWith(base + "/f/")) return null;
        int q = url.indexOf('?');
        String plain = q < 0 ? url : url.substring(0, q);
        String path = basePath + plain.substring(base.length());
        long exp = System.currentTimeMillis() / 1000 + LIFETIME_SECONDS;
        return plain + "?exp=" + exp + "&sig=" + sign("GET", path, "", exp);
    }

    /**
     * Whether a request to the file store carries a valid, unexpired signature. pathAndQuery is the request target as
     * the file store sees it (path from the host on, with the query); a PUT must also stay within the size parameter.
     */
    public boolean verify(String method, String pathAndQuery) {
        int q = pathAndQuery.indexOf('?');
        if (q < 0) return false;
        Map<String, String> params = new HashMap<>();
        for (String pair : pathAndQuery.substring(q + 1).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) params.put(pair.substring(0, eq), pair.substring(eq + 1));
        }
        String size = "PUT".equals(method) ? params.get("size") : "";
        String exp = params.get("exp"), sig = params.get("sig");
        if (size == null || exp == null || sig == null) return false;
        try {
            long expiry = Long.parseLong(exp);
            return expiry >= System.currentTimeMillis() / 1000
                    && sign(method, pathAndQuery.substring(0, q), size, expiry).equals(sig);
        } catch (NumberFormatException e) {
            return false;
        }
    }

    private String sign(String method, String path, String size, long exp) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(key, "HmacSHA256"));
            byte[] digest = mac.doFinal((method + "\n" + path + "\n" + size + "\n" + exp).getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) hex.append(String.format("%02x", b));
            return hex.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
