/*
 * Presents a Cursor's rows in a RecyclerView, with an optional header view at position 0, an
 * optional footer view at the last position, and subclass-defined extra items counted between the
 * header and the cursor rows. getCursorPosition removes the header and extra offsets before the
 * shared cursor is moved. Header and footer get reserved ids and view types, which
 * onCreateViewHolder turns into ExtraViewHolder wrappers. Every other type is created, bound and
 * recycled through the subclass hooks, while CursorDataSetObserver keeps dataValid in step with
 * the cursor.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class CursorRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    public final Context context;
    public Cursor cursor;
    /**
     * False whenever cursor is null; otherwise set by the constructor, by swapCursor and by the
     * observer callbacks.
     */
    public boolean dataValid;
    public @Nullable View header, footer;
    public final DataSetObserver observer = new CursorDataSetObserver();

    /**
     * Registers the observer only for a non-null cursor, so a null start leaves the adapter empty
     * until swapCursor is called.
     */
    public CursorRecyclerAdapter(Context context, Cursor cursor) {
        this.context = context;
        this.cursor = cursor;
        this.dataValid = false;
        if (this.cursor != null) {
            this.dataValid = true;
            this.cursor.registerDataSetObserver(this.observer);
        }
    }

    abstract public void bindCursorViewHolder(VH holder, @NonNull Cursor cursor);

    public void bindCustomViewHolder(VH holder, int position) {
    }

    abstract public VH createItemViewHolder(ViewGroup parent, int viewType);

    public void recycleItemViewHolder(VH holder) {
    }

    /**
     * Returns the previous cursor unclosed, for the caller to own; passing the current cursor
     * returns null and skips both re-registration and the change notification.
     */
    public Cursor swapCursor(Cursor cursor) {
        if (cursor == this.cursor) {
            return null;
        }

        Cursor oldCursor = this.cursor;

        if (oldCursor != null) {
            oldCursor.unregisterDataSetObserver(this.observer);
        }

        this.cursor = cursor;

        if (this.cursor != null) {
            this.cursor.registerDataSetObserver(this.observer);
        }

        this.dataValid = this.cursor != null;
        notifyDataSetChanged();

        return oldCursor;
    }

    /**
     * Closes the replaced cursor; when the same cursor is passed, swapCursor returns null, so
     * nothing is closed.
     */
    public void changeCursor(Cursor cursor) {
        Cursor oldCursor = this.swapCursor(cursor);
        if (oldCursor != null) {
            oldCursor.close();
        }
    }

    public @NonNull Context getContext() {
        return this.context;
    }

    /**
     * Returns the adapter's one shared cursor moved to the row, so its values must be read before
     * anything repositions it.
     */
    public @NonNull Cursor getCursorItem(int position) {
        if (!isCursorValid()) {
            throw new IllegalStateException("this should only be called when the cursor is valid");
        }

        if (!this.cursor.moveToPosition(getCursorPosition(position))) {
            throw new IllegalStateException("couldn't move cursor to position " + position);
        }

        return this.cursor;
    }

    public final int getCursorPosition(int position) {
        // Example: with a header and two extra items, adapter position 3 maps to cursor row (3 -
        // 1) - 2 = 0.
        return (hasHeader() ? position - 1 : position) - getExtraItemCount();
    }

    public int getExtraItemCount() {
        return 0;
    }

    @Override
    public int getItemCount() {
        // An invalid or missing cursor yields 0 items, which hides the header and footer too.
        if (!isCursorValid()) {
            return 0;
        }

        return this.cursor.getCount()
                + getExtraItemCount()
                + (hasHeader() ? 1 : 0)
                + (hasFooter() ? 1 : 0);
    }

    public long getItemIdInternal(int position) {
        return 0;
    }

    public long getItemIdFromCursor(@NonNull Cursor cursor) {
        // getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no _id column.
        final int idColumn = cursor.getColumnIndexOrThrow("_id");
        return cursor.getLong(idColumn);
    }

    @Override
    public final long getItemId(int position) {
        if (isHeaderPosition(position)) {
            return Long.MIN_VALUE;
        }
        if (isFooterPosition(position)) {
            return Long.MIN_VALUE + 1;
        }

        if (isCustomPosition(position)) {
            return getItemIdInternal(position);
        }

        final Cursor cursor = getCursorItem(position);
        long itemId = getItemIdFromCursor(cursor);

        // Keep cursor ids clear of the ids reserved for header and footer
        if (itemId <= Long.MIN_VALUE + 1) {
            // A cursor id of Long.MIN_VALUE becomes Long.MIN_VALUE + 2, and Long.MIN_VALUE + 1
            // becomes Long.MIN_VALUE + 3.
            itemId += 2;
        }

        return itemId;
    }

    public int getCustomItemViewType(int position) {
        return 0;
    }

    public int getItemViewTypeFromCursor(@NonNull Cursor cursor) {
        return 0;
    }

    @Override
    public final int getItemViewType(int position) {
        // Integer.MIN_VALUE and Integer.MIN_VALUE + 1 are reserved for header and footer, and
        // onCreateViewHolder matches on them, so subclass view types must avoid both values.
        if (isHeaderPosition(position)) {
            return Integer.MIN_VALUE;
        }
        if (isFooterPosition(position)) {
            return Integer.MIN_VALUE + 1;
        }
        if (isCustomPosition(position)) {
            return getCustomItemViewType(position);
        }
        return getItemViewTypeFromCursor(getCursorItem(position));
    }

    public boolean hasFooter() {
        return this.footer != null;
    }

    public boolean hasHeader() {
        return this.header != null;
    }

    public boolean isCursorValid() {
        return this.dataValid && this.cursor != null;
    }

    public boolean isCustomPosition(int position) {
        return false;
    }

    public boolean isFooterPosition(int position) {
        // Depends on getItemCount, so with no valid cursor the footer position never matches.
        return hasFooter() && position == getItemCount() - 1;
    }

    public boolean isHeaderPosition(int position) {
        return hasHeader() && position == 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        if (isHeaderPosition(position) || isFooterPosition(position)) {
            return;
        }

        if (isCustomPosition(position)) {
            // Unchecked cast: holders for non-reserved view types come from createItemViewHolder,
            // so they are VH.
            bindCustomViewHolder((VH) viewHolder, position);
            return;
        }

        final Cursor cursor = getCursorItem(position);
        bindCursorViewHolder((VH) viewHolder, cursor);
    }

    @NonNull
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == Integer.MIN_VALUE) {
            return new ExtraViewHolder(this.header);
        } else if (viewType == Integer.MIN_VALUE + 1) {
            return new ExtraViewHolder(this.footer);
        } else {
            return createItemViewHolder(parent, viewType);
        }
    }

    @Override
    public final void onViewRecycled(@NonNull RecyclerView.ViewHolder viewHolder) {
        if (viewHolder instanceof ExtraViewHolder) {
            return;
        }

        recycleItemViewHolder((VH) viewHolder);
    }

    public static class ExtraViewHolder extends RecyclerView.ViewHolder {
        public ExtraViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class CursorDataSetObserver extends DataSetObserver {
        @Override
        public void onChanged() {
            super.onChanged();
            // Only flips the flag; getItemCount and getCursorItem read it on their next call.
            CursorRecyclerAdapter.this.dataValid = true;
        }

        @Override
        public void onInvalidated() {
            super.onInvalidated();
            // Afterwards getItemCount reports 0 and getCursorItem throws, until onChanged or
            // swapCursor makes the data valid again.
            CursorRecyclerAdapter.this.dataValid = false;
        }
    }
}
