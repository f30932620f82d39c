// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): a camera's (or screen's) source; it produces no frames.
package org.webrtc;

public class VideoSource extends MediaSource {
    final boolean isScreencast;
    private final CapturerObserver capturerObserver = new CapturerObserver() {
    };

    VideoSource(boolean isScreencast) {
        this.isScreencast = isScreencast;
    }

    public CapturerObserver getCapturerObserver() {
        return capturerObserver;
    }
}
