/*
 * Declares the per-session operations of a Camera2 camera on API 21 and above: reading
 * characteristics, opening and closing, creating and applying capture requests, reading a capture
 * result that may be null, and releasing. Each call receives the Camera2Session it acts on.
 */
package unnamed;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

@RequiresApi(21)
public interface Camera2Callback {
    @NonNull
    CameraCharacteristics getCharacteristics(@NonNull Camera2Session session);
    void open(@NonNull Camera2Session session);
    void close(@NonNull Camera2Session session);
    @NonNull
    CaptureRequest.Builder createRequestBuilder(@NonNull Camera2Session session);
    void applyRequest(@NonNull Camera2Session session, @NonNull CaptureRequest.Builder builder)
            throws CameraAccessException;
    @Nullable
    TotalCaptureResult getCaptureResult(@NonNull Camera2Session session);
    void release(@NonNull Camera2Session session);
}
