// Stand-in for the rich-text editor library's view (com.github.irshulx:laser-native-editor, served by no reachable registry): shows a document.
package com.github.irshulx;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.irshulx.models.EditorContent;
import com.github.irshulx.models.Node;

/**
 * Shows a rich-text document read-only: a document's blocks, or an HTML text, as paragraphs.
 */
public class Editor extends LinearLayout {

    public Editor(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces what is shown with the document's blocks, one paragraph each. */
    public void render(EditorContent content) {
        removeAllViews();
        if (content == null || content.blocks == null) return;
        for (Node node : content.blocks) {
            addParagraph(Html.fromHtml(String.join("\n", node.content), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /** Replaces what is shown with the HTML text. */
    public void render(String html) {
        removeAllViews();
        if (html == null || html.isEmpty()) return;
        addParagraph(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
    }

    private void addParagraph(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }
}
