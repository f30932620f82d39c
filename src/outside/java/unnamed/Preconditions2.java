/*
 * Static argument and state checks that throw on failure and otherwise return nothing or their
 * input, so a call can wrap an expression inline. Argument checks throw IllegalArgumentException,
 * state checks throw IllegalStateException, the index check throws IndexOutOfBoundsException, and
 * checkNotNull throws NullPointerException.
 */
package unnamed;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.checkerframework.checker.nullness.qual.EnsuresNonNull;
import org.checkerframework.dataflow.qual.Pure;

public final class Preconditions2 {

  private Preconditions2() {
    // Prevents instantiation
  }

  @Pure
  public static void checkArgument(boolean cond) {
    if (!cond) {
      throw new IllegalArgumentException();
    }
  }

  @Pure
  public static void checkArgument(boolean cond, Object agr) {
    if (!cond) {
      // String.valueOf turns a null message into the text "null" rather than failing.
      throw new IllegalArgumentException(String.valueOf(agr));
    }
  }

  @Pure
  public static int checkElementIndex(int index, int start, int end) {
    // Start is inclusive and end is exclusive: with start 0 and end 5, index 4 passes and index 5
    // throws.
    if (index < start || index >= end) {
      throw new IndexOutOfBoundsException();
    }
    return index;
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static String checkNotEmpty(@Nullable String str) {
    // TextUtils.isEmpty is true for both null and zero length, so either case throws.
    if (TextUtils.isEmpty(str)) {
      throw new IllegalArgumentException();
    }
    return str;
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static <T> T checkNotNull(@Nullable T ref) {
    // Throws NullPointerException when ref is null
    ref.getClass();
    return ref;
  }

  @Pure
  public static void checkState(boolean expression) {
    if (!expression) {
      throw new IllegalStateException();
    }
  }

  @Pure
  public static void checkState(boolean expression, Object errorMessage) {
    if (!expression) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static <T> T checkStateNotNull(@Nullable T reference) {
    if (reference == null) {
      throw new IllegalStateException();
    }
    return reference;
  }

  @EnsuresNonNull({"#1"})
  @Pure
  public static <T> T checkStateNotNull(@Nullable T reference, Object errorMessage) {
    if (reference == null) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
    return reference;
  }
}
