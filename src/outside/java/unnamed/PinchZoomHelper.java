/*
 * Turns two-finger pinch gestures into a scale factor and the positions of two touch points. Each
 * MotionEvent is fed to a ScaleGestureDetector, whose callback sets scaling and scaleFactor. While
 * a scale is in progress, the first two pointer positions are copied into the controller's points
 * and the event is reported as handled. computeTarget then shifts a value by scaleFactor times the
 * distance moved.
 */
package unnamed;

import android.os.Build;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.annotation.NonNull;

/**
 * Helper for handling zoom (pinch) events.
 */
public class PinchZoomHelper extends TouchPointController {

    public ScaleGestureDetector scaleDetector;
    /**
     * Holds the detector's factor minus 1, doubled, so a detector factor of 1.1 gives 0.2. It is
     * not reset between gestures.
     */
    public float scaleFactor = 0f;
    public boolean scaling;

    public PinchZoomHelper(@NonNull ViewHost viewHost) {
        super(viewHost, 2);
        setState(s21.PINCH);
        scaleDetector = new ScaleGestureDetector(viewHost.getContext(), new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                scaling = true;
                // A detector factor of 1 (no change) maps to 0, a factor above 1 gives a positive
                // value and one below 1 gives a negative value.
                scaleFactor = (detector.getScaleFactor() - 1f) * 2f;
                return true;
            }
        });
        if (Build.VERSION.SDK_INT >= 19) {
            // Quick scale is turned off, so a double-tap-and-drag does not count as a pinch.
            scaleDetector.setQuickScaleEnabled(false);
        }
    }

    @Override
    public float computeTarget(float abs, float base, float cur) {
        // For example, with scaleFactor 0.2, abs 100, base 50 and cur 60, the result is 100 + 0.2
        // × 10 = 102.
        return abs + getScaleFactor() * (cur - base);
    }

    @Override
    public boolean onTouchEventInternal(@NonNull MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // A new first touch clears the flag, so a gesture only counts as scaling once the
            // detector reports a scale during it.
            scaling = false;
        }
        scaleDetector.onTouchEvent(event);

        if(scaling) {

            getPoint(0).x = event.getX(0);
            getPoint(0).y = event.getY(0);

            // The second point is updated only when a second pointer is present, so with one
            // finger it keeps its last position.
            if(event.getPointerCount() > 1) {
                getPoint(1).x = event.getX(1);
                getPoint(1).y = event.getY(1);
            }

        }

        return scaling;
    }

    public float getScaleFactor() {
        return scaleFactor;
    }

}
