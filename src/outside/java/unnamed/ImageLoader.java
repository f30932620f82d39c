package unnamed;

import android.widget.ImageView;

import com.yanzhenjie.album.AlbumFile;

public interface ImageLoader {

    /**
     * Ignores every call and leaves the view unchanged. Use it where no image should be loaded.
     */
    ImageLoader NO_OP = new ImageLoader() {
        @Override
        public void loadPath(ImageView imageView, String path) {
        }

        @Override
        public void loadAlbumFile(ImageView imageView, AlbumFile albumFile) {
        }
    };

    /**
     * Loads the image at the given path into the view.
     */
    void loadPath(ImageView imageView, String path);

    /**
     * Loads the given album file into the view.
     */
    void loadAlbumFile(ImageView imageView, AlbumFile albumFile);

}
