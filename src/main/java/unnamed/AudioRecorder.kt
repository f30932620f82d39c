package unnamed

import android.media.MediaRecorder
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import java.io.File
import java.io.IOException

/**
 * Records voice notes with a MediaRecorder: prepare picks the source, format and encoder and a new file in the
 * recordings folder, start records, stop returns the file, its length in seconds and its waveform (the loudness
 * sampled every 100 ms while recording, the numbers a voice note carries). One recorder for the app.
 */
class AudioRecorder private constructor() {

    private var recorder: MediaRecorder? = null
    private var file: File? = null
    private var startedAt = 0L
    private val samples = ArrayList<Int>()
    private val handler = Handler(Looper.getMainLooper())
    private val sampler = object : Runnable {
        override fun run() {
            val r = recorder ?: return
            samples += try { r.maxAmplitude } catch (e: IllegalStateException) { 0 }
            handler.postDelayed(this, SAMPLE_MS)
        }
    }

    /** Gets a recording ready in a new file of the folder; false (and nothing to record) when the device refuses. */
    @Synchronized
    fun prepare(audioSource: Int, outputFormat: Int, audioEncoder: Int, folder: File): Boolean {
        release()
        folder.mkdirs()
        val target = File(folder, "voice_${System.currentTimeMillis()}.3gp")
        val r = MediaRecorder()
        return try {
            r.setAudioSource(audioSource)
            r.setOutputFormat(outputFormat)
            r.setAudioEncoder(audioEncoder)
            r.setOutputFile(target.absolutePath)
            r.prepare()
            recorder = r
            file = target
            true
        } catch (e: IOException) {
            r.release()
            Logger.logError(e)
            false
        } catch (e: RuntimeException) {
            r.release()
            Logger.logError(e)
            false
        }
    }

    @Synchronized
    fun start(): Boolean {
        val r = recorder ?: return false
        return try {
            r.start()
            startedAt = SystemClock.elapsedRealtime()
            samples.clear()
            handler.postDelayed(sampler, SAMPLE_MS)
            true
        } catch (e: IllegalStateException) {
            Logger.logError(e)
            release()
            false
        }
    }

    /**
     * Ends the recording: (file, seconds, waveform). The file is null when nothing was recorded (not started, or the
     * device failed to finish it: a recording shorter than the device can encode).
     */
    @Synchronized
    fun stop(): Triple<File?, Int, ArrayList<Int>> {
        handler.removeCallbacks(sampler)
        val r = recorder ?: return Triple(null, 0, ArrayList())
        val seconds = if (startedAt == 0L) 0 else ((SystemClock.elapsedRealtime() - startedAt) / 1000).toInt()
        var recorded = file
        try {
            r.stop()
        } catch (e: RuntimeException) {
            recorded?.delete()
            recorded = null
        }
        val waveform = ArrayList(samples)
        release()
        return Triple(recorded, seconds, waveform)
    }

    private fun release() {
        handler.removeCallbacks(sampler)
        recorder?.release()
        recorder = null
        file = null
        startedAt = 0L
    }

    companion object {
        private const val SAMPLE_MS = 100L

        @Volatile
        private var instance: AudioRecorder? = null

        @JvmStatic
        fun getInstance(): AudioRecorder = instance ?: synchronized(this) { instance ?: AudioRecorder().also { instance = it } }
    }
}
