// Stand-in for the autocomplete library (com.otaliastudios:autocomplete): a query is the word after a trigger character.
package com.otaliastudios.autocomplete;

import android.text.Selection;
import android.text.Spannable;

public class CharPolicy implements AutocompletePolicy {
    private final char character;

    public CharPolicy(char character) {
        this.character = character;
    }

    /** Start (the trigger's index + 1) and end (the cursor) of the query the cursor is in, or null. */
    private int[] range(Spannable text, int cursor) {
        if (cursor < 0 || cursor > text.length()) return null;
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (c == character) {
                // the trigger starts a word: at the text's start or after a blank
                if (i == 0 || Character.isWhitespace(text.charAt(i - 1))) return new int[]{i + 1, cursor};
                return null;
            }
            if (Character.isWhitespace(c)) return null;
        }
        return null;
    }

    @Override
    public boolean shouldShowPopup(Spannable text, int cursorPos) {
        return range(text, cursorPos) != null;
    }

    @Override
    public boolean shouldDismissPopup(Spannable text, int cursorPos) {
        return range(text, cursorPos) == null;
    }

    @Override
    public CharSequence getQuery(Spannable text) {
        int[] r = range(text, Selection.getSelectionEnd(text));
        return r == null ? "" : text.subSequence(r[0], r[1]);
    }

    @Override
    public void onDismiss(Spannable text) {
    }

    /** The query's range in the text at the cursor, or null when the cursor is in none. */
    public static int[] getQueryRange(Spannable text) {
        int cursor = Selection.getSelectionEnd(text);
        for (int i = cursor - 1; i >= 0; i--) {
            char c = text.charAt(i);
            if (Character.isWhitespace(c)) return null;
            if (!Character.isLetterOrDigit(c) && c != '_' && c != '.' && c != '-') {
                return new int[]{i + 1, cursor};
            }
        }
        return null;
    }
}
