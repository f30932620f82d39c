// Stand-in for the autocomplete library (com.otaliastudios:autocomplete): the popup's content, filled for each query.
package com.otaliastudios.autocomplete;

import android.content.Context;
import android.view.ViewGroup;

public abstract class AutocompletePresenter<T> {
    public interface ClickProvider<T> {
        void click(T item);
    }

    private final Context context;
    private ClickProvider<T> clickProvider;

    public AutocompletePresenter(Context context) {
        this.context = context;
    }

    protected final Context getContext() {
        return context;
    }

    void registerClickProvider(ClickProvider<T> provider) {
        this.clickProvider = provider;
    }

    protected abstract ViewGroup getView();

    protected void onViewShown() {
    }

    protected abstract void onQuery(CharSequence query);

    protected void onViewHidden() {
    }

    /** Call when an item of the view was picked. */
    protected final void dispatchClick(T item) {
        if (clickProvider != null) clickProvider.click(item);
    }
}
