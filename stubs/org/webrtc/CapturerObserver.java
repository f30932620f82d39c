// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): what a capturer hands its frames to (its video source's); no frames come.
package org.webrtc;

public interface CapturerObserver {
}
