/*
 * Reads the camera view's five gesture settings from styled attributes and hands them out as
 * GestureAction values. Each mode is stored as the raw integer from the TypedArray; when an
 * attribute is absent, it falls back to the value of the matching default action. The getters
 * convert each mode back through GestureAction.fromValue on every call, so a write to a public
 * field takes effect on the next read.
 */
package unnamed;

import android.content.res.TypedArray;

import androidx.annotation.NonNull;

public class GestureConfig {
    public int tapMode;
    public int longTapMode;
    public int pinchMode;
    public int scrollHorizontalMode;
    public int scrollVerticalMode;

    public GestureConfig(@NonNull TypedArray ta) {
        tapMode = ta.getInteger(Styleable.CameraView_cameraGestureTap, GestureAction.DEFAULT_TAP.value());
        longTapMode = ta.getInteger(Styleable.CameraView_cameraGestureLongTap, GestureAction.DEFAULT_LONG_TAP.value());
        pinchMode = ta.getInteger(Styleable.CameraView_cameraGesturePinch, GestureAction.DEFAULT_PINCH.value());
        scrollHorizontalMode = ta.getInteger(Styleable.CameraView_cameraGestureScrollHorizontal,
                GestureAction.DEFAULT_SCROLL_HORIZONTAL.value());
        scrollVerticalMode = ta.getInteger(Styleable.CameraView_cameraGestureScrollVertical,
                GestureAction.DEFAULT_SCROLL_VERTICAL.value());
    }

    public final GestureAction fromValue(int value) {
        return GestureAction.fromValue(value);
    }

    public GestureAction getTap() {
        return fromValue(tapMode);
    }

    public GestureAction getLongTap() {
        return fromValue(longTapMode);
    }

    public GestureAction getPinch() {
        return fromValue(pinchMode);
    }

    public GestureAction getScrollHorizontal() {
        return fromValue(scrollHorizontalMode);
    }

    public GestureAction getScrollVertical() {
        return fromValue(scrollVerticalMode);
    }
}
