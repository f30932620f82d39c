/*
 * Abstract album-picker view bound to a GalleryViewPresenter through the album library's BaseView;
 * subclasses implement toggles for checkable items and camera visibility, the selected count
 * display and widget styling.
 */
package unnamed;

import android.app.Activity;

import com.yanzhenjie.album.api.widget.Widget;
import com.yanzhenjie.album.mvp.BaseView;

public abstract class GalleryView extends BaseView<GalleryViewPresenter> {
    public GalleryView(Activity activity, GalleryViewPresenter presenter) {
        super(activity, presenter);
    }

    public abstract void setCheckable(boolean checkable);

    public abstract void setCameraVisible(boolean visible);

    public abstract void setSelectedCount(int count);

    public abstract void applyWidget(Widget widget);
}
