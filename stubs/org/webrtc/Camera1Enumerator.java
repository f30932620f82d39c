// Stand-in for WebRTC's media engine (org.webrtc: native code with camera, microphone and renderer; its Android build
// cannot load on the JVM host): the cameras of android.hardware.Camera (named "Camera <n>, Facing front|back, Orientation <degrees>"), whose
// capturers hold their state and capture nothing.
package org.webrtc;

import android.content.Context;
import android.hardware.Camera;
import java.util.ArrayList;
import java.util.List;

public class Camera1Enumerator implements CameraEnumerator {
    public Camera1Enumerator(boolean captureToTexture) {
    }

    @Override
    public String[] getDeviceNames() {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < Camera.getNumberOfCameras(); i++) {
            Camera.CameraInfo info = new Camera.CameraInfo();
            Camera.getCameraInfo(i, info);
            boolean front = info.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
            names.add("Camera " + i + ", Facing " + (front ? "front" : "back") + ", Orientation " + info.orientation);
        }
        return names.toArray(new String[0]);
    }

    @Override
    public boolean isFrontFacing(String deviceName) {
        return deviceName.contains("Facing front");
    }

    @Override
    public CameraVideoCapturer createCapturer(String deviceName, CameraVideoCapturer.CameraEventsHandler eventsHandler) {
        // An unknown name gives null here, unlike the library, whose capturer throws
        // IllegalArgumentException.
        for (String name : getDeviceNames()) if (name.equals(deviceName)) return new Capturer();
        return null;
    }

    static final class Capturer implements CameraVideoCapturer {
        int width, height, framerate;
        boolean initialized, capturing, disposed;

        @Override
        public void initialize(SurfaceTextureHelper surfaceTextureHelper, Context applicationContext, CapturerObserver capturerObserver) {
            initialized = true;
        }

        /**
         * This only records the request: no camera opens and no frame reaches the observer, unlike
         * the library.
         */
        @Override
        public void startCapture(int width, int height, int framerate) {
            this.width = width;
            this.height = height;
            this.framerate = framerate;
            capturing = true;
        }

        @Override
        public void stopCapture() {
            capturing = false;
        }

        @Override
        public void dispose() {
            capturing = false;
            disposed = true;
        }
    }
}
