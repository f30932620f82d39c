package cu.todus.android.view.input

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

/**
 * The hold-to-record microphone of the chat input: pressing starts a recording, sliding reports the finger, releasing
 * ends it, sliding up far enough locks it (it goes on without the finger), cancelRecording drops it.
 */
class MicrophoneRecorderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {

    interface RecorderListener {
        fun onRecordStart(x: Float)

        fun onRecordCanceled(x: Float)

        fun onRecordEnd(x: Float)

        /** x: the finger's offset in this view; y: its absolute position on the screen's X axis. */
        fun onSlideUpdate(x: Float, y: Float)

        fun onRecordLocked()
    }

    private enum class State { NOT_RUNNING, RUNNING_HELD, RUNNING_LOCKED }

    private var state = State.NOT_RUNNING
    private var listener: RecorderListener? = null
    private var lastX = 0f
    private var startY = 0f

    init {
        isClickable = true
    }

    fun setListener(listener: RecorderListener?) {
        this.listener = listener
    }

    fun isRecordingLocked(): Boolean = state == State.RUNNING_LOCKED

    /** Drops the recording under way, if any. */
    fun cancelRecording() {
        if (state == State.NOT_RUNNING) return
        state = State.NOT_RUNNING
        listener?.onRecordCanceled(lastX)
    }

    /** Ends a locked recording (its send button). */
    fun unlockAction() {
        if (state != State.RUNNING_LOCKED) return
        state = State.NOT_RUNNING
        listener?.onRecordEnd(lastX)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                if (state == State.NOT_RUNNING) {
                    state = State.RUNNING_HELD
                    lastX = event.x
                    startY = event.y
                    listener?.onRecordStart(event.x)
                }
            }
            MotionEvent.ACTION_MOVE -> {
                if (state == State.RUNNING_HELD) {
                    lastX = event.x
                    listener?.onSlideUpdate(event.x, event.rawX)
                    // a slide up by more than the view's height locks the recording
                    if (state == State.RUNNING_HELD && startY - event.y > height.coerceAtLeast(1)) {
                        state = State.RUNNING_LOCKED
                        listener?.onRecordLocked()
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                if (state == State.RUNNING_HELD) {
                    state = State.NOT_RUNNING
                    lastX = event.x
                    listener?.onRecordEnd(event.x)
                }
            }
            MotionEvent.ACTION_CANCEL -> cancelRecording()
        }
        return true
    }
}
