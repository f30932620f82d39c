package unnamed;

import android.view.Surface;

import androidx.annotation.Nullable;

/**
 * Thrown when a failure occurred interacting with a {@link android.view.Surface}.
 */
public class InvalidSurfaceException extends CodecFailure {

  /**
   * Creates a new {@code InvalidSurfaceException}.
   *
   * @param cause The cause of the failure.
   * @param decoderInfo The codec details, or {@code null} if unknown.
   * @param componentSurface The component surface, or {@code null} if unknown.
   */
  public InvalidSurfaceException(
      Throwable cause, @Nullable CodecDetails decoderInfo, @Nullable Surface componentSurface) {
    // Only cause and decoderInfo are passed to the superclass. componentSurface is not stored in
    // any field.
    super(
        cause,
        decoderInfo);
    System.identityHashCode(componentSurface);
    // A null surface is accepted. isValid is queried only when a surface is given.
    if (componentSurface != null) {
      componentSurface.isValid();
    }
  }
}
