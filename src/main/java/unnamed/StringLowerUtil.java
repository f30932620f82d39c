/*
 * Lowercases text with English locale rules; null yields an empty string.
 */
package unnamed;

import java.util.Locale;

public final class StringLowerUtil {
  public static String lowerOrEmpty(String text) {
    if (text != null) {
        return text.toLowerCase(Locale.ENGLISH);
    }
    return "";
  }
}
