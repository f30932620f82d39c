package unnamed;

import android.net.Uri;

import java.io.IOException;
import java.util.List;
import java.util.Map;

/** Thrown when an error occurs while loading data. */
public final class HttpResponseException extends IOException {

  /** The {@link DataSpec} of the failed load. */
  public final DataSpec dataSpec;

  /** The {@link Uri} of the failed load. */
  public final Uri uri;

  /** The response headers. */
  public final Map<String, List<String>> headers;

  /** The number of bytes loaded when the error occurred. */
  public final long bytesLoaded;

  /**
   * Only the cause reaches IOException, so the message is the cause's toString(), or null when
   * there is no cause.
   */
  public HttpResponseException(
      DataSpec dataSpec,
      Uri uri,
      Map<String, List<String>> headers,
      long bytesLoaded,
      Throwable cause) {
    super(cause);
    this.dataSpec = dataSpec;
    this.uri = uri;
    this.headers = headers;
    this.bytesLoaded = bytesLoaded;
  }
}
