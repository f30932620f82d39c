// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): an audio track; a muted one is disabled.
package org.webrtc;

public class AudioTrack extends MediaStreamTrack {
    AudioTrack(String id) {
        super(id);
    }
}
