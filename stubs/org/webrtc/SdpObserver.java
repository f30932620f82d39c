// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): told how creating or setting a session description went.
package org.webrtc;

public interface SdpObserver {
    void onCreateSuccess(SessionDescription description);

    void onSetSuccess();

    void onCreateFailure(String error);

    void onSetFailure(String error);
}
