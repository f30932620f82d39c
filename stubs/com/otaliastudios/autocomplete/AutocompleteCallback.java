// Stand-in for the autocomplete library (com.otaliastudios:autocomplete): what happens when a popup item is picked.
package com.otaliastudios.autocomplete;

import android.text.Editable;

public interface AutocompleteCallback<T> {
    /** Replaces the query in the text with the picked item; false when nothing was changed. */
    boolean onPopupItemClicked(Editable editable, T item);

    void onPopupVisibilityChanged(boolean shown);
}
