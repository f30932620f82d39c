// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): the constraints (name/value pairs) given to an offer, an answer or a source.
package org.webrtc;

import java.util.ArrayList;
import java.util.List;

public class MediaConstraints {
    public static class KeyValuePair {
        private final String key;
        private final String value;

        public KeyValuePair(String key, String value) {
            this.key = key;
            this.value = value;
        }
    }

    public final List<KeyValuePair> mandatory = new ArrayList<>();
    public final List<KeyValuePair> optional = new ArrayList<>();

    /** The mandatory value of the name, else the optional one, else null. */
    String get(String key) {
        for (List<KeyValuePair> list : List.of(mandatory, optional)) {
            for (KeyValuePair pair : list) if (pair.key.equals(key)) return pair.value;
        }
        return null;
    }
}
