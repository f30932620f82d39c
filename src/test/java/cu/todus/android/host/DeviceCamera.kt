package cu.todus.android.host

import android.graphics.PixelFormat
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import android.view.TextureView
import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamcorderProfile
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowMediaRecorder
import org.robolectric.shadows.ShadowSurfaceView
import org.robolectric.shadows.ShadowTextureView
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.File
import javax.imageio.ImageIO

/**
 * The device's camera, for the tests and the start command (with the shadows [Sensor], [Surface], [Texture], [Recorder]):
 * a back and a front camera with their camcorder profiles ([install]), a shutter that hands over a JPEG, a surface
 * for each SurfaceView and TextureView once it is laid out in a window, and a recorder whose file
 * holds what it recorded once it stops (its MP4 header, which [Videos] reads for the media player and the metadata retriever).
 * [show] holds a QR code before the camera: its preview frames show it, as a scanner asks for them one by one.
 */
object DeviceCamera {
    fun install() = listOf(Camera.CameraInfo.CAMERA_FACING_BACK, Camera.CameraInfo.CAMERA_FACING_FRONT).forEach { id ->
        ShadowCamera.addCameraInfo(id, Camera.CameraInfo().apply { facing = id })
        listOf(CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_HIGH).forEach {
            ShadowCamcorderProfile.addProfile(id, it, ShadowCamcorderProfile.createProfile(10, it, 2, 2, 1_000_000, 30, 640, 480, 3, 96_000, 44_100, 1))
        }
    }

    private var waiting: Sensor? = null
    private var code = ""
    private var frames = 0

    /** A QR code of [text] before the camera for 30 preview frames, or until the camera closes; the frame the app
     * asked for comes now, the next ones as it asks. */
    fun show(text: String) = synchronized(this) {
        code = text
        frames = 30
        deliver()
    }

    private fun deliver() = synchronized(this) {
        val camera = waiting?.takeIf { frames > 0 } ?: return
        waiting = null
        frames--
        camera.invokePreviewCallback(frame(camera.real.parameters.previewSize))
    }

    /** An NV21 preview frame of this size: the code's black modules on white in its middle, a quarter of its height
     * (inside a scanner's viewfinder). */
    private fun frame(size: Camera.Size): ByteArray {
        val frame = ByteArray(size.width * size.height * 3 / 2) { if (it < size.width * size.height) -1 else -128 }
        val side = minOf(size.width, size.height) / 4
        val matrix = QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, side, side)
        for (y in 0 until side) for (x in 0 until side) if (matrix[x, y])
            frame[(y + (size.height - side) / 2) * size.width + x + (size.width - side) / 2] = 0
        return frame
    }

    /** The camera: a shutter press hands over a JPEG picture; a preview frame asked for comes while a code is shown. */
    @Implements(Camera::class)
    class Sensor : ShadowCamera() {
        @RealObject
        internal lateinit var real: Camera

        @Implementation
        protected fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, postview: Camera.PictureCallback?,
                                  jpeg: Camera.PictureCallback?) {
            shutter?.onShutter()
            val out = ByteArrayOutputStream()
            ImageIO.write(BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", out)
            jpeg?.onPictureTaken(out.toByteArray(), real)
        }

        @Implementation
        override fun setOneShotPreviewCallback(callback: Camera.PreviewCallback?) {
            super.setOneShotPreviewCallback(callback)
            synchronized(DeviceCamera) { waiting = this }
            deliver()
        }

        /** A camera closed: the code before it is gone too. */
        @Implementation
        override fun release() {
            super.release()
            synchronized(DeviceCamera) { frames = 0 }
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

    /** A TextureView's surface texture: made when the view is first laid out (as the renderer makes it when it first
     * draws the view), changed with its size. */
    @Implements(TextureView::class)
    class Texture : ShadowTextureView() {
        @RealObject
        private lateinit var view: TextureView

        @Implementation
        protected fun onSizeChanged(width: Int, height: Int, oldWidth: Int, oldHeight: Int) {
            val texture = view.surfaceTexture
            if (texture != null) view.surfaceTextureListener?.onSurfaceTextureSizeChanged(texture, width, height)
            else SurfaceTexture(false).let { view.setSurfaceTexture(it); view.surfaceTextureListener?.onSurfaceTextureAvailable(it, width, height) }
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
