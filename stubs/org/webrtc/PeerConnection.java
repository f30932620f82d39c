// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): a peer connection without media. Offers and answers are SDP text made from the local
// streams' tracks and the constraints given; setting the local description gathers the candidates the configuration
// allows (a host candidate unless relay-only, one relay candidate per TURN server); once both descriptions are set the
// connection counts as connected and the remote stream (the tracks the remote SDP sends) is handed over. All is
// reported to the observers on the factory's signalling thread.
package org.webrtc;

import java.net.URI;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public class PeerConnection {
    public enum IceConnectionState { NEW, CHECKING, CONNECTED, DISCONNECTED, CLOSED }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum BundlePolicy { BALANCED, MAXBUNDLE }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum IceTransportsType { RELAY, ALL }

    public enum KeyType { RSA, ECDSA }

    public interface Observer {
        void onIceConnectionChange(IceConnectionState newState);

        void onIceCandidate(IceCandidate candidate);

        void onAddStream(MediaStream stream);
    }

    public static class IceServer {
        public final List<String> urls;

        IceServer(List<String> urls) {
            this.urls = urls;
        }

        public static Builder builder(String url) {
            return new Builder(url);
        }

        public static class Builder {
            private final String url;

            Builder(String url) {
                this.url = url;
            }

            public IceServer createIceServer() {
                return new IceServer(Collections.singletonList(url));
            }
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        /**
         * This stub reads only iceServers and iceTransportsType; the TCP, bundle, RTCP-mux,
         * gathering and key-type settings change nothing here, while WebRTC applies each of them.
         */
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public KeyType keyType = KeyType.ECDSA;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = new ArrayList<>(iceServers);
        }
    }

    private static final String[] KINDS = {"audio", "video"};
    private final RTCConfiguration configuration;
    private final Observer observer;
    private final Executor signaling;
    private final List<MediaStream> localStreams = new ArrayList<>();
    private final long sessionId = Math.abs(System.nanoTime() % 1_000_000_000L);
    private SessionDescription local, remote;
    private volatile IceConnectionState state = IceConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer, Executor signaling) {
        this.configuration = configuration;
        this.observer = observer;
        this.signaling = signaling;
    }

    public boolean addStream(MediaStream stream) {
        return localStreams.add(stream);
    }

    /** Offers what the local tracks send, and receiving what the constraints ask for (OfferToReceiveAudio/Video). */
    public void createOffer(SdpObserver sdp, MediaConstraints constraints) {
        run(() -> {
            StringBuilder text = header();
            int mid = 0;
            for (String kind : KINDS) {
                String receive = constraints.get("OfferToReceive" + Character.toUpperCase(kind.charAt(0)) + kind.substring(1));
                MediaStreamTrack track = localTrack(kind);
                if (track != null || "true".equals(receive)) section(text, kind, mid++, track, "true".equals(receive));
            }
            sdp.onCreateSuccess(new SessionDescription(SessionDescription.Type.OFFER, text.toString()));
        });
    }

    /** Answers each section of the remote offer: sending a local track of its kind if the offer receives it. */
    public void createAnswer(SdpObserver sdp, MediaConstraints constraints) {
        run(() -> {
            if (remote == null || remote.type != SessionDescription.Type.OFFER) {
                sdp.onCreateFailure("CreateAnswer can't be called before SetRemoteDescription with an offer");
                return;
            }
            StringBuilder text = header();
            int mid = 0;
            for (String[] offered : sections(remote.description)) {
                boolean offerReceives = !offered[1].equals("sendonly") && !offered[1].equals("inactive");
                boolean offerSends = offered[1].startsWith("send");
                section(text, offered[0], mid++, offerReceives ? localTrack(offered[0]) : null, offerSends);
            }
            sdp.onCreateSuccess(new SessionDescription(SessionDescription.Type.ANSWER, text.toString()));
        });
    }

    public void setLocalDescription(SdpObserver sdp, SessionDescription description) {
        run(() -> {
            local = description;
            // Any description is taken here, malformed SDP included, and onSetFailure is never
            // called, in this setter or in setRemoteDescription; WebRTC parses and checks the SDP
            // and reports a rejection there.
            sdp.onSetSuccess();
            gatherCandidates();
            connectIfReady();
        });
    }

    public void setRemoteDescription(SdpObserver sdp, SessionDescription description) {
        run(() -> {
            remote = description;
            sdp.onSetSuccess();
            connectIfReady();
        });
    }

    /** False while there is no remote description to add it to. */
    public boolean addIceCandidate(IceCandidate candidate) {
        // The candidate itself is ignored, as this connection never runs ICE checks; WebRTC hands
        // it to those checks.
        return remote != null && state != IceConnectionState.CLOSED;
    }

    public IceConnectionState iceConnectionState() {
        return state;
    }

    public void close() {
        state = IceConnectionState.CLOSED;
    }

    public void dispose() {
        close();
        localStreams.clear();
    }

    private void run(Runnable task) {
        try {
            signaling.execute(() -> {
                if (state != IceConnectionState.CLOSED) task.run();
            });
        } catch (RejectedExecutionException e) {
            // the factory was disposed: nothing more is reported
        }
    }

    private void connectIfReady() {
        // Reaches CONNECTED as soon as both descriptions are set, without candidates or
        // connectivity checks; in WebRTC that state follows successful ICE checks.
        if (local == null || remote == null || state != IceConnectionState.NEW) return;
        state = IceConnectionState.CHECKING;
        observer.onIceConnectionChange(state);
        state = IceConnectionState.CONNECTED;
        observer.onIceConnectionChange(state);
        MediaStream stream = null;
        String kind = null;
        for (String line : remote.description.split("\r\n")) {
            if (line.startsWith("m=")) kind = line.substring(2, line.indexOf(' '));
            // a=msid:<stream id> <track id>, in the sections the remote side sends
            if (line.startsWith("a=msid:")) {
                String[] ids = line.substring(7).split(" ");
                if (stream == null) stream = new MediaStream(ids[0]);
                if ("audio".equals(kind)) stream.addTrack(new AudioTrack(ids[1]));
                else stream.addTrack(new VideoTrack(ids[1]));
            }
        }
        if (stream != null) observer.onAddStream(stream);
    }

    /**
     * Candidates come at once from the configuration alone: a fixed loopback host candidate and
     * one relay candidate per turn: URL at the server's own address, without contacting it, while
     * stun: URLs give none; WebRTC gathers from the device's network interfaces and asks the STUN
     * and TURN servers.
     */
    private void gatherCandidates() {
        int foundation = 1;
        if (configuration.iceTransportsType == IceTransportsType.ALL) {
            observer.onIceCandidate(candidate(foundation++, 2122260223L, "127.0.0.1", 50000 + (int) (sessionId % 10000), "host"));
        }
        for (IceServer server : configuration.iceServers) {
            for (String url : server.urls) {
                if (!url.startsWith("turn:")) continue;
                URI turn = URI.create(url.replaceFirst("^turn:", "turn://"));
                observer.onIceCandidate(candidate(foundation++, 41885439L, turn.getHost(), turn.getPort() < 0 ? 3478 : turn.getPort(), "relay"));
            }
        }
    }

    private IceCandidate candidate(int foundation, long priority, String host, int port, String type) {
        return new IceCandidate("0", 0, "candidate:" + foundation + " 1 udp " + priority + " " + host + " " + port + " typ " + type);
    }

    private StringBuilder header() {
        return new StringBuilder("v=0\r\no=- " + sessionId + " 2 IN IP4 127.0.0.1\r\ns=-\r\nt=0 0\r\n");
    }

    private void section(StringBuilder text, String kind, int mid, MediaStreamTrack sending, boolean receiving) {
        String direction = sending != null ? (receiving ? "sendrecv" : "sendonly") : (receiving ? "recvonly" : "inactive");
        text.append("m=").append(kind).append(" 9 UDP/TLS/RTP/SAVPF ").append(kind.equals("audio") ? "111" : "96").append("\r\n")
                .append("c=IN IP4 0.0.0.0\r\na=mid:").append(mid).append("\r\na=").append(direction).append("\r\n");
        if (sending != null) text.append("a=msid:").append(streamOf(sending)).append(' ').append(sending.id()).append("\r\n");
        text.append(kind.equals("audio") ? "a=rtpmap:111 opus/48000/2\r\n" : "a=rtpmap:96 VP8/90000\r\n");
    }

    /** {kind, direction} of each media section. */
    private static List<String[]> sections(String sdp) {
        List<String[]> sections = new ArrayList<>();
        for (String line : sdp.split("\r\n")) {
            if (line.startsWith("m=")) sections.add(new String[] {line.substring(2, line.indexOf(' ')), "sendrecv"});
            else if (!sections.isEmpty() && line.matches("a=(sendrecv|sendonly|recvonly|inactive)")) {
                sections.get(sections.size() - 1)[1] = line.substring(2);
            }
        }
        return sections;
    }

    private MediaStreamTrack localTrack(String kind) {
        for (MediaStream stream : localStreams) {
            List<? extends MediaStreamTrack> tracks = kind.equals("audio") ? stream.audioTracks : stream.videoTracks;
            if (!tracks.isEmpty()) return tracks.get(0);
        }
        return null;
    }

    private String streamOf(MediaStreamTrack track) {
        for (MediaStream stream : localStreams) {
            if (stream.audioTracks.contains(track) || stream.videoTracks.contains(track)) return stream.getId();
        }
        return "-";
    }
}
