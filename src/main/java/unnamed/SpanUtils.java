package unnamed;

import android.text.Spannable;

/** Utility methods for operating on {@link Spannable} instances. */
public final class SpanUtils {

  private SpanUtils() {}

  /**
   * Replaces spans of the same type covering the equivalent region of the provided {@code span}.
   */
  public static void replaceSpan(
      Spannable spannable, Object span, int start, int end, int spanFlags) {
    // Only spans of the same class as span are looked up, and only inside start to end.
    Object[] existingSpans = spannable.getSpans(start, end, span.getClass());
    for (Object existingSpan : existingSpans) {
      // A span is replaced only when start, end and flags all match; overlapping spans that differ
      // stay.
      if (spannable.getSpanStart(existingSpan) == start
          && spannable.getSpanEnd(existingSpan) == end
          && spannable.getSpanFlags(existingSpan) == spanFlags) {
        spannable.removeSpan(existingSpan);
      }
    }
    spannable.setSpan(span, start, end, spanFlags);
  }
}
