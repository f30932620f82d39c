// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): what a video track draws into (SurfaceViewRenderer); no frames come.
package org.webrtc;

public interface VideoSink {
}
