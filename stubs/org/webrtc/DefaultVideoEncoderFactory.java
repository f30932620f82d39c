// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): the video encoders on the shared EGL context (VP8 on Intel, H.264 High Profile flags).
package org.webrtc;

public class DefaultVideoEncoderFactory {
    final EglBase.Context eglContext;

    public DefaultVideoEncoderFactory(EglBase.Context eglContext, boolean enableIntelVp8Encoder, boolean enableH264HighProfile) {
        this.eglContext = eglContext;
    }
}
