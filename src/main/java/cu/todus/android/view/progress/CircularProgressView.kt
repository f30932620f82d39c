/*
 * Draws a filled background circle and, once progress has started, a round-capped arc that spins
 * while either pulsing in length (when progress is zero) or stepping toward an angle taken from a
 * progress fraction. Drawing the arc calls updateAnimation, which moves the angles forward and
 * invalidates again, so frames keep coming while progressStarted stays true. onMeasure sets the
 * size and stroke width that onDraw uses.
 */
package cu.todus.android.view.progress

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.core.content.ContextCompat
import cu.todus.android.R
import kotlin.math.abs
import kotlin.math.min

class CircularProgressView : View {
  private val progressPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    style = Paint.Style.STROKE
    strokeCap = Paint.Cap.ROUND
    // Replaced by size / 17 on each onMeasure, so this value only holds until the first measure
    // pass.
    strokeWidth = context.resources.getDimensionPixelSize(R.dimen.default_gap_small).toFloat()
    color = Color.WHITE
  }
  private val arcPadding = context.resources.getDimensionPixelSize(R.dimen.upload_downloadview_padding)
  private val arcBounds = RectF()
  private val backgroundPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
    color = ContextCompat.getColor(context, R.color.colorPrimaryDark)
    strokeCap = Paint.Cap.ROUND
  }

  private val decelerateInterpolator = DecelerateInterpolator()
  private val accelerateInterpolator = AccelerateInterpolator()

  private var size = context.resources.getDimensionPixelSize(R.dimen.upload_downloadview_size)

  private var targetAngle = 0f

  /**
   * Starts at 0, so the first frame's delta is huge and is capped to 17 ms.
   */
  private var lastFrameTime: Long = 0
  private var startAngle = 0f
  private var sweepAngle = 0f
  private var growing = false
  private var indeterminate = true
  private var sweepTime = 0f

  private companion object {
    const val SWEEP_DURATION_MS = 500f
    const val PROGRESS_STEP = 3
    const val ROTATION_PERIOD_MS = 2000
  }

  constructor(context: Context) : super(context)

  constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

  constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

  var progress: Float = 0F
    set(value) {
      var p = value

      if (p > 1) {
        p = 1f
      } else if (p < 0) {
        p = 0f
      }

      // Clamped to 0..1, so 0.25 gives a target of 90 degrees, and exactly 0 switches back to the
      // indeterminate animation.
      field = p.also {
        targetAngle = 360 * p
        indeterminate = it == 0f
        invalidate() // Redraw the View.
      }
    }

  var progressStarted = false
    set(value) {
      field = value.also {
        invalidate() // Redraw the View.
      }
    }

  private fun updateAnimation() {
    val currentTime = System.currentTimeMillis()
    var frameTime = currentTime - lastFrameTime

    // Cap the frame delta to avoid jumps in the animation after a slow frame.
    if (frameTime > 17) frameTime = 17

    lastFrameTime = currentTime
    // This is integer division on Long, so a capped 17 ms frame adds 6120 / 2000 = 3 degrees.
    startAngle += 360 * frameTime / ROTATION_PERIOD_MS
    // Wraps by whole turns, so 361.5 becomes 1.5.
    startAngle -= startAngle.toInt() / 360 * 360

    if (indeterminate) {
      sweepTime += frameTime
      if (sweepTime >= SWEEP_DURATION_MS) sweepTime = SWEEP_DURATION_MS
      sweepAngle = if (growing) {
        4 + 266 * accelerateInterpolator.getInterpolation(sweepTime / SWEEP_DURATION_MS)
      } else {
        // Runs from -266 at the start of the phase to 4 at its end, shrinking the arc back to a
        // dot.
        4 + -270 * (1.0f - decelerateInterpolator.getInterpolation(sweepTime / SWEEP_DURATION_MS))
      }
      if (sweepTime == SWEEP_DURATION_MS) {
        if (growing) {
          // Moving the start by 270 and flipping the sweep to -266 keeps the arc over about the
          // same stretch, now anchored at its far end, so the change to shrinking shows no jump.
          startAngle += 270f
          sweepAngle = -266f
        }
        growing = !growing
        sweepTime = 0f
      }
    } else {
      val diff = abs(sweepAngle - targetAngle)
      val speed = PROGRESS_STEP
      // Steps 3 degrees per frame and stops within 6 degrees of the target, so a sweep of 175
      // against a target of 180 stays put.
      if (diff > speed * 2) {
        if (sweepAngle < targetAngle) {
          sweepAngle += PROGRESS_STEP
        } else {
          sweepAngle += PROGRESS_STEP * -1
        }
      }
    }
    invalidate()
  }

  override fun onDraw(canvas: Canvas) {
    canvas.drawCircle(
        size / 2f, size / 2f, size / 2f, backgroundPaint)
    if (progressStarted) {
      val left: Int = (measuredWidth - size) / 2
      val top: Int = (measuredHeight - size) / 2

      val strokeWidth = progressPaint.strokeWidth

      // Inset by stroke width plus padding on each side so the thick round-capped stroke stays
      // inside the circle.
      arcBounds.set(left + strokeWidth + arcPadding,
          top + strokeWidth + arcPadding,
          left + size - strokeWidth - arcPadding,
          top + size - strokeWidth - arcPadding)

      canvas.drawArc(arcBounds, startAngle, sweepAngle, false, progressPaint)
      // updateAnimation invalidates, so each drawn arc schedules the next frame, and the loop
      // stops once progressStarted is false.
      updateAnimation()
    }
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    size = min(resolveSize(size, widthMeasureSpec),
        resolveSize(size, heightMeasureSpec))
    setMeasuredDimension(size, size)

    progressPaint.strokeWidth = size / 17f
  }

  fun setProgressColor(color: Int) {
    progressPaint.color = color
    invalidate()
  }
}
