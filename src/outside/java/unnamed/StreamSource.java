/*
 * Source of a response body: a possibly null stream, a required content type and optional error
 * details.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.InputStream;

public interface StreamSource {
    @Nullable
    InputStream getStream();
    @NonNull
    String getContentType();
    @Nullable
    Transport.ErrorInfo getErrorInfo();
}
