/*
 * Renders a voice-note row with a waveform seek bar and a time label, and drives playback through
 * the app-wide RxAudioPlayer singleton. A caller loads a file with loadFile or loadNewFile. Either
 * one resets the bar, shows the stored duration and, if the shared player already holds that file,
 * subscribes to its state stream to mirror the position. play, stopPlayback and togglePlayback act
 * on the shared player only once a file has been loaded. State updates flow back through
 * subscribeToPlayer into the seek bar, the label and the listener. Subscriptions live in one
 * CompositeDisposable that is cleared on reload, on completion and on detach.
 */
package cu.todus.android.view

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import com.github.piasy.rxandroidaudio.RxAudioPlayer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.github.piasy.rxandroidaudio.PlayConfig
import com.masoudss.lib.SeekBarOnProgressChanged
import com.masoudss.lib.WaveformSeekBar
import cu.todus.android.R
import cu.todus.android.storage.ToDusInstanceStateStorage
import java.io.File
import java.util.concurrent.TimeUnit
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import unnamed.TimeFormatter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class VoiceView : LinearLayout {
    private val gson = Gson()
    private val logger: Timber.Tree = Timber.tag(VoiceView::class.java.simpleName)
    /**
     * Shared with every other VoiceView, so one view's play call changes the state that other
     * views observe; isCurrentFile relies on this.
     */
    private val audioPlayer: RxAudioPlayer = RxAudioPlayer.getInstance()

    /**
     * Holds the player-state subscriptions; an empty set is how play and onAttachedToWindow decide
     * to resubscribe.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    private lateinit var durationView: TextView
    private lateinit var seekBar: WaveformSeekBar
    /**
     * The loaded file and its stored duration, left uninitialized until a non-null load, so the
     * public methods check isInitialized before touching it.
     */
    private lateinit var mFile: Pair<File, Long>

    /**
     * Receives true while the loaded file plays, and false on pause, stop or reset.
     */
    var listener: ((Boolean) -> Unit)? = null

    private var samples: FloatArray = emptyArray<Float>().toFloatArray()

    var seekProgress: Int? = null
    /**
     * Set only by loadNewFile; it decides whether a seek restarts at the saved voice speed or at
     * speed 1.
     */
    private var loadingNewFile: Boolean = false

    @JvmOverloads
    constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : super(context, attrs, defStyleAttr) {
        inflate(getContext(), R.layout.layout_voice_note, this)

        durationView = findViewById(R.id.voiceDuration)
        seekBar = findViewById(R.id.audioProgress)

        seekBar.setOnProgressChanged(object : SeekBarOnProgressChanged {
            // Seeking pauses at touch start and resumes from the released position, which is
            // passed to seekTo in the seek bar's units; a PLAYING or PAUSE state sets those units
            // to the player's duration.
            override fun onStopTracking(view: WaveformSeekBar, progress: Float) {
                play(
                    speed = if (loadingNewFile) ToDusInstanceStateStorage.getInstance().getVoiceSpeed() else 1f,
                    startPosition = progress.toInt()
                )
            }

            override fun onStartTracking(view: WaveformSeekBar, progress: Float) {
                stopPlayback()
            }
            override fun onProgressChanged(view: WaveformSeekBar, progress: Float, fromUser: Boolean) {

            }
        })
    }

    fun loadFile(fileData: Pair<File, Long>?) {
        loadingNewFile = false
        seekBar.setProgress(0f)
        // Placeholder waveform shown for files without their own samples
        seekBar.setSampleFrom(parseSamples("[6.0,1.0,4.0,5.0,9.0,5.0,4.0,2.0,4.0,8.0,2.0,3.0,6.0,6.0,5.0,3.0,7.0,6.0,7.0,6.0,9.0,8.0,2.0,7.0,6.0,9.0,2.0,1.0,3.0,4.0,3.0,8.0,5.0,1.0,4.0,1.0,5.0,4.0,0.0,6.0,8.0,9.0,7.0,6.0,0.0,9.0,6.0,6.0,0.0,7.0,9.0,0.0,4.0,2.0,2.0,9.0,5.0,3.0,9.0,8.0,5.0,5.0,0.0,4.0,2.0,3.0,2.0,0.0,2.0,2.0,4.0,6.0,1.0,8.0,6.0,0.0,3.0,5.0,1.0,7.0,1.0,4.0,3.0,4.0,1.0,1.0,6.0,5.0,3.0,3.0,6.0,9.0,4.0,4.0,4.0,0.0,7.0,9.0,1.0,9.0]"))
        // A null file only resets the waveform; the previously loaded mFile and any live
        // subscription stay as they were.
        if (fileData == null) return

        this.mFile = fileData
        showDuration(fileData.second,)
        // Drops the previous file's subscription before deciding whether to follow the player for
        // this one.
        disposeAll()

        // When the shared player already holds this file, the view follows its live position
        // instead of showing zero.
        if (isCurrentFile(this.mFile.first,)) {
            subscribeToPlayer()
            return
        }

        resetProgress()
    }

    fun loadNewFile(newFile: Triple<File?,Long,String?>) {
        loadingNewFile = true
        seekBar.setProgress(0f)
        samples = parseSamples(newFile.third)
        // A missing, malformed or single-value sample string falls back to the placeholder
        // waveform; parseSamples returns an empty array for the first two cases.
        if (samples.size <= 1) {
            samples = parseSamples("[6.0,1.0,4.0,5.0,9.0,5.0,4.0,2.0,4.0,8.0,2.0,3.0,6.0,6.0,5.0,3.0,7.0,6.0,7.0,6.0,9.0,8.0,2.0,7.0,6.0,9.0,2.0,1.0,3.0,4.0,3.0,8.0,5.0,1.0,4.0,1.0,5.0,4.0,0.0,6.0,8.0,9.0,7.0,6.0,0.0,9.0,6.0,6.0,0.0,7.0,9.0,0.0,4.0,2.0,2.0,9.0,5.0,3.0,9.0,8.0,5.0,5.0,0.0,4.0,2.0,3.0,2.0,0.0,2.0,2.0,4.0,6.0,1.0,8.0,6.0,0.0,3.0,5.0,1.0,7.0,1.0,4.0,3.0,4.0,1.0,1.0,6.0,5.0,3.0,3.0,6.0,9.0,4.0,4.0,4.0,0.0,7.0,9.0,1.0,9.0]")
        }
        seekBar.setSampleFrom(samples)

        if (newFile.first == null) return

        mFile = newFile.first!! to newFile.second
        showDuration(mFile.second,)
        disposeAll()

        if (isCurrentFile(mFile.first,)) {
            subscribeToPlayer()
            return
        }

        resetProgress()
    }

    private fun disposeAll() {
        disposables.clear()
    }

    /**
     * Compares against the last state the shared player emitted; with no state yet the left side
     * is null, so a non-null file never matches.
     */
    private fun isCurrentFile(file: File?,): Boolean = audioPlayer.playerState().value?.file == file

    /**
     * Every emission for some other file resets this view, so when another view starts its own
     * file this one drops back to zero.
     */
    private fun subscribeToPlayer() {
        val disposable = audioPlayer.playerState()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe({ state: RxAudioPlayer.PlayerState ->
                if (state.file == mFile.first) {
                    when (state.status) {
                        RxAudioPlayer.Status.PLAYING -> {
                            // Positions are milliseconds; for example, position 65400 shows as 65
                            // seconds because toSeconds truncates.
                            seekBar.setMaxProgress(state.duration.toFloat())
                            seekBar.setProgress(state.position.toFloat())
                            showDuration(
                                TimeUnit.MILLISECONDS.toSeconds(state.position.toLong()),
                            )
                            listener?.invoke(true)
                        }
                        RxAudioPlayer.Status.PAUSE -> {
                            seekBar.setMaxProgress(state.duration.toFloat())
                            seekBar.setProgress(state.position.toFloat())
                            showDuration(
                                TimeUnit.MILLISECONDS.toSeconds(state.position.toLong()),
                            )
                            listener?.invoke(false)
                        }
                        RxAudioPlayer.Status.COMPLETE -> {
                            resetProgress()
                            // After completion the subscription is removed, so a later play on the
                            // same file resubscribes through the empty-set check.
                            disposeAll()
                        }
                        else -> resetProgress()
                    }
                } else {
                    resetProgress()
                }
            }, { throwable: Throwable ->
                logger.e(throwable)
            })
        disposable.addTo(disposables)
    }

    fun stopPlayback() {
        // With nothing loaded there is nothing to pause, and the listener is not notified.
        if (!::mFile.isInitialized) return
        audioPlayer.pause()
        listener?.invoke(false)
    }

    fun play(
        speed: Float = 1f,
        startPosition: Int? = null,
    ) {
        if (!::mFile.isInitialized) return

        // For the same file, speed and position are adjusted on the existing MediaPlayer and
        // playback resumes instead of starting again.
        if (isCurrentFile(mFile.first,)) {
            // playbackParams exists only from API 23, so older devices resume at an unchanged
            // speed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                audioPlayer.mediaPlayer?.playbackParams?.let { playbackParams ->
                    audioPlayer.mediaPlayer?.playbackParams = playbackParams.setSpeed(speed)
                }
            }
            if (startPosition != null) {
                audioPlayer.mediaPlayer?.seekTo(startPosition)
            }
            audioPlayer.resume()
            if (disposables.size() == 0) {
                subscribeToPlayer()
            }
            logger.d("RESUME",)
        } else {
            // A different file starts fresh with the requested speed and start position, taking
            // over the shared player from any other view.
            PlayConfig.file(mFile.first).build().also { audioSource ->
                audioPlayer.play(audioSource, speed, startPosition,)
            }
            subscribeToPlayer()
            logger.d("PLAY",)
        }
    }

    fun togglePlayback() {
        // Pauses only when the shared player is playing this view's file; otherwise play either
        // resumes it or starts it.
        if (audioPlayer.mediaPlayer?.isPlaying == true && ::mFile.isInitialized && isCurrentFile(mFile.first,)) {
            stopPlayback()
        } else {
            play()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Follows the player again after reattaching, but only when no subscription is active, so
        // one is never added twice here.
        if (::mFile.isInitialized && isCurrentFile(mFile.first,) && disposables.size() == 0) {
            subscribeToPlayer()
        }
    }

    override fun onDetachedFromWindow() {
        // Clearing on detach stops state updates from reaching a view that is no longer shown.
        disposeAll()
        super.onDetachedFromWindow()
    }

    private fun resetProgress() {
        seekBar.setProgress(0f)
        listener?.invoke(false)
        if (::mFile.isInitialized) {
            showDuration(mFile.second,)
        }
    }

    /**
     * Parses a JSON number array with Gson; null, blank or malformed input gives an empty array
     * instead of throwing.
     */
    private fun parseSamples(encoded: String?,): FloatArray {
        if (encoded.isNullOrBlank()) return emptyArray<Float>().toFloatArray()

        val floatArrayTypeToken = object : TypeToken<FloatArray>() {}.type
        return try {
            gson.fromJson<FloatArray>(encoded, floatArrayTypeToken)
        } catch (e: Exception) {
            emptyArray<Float>().toFloatArray()
        }
    }

    private fun showDuration(duration: Long,) =
        durationView.setText(TimeFormatter.formatDuration(duration))

    companion object {
        // Appends an x to the float's string and drops a trailing .0 from it: 1.5f gives 1.5x and
        // 2.0f gives 2x.
        fun Float.formatSpeed(): String = buildString {
            toString().let {
                append(if (it.endsWith(".0")) it.first() else it)
            }
            append('x')
        }
    }
}
