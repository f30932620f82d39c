/*
 * Reads a color or font attribute from a TypedArray and invokes the fallback only when the
 * attribute yields nothing usable.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;

import androidx.annotation.ColorInt;
import androidx.annotation.StyleableRes;
import androidx.core.content.res.ResourcesCompat;

public final class TypedArrayExtensionsKt {
    @ColorInt
    public static final int getColorOrDefault(TypedArray $this$color, @StyleableRes int attr, vz0<Integer> fallback) {
        hf1.f($this$color, "$this$color");
        hf1.f(fallback, "fallback");
        int color = $this$color.getColor(attr, 0);
        // A color of 0 counts as missing here, so an attribute explicitly set to the color 0 also
        // falls back.
        return color != 0 ? color : ((Number)fallback.invoke()).intValue();
    }

    public static final Typeface getFontOrDefault(TypedArray $this$font, Context context, @StyleableRes int attr, vz0<? extends Typeface> fallback) {
        Typeface font;
        hf1.f($this$font, "$this$font");
        hf1.f(context, "context");
        hf1.f(fallback, "fallback");
        int resId = $this$font.getResourceId(attr, 0);
        // Falls back when the attribute has no resource id, or when ResourcesCompat.getFont
        // returns null for that id.
        if (resId != 0 && (font = ResourcesCompat.getFont(context, resId)) != null) {
            return font;
        }
        return (Typeface)fallback.invoke();
    }
}
