package unnamed;

import android.content.Context;
import android.graphics.PointF;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.VisibleForTesting;

/**
 * Holds one point per pointer and passes touch events to subclasses while enabled.
 */
public abstract class TouchPointController {

  /**
   * Provides the size and context of the hosting view.
   */
  public interface ViewHost {
    int getWidth();

    int getHeight();

    @NonNull
    Context getContext();
  }

  /** One point per pointer. */
  public PointF[] points;

  /** The state object this controller works on. */
  @VisibleForTesting
  public ControlState state;

  /** True if touch events should be handled by this controller. */
  public boolean enabled;

  /**
   * viewHost is not kept. Each pointer starts at (0, 0). A negative count throws
   * NegativeArraySizeException.
   */
  public TouchPointController(@NonNull ViewHost viewHost, int numberOfPointers) {
    points = new PointF[numberOfPointers];

    for (int i = 0; i < numberOfPointers; i++) {
      points[i] = new PointF(0, 0);
    }
  }

  /** Handles touch. */
  public final boolean handleTouch(@NonNull MotionEvent motionEvent) {
    // enabled defaults to false, so events are ignored until setEnabled(true) is called.
    if (!enabled) {
      return false;
    }

    return onTouchEventInternal(motionEvent);
  }


  public abstract boolean onTouchEventInternal(@NonNull MotionEvent motionEvent);

  /**
   * Clamps the computed target into range and keeps the scaled value when the target lies
   * close to it.
   */
  public final float resolveZoom(float scaledValue, float minValue, float maxValue) {
    final float targetValue = computeTarget(scaledValue, minValue, maxValue);

    // The computed target is the value that gets clamped, and scaledValue is what it snaps to.
    // With min 1 and max 5 the window is ±0.04. A target of 4.03 with scaled 4.0 returns 4.0, and
    // a target of 7 returns 5.
    return clampWithThreshold(scaledValue, targetValue, minValue, maxValue);
  }

  /** Returns value to jump to once the gesture is stopped and released. */
  public abstract float computeTarget(float scaledValue, float minValue, float maxValue);

  /**
   * Clamps the value into [min, max].
   *
   * <p>If the clamped value lies within (max - min) / 100 of the target value, the target value is
   * returned instead.
   *
   * @param targetValue the target value to return if it meets the threshold.
   */
  public static float clampWithThreshold(
      float targetValue, float value, float min, float max) {
    // Clamp first.
    value = Math.max(value, min);
    // The upper clamp is applied last, so when min exceeds max the result is max.
    value = Math.min(value, max);

    // Double-edge "sticky" thresholds.
    float range = (max - min) / 50.0F / 2;

    // Steer to the target value
    return (value >= targetValue - range && value <= targetValue + range) ? targetValue : value;
  }

  /**
   * Returns null until setState has been called.
   */
  @NonNull
  public final ControlState getState() {
    return state;
  }

  @NonNull
  public final PointF getPoint(int i) {
    // i must lie in [0, numberOfPointers). getPoints returns the backing array itself.
    return points[i];
  }

  @NonNull
  public final PointF[] getPoints() {
    return points;
  }

  public void setEnabled(boolean enabled) {
    this.enabled = enabled;
  }

  public final void setState(ControlState state) {
    this.state = state;
  }
}
