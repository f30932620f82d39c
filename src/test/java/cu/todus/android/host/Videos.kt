package cu.todus.android.host

import android.content.Context
import android.graphics.Bitmap
import android.media.MediaMetadataRetriever
import android.net.Uri
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowMediaMetadataRetriever
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.io.RandomAccessFile
import java.nio.ByteBuffer

/**
 * The device's media framework for a video file, where Robolectric's knows only what a test registered: its MP4
 * header gives the duration and the picture's size to MediaMetadataRetriever ([Retriever]: a frame is a blank picture
 * of that size, there is no decoder) and the duration to MediaPlayer ([install]: what it starts playing is printed);
 * [write] writes such a header for what the device's recorder recorded.
 * The start command runs with both.
 */
object Videos {
    class Header(val duration: Long, val width: Int, val height: Int)

    /** MediaPlayer plays any video file whose header it reads. */
    fun install() = ShadowMediaPlayer.setMediaInfoProvider { source ->
        val name = DataSource::class.java.getDeclaredField("dataSource").apply { isAccessible = true }.get(source) as String
        val file = File(if (name.startsWith("file:")) Uri.parse(name).path!! else name)
        header(file)?.let { ShadowMediaPlayer.MediaInfo(it.duration.toInt(), 0) }?.apply {
            var told = false  // once: the event comes again while the position has not moved past it
            scheduleEventAtOffset(1) { _, _ -> if (!told) println("(the device plays ${file.name}: ${duration / 1000.0} s)").also { told = true } }
        }
    }

    /** An MP4 header as a recorder writes it: the length (mvhd, in ms) and, for a video, its picture track's size (tkhd). */
    fun write(file: File, duration: Long, width: Int, height: Int) {
        fun box(type: String, body: ByteArray) = ByteBuffer.allocate(8 + body.size).putInt(8 + body.size).put(type.toByteArray()).put(body).array()
        val mvhd = box("mvhd", ByteBuffer.allocate(100).putInt(0).putInt(0).putInt(0).putInt(1000).putInt(duration.toInt()).array())
        val tkhd = box("tkhd", ByteBuffer.allocate(84).position(76).putInt(width shl 16).putInt(height shl 16).array())
        file.writeBytes(box("moov", if (width > 0) mvhd + box("trak", tkhd) else mvhd))
    }

    /** The MP4 header's duration (mvhd, in ms) and the first picture track's size (tkhd); null for no such file. */
    fun header(file: File): Header? = runCatching {
        RandomAccessFile(file, "r").use { f ->
            var duration = -1L; var width = 0; var height = 0
            fun boxes(start: Long, end: Long) {
                var at = start
                while (at + 8 <= end) {
                    f.seek(at)
                    var size = f.readInt().toLong() and 0xffffffffL
                    val type = ByteArray(4).also { f.readFully(it) }.toString(Charsets.US_ASCII)
                    if (size == 1L) size = f.readLong() else if (size == 0L) size = end - at
                    val body = f.filePointer
                    when (type) {
                        "moov", "trak" -> boxes(body, at + size)
                        "mvhd" -> {
                            val v1 = f.readInt() ushr 24 == 1
                            f.skipBytes(if (v1) 16 else 8)
                            val scale = f.readInt().toLong()
                            duration = (if (v1) f.readLong() else f.readInt().toLong() and 0xffffffffL) * 1000 / scale
                        }
                        "tkhd" -> if (width == 0) { f.seek(at + size - 8); width = f.readInt() ushr 16; height = f.readInt() ushr 16 }
                    }
                    if (size < 8) return
                    at += size
                }
            }
            boxes(0, f.length())
            Header(duration, width, height).takeIf { duration >= 0 }
        }
    }.getOrNull()

    /** MediaMetadataRetriever reading the file's header (what a test registered still comes first). */
    @Implements(MediaMetadataRetriever::class)
    class Retriever : ShadowMediaMetadataRetriever() {
        private var header: Header? = null

        @Implementation
        override fun setDataSource(path: String) { header = header(File(path)); super.setDataSource(path) }

        @Implementation
        override fun setDataSource(context: Context, uri: Uri) {
            header = uri.path?.takeIf { uri.scheme == null || uri.scheme == "file" }?.let { header(File(it)) }
            super.setDataSource(context, uri)
        }

        @Implementation
        override fun extractMetadata(key: Int): String? = super.extractMetadata(key) ?: header?.let {
            when (key) {
                MediaMetadataRetriever.METADATA_KEY_DURATION -> it.duration.toString()
                MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH -> it.width.toString()
                MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT -> it.height.toString()
                MediaMetadataRetriever.METADATA_KEY_HAS_VIDEO -> if (it.width > 0) "yes" else null
                else -> null
            }
        }

        @Implementation
        override fun getFrameAtTime(timeUs: Long, option: Int, params: MediaMetadataRetriever.BitmapParams?): Bitmap? =
            super.getFrameAtTime(timeUs, option, params) ?: header?.takeIf { it.width > 0 }?.let { Bitmap.createBitmap(it.width, it.height, Bitmap.Config.ARGB_8888) }

        @Implementation
        fun getScaledFrameAtTime(timeUs: Long, option: Int, width: Int, height: Int, params: MediaMetadataRetriever.BitmapParams?): Bitmap? =
            getFrameAtTime(timeUs, option, params)?.let { Bitmap.createScaledBitmap(it, width, height, true) }
    }
}
