/*
 * Built from a view, an index and an optional tag; the two-argument constructor forwards to the
 * three-argument one with a null tag.
 */
package unnamed;

import android.view.View;

import androidx.annotation.Nullable;

public final class IndexedView {

    public IndexedView(final View view, final int index) {
        this(view, index, ((String)null));
    }

    public IndexedView(final View view, final int index, @Nullable final String tag) {
        super();
    }
}
