// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): the microphone's source (made with its constraints); it records nothing.
package org.webrtc;

public class AudioSource extends MediaSource {
    final MediaConstraints constraints;

    AudioSource(MediaConstraints constraints) {
        this.constraints = constraints;
    }
}
