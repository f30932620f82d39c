/*
 * A chat input bar that combines a text editor, an emoji/sticker toggle, an attach button and a
 * hold-to-record voice button, and reports user actions to one Listener. onFinishInflate looks up
 * the child views and registers the click, text-change, editor-action and filter handlers.
 * setupStickerPanel must be called after that, because it builds the popup on the editor. Edits to
 * the text switch between the send button and the recorder, and drive typing notifications.
 * Recorder callbacks fade controls in and out and move the SlideToCancel hint. Most methods use
 * the view fields with !!, so they need inflation to have finished first.
 */
package cu.todus.android.view.input

import android.annotation.TargetApi
import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.AlphaAnimation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import android.view.inputmethod.EditorInfo
import android.widget.Chronometer
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import cu.todus.android.R
import cu.todus.android.db.pojo.messageentity.MessageEntity
import cu.todus.android.ui.sticker.StickerPopup
import cu.todus.android.utils.getMessageEntities
import cu.todus.android.view.AnimatingToggle
import cu.todus.android.view.HidingLinearLayout
import cu.todus.android.view.emoji.EmojiToggle
import cu.todus.android.view.text.CommitEditText
import java.io.File
import kotlin.math.max
import unnamed.DismissListener
import timber.log.Timber
import unnamed.OnStickerClickListener
import unnamed.ShowListener
import unnamed.ViewAnimations
import unnamed.AssertedSuccessListener
import unnamed.ListenableFuture
import unnamed.SettableFuture

class InputPanel : LinearLayout, MicrophoneRecorderView.RecorderListener, ShowListener,
    DismissListener, TextWatcher, View.OnClickListener {
    private var attachButton: AppCompatImageButton? = null
    private var emojiEnabled = false
    /**
     * True while the animating toggle shows the recorder and false while it shows the send button.
     * updateSendButtonState switches it only when the view actually changes.
     */
    private var micVisible = true
    /**
     * Each read hands back the editor's text and clears the editor, so a second read returns "".
     * Clearing also fires the text watcher, which sends a typing-stopped notice.
     */
    var currentMsg: String = ""
        get() {
            field = editText!!.text!!.toString()
            editText!!.setText("")
            return field
        }
        private set
    private var emojiToggle: EmojiToggle? = null
    private var editText: CommitEditText? = null
    private var recordButton: View? = null
    private var actionButton: ImageButton? = null
    private var animatingToggle: AnimatingToggle? = null
    private var slideArea: View? = null
    private var stickerPanel: StickerPopup? = null
    private var hidingLayout: HidingLinearLayout? = null
    private var recorderView: MicrophoneRecorderView? = null
    private var slideToCancel: SlideToCancel? = null
    private var recordingTimer: Chronometer? = null
    private var sendButton: View? = null
    private var listener: Listener? = null

    /**
     * Set once onTypingStateChanged(true) has been sent, so each typing period is reported only
     * once until it is stopped.
     */
    private var typingNotified = false

    interface MediaListener {

    }

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    )

    /**
     * The hint follows the finger, and the recording is cancelled once the ratio of y to the slide
     * area's width crosses a limit. For example, with a width of 400, y = 180 gives 0.45, which
     * cancels in LTR; in RTL, y must reach 240 (0.6).
     */
    override fun onSlideUpdate(x: Float, y: Float) {
        slideToCancel!!.moveTo(x)

        val direction = ViewCompat.getLayoutDirection(this)
        val position = y / slideArea!!.width.toFloat()

        if ((direction == ViewCompat.LAYOUT_DIRECTION_LTR && position <= .5) ||
            (direction == ViewCompat.LAYOUT_DIRECTION_RTL && position >= .6)
        ) {
            recorderView!!.cancelRecording()
        }
    }

    override fun afterTextChanged(s: Editable) {
        updateSendButtonState()
    }

    /**
     * The chronometer base is set to now so that onRecordEnd can work out how long the recording
     * lasted. Controls are made INVISIBLE rather than GONE, so the layout keeps their space.
     */
    override fun onRecordStart(x: Float) {
        if (listener != null) listener!!.onRecordStarted()

        recordingTimer!!.base = SystemClock.elapsedRealtime()
        ViewAnimations.fadeIn(recordingTimer!!, ANIMATION_DURATION)
        recordingTimer!!.start()

        slideToCancel!!.resetPosition(x)

        if (emojiEnabled) ViewAnimations.fadeOut(
            emojiToggle!!,
            ANIMATION_DURATION,
            View.INVISIBLE
        )
        ViewAnimations.fadeOut(recordButton!!, ANIMATION_DURATION, View.INVISIBLE)
        ViewAnimations.fadeOut(actionButton!!, ANIMATION_DURATION, View.INVISIBLE)
        ViewAnimations.fadeOut(attachButton!!, ANIMATION_DURATION, View.INVISIBLE)
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

    }

    override fun onRecordCanceled(x: Float) {
        animateSlideCancel(x)
        if (listener != null) listener!!.onRecordCancel()
    }

    /**
     * A recording is sent only if it lasted more than 1000 ms. At 800 ms, or at exactly 1000 ms,
     * onRecordCancel(true) is called instead.
     */
    override fun onRecordEnd(x: Float) {
        animateSlideCancel(x)
        val observed = SystemClock.elapsedRealtime() - recordingTimer!!.base

        if (listener != null) {
            if (observed > 1000) listener!!.onRecordSent() else listener!!.onRecordCancel(true)
        }
    }

    override fun onRecordLocked() {
        if (listener != null) listener!!.onRecordLock()
    }

    /**
     * Any view id other than these three is ignored.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.record_button -> listener?.onRecordButtonClick()
            R.id.send_button -> sendMessage()
            R.id.attach_button -> listener?.onAttachClick()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        hidingLayout = findViewById(R.id.hide_layout)
        emojiToggle = findViewById(R.id.emoji_toggle)
        editText = findViewById(R.id.embedded_text_editor)
        recordButton = findViewById(R.id.record_button)
        actionButton = findViewById(R.id.action_button)
        animatingToggle = findViewById(R.id.button_toggle)
        slideArea = findViewById(R.id.slide_to_cancel_area)
        recordingTimer = findViewById(R.id.recording_timer)
        slideToCancel = SlideToCancel(findViewById(R.id.slide_to_cancel))
        recorderView = findViewById(R.id.recorder_view)
        recorderView!!.setListener(this)
        attachButton = findViewById(R.id.attach_button)
        sendButton = findViewById(R.id.send_button)

        // The toggle is always made visible and emojiEnabled is set to true here, so the
        // emojiEnabled checks in the record animations pass after inflation.
        emojiToggle!!.visibility = VISIBLE
        emojiEnabled = true

        emojiToggle!!.setOnClickListener {
            stickerPanel?.toggle()
        }
        editText!!.addTextChangedListener(this)
        // Send, Done and IME_NULL (a hardware Enter key) all send. The handler returns true for
        // every action, so the editor never falls back to its default action handling.
        editText!!.setOnEditorActionListener { _, actionId, _ ->
            if ((actionId == EditorInfo.IME_ACTION_SEND || actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_NULL) && editText != null) {
                sendMessage()
            }
            true
        }

        attachButton!!.setOnClickListener(this)
        sendButton!!.setOnClickListener(this)
        recordButton!!.setOnClickListener(this)

        // Rejects input made only of blanks while the editor is still empty
        val whiteSpace = arrayOfNulls<InputFilter>(1)
        // Returning "" drops the inserted text, and null keeps it. For example, a leading space is
        // dropped, but "a " is kept, and spaces typed after existing text are kept too.
        whiteSpace[0] =
            InputFilter { source, start, end, dest, dstart, dend ->
                if (!editText!!.text!!
                        .isNotEmpty()
                ) {
                    if (source.subSequence(start, end).toString().trim { it <= ' ' }.isEmpty()) {
                        return@InputFilter ""
                    }
                }
                null
            }
        // Assigning the array replaces any filters the editor had before, so this filter is the
        // only one.
        editText!!.filters = whiteSpace
    }

    /**
     * A non-empty text starts typing, and that is reported once until it is stopped. An empty
     * text, such as after sendMessage clears the editor, stops it.
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (s.isNotEmpty()) {
            notifyTypingStarted()
        } else {
            notifyTypingStopped()
        }
    }

    /**
     * Called by the sticker popup when it opens; onDismiss restores the toggle when the popup
     * closes.
     */
    override fun onShow() {
        emojiToggle!!.reset()
    }

    override fun onDismiss() {
        emojiToggle!!.restore()
    }

    fun setCommitListener(commitListener: CommitEditText.CommitListener) {
        editText!!.setCommitListener(commitListener)
    }

    /**
     * Only the editor, the emoji toggle, the action button and the record button change state.
     * super is not called, and the attach and send buttons stay as they were.
     */
    override fun setEnabled(enabled: Boolean) {
        editText!!.isEnabled = enabled
        emojiToggle!!.isEnabled = enabled
        actionButton!!.isEnabled = enabled
        recordButton!!.isEnabled = enabled
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setMediaListener(listener: MediaListener) {
    }

    /**
     * Until this runs, tapping the emoji toggle does nothing, because stickerPanel is null. The
     * popup is bound to editText, so this must come after onFinishInflate.
     */
    fun setupStickerPanel(rootView: View) {
        stickerPanel = StickerPopup.Builder
            .from(rootView)
            .setShowListener(this)
            .setDismissListener(this)
            .setStickerListener(object : OnStickerClickListener {
                override fun onClose() {
                    listener?.onStickerPanelDismissed();
                }

                override fun onStickerClick(view: AppCompatImageView, sticker: File) {
                    listener?.onStickerSelected(sticker)
                }

                override fun onAddSticker() {
                    listener?.onAddSticker()
                }

            })
            .build(editText!!)
    }

    /**
     * The timer stops and fades at once. The other controls fade back in only when the hint's
     * slide-out animation completes its future.
     */
    private fun animateSlideCancel(x: Float) {
        val future = slideToCancel!!.animateOut(x)
        recordingTimer!!.stop()

        ViewAnimations.fadeOut(
            recordingTimer!!,
            ANIMATION_DURATION,
            View.INVISIBLE
        )
        future.addCallback(object : AssertedSuccessListener<Void?> {
            override fun onSuccess(result: Void?) {
                if (emojiEnabled) ViewAnimations.fadeIn(
                    emojiToggle!!,
                    ANIMATION_DURATION
                )
                ViewAnimations.fadeIn(editText!!, ANIMATION_DURATION)
                ViewAnimations.fadeIn(recordButton!!, ANIMATION_DURATION)
                ViewAnimations.fadeIn(actionButton!!, ANIMATION_DURATION)
                ViewAnimations.fadeIn(attachButton!!, ANIMATION_DURATION)
            }
        })
    }

    /**
     * Empty text is not sent, yet the editor is still cleared and typing is marked stopped. The
     * entities are read before the clear, so they match the text that was sent.
     */
    private fun sendMessage() {
        if (editText!!.text!!.isNotEmpty()) {
            listener?.onSendMessage(editText!!.text!!.toString(), editText!!.getMessageEntities())
        }
        editText!!.setText("")
        notifyTypingStopped()
    }

    /**
     * The two branches fire only on a change between empty and non-empty text. Typing further
     * characters into text that is already non-empty leaves the toggle alone.
     */
    private fun updateSendButtonState() {
        if (editText!!.text!!.isNotEmpty() && micVisible) {
            // Show send button
            micVisible = false
            animatingToggle!!.setCurrentView(sendButton)
            hidingLayout!!.hide()
        } else if (editText!!.text!!.isEmpty() && !micVisible) {
            // Show voice button
            micVisible = true
            animatingToggle!!.setCurrentView(recorderView)
            hidingLayout!!.show()
        }
    }

    /**
     * Without a listener nothing happens. Each reported start is followed, within five seconds, by
     * a posted stop, even if the user keeps typing. The next keystroke after that reports typing
     * again.
     */
    private fun notifyTypingStarted() {
        listener?.let {
            if (!typingNotified) {
                it.onTypingStateChanged(true)
                typingNotified = true
                postDelayed({ notifyTypingStopped() }, 5000)
            }
        }
    }

    /**
     * This does nothing unless a start was reported, so repeated calls produce only a single
     * false.
     */
    private fun notifyTypingStopped() {
        listener?.let {
            if (typingNotified) {
                it.onTypingStateChanged(false)
                typingNotified = false
            }
        }
    }

    interface Listener {
        fun onSendMessage(text: String, entities: List<MessageEntity>)

        fun onRecordSent()

        fun onTypingStateChanged(typing: Boolean)

        /**
         * onRecordEnd passes true when a recording was too short. Every other caller here uses the
         * default, false.
         */
        fun onRecordCancel(willStart: Boolean = false)

        fun onRecordLock()

        fun onRecordStarted()

        fun onAttachClick()

        fun onStickerSelected(sticker: File)

        fun onStickerPanelDismissed()

        fun onAddSticker()

        fun onRecordButtonClick()
    }

    /**
     * Moves and fades the "slide to cancel" hint. startX is the touch x when recording began, and
     * every offset is measured from it.
     */
    class SlideToCancel(private val slideToCancelView: View) {
        private var startX = 0f

        /**
         * The cast means the hint view must be a TextView, which gets a left chevron drawable.
         */
        init {
            val chevronLeftDrawable =
                ContextCompat.getDrawable(slideToCancelView.context, R.drawable.ic_chevron_left_24)
            (slideToCancelView as TextView).setCompoundDrawablesWithIntrinsicBounds(
                chevronLeftDrawable,
                null,
                null,
                null
            );
        }

        fun resetPosition(x: Float) {
            startX = x
            ViewAnimations.fadeIn(slideToCancelView, ANIMATION_DURATION)
        }

        /**
         * Only movement toward the cancel side counts. In LTR, with startX 300, x 220 gives -80,
         * while x 350 gives 0. In RTL, x 380 gives 80.
         */
        private fun computeOffset(x: Float): Float {
            return if (ViewCompat.getLayoutDirection(slideToCancelView) == ViewCompat.LAYOUT_DIRECTION_LTR) {
                -max(0f, startX - x)
            } else {
                max(0f, x - startX)
            }
        }

        /**
         * Over 200 ms, the hint slides from its dragged offset back to 0 and fades to transparent.
         * Animation types 0 and 1 are ABSOLUTE and RELATIVE_TO_SELF. Visibility is set to GONE
         * first, and fillAfter is false, so the view stays hidden once the animation ends. The
         * returned future completes when the animation ends.
         */
        fun animateOut(x: Float): ListenableFuture<Void?> {
            val future: SettableFuture<Void?> = SettableFuture()

            val offset = computeOffset(x)
            val offsetAnimation = TranslateAnimation(0, offset, 0, 0f, 1, 0f, 1, 0f)
            val alphaAnimation = AlphaAnimation(1f, 0f)
            val animation = AnimationSet(true)
            animation.addAnimation(offsetAnimation)
            animation.addAnimation(alphaAnimation)
            animation.duration = 200
            animation.fillBefore = true
            animation.fillAfter = false
            animation.setAnimationListener(SlideAnimationListener(future))
            slideToCancelView.visibility = View.GONE
            slideToCancelView.startAnimation(animation)

            return future
        }

        /**
         * A zero-length translation from offset to offset with fillAfter pins the hint at the
         * offset right away. It is called on each slide update.
         */
        fun moveTo(x: Float) {
            val offset = computeOffset(x)
            val animation = TranslateAnimation(0, offset, 0, offset, 1, 0f, 1, 0f)
            animation.duration = 0
            animation.fillAfter = true
            animation.fillBefore = true
            slideToCancelView.startAnimation(animation)
        }

        /**
         * Completes the future with null when the animation ends. animateSlideCancel waits on that
         * to bring the controls back.
         */
        private class SlideAnimationListener(private val future: SettableFuture<Void?>) :
            Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
            }

            override fun onAnimationEnd(animation: Animation) {
                future.set(null)
            }

            override fun onAnimationRepeat(animation: Animation) {
            }
        }
    }

    companion object {
        private val TAG = InputPanel::class.java.simpleName

        init {
            Timber.tag(TAG)
        }

        /**
         * Duration in milliseconds for the fades; animateOut uses its own 200 ms.
         */
        const val ANIMATION_DURATION = 150
    }
}
