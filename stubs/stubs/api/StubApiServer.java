// Stand-in for the app's API server: ApiProto messages over HTTP on 127.0.0.1 (sign-up with a printed code, tokens, profiles, roster, channels, sticker packs).
package stubs.api;

import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import cu.todus.proto.ApiProto;
import cu.todus.proto.ApiProto.MessageErrors;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import stubs.xmpp.StubAccounts;

/**
 * The API server the app's Retrofit clients (unnamed.ApiRepository and its subclasses) talk to. Bodies are ApiProto
 * messages (application/x-protobuf); calls after sign-in carry "Authorization: Bearer token" (403 when it is
 * missing, unknown or expired). Sign-up errors are
 * JSON {"success":"false","error":"sms-code-mismatch"} (the app's BaseResponse); channel refusals are the channel
 * answer with its msg set, under an HTTP error status. All state is in memory, guarded by this object.
 *
 * <pre>
 * POST v1/users/reserve    ProtoUserReserveRequest  -> 200, a six-digit code printed (and kept for codeFor)
 * POST v1/users/register   ProtoUserRegisterRequest -> ProtoUserRegisterResponse (password, profile)
 * POST v1/auth/token       ProtoUserAuthTokenRequest -> ProtoUserAuthTokenResponse; 403 on a wrong password
 * POST v1/users/me         ProtoUsersMeRequest      -> ProtoUsersMeResponse (the fields are stored, version + 1)
 * POST v1/users/roster     ProtoUsersRosterRequest  -> ProtoUsersRosterResponse (the registered numbers)
 * POST v1/mucs/share       ProtoMucShareIdRequest   -> ProtoMucShareIdResponse (from the groups' directory)
 * POST v1/channels/create|delete|subscribe|unsubscribe|config|versions|send, GET v1/channels/{id}
 * POST v1/stickers/packs?q=text  GetPacks -> GetPacksResp;  GET v1/stickers/packs/{name} -> GetPackInfoResp
 * GET stickers/{name}/pack.zip  the pack's sticker files, zipped under a folder named after the pack (the sticker host)
 * GET stickers/{name}/{file}    one sticker file of the pack (a sticker or a pack's preview that the app lacks)
 * GET store/last-release  the app store's latest release, JSON {"id":1,"last_release":{...}} (404 until one is given)
 * </pre>
 */
public final class StubApiServer {

    /** Gets each post to a channel, e.g. for the chat stand-in to hand it to the subscribers. */
    public interface ChannelPostListener {
        void posted(String channel, String sender, String message, Set<String> subscribers);
    }

    private static final class HttpError extends Exception {
        final int status;
        final byte[] body;
        final String type;

        HttpError(int status, String error) {
            this(status, ("{\"success\":\"false\",\"error\":\"" + error + "\"}").getBytes(StandardCharsets.UTF_8), "application/json");
        }

        HttpError(int status, MessageLite answer) {
            this(status, answer.toByteArray(), "application/x-protobuf");
        }

        private HttpError(int status, byte[] body, String type) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
            this.type = type;
        }
    }

    private static final class Reservation {
        final String clientToken, code;
        final long at = System.currentTimeMillis();

        Reservation(String clientToken, String code) {
            this.clientToken = clientToken;
            this.code = code;
        }
    }

    private static final class Profile {
        final Map<String, String> info = new LinkedHashMap<>();
        long version = 1;
    }

    private static final class Session {
        final String user;
        final long expires;

        Session(String user, long expires) {
            this.user = user;
            this.expires = expires;
        }
    }

    private static final class Channel {
        final Map<String, String> config = new LinkedHashMap<>();
        final Map<String, String> affs = new LinkedHashMap<>();
        final List<String> posts = new ArrayList<>();
        final String creator;
        final long created = System.currentTimeMillis();
        int version = 1;

        Channel(String creator) {
            this.creator = creator;
        }
    }

    private final StubAccounts accounts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Reservation> reservations = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Map<String, Profile> users = new LinkedHashMap<>();
    private final Map<String, Session> sessions = new HashMap<>();
    private final Map<String, Channel> channels = new LinkedHashMap<>();
    private final Map<String, ApiProto.GetPackInfoResp> packs = new LinkedHashMap<>();
    /** The sticker host: a pack's zip under its name, each of its files under name/file. */
    private final Map<String, byte[]> packZips = new HashMap<>();
    private long reservationTtl = 5 * 60_000L, tokenTtl = 60 * 60_000L;
    private Function<String, ApiProto.ProtoMucShareIdResponse> mucDirectory = shareId -> null;
    private ChannelPostListener channelPosts = (channel, sender, message, subscribers) -> { };
    private String lastRelease;
    private HttpServer http;

    public StubApiServer(StubAccounts accounts) {
        this.accounts = accounts;
    }

    /** Listens on 127.0.0.1:port (0 = a free port, see getPort). */
    public synchronized StubApiServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        http.createContext("/v1/", this::exchange);
        http.createContext("/stickers/", this::stickerFile);
        http.createContext("/store/last-release", this::storeRelease);
        http.start();
        return this;
    }

    public int getPort() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's setting app.api.url. */
    public String url() {
        return "http://127.0.0.1:" + getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    /** How long a reserved number waits for its code (5 minutes unless set). */
    public synchronized void setReservationTtl(long millis) {
        reservationTtl = millis;
    }

    /** How long a token is taken (1 hour unless set). */
    public synchronized void setTokenTtl(long millis) {
        tokenTtl = millis;
    }

    /** The last code sent to the number (what the sign-in service texted), null if none. */
    public synchronized String codeFor(String username) {
        return codes.get(username);
    }

    public synchronized void addStickerPack(String name, String title, String thumb) {
        packs.put(name, ApiProto.GetPackInfoResp.newBuilder().setName(name).setTitle(title).setThumb(thumb)
                .setCreatedAt(System.currentTimeMillis()).build());
    }

    /** A pack with its sticker files (file name -> bytes), served zipped at stickers/{name}/pack.zip. */
    public synchronized void addStickerPack(String name, String title, String thumb, Map<String, byte[]> files) throws IOException {
        addStickerPack(name, title, thumb);
        ByteArrayOutputStream zip = new ByteArrayOutputStream();
        try (ZipOutputStream out = new ZipOutputStream(zip)) {
            for (Map.Entry<String, byte[]> file : files.entrySet()) {
                out.putNextEntry(new ZipEntry(name + "/" + file.getKey()));
                out.write(file.getValue());
                out.closeEntry();
                packZips.put(name + "/" + file.getKey(), file.getValue());
            }
        }
        packZips.put(name, zip.toByteArray());
    }

    private void stickerFile(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().substring("/stickers/".length());
        byte[] zip;
        synchronized (this) {
            zip = packZips.get(path.endsWith("/pack.zip") ? path.substring(0, path.length() - "/pack.zip".length()) : path);
        }
        ex.sendResponseHeaders(zip == null ? 404 : 200, zip == null ? -1 : zip.length);
        if (zip != null) try (OutputStream out = ex.getResponseBody()) {
            out.write(zip);
        }
        ex.close();
    }

    /** The app store's latest release of the app (the store is an outside server; only a test or the start command sets it). */
    public synchronized void setLastRelease(String versionName, String changelog, String downloadUrl) {
        com.google.gson.JsonObject release = new com.google.gson.JsonObject();
        release.addProperty("version_name", versionName);
        release.addProperty("changelog", changelog);
        release.addProperty("download_url", downloadUrl);
        com.google.gson.JsonObject answer = new com.google.gson.JsonObject();
        answer.addProperty("id", 1);
        answer.add("last_release", release);
        lastRelease = answer.toString();
    }

    private void storeRelease(HttpExchange ex) throws IOException {
        byte[] body;
        synchronized (this) {
            body = lastRelease == null ? null : lastRelease.getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", "application/json");
        ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
        if (body != null) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    /** Where share ids are looked up (the chat stand-in's groups); a null answer is a 404. */
    public synchronized void setMucDirectory(Function<String, ApiProto.ProtoMucShareIdResponse> directory) {
        mucDirectory = directory;
    }

    public synchronized void setChannelPostListener(ChannelPostListener listener) {
        channelPosts = listener;
    }

    /** The channels: id -> a copy of its configuration. */
    public synchronized Map<String, Map<String, String>> channels() {
        Map<String, Map<String, String>> all = new LinkedHashMap<>();
        channels.forEach((id, channel) -> all.put(id, new LinkedHashMap<>(channel.config)));
        return all;
    }

    /** Who is in the channel: user name -> owner or member (empty for a channel that is not there). */
    public synchronized Map<String, String> channelAffiliations(String id) {
        Channel channel = channels.get(localPart(id));
        return channel == null ? new LinkedHashMap<>() : new LinkedHashMap<>(channel.affs);
    }

    private void exchange(HttpExchange ex) throws IOException {
        int status = 200;
        byte[] body;
        String type = "application/x-protobuf";
        try {
            byte[] in = ex.getRequestBody().readAllBytes();
            MessageLite answer;
            synchronized (this) {
                answer = route(ex, in);
            }
            body = answer == null ? new byte[0] : answer.toByteArray();
        } catch (HttpError e) {
            status = e.status;
            body = e.body;
            type = e.type;
        } catch (InvalidProtocolBufferException | RuntimeException e) {
            status = 400;
            body = ("{\"success\":\"false\",\"error\":\"invalid-request\"}").getBytes(StandardCharsets.UTF_8);
            type = "application/json";
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        if (body.length > 0) try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
        ex.close();
    }

    private MessageLite route(HttpExchange ex, byte[] in) throws HttpError, InvalidProtocolBufferException {
        String path = ex.getRequestURI().getPath().substring("/v1/".length());
        boolean get = "GET".equals(ex.getRequestMethod());
        switch (path) {
            case "users/reserve": return reserve(ApiProto.ProtoUserReserveRequest.parseFrom(in));
            case "users/register": return register(ApiProto.ProtoUserRegisterRequest.parseFrom(in));
            case "auth/token": return token(ApiProto.ProtoUserAuthTokenRequest.parseFrom(in));
            default:
        }
        String user = user(ex);
        if (get && path.startsWith("channels/")) return channelInfo(localPart(path.substring("channels/".length())));
        if (get && path.startsWith("stickers/packs/")) return packInfo(path.substring("stickers/packs/".length()));
        switch (path) {
            case "users/me": return me(user, ApiProto.ProtoUsersMeRequest.parseFrom(in));
            case "users/roster": return roster(ApiProto.ProtoUsersRosterRequest.parseFrom(in));
            case "mucs/share": return muc(ApiProto.ProtoMucShareIdRequest.parseFrom(in));
            case "channels/create": return createChannel(user, ApiProto.CreateChannelReq.parseFrom(in));
            case "channels/delete": return deleteChannel(user, ApiProto.DeleteChannelReq.parseFrom(in));
            case "channels/subscribe": return subscribe(user, ApiProto.SubscribeToChannelReq.parseFrom(in));
            case "channels/unsubscribe": return unsubscribe(user, ApiProto.SubscribeToChannelReq.parseFrom(in));
            case "channels/config": return editConfig(user, ApiProto.EditConfigChannelReq.parseFrom(in));
            case "channels/versions": return versions(user, ApiProto.CheckChannelsVersionReq.parseFrom(in));
            case "channels/send": return send(user, ApiProto.ChannelsSendMessageReq.parseFrom(in));
            case "stickers/packs": return packs(ApiProto.GetPacks.parseFrom(in), query(ex, "q"));
            default: throw new HttpError(404, "invalid-request");
        }
    }

    // --- sign-up and sign-in

    private MessageLite reserve(ApiProto.ProtoUserReserveRequest request) throws HttpError {
        String number = request.getUsername();
        if (!number.matches("\\d{8,15}")) throw new HttpError(400, "invalid-phone-number");
        if (!number.matches("53\\d{8}")) throw new HttpError(400, "not-cuban-phone-number");
        if (request.getClientToken().isBlank()) throw new HttpError(400, "insecure-token");
        String code = String.format(Locale.ROOT, "%06d", random.nextInt(1_000_000));
        reservations.put(number, new Reservation(request.getClientToken(), code));
        codes.put(number, code);
        System.out.println("[api stand-in] sign-in code for " + number + ": " + code);
        return null;
    }

    private MessageLite register(ApiProto.ProtoUserRegisterRequest request) throws HttpError {
        String number = request.getUsername();
        Reservation reservation = reservations.get(number);
        if (reservation == null) throw new HttpError(404, "user-not-reserved");
        if (System.currentTimeMillis() - reservation.at >= reservationTtl) {
            reservations.remove(number);
            throw new HttpError(410, "reservation-expired");
        }
        if (!reservation.clientToken.equals(request.getClientToken())) throw new HttpError(400, "client-token-mismatch");
        if (!reservation.code.equals(request.getCode())) throw new HttpError(400, "sms-code-mismatch");
        reservations.remove(number);
        String password = secret(24);
        accounts.register(number, password);
        Profile profile = users.computeIfAbsent(number, n -> new Profile());
        return ApiProto.ProtoUserRegisterResponse.newBuilder().setPasswd(password)
                .setProtoUserReserve(ApiProto.ProtoUserRegisterResponse.ProtoUserRoster.newBuilder().setUsername(number)
                        .setAlias(profile.info.getOrDefault("alias", ""))
                        .setDescription(profile.info.getOrDefault("description", ""))
                        .setPictureUrl(profile.info.getOrDefault("picture_url", ""))
                        .setVersion(profile.version))
                .build();
    }

    private MessageLite token(ApiProto.ProtoUserAuthTokenRequest request) throws HttpError {
        if (!accounts.check(request.getUsername(), request.getPassword())) throw new HttpError(403, "invalid-credentials");
        String token = secret(32);
        long expires = System.currentTimeMillis() + tokenTtl;
        sessions.put(token, new Session(request.getUsername(), expires));
        return ApiProto.ProtoUserAuthTokenResponse.newBuilder().setSuccess(true).setTokenString(token).setExpireTime(expires).build();
    }

    /** The user of the request's bearer token; 403 (a refused token, which the app takes again) without a valid one. */
    private String user(HttpExchange ex) throws HttpError {
        String header = ex.getRequestHeaders().getFirst("Authorization");
        Session session = header != null && header.startsWith("Bearer ") ? sessions.get(header.substring(7)) : null;
        if (session == null) throw new HttpError(403, "invalid-token");
        if (session.expires <= System.currentTimeMillis()) {
            sessions.remove(header.substring(7));
            throw new HttpError(403, "token-expired");
        }
        return session.user;
    }

    // --- users

    private MessageLite me(String user, ApiProto.ProtoUsersMeRequest request) {
        Profile profile = users.computeIfAbsent(user, n -> new Profile());
        profile.info.putAll(request.getUserInfoMap());
        profile.version++;
        return ApiProto.ProtoUsersMeResponse.newBuilder().setSuccess(true).build();
    }

    private MessageLite roster(ApiProto.ProtoUsersRosterRequest request) {
        Set<String> numbers = new LinkedHashSet<>();
        for (String number : request.getNumbersList()) {
            String digits = number.replaceAll("\\D", "");
            numbers.add(digits.length() == 8 ? "53" + digits : digits);
        }
        ApiProto.ProtoUsersRosterResponse.Builder answer = ApiProto.ProtoUsersRosterResponse.newBuilder().setSuccess(true);
        for (String number : numbers) {
            Profile profile = users.get(number);
            if (profile != null) answer.addUserRoster(ApiProto.ProtoUsersRosterResponse.ProtoUserRoster.newBuilder()
                    .setUsername(number).putAllUserInfo(profile.info).setVersion(profile.version));
        }
        return answer.build();
    }

    private MessageLite muc(ApiProto.ProtoMucShareIdRequest request) throws HttpError {
        ApiProto.ProtoMucShareIdResponse muc = mucDirectory.apply(request.getShareId());
        if (muc == null) throw new HttpError(404, "muc-not-found");
        return muc;
    }

    // --- channels

    private Channel channel(String id, Function<MessageErrors, MessageLite> answer) throws HttpError {
        Channel channel = channels.get(localPart(id));
        MessageLite refusal = channel == null ? answer.apply(MessageErrors.ChannelNotExists) : null;
        if (channel == null) throw refusal == null ? new HttpError(404, "channel-not-exists") : new HttpError(404, refusal);
        return channel;
    }

    private MessageLite createChannel(String user, ApiProto.CreateChannelReq request) throws HttpError {
        if (request.getConfigMap().isEmpty())
            throw new HttpError(400, ApiProto.CreateChannelResp.newBuilder().setMsg(MessageErrors.InvalidConfig).build());
        String id;
        do id = secret(10).toLowerCase(Locale.ROOT); while (channels.containsKey(id));
        Channel channel = new Channel(user);
        channel.config.putAll(request.getConfigMap());
        channel.affs.put(user, "owner");
        channels.put(id, channel);
        return ApiProto.CreateChannelResp.newBuilder().setMsg(MessageErrors.NoErrors).setChannelUsername(id).build();
    }

    private MessageLite deleteChannel(String user, ApiProto.DeleteChannelReq request) throws HttpError {
        Function<MessageErrors, MessageLite> answer = msg -> ApiProto.DeleteChannelResp.newBuilder().setMsg(msg).build();
        Channel channel = channel(request.getChannelUsername(), answer);
        if (!channel.creator.equals(user)) throw new HttpError(403, answer.apply(MessageErrors.NotChannelCreator));
        channels.remove(localPart(request.getChannelUsername()));
        return answer.apply(MessageErrors.NoErrors);
    }

    private MessageLite channelInfo(String id) throws HttpError {
        Channel channel = channel(id, msg -> ApiProto.GetInfoChannelResp.getDefaultInstance());
        return ApiProto.GetInfoChannelResp.newBuilder().putAllConfig(channel.config).setVersion(channel.version)
                .setAffCount(channel.affs.size()).setCreateDate(channel.created).setOfficial(false).setCreator(channel.creator)
                .build();
    }

    private MessageLite subscribe(String user, ApiProto.SubscribeToChannelReq request) throws HttpError {
        Function<MessageErrors, MessageLite> answer = msg -> ApiProto.SubscribeToChannelResp.newBuilder().setMsg(msg).build();
        channel(request.getChannelUsername(), answer).affs.putIfAbsent(user, "member");
        return answer.apply(MessageErrors.NoErrors);
    }

    private MessageLite unsubscribe(String user, ApiProto.SubscribeToChannelReq request) throws HttpError {
        Function<MessageErrors, MessageLite> answer = msg -> ApiProto.UnsubscribeFromChannelResp.newBuilder().setMsg(msg).build();
        Channel channel = channel(request.getChannelUsername(), answer);
        if (channel.creator.equals(user)) throw new HttpError(403, answer.apply(MessageErrors.CreatorCantUnsubscribe));
        channel.affs.remove(user);
        return answer.apply(MessageErrors.NoErrors);
    }

    private MessageLite editConfig(String user, ApiProto.EditConfigChannelReq request) throws HttpError {
        Channel channel = channel(request.getChannelUsername(), msg -> null);
        if (!"owner".equals(channel.affs.get(user))) throw new HttpError(403, "not-channel-admin");
        channel.config.putAll(request.getNewConfigMap());
        channel.version++;
        return null;
    }

    private MessageLite versions(String user, ApiProto.CheckChannelsVersionReq request) {
        ApiProto.CheckChannelsVersionResp.Builder answer = ApiProto.CheckChannelsVersionResp.newBuilder();
        for (Map.Entry<String, Integer> known : request.getChannelVerMap().entrySet()) {
            Channel channel = channels.get(localPart(known.getKey()));
            if (channel != null && channel.version != known.getValue())
                answer.putVerAff(known.getKey(), ApiProto.CheckChannelsVersionResp.VerAff.newBuilder()
                        .setVersion(channel.version).setAff(channel.affs.getOrDefault(user, "none")).build());
        }
        return answer.build();
    }

    private MessageLite send(String user, ApiProto.ChannelsSendMessageReq request) throws HttpError {
        Function<MessageErrors, MessageLite> answer = msg -> ApiProto.ChannelsSendMessageResp.newBuilder().setMsg(msg).build();
        Channel channel = channel(request.getChannelUsername(), answer);
        if (!"owner".equals(channel.affs.get(user))) throw new HttpError(403, answer.apply(MessageErrors.NotChannelAdmin));
        channel.posts.add(request.getMessage());
        channelPosts.posted(localPart(request.getChannelUsername()), user, request.getMessage(), new LinkedHashSet<>(channel.affs.keySet()));
        return answer.apply(MessageErrors.NoErrors);
    }

    // --- sticker packs

    private MessageLite packs(ApiProto.GetPacks request, String search) {
        String text = search == null ? "" : search.toLowerCase(Locale.ROOT);
        List<ApiProto.GetPackInfoResp> found = new ArrayList<>();
        for (ApiProto.GetPackInfoResp pack : packs.values())
            if (pack.getName().toLowerCase(Locale.ROOT).contains(text) || pack.getTitle().toLowerCase(Locale.ROOT).contains(text))
                found.add(pack);
        int from = Math.min(Math.max(request.getOffset(), 0), found.size());
        int to = request.getLimit() > 0 ? Math.min(from + request.getLimit(), found.size()) : found.size();
        ApiProto.GetPacksResp.Builder answer = ApiProto.GetPacksResp.newBuilder();
        for (ApiProto.GetPackInfoResp pack : found.subList(from, to))
            answer.addPacks(ApiProto.GetPacksResp.Pack.newBuilder().setName(pack.getName()).setTitle(pack.getTitle())
                    .setThumb(pack.getThumb()).setCreatedAt(pack.getCreatedAt()));
        return answer.build();
    }

    private MessageLite packInfo(String name) throws HttpError {
        ApiProto.GetPackInfoResp pack = packs.get(name);
        if (pack == null) throw new HttpError(404, "pack-not-found");
        return pack;
    }

    // ---

    private static String localPart(String id) {
        int at = id.indexOf('@');
        return at < 0 ? id : id.substring(0, at);
    }

    private static String query(HttpExchange ex, String name) {
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) for (String pair : raw.split("&"))
            if (pair.startsWith(name + "=")) return URLDecoder.decode(pair.substring(name.length() + 1), StandardCharsets.UTF_8);
        return null;
    }

    private String secret(int length) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz23456789";
        StringBuilder out = new StringBuilder(length);
        for (int i = 0; i < length; i++) out.append(letters.charAt(random.nextInt(letters.length())));
        return out.toString();
    }

    /** Runs the stand-in alone: port as the first argument (8480 unless given, 0 = a free one). */
    public static void main(String[] args) throws IOException {
        StubApiServer server = new StubApiServer(new StubAccounts()).start(args.length > 0 ? Integer.parseInt(args[0]) : 8480);
        System.out.println("[api stand-in] listening on " + server.url());
    }
}
