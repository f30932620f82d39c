// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): the renderers' common types (what a renderer tells its owner).
package org.webrtc;

public class RendererCommon {
    public interface RendererEvents {
    }
}
