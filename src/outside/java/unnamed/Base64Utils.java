/*
 * Turns a byte array into Base64 text with Android's Base64 and flags 11, returning null for null
 * input.
 */
package unnamed;

import android.util.Base64;

import androidx.annotation.RecentlyNonNull;

public final class Base64Utils {
    @RecentlyNonNull
    public static String encodeBase64(@RecentlyNonNull byte[] input) {
        if (input == null) {
            return null;
        }
        // 11 = URL_SAFE | NO_WRAP | NO_PADDING
        return Base64.encodeToString(input, 11);
    }
}
