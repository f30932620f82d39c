package cu.todus.android.ui.sticker;

import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.autofill.AutofillManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StyleRes;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.card.MaterialCardView;
import com.vanniktech.emoji.EmojiImageView;
import com.vanniktech.emoji.EmojiVariantPopup;
import com.vanniktech.emoji.EmojiView;
import com.vanniktech.emoji.RecentEmoji;
import com.vanniktech.emoji.RecentEmojiManager;
import com.vanniktech.emoji.VariantEmoji;
import com.vanniktech.emoji.VariantEmojiManager;
import com.vanniktech.emoji.emoji.Emoji;
import com.vanniktech.emoji.listeners.OnEmojiClickListener;
import com.vanniktech.emoji.listeners.OnEmojiLongClickListener;

import cu.todus.android.R;

import java.io.File;

import unnamed.DismissListener;
import unnamed.KeyboardHeightListener;
import unnamed.KeyboardListener;
import unnamed.OnStickerClickListener;
import unnamed.RecentStickerStore;
import unnamed.RecentStickerStoreImpl;
import unnamed.ShowListener;
import unnamed.ThemeColors;

// Emoji- und Sticker-Tastatur als PopUp über der Soft-Tastatur
public final class StickerPopup implements StickerResultReceiver.ResultListener {

    // Variablen
    @NonNull
    public final Activity activity;
    /**
     * This is the root view of the tree. The popup is placed at the bottom of this window, and the
     * keyboard height is measured against it.
     */
    public final View anchorView;
    public final EditText editText;
    @NonNull
    public final RecentStickerStore stickerCache;
    @NonNull
    public final RecentEmoji recentEmojiStore;
    @NonNull
    public final VariantEmoji frequentEmojiStore;
    public final PopupWindow popupWindow;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener;
    /**
     * A value of -1 means nothing is saved yet. hide() restores the IME options only when a real
     * value is stored here.
     */
    public int savedImeOptions = -1;
    private int baseContentPaddingBottom = -1;

    /**
     * Uses the main looper so that onStickerResult, and with it show(), runs on the UI thread.
     */
    public final @NonNull StickerResultReceiver resultReceiver = new StickerResultReceiver(new Handler(Looper.getMainLooper()));
    public StickerView stickerView;
    /**
     * Records whether the keyboard is open, so the height listener is told only once per open, on
     * the closed-to-open transition.
     */
    public boolean keyboardOpen;
    /**
     * Set by showKeyboard and cleared by show(). While it is true, the next layout pass that finds
     * an open keyboard shows the popup.
     */
    public boolean pendingShow;

    public @Nullable KeyboardListener keyboardListener;
    public @Nullable OnStickerClickListener stickerListener;
    public @Nullable KeyboardHeightListener keyboardHeightListener;
    public @Nullable ShowListener showListener;
    public @Nullable DismissListener dismissListener;
    public @Nullable OnEmojiClickListener emojiListener;
    @NonNull
    public final EmojiVariantPopup emojiController;

    public StickerPopup(final @NonNull View rootView, final @NonNull EditText argEditText, @Nullable RecentStickerStore argStickerStore,
                         @ColorInt final int argPrimaryColor, @ColorInt final int argSecondaryColor, @ColorInt final int argTertiaryColor,
                         @StyleRes final int argAnimStyle, @Nullable final ViewPager.PageTransformer argPageTransformer) {
        this.activity = ThemeColors.asActivity(rootView.getContext());
        this.anchorView = rootView.getRootView();
        this.editText = argEditText;
        // When the builder passes no store, a default recent-sticker store bound to the activity
        // is used.
        this.stickerCache = argStickerStore != null ? argStickerStore : new RecentStickerStoreImpl(this.activity);
        this.recentEmojiStore = new RecentEmojiManager(this.activity);
        this.frequentEmojiStore = new VariantEmojiManager(this.activity);

        // Layout des PopUps mit Emoji- und Sticker-Tab
        final View contentView = LayoutInflater.from(this.activity).inflate(R.layout.onix_emoji_popup_keyboard_layout, null, false);
        this.popupWindow = new PopupWindow(contentView);

        final OnEmojiClickListener onEmojiClickListener = (view, emoji) -> {
        };

        final OnStickerClickListener onStickerClickListener = new OnStickerClickListener() {
            @Override
            public void onStickerClick(final @NonNull AppCompatImageView imageView, final @NonNull File sticker) {
                // The sticker is recorded before the external listener is called. The store is
                // written out in hide().
                StickerPopup.this.stickerCache.addSticker(sticker);

                if (StickerPopup.this.stickerListener != null) {
                    StickerPopup.this.stickerListener.onStickerClick(imageView, sticker);
                }
            }

            @Override
            public void onClose() {
                if (StickerPopup.this.stickerListener != null) {
                    StickerPopup.this.stickerListener.onClose();
                }
            }

            @Override
            public void onAddSticker() {
                if (StickerPopup.this.stickerListener != null) {
                    StickerPopup.this.stickerListener.onAddSticker();
                }
            }
        };

        // This lambda and the next one read emojiController via StickerPopup.this when they run.
        // That is legal here even though the final field is only assigned further down, because
        // neither runs during construction.
        final OnEmojiLongClickListener emojiClickListener = (view, emoji) -> StickerPopup.this.emojiController.show(view, emoji);

        // A single listener instance is kept in a field and registered on the root view's tree
        // observer.
        this.layoutListener = this::checkKeyboardHeight;

        // Order on selection: insert into the text, record in the recent and frequent stores, call
        // the listener, then close the emoji controller last.
        final OnEmojiClickListener emojiSelectedListener = (view, emoji) -> {
            // Sobald wir ein Emoji erhalten, fügen wir es ein und merken es uns
            StickerPopup.this.insertEmoji(argEditText, emoji);
            StickerPopup.this.recentEmojiStore.addEmoji(emoji);
            StickerPopup.this.frequentEmojiStore.addVariant(emoji);
            view.updateEmoji(emoji);

            if (StickerPopup.this.emojiListener != null) {
                StickerPopup.this.emojiListener.onEmojiClick(view, emoji);
            }

            // Emoji Leiste enfernen
            StickerPopup.this.emojiController.dismiss();
        };

        this.emojiController = new EmojiVariantPopup(this.anchorView, emojiSelectedListener);

        this.stickerView = new StickerView(this.activity, onStickerClickListener, this.stickerCache,
                argPrimaryColor, argSecondaryColor, argTertiaryColor, argPageTransformer);

        final PopupWindow window = this.popupWindow;
        final EmojiView emojiView = new EmojiView(this.activity, emojiSelectedListener, emojiClickListener, this.recentEmojiStore,
                        this.frequentEmojiStore, argPrimaryColor, argSecondaryColor, argTertiaryColor, argPageTransformer);

        // Setzen des Backspace Listeners um der Emoji Tastatur diesen zu benutzen
        emojiView.setOnEmojiBackspaceClickListener(v -> StickerPopup.this.dispatchBackspace(argEditText));

        // Das PopUp selbst braucht keine Eingabemethode, der Inhalt wird bei Bedarf verschoben
        window.setInputMethodMode(PopupWindow.INPUT_METHOD_NOT_NEEDED);
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        // An empty BitmapDrawable gives the window a non-null background that draws nothing.
        window.setBackgroundDrawable(new BitmapDrawable(this.activity.getResources(), (Bitmap) null));
        window.setOnDismissListener(() -> {
            if (StickerPopup.this.dismissListener != null) {
                StickerPopup.this.dismissListener.onDismiss();
            }
        });

        // Animationen müssen, falls vorhanden, hinzugefügt werden
        if (argAnimStyle != 0) window.setAnimationStyle(argAnimStyle);

        // Tastaturhöhe bei jeder Layout-Änderung prüfen
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(this.layoutListener);

        // Umschalten zwischen Emoji- und Sticker-Tab, anfangs ist der Emoji-Tab gewählt
        final RelativeLayout mainContentContainer = window.getContentView().findViewById(R.id.main_content);
        final ImageView emojiTab = window.getContentView().findViewById(R.id.onix_emoji_popup_keyboard_emoji_tab);
        final ImageView stickerTab = window.getContentView().findViewById(R.id.onix_emoji_popup_keyboard_sticker_tab);
        emojiTab.setOnClickListener(v -> StickerPopup.selectEmojiTab(emojiTab, stickerTab, mainContentContainer, emojiView, v));
        stickerTab.setOnClickListener(v -> StickerPopup.this.selectStickerTab(emojiTab, stickerTab, mainContentContainer, v));
        // Runs selectEmojiTab once so the container starts out holding the emoji view.
        emojiTab.callOnClick();

        // Den unteren System-Inset als zusätzlichen Abstand übernehmen
        ViewCompat.setOnApplyWindowInsetsListener(window.getContentView(), (v, insets) -> StickerPopup.this.applyBottomInset(v, insets));
    }

    /**
     * Sendet ein Backspace-Tastenereignis an das übergebene EditText.
     *
     * @param argEditText der EditText der verwendet werden soll.
     */
    public final void dispatchBackspace(final EditText argEditText) {
        // Only a key-down is sent, with time 0. The flags mark it as coming from the soft keyboard
        // and keep the view in touch mode.
        argEditText.dispatchKeyEvent(new KeyEvent(0L, 0L, KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0, 0, 0, KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
    }

    /**
     * Überprüft, ob sich das PopUp in einem Sichtbaren Zustand befindet.
     *
     * @return Liefert {@code true} wenn das PopUp offen ist, also dem Benutzer angezeigt wird, ansonsten ist der Rückgabewert {@code false}.
     */
    public boolean isShowing() {
        return this.popupWindow.isShowing();
    }

    /**
     * Zeigt das PopUp am unteren Rand des Fensters an.
     */
    public void show() {
        // Nachdem sich das PopUp sichtbar geschaltet hat muss das PopUpFlag zurückgesetzt werden
        this.pendingShow = false;
        // The popup is placed at the bottom of the anchor's window. Its size comes from
        // onKeyboardShown, so it lies over the keyboard area.
        this.popupWindow.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);

        // Anschließend ein korrespondierendes Feedback für den User / das Host System
        if (this.showListener != null) this.showListener.onShow();
    }

    public final void showKeyboard() {
        // The flag is set first, so either an UNCHANGED result from the IME or a later layout pass
        // with the keyboard open will show the popup. Whichever comes first clears the flag.
        this.pendingShow = true;
        final InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Extrahierte Eingabeansicht der Tastatur abschalten, falls nötig
        if (ThemeColors.shouldDisableExtractUi(this.activity, this.editText)) {
            // The IME reads options only when input starts, so a restart is needed for
            // NO_EXTRACT_UI to take effect.
            this.editText.setImeOptions(this.editText.getImeOptions() | EditorInfo.IME_FLAG_NO_EXTRACT_UI);
            if (imm != null) imm.restartInput(this.editText);
        }

        // Das PopUp wird angezeigt, sobald die Tastatur ihr Ergebnis meldet
        if (imm != null) {
            // The receiver is attached on every request, and hide() detaches it, so a result that
            // arrives after hiding does not reopen the popup.
            this.resultReceiver.setReceiver(this);
            imm.showSoftInput(this.editText, 0, this.resultReceiver);
        }
    }

    /**
     * Schließt das PopUp und stellt die ursprünglichen IME-Optionen wieder her.
     */
    public void hide() {
        // Dismissing first notifies the dismissListener. After that, all three stores are
        // persisted.
        this.popupWindow.dismiss();
        this.stickerCache.persist();
        this.emojiController.dismiss();
        this.recentEmojiStore.persist();
        this.frequentEmojiStore.persist();

        this.resultReceiver.setReceiver(null);
        // Restoring only happens when toggle saved options earlier. The field is not reset, so
        // later calls restore the same value again.
        if (this.savedImeOptions != -1) {
            // Die gemerkten IME-Optionen wiederherstellen und die Eingabe neu starten
            this.editText.setImeOptions(this.savedImeOptions);

            final InputMethodManager imm = (InputMethodManager) this.activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
            if (imm != null) imm.restartInput(this.editText);

            // Ab API Level 26 zusätzlich die laufende Autofill-Sitzung abbrechen
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // getSystemService(Class) and AutofillManager need API 26, so the lookup stays
                // inside the version check.
                final AutofillManager afm = this.activity.getSystemService(AutofillManager.class);
                if (afm != null) {
                    afm.cancel();
                }
            }
        }
    }

    /**
     * Öffnet das PopUp zusammen mit der Tastatur oder schließt es, wenn es bereits sichtbar ist.
     */
    public void toggle() {
        if (!this.popupWindow.isShowing()) {
            this.stickerView.onChanged();

            // Die Standard Einstellungen sind zu bewahren
            if (ThemeColors.shouldDisableExtractUi(this.activity, this.editText) && this.savedImeOptions == -1) {
                this.savedImeOptions = this.editText.getImeOptions();
            }

            // Um die Sichtbarkeit der Tastatur zu garantieren & der Editor Fokus daran gebunden
            this.editText.setFocusableInTouchMode(true);
            this.editText.requestFocus();
            this.showKeyboard();
        } else {
            this.hide();
        }
    }

    private void selectStickerTab(final ImageView emojiTab, final ImageView stickerTab, final RelativeLayout mainContentContainer, final View v) {
        emojiTab.setSelected(false);
        stickerTab.setSelected(true);
        // Clearing the container first detaches the other tab's view. Adding a view that still has
        // a parent would throw.
        mainContentContainer.removeAllViews();
        mainContentContainer.addView(this.stickerView);
        mainContentContainer.invalidate();
    }

    private WindowInsetsCompat applyBottomInset(final View v, final WindowInsetsCompat insets) {
        // Unteren System-Inset zum Innenabstand der Karte addieren
        final MaterialCardView emojiPopup = this.popupWindow.getContentView().findViewById(R.id.onix_emoji_popup);
        if (emojiPopup != null) {
            if (this.baseContentPaddingBottom == -1) this.baseContentPaddingBottom = emojiPopup.getContentPaddingBottom();
            emojiPopup.setContentPadding(emojiPopup.getContentPaddingLeft(), emojiPopup.getContentPaddingTop(), emojiPopup.getContentPaddingRight(), this.baseContentPaddingBottom + insets.getSystemWindowInsetBottom());
        }

        return insets;
    }

    public static void selectEmojiTab(final ImageView emojiTab, final ImageView stickerTab, final RelativeLayout mainContentContainer, final EmojiView emojiView, final View v) {
        emojiTab.setSelected(true);
        stickerTab.setSelected(false);
        mainContentContainer.removeAllViews();
        mainContentContainer.addView(emojiView);
        mainContentContainer.invalidate();
    }

    /**
     * Fügt das Emoji anstelle der aktuellen Auswahl ein oder hängt es an, wenn es keine Auswahl gibt.
     *
     * @param argEditText der EditText der verwendet wird.
     * @param argEmoji    das Emoji das gewählt wurde.
     */
    public void insertEmoji(final @NonNull EditText argEditText, final @Nullable Emoji argEmoji) {
        if (argEmoji != null) {
            final int start = argEditText.getSelectionStart();
            final int end = argEditText.getSelectionEnd();

            // A negative start means the EditText has no selection, so the emoji is appended.
            if (start < 0) {
                argEditText.append(argEmoji.getUnicode());
            } else {
                // The selection can run backwards. For example, start 5 and end 2 replace the
                // range 2..5.
                argEditText.getText().replace(Math.min(start, end), Math.max(start, end), argEmoji.getUnicode(), 0, argEmoji.getUnicode().length());
            }
        }
    }

    @Override public void onStickerResult(final int resultCode, final Bundle resultData) {
        switch (resultCode) {
            // Only UNCHANGED results show the popup at once. With SHOWN or HIDDEN, pendingShow
            // stays set and the layout listener takes over.
            case InputMethodManager.RESULT_UNCHANGED_HIDDEN:
            case InputMethodManager.RESULT_UNCHANGED_SHOWN:
                this.show();
                break;
        }
    }

    /**
     * Prüft anhand der Höhe der Soft-Tastatur, ob diese geöffnet oder geschlossen ist.
     */
    public void checkKeyboardHeight() {
        final int softKeyboardHeight = ThemeColors.getInputMethodHeight(this.activity, this.anchorView);

        // Heights up to dpToPx(50) count as a closed keyboard, so small gaps in the visible frame
        // do not open the popup.
        if (softKeyboardHeight > ThemeColors.dpToPx(this.activity, 50F)) {
            this.onKeyboardShown(softKeyboardHeight);
        } else {
            this.onKeyboardHidden();
        }
    }

    // Die Tastatur wurde geschlossen: Listener benachrichtigen und PopUp schließen
    public final void onKeyboardHidden() {
        this.keyboardOpen = false;
        if (this.keyboardListener != null) this.keyboardListener.onKeyboardHidden();

        // hide() only runs when the popup is showing, so repeated layout passes without a keyboard
        // do not persist the stores again.
        if (this.isShowing()) {
            this.hide();
        }
    }

    // Die Tastatur ist geöffnet: PopUp an ihre Größe anpassen und bei Bedarf anzeigen
    public final void onKeyboardShown(final int height) {
        // Portrait uses the right edge of the visible frame as the width. Other orientations use
        // the full screen width.
        if (this.popupWindow.getHeight() != height) this.popupWindow.setHeight(height);
        final Rect screenSize = ThemeColors.getWindowVisibleDisplayFrame(this.activity);
        final int width = ThemeColors.getOrientation(this.activity) == Configuration.ORIENTATION_PORTRAIT
                ? screenSize.right : ThemeColors.getScreenWidth(this.activity);

        if (this.popupWindow.getWidth() != width) this.popupWindow.setWidth(width);

        if (!this.keyboardOpen) {
            this.keyboardOpen = true;
            if (this.keyboardHeightListener != null) this.keyboardHeightListener.onKeyboardHeight(height);
        }

        // This shows the popup when showKeyboard is waiting and the keyboard height has just
        // become known.
        if (this.pendingShow) this.show();
    }

    /**
     * Ein Builder für den standard {@code StickerPopup}.
     */
    public static final class Builder {

        // Variablen
        @NonNull
        public final View view;
        public @Nullable DismissListener dismissListener;
        public @Nullable ShowListener showListener;
        public @Nullable OnStickerClickListener stickerListener;
        public @Nullable RecentStickerStore stickerCache;
        public @Nullable KeyboardHeightListener keyboardHeightListener;
        public @Nullable ViewPager.PageTransformer pageTransformer;
        public @Nullable KeyboardListener keyboardListener;

        // Die verschiedenen Farben und Styles die standardmäßig Verwendung finden
        @ColorInt
        public int primaryColor;
        @ColorInt
        public int secondaryColor;
        @ColorInt
        public int tertiaryColor;
        /**
         * Left at 0, no animation style is applied. The colors also default to 0 unless they are
         * set.
         */
        @StyleRes
        public int animationStyle;

        public Builder(final @NonNull View argView) {
            this.view = argView;
        }

        /**
         * Erstellt einen Builder mit der Eigenschaft des Builder Patterns.
         *
         * @param argView die View für derren Root der Builder erzeugt werden soll.
         * @return Liefert ein Builder Objekt zur weitere Verkettung.
         */
        public static Builder from(final @NonNull View argView) {
            return new Builder(argView);
        }

        /**
         * Setzt den {@code OnStickerClickListener}, der über Sticker-Ereignisse benachrichtigt wird.
         *
         * @param argEmojiImageListener der Listener das empfangen wird.
         * @return Liefert ein Builder Objekt zur weiteren Verkettung.
         */
        public Builder setStickerListener(final @Nullable OnStickerClickListener argEmojiImageListener) {
            this.stickerListener = argEmojiImageListener;
            return this;
        }

        /**
         * Setzt den {@code DismissListener}, der beim Schließen des PopUps benachrichtigt wird.
         *
         * @param argDismissListener der Listener das empfangen wird.
         * @return Liefert ein Builder Objekt zur weiteren Verkettung.
         */
        public Builder setDismissListener(final @Nullable DismissListener argDismissListener) {
            this.dismissListener = argDismissListener;
            return this;
        }

        /**
         * Setzt den {@code ShowListener}, der beim Anzeigen des PopUps benachrichtigt wird.
         *
         * @param argShowListener der Listener das empfangen wird.
         * @return Liefert ein Builder Objekt zur weiteren Verkettung.
         */
        public Builder setShowListener(final @Nullable ShowListener argShowListener) {
            this.showListener = argShowListener;
            return this;
        }

        /**
         * Erzeugt das {@code StickerPopup} für das übergebene EditText mit den gesetzten Eigenschaften.
         *
         * @param argFilter der das EditText Objekt das gebunden wird.
         * @return Liefert das erzeugte {@code StickerPopup}.
         */
        public StickerPopup build(final @NonNull EditText argFilter) {
            // Listeners are assigned after the constructor returns. Nothing in the constructor
            // calls them, so none are skipped.
            final StickerPopup popup = new StickerPopup(this.view, argFilter, this.stickerCache,
                    this.primaryColor, this.secondaryColor, this.tertiaryColor, this.animationStyle, this.pageTransformer);
            popup.keyboardListener = this.keyboardListener;
            popup.stickerListener = this.stickerListener;
            popup.keyboardHeightListener = this.keyboardHeightListener;
            popup.showListener = this.showListener;
            popup.dismissListener = this.dismissListener;
            return popup;
        }
    }
}
