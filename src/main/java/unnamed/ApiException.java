/*
 * Checked exception whose message is handed to Exception.
 */
package unnamed;

import androidx.annotation.Nullable;

public final class ApiException extends Exception {
    public ApiException(int code, @Nullable String message) {
        super(message);
    }
}
