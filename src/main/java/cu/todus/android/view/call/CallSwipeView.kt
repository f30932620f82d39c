package cu.todus.android.view.call

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import android.view.View

/**
 * An incoming call's swipe track (accept or decline): dragging from the track moves its button (setViewToDrag) along
 * it, towards the end (or, reversed, the start); let go past three quarters of the way the swipe is complete,
 * before that the button goes back. A click (an accessibility service's double tap) completes it.
 */
class CallSwipeView(context: Context) : View(context) {

    /** What the swipe tells its screen. */
    interface Listener {
        /** The button was let go short of the end and went back (the other control comes back). */
        fun onOtherSwiped()

        /** The button was dragged to the end. */
        fun onSwipeComplete()

        /** A drag began (the other control steps back). */
        fun onSwipeCancelled()
    }

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val track = RectF()
    private var listener: Listener? = null
    private var viewToDrag: View? = null
    private var reverse = false
    private var dragging = false
    private var startX = 0f

    init {
        isClickable = true
    }

    fun setColor(color: Int) {
        paint.color = color
        paint.alpha = 0x33
        invalidate()
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun setViewToDrag(view: View, reverse: Boolean) {
        viewToDrag = view
        this.reverse = reverse
    }

    /** The button back in its place at once, any drag ended. */
    fun reset() {
        dragging = false
        viewToDrag?.translationX = 0f
    }

    /** The button slides back to its place. */
    fun snapBack() {
        viewToDrag?.animate()?.translationX(0f)?.setDuration(200)?.start()
    }

    override fun performClick(): Boolean {
        if (!isEnabled) return false
        super.performClick()
        listener?.onSwipeComplete()
        return true
    }

    override fun onDraw(canvas: Canvas) {
        track.set(0f, 0f, width.toFloat(), height.toFloat())
        canvas.drawRoundRect(track, height / 2f, height / 2f, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val button = viewToDrag ?: return false
        val room = (width - button.width).coerceAtLeast(1).toFloat()
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                dragging = true
                startX = event.x
                listener?.onSwipeCancelled()
            }
            MotionEvent.ACTION_MOVE -> if (dragging) {
                val moved = (event.x - startX) * (if (reverse) -1 else 1)
                button.translationX = moved.coerceIn(0f, room) * (if (reverse) -1 else 1)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> if (dragging) {
                dragging = false
                if (event.actionMasked == MotionEvent.ACTION_UP && Math.abs(button.translationX) >= room * 3 / 4) {
                    listener?.onSwipeComplete()
                } else {
                    snapBack()
                    listener?.onOtherSwiped()
                }
            }
        }
        return true
    }
}
