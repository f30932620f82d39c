package unnamed

import android.content.Context
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraVideoCapturer

/** The video call's camera: the front one if the device has one, else the first other; null without a camera. */
object CameraFactory {
    fun createCapturer(context: Context): CameraVideoCapturer? {
        val enumerator = Camera1Enumerator(false)
        return enumerator.deviceNames.sortedBy { !enumerator.isFrontFacing(it) }
            .firstNotNullOfOrNull { enumerator.createCapturer(it, null) }
    }
}
