package cu.todus.android.host

import android.graphics.PixelFormat
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSurfaceView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * The device's camera, for the tests and the start command (with the shadows [Sensor], [Surface], [Recorder]):
 * a back and a front camera with their camcorder profiles ([install]), a shutter that hands over a JPEG, a surface
 * for each SurfaceView once it is laid out in a window (as the window manager makes it), and a recorder whose file
 * holds what it recorded once it stops (its MP4 header, which [Videos] reads for the media player and the metadata retriever).
 */
object DeviceCamera {
    fun install() = listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).forEach { id ->
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id })
        listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH).forEach {
            ShadowCamcorderProfile.addProfile(id, it, ShadowCamcorderProfile.createProfile(10, it, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        }
    }

    /** The camera: a shutter press hands over a JPEG picture. */
    @Implements(Camera::class)
    class Sensor : ShadowCamera() {
        @RealObject
        private lateinit var real: Camera

        @Implementation
        protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?,
                                  jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            val out = ByteArrayOutputStream()
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out)
            jpeg?.onPictureTaken(out.toByteArray(), real)
        }
    }

    /** A SurfaceView's surface: created when the view is first laid out in a window, changed with its size. */
    @Implements(SurfaceView::class)
    class Surface : ShadowSurfaceView() {
        @RealObject
        private lateinit var view: SurfaceView
        private var created = false

        @Implementation
        override fun onAttachedToWindow() {
            if (created) return
            view.addOnLayoutChangeListener { _, l, t, r, b, ol, ot, or, ob ->
                if (!created || r - l != or - ol || b - t != ob - ot) fakeSurfaceHolder.let { holder ->
                    holder.callbacks.toList().forEach {
                        if (!created) it.surfaceCreated(holder)
                        it.surfaceChanged(holder, PixelFormat.RGB_565, r - l, b - t)
                    }
                    created = true
                }
            }
        }
    }

    /** The recorder (camera or microphone): its output file is written when it stops; it stops itself at the maximum duration. */
    @Implements(MediaRecorder::class)
    class Recorder : ShadowMediaRecorder() {
        @RealObject
        private lateinit var real: MediaRecorder
        private var started = 0L

        @Implementation
        override fun start() {
            super.start()
            started = SystemClock.uptimeMillis()
            if (maxDuration > 0) Handler(Looper.getMainLooper()).postDelayed({
                if (state == STATE_RECORDING) infoListener?.onInfo(real, MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED, 0)
            }, maxDuration.toLong())
        }

        @Implementation
        override fun stop() {
            super.stop()
            val file = File(outputPath ?: return)
            val length = SystemClock.uptimeMillis() - started
            Videos.write(file, length, videoWidth, videoHeight)  // what the device wrote: its header tells the length and size
        }
    }
}
