/*
 * Draws a header above each RecyclerView item that the callback marks as a header. getItemOffsets
 * reserves headerHeight pixels above those items. onDrawOver paints into that space with a single
 * header view, inflated on the first draw and reused afterwards. For each visible header item it
 * sets the callback's text, measures and lays out the view, then draws it so it ends at the item's
 * top edge.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cu.todus.android.R;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

    @NonNull
    public final StickyHeaderCallback callback;

    /**
     * Both views are created on the first onDrawOver and shared by every header drawn after that.
     */
    public View headerView;
    public TextView headerTextView;

    public final int headerHeight;
    public final boolean clampHeader;

    public StickyHeaderDecoration(int headerHeight, boolean clampHeader, @NonNull StickyHeaderCallback callback) {
        this.headerHeight = headerHeight;
        this.clampHeader = clampHeader;
        this.callback = callback;
    }

    @Override
    public void onDrawOver(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);

        if (null == headerView) {
            headerView = inflateHeader(parent);
            headerTextView = headerView.findViewById(R.id.date);
        }
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            final int adapterPosition = parent.getChildAdapterPosition(child);
            // The position passed to the callback can be RecyclerView.NO_POSITION for a child that
            // is not bound to an adapter item.
            if (callback.isStickyHeader(adapterPosition)) {
                final CharSequence title = callback.getHeaderText(adapterPosition);
                // The text is set before measuring so that the measured size reflects this title.
                headerTextView.setText(title);
                measureHeader(headerView, parent);
                drawHeader(canvas, child, headerView);
            }
        }
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        final int adapterPosition = parent.getChildAdapterPosition(view);
        // Only the top offset is set: headerHeight for header items and 0 for all other items.
        outRect.top = callback.isStickyHeader(adapterPosition) ? headerHeight : 0;
    }

    public final View inflateHeader(@NonNull RecyclerView parent) {
         // Passing the parent with attachToRoot false gives the view layout params, which
         // measureHeader reads, without adding the view to the list.
         return LayoutInflater.from(parent .getContext()).inflate(R.layout.view_sticky_date_header, parent, false);
    }

    public final void drawHeader(@NonNull Canvas canvas, @NonNull View childView, @NonNull View headerView) {
        canvas.save();
        // When clamped, the header never moves above the top edge of the list.
        final float translateY = clampHeader
                ? Math.max(0, childView.getTop() - headerView.getHeight())
                : childView.getTop() - headerView.getHeight();
        // For example, a child top of 120 and a header height of 40 give 80. A child top of 20
        // gives -20, which is raised to 0 when clampHeader is set.
        canvas.translate(0, translateY);
        headerView.draw(canvas);
        canvas.restore();
    }

    /**
     * Measures the header view to make sure its size is greater than 0 and will be drawn
     */
    public final void measureHeader(@NonNull View view, @NonNull ViewGroup parent) {
        // The width is forced to the list width and the height is left unbounded.
        // getChildMeasureSpec then subtracts the list padding and applies the view's layout
        // params.
        final int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        final int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);
        final int childHeight = ViewGroup.getChildMeasureSpec(
                heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                view.getLayoutParams().height
        );
        final int childWidth = ViewGroup.getChildMeasureSpec(
                widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                view.getLayoutParams().width
        );
        view.measure(childWidth, childHeight);
        // Laying out at 0,0 means the on-screen position comes only from the canvas translation in
        // drawHeader.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
    }

    public StickyHeaderCallback getCallback() {
        return callback;
    }

    public interface StickyHeaderCallback {

        CharSequence getHeaderText(int headerPosition);

        boolean isStickyHeader(int itemPosition);
    }

}
