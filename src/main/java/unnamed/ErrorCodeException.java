/*
 * IOException subtype that carries an integer error code alongside the usual message and cause.
 * Each of the four constructors stores the code, and the message and cause it is given may be
 * null.
 */
package unnamed;

import androidx.annotation.Nullable;

import java.io.IOException;

public class ErrorCodeException extends IOException {
    public final int errorCode;

    public ErrorCodeException(int error) {
        this.errorCode = error;
    }

    public ErrorCodeException(@Nullable String msg, int error) {
        super(msg);
        this.errorCode = error;
    }

    public ErrorCodeException(@Nullable String msg, @Nullable Throwable cause, int error) {
        super(msg, cause);
        this.errorCode = error;
    }

    public ErrorCodeException(@Nullable Throwable cause, int error) {
        super(cause);
        this.errorCode = error;
    }
}
