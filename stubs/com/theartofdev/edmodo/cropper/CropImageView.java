// Stand-in for the image-cropper library's CropImageView (served by no reachable registry): shows a picture and
// hands back its crop window (the whole picture, or its centred square with a fixed aspect ratio).
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import java.io.InputStream;

public class CropImageView extends ImageView {

    public enum CropShape { RECTANGLE, OVAL }

    public interface OnSetImageUriCompleteListener {
        void onSetImageUriComplete(CropImageView view, Uri uri, Exception error);
    }

    private final Handler main = new Handler(Looper.getMainLooper());
    private OnSetImageUriCompleteListener listener;
    private Bitmap bitmap;
    private CropShape cropShape = CropShape.RECTANGLE;
    private boolean fixedAspectRatio;
    private boolean showCropOverlay = true;
    private boolean autoZoom = true;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Decodes the picture off the main thread, shows it, then tells the listener (with the error if it failed). */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext();
        new Thread(() -> {
            Bitmap decoded = null;
            Exception error = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
                if (decoded == null) error = new IllegalArgumentException("not a picture: " + uri);
            } catch (Exception e) {
                error = e;
            }
            Bitmap shown = decoded;
            Exception failure = error;
            main.post(() -> {
                bitmap = shown;
                if (shown != null) setImageBitmap(shown);
                if (listener != null) listener.onSetImageUriComplete(this, uri, failure);
            });
        }).start();
    }

    public void setOnSetImageUriCompleteListener(OnSetImageUriCompleteListener listener) {
        this.listener = listener;
    }

    public void setCropShape(CropShape cropShape) {
        this.cropShape = cropShape;
    }

    public void setFixedAspectRatio(boolean fixedAspectRatio) {
        this.fixedAspectRatio = fixedAspectRatio;
    }

    public void setShowCropOverlay(boolean show) {
        showCropOverlay = show;
    }

    public boolean isShowCropOverlay() {
        return showCropOverlay;
    }

    public void setAutoZoomEnabled(boolean autoZoom) {
        this.autoZoom = autoZoom;
    }

    /** Puts the crop window back over the whole picture (the only window this stand-in has). */
    public void resetCropRect() {
    }

    /** The picture inside the crop window, null before a picture is shown. */
    public Bitmap getCroppedImage() {
        if (bitmap == null) return null;
        if (!fixedAspectRatio) return bitmap;
        int side = Math.min(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createBitmap(bitmap, (bitmap.getWidth() - side) / 2, (bitmap.getHeight() - side) / 2, side, side);
    }
}
