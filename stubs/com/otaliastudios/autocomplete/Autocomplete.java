// Stand-in for the autocomplete library (com.otaliastudios:autocomplete): a popup under an EditText that offers items for the query the policy finds.
package com.otaliastudios.autocomplete;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupWindow;

public final class Autocomplete<T> implements TextWatcher {

    public static <T> Builder<T> on(EditText source) {
        return new Builder<>(source);
    }

    public static final class Builder<T> {
        private final EditText source;
        private float elevation;
        private Drawable background;
        private AutocompletePolicy policy;
        private AutocompletePresenter<T> presenter;
        private AutocompleteCallback<T> callback;

        private Builder(EditText source) {
            this.source = source;
        }

        public Builder<T> with(float elevation) {
            this.elevation = elevation;
            return this;
        }

        public Builder<T> with(Drawable background) {
            this.background = background;
            return this;
        }

        public Builder<T> with(AutocompletePolicy policy) {
            this.policy = policy;
            return this;
        }

        public Builder<T> with(AutocompletePresenter<T> presenter) {
            this.presenter = presenter;
            return this;
        }

        public Builder<T> with(AutocompleteCallback<T> callback) {
            this.callback = callback;
            return this;
        }

        public Autocomplete<T> build() {
            if (presenter == null) throw new IllegalArgumentException("presenter is required");
            // When no policy is given, the library falls back to its SimplePolicy, which shows the
            // popup for any non-empty text, but this stub falls back to a CharPolicy on '@'.
            if (policy == null) policy = new CharPolicy('@');
            return new Autocomplete<>(this);
        }
    }

    private final EditText source;
    private final AutocompletePolicy policy;
    private final AutocompletePresenter<T> presenter;
    private final AutocompleteCallback<T> callback;
    private final PopupWindow popup;
    private boolean blockCompletion;

    private Autocomplete(Builder<T> b) {
        source = b.source;
        policy = b.policy;
        presenter = b.presenter;
        callback = b.callback;
        popup = new PopupWindow(source.getContext());
        popup.setElevation(b.elevation);
        if (b.background != null) popup.setBackgroundDrawable(b.background);
        popup.setOutsideTouchable(true);
        popup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        presenter.registerClickProvider(item -> {
            Editable text = source.getText();
            blockCompletion = true;
            boolean replaced = callback != null && callback.onPopupItemClicked(text, item);
            blockCompletion = false;
            if (replaced) dismissPopup();
        });
        source.addTextChangedListener(this);
    }

    public boolean isPopupShowing() {
        return popup.isShowing();
    }

    public void showPopup(CharSequence query) {
        if (!popup.isShowing()) {
            popup.setContentView(presenter.getView());
            popup.showAsDropDown(source);
            presenter.onViewShown();
            if (callback != null) callback.onPopupVisibilityChanged(true);
        }
        presenter.onQuery(query);
    }

    public void dismissPopup() {
        if (popup.isShowing()) {
            popup.dismiss();
            presenter.onViewHidden();
            policy.onDismiss(source.getText());
            if (callback != null) callback.onPopupVisibilityChanged(false);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The library also watches selection changes, so moving the cursor alone can show or dismiss
     * the popup, but this stub reacts only to edits of the text.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (blockCompletion) return;
        int cursor = Selection.getSelectionEnd(s);
        if (popup.isShowing() && policy.shouldDismissPopup(s, cursor)) {
            dismissPopup();
        } else if (popup.isShowing() || policy.shouldShowPopup(s, cursor)) {
            showPopup(policy.getQuery(s));
        }
    }
}
