/*
 * RecyclerView decoration that reserves space above header rows and draws a header over each of
 * them. getItemOffsets asks the callback which adapter positions are headers and pads those by
 * headerOffset. onDrawOver lazily inflates one shared header view, then for each visible header
 * child sets its text, measures and lays it out against the parent, and draws it above the child.
 * In pinned mode a header is never drawn above the top edge.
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

public class StickyHeaderDecoration2 extends RecyclerView.ItemDecoration {
    public final StickyHeaderCallback callback;
    /**
     * Extra top inset, in pixels, given to header rows.
     */
    public final int headerOffset;
    /**
     * When true, header positions are clamped so they never go above the top edge.
     */
    public final boolean pinned;

    /**
     * Single reusable header view and its text view, both created on the first draw.
     */
    public TextView headerText;
    public View headerView;

    public StickyHeaderDecoration2(int headerOffset, boolean pinned, @NonNull StickyHeaderCallback callback) {
        this.headerOffset = headerOffset;
        this.pinned = pinned;
        this.callback = callback;
    }

    public final void drawHeader(Canvas c, View child, View headerView, Boolean isTop) {
        // Saving and restoring the canvas keeps the translation from leaking into later drawing.
        c.save();
        float y;
        if (pinned) {
            // Clamps at 0 so the header sticks to the top once its row scrolls up: child top 10
            // and header height 40 give y = 0 instead of -30.
            y = Math.max(0, child.getTop() - headerView.getHeight());
        } else {
            if(isTop){
                // Group starts are drawn a further 25 dp higher, converted to pixels for the
                // screen density.
                y = child.getTop() - headerView.getHeight() - DensityUtils.INSTANCE.dpToPx(child.getContext(), 25.0F);
            } else {
                y = child.getTop() - headerView.getHeight();
            }
        }

        c.translate(0, y);

        headerView.draw(c);
        c.restore();
    }

    /**
     * Width comes from the parent's exact width less its horizontal padding, applied through the
     * header's layout params, and height is unbounded; the view is laid out at the origin and
     * drawHeader positions it by translating the canvas.
     */
    public final void layoutHeader(View headerView, ViewGroup parent) {
        int widthSpec = View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY);
        int heightSpec = View.MeasureSpec.makeMeasureSpec(parent.getHeight(), View.MeasureSpec.UNSPECIFIED);

        int childWidth = ViewGroup.getChildMeasureSpec(widthSpec,
                parent.getPaddingLeft() + parent.getPaddingRight(),
                headerView.getLayoutParams().width);
        int childHeight = ViewGroup.getChildMeasureSpec(heightSpec,
                parent.getPaddingTop() + parent.getPaddingBottom(),
                headerView.getLayoutParams().height);

        headerView.measure(childWidth, childHeight);

        headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
    }

    public final View createHeaderView(RecyclerView parent) {
        return LayoutInflater.from(parent.getContext())
                .inflate(R.layout.itest_item_performance_day_header, parent, false);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        // Header rows add headerOffset to the top inset so the drawn header has room; every other
        // row gets 0, overwriting whatever super set.
        outRect.top = callback.isHeaderPosition(position) ? outRect.top + headerOffset : 0;
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);

        // One view serves every header, so after each text change it is measured and laid out
        // again before drawing.
        if (headerView == null) {
            headerView = createHeaderView(parent);
            headerText = headerView.findViewById(R.id.tv_date);
        }

        // Only attached children are visited, so headers are drawn only for header rows currently
        // on screen.
        for (int i = 0; i < parent.getChildCount(); i++) {
            View view = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(view);
            if (callback.isHeaderPosition(position)) {
                CharSequence headerString = callback.getHeaderText(position);
                headerText.setText(headerString);
                layoutHeader(headerView, parent);
                drawHeader(c, view, headerView, callback.isGroupStart(position));
            }
        }
    }

    public interface StickyHeaderCallback {

        boolean isHeaderPosition(int position);

        CharSequence getHeaderText(int pos);

        boolean isGroupStart(int position);
    }
}
