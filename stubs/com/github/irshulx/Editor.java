// Stand-in for the rich-text editor library's view (com.github.irshulx:laser-native-editor, served by no reachable registry):
// shows a document read-only, or (app:render_type="Editor") lets one be written and reads it back as HTML.
package com.github.irshulx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.bumptech.glide.Glide;
import com.github.irshulx.models.EditorContent;
import com.github.irshulx.models.EditorTextStyle;
import com.github.irshulx.models.Node;

import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A rich-text document. Read-only it shows a document's blocks, or an HTML text, as paragraphs. Written, each block
 * is a child view: an EditText per paragraph, heading (h1-h3), quote or list (one item a line), an ImageView per
 * picture, a plain view per divider; the style calls change the block being written (the focused one, else the last).
 */
public class Editor extends LinearLayout {
    private static final Pattern BLOCKS = Pattern.compile(
            "<(h1|h2|h3|p|blockquote)([^>]*)>(.*?)</\\1>|<(ul|ol)>(.*?)</\\4>|<img src=\"([^\"]*)\"[^>]*>|<hr[^>]*>", Pattern.DOTALL);
    private static final Pattern ITEMS = Pattern.compile("<li>(.*?)</li>", Pattern.DOTALL);
    private static final Pattern MARGIN = Pattern.compile("margin-left:(\\d+)px");
    private static final int INDENT = 24;

    private final boolean editing;
    private final CharSequence placeholder;
    private EditText active;

    public Editor(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        // app:render_type: Editor (1) or Renderer (2, as when not given); app:placeholder: the empty blocks' hint
        TypedArray type = context.obtainStyledAttributes(attrs, new int[]{
                context.getResources().getIdentifier("placeholder", "attr", context.getPackageName()),
                context.getResources().getIdentifier("render_type", "attr", context.getPackageName())});
        placeholder = type.getText(0);
        editing = type.getInt(1, 2) == 1;
        type.recycle();
    }

    /** Replaces what is shown with the document's blocks, one paragraph each. */
    public void render(EditorContent content) {
        removeAllViews();
        if (content == null || content.blocks == null) return;
        for (Node node : content.blocks) {
            addParagraph(Html.fromHtml(String.join("\n", node.content), Html.FROM_HTML_MODE_LEGACY));
        }
    }

    /** Replaces what is shown with the HTML text (written, its blocks can be edited again). */
    public void render(String html) {
        removeAllViews();
        if (html == null || html.isEmpty()) return;
        if (!editing) {
            addParagraph(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY));
            return;
        }
        Matcher block = BLOCKS.matcher(html);
        while (block.find()) {
            if (block.group(1) != null) {
                EditText text = addBlock(block.group(1), inline(block.group(3)), -1);
                Matcher margin = MARGIN.matcher(block.group(2));
                if (margin.find()) indent(text, Integer.parseInt(margin.group(1)) / INDENT);
            } else if (block.group(4) != null) {
                SpannableStringBuilder lines = new SpannableStringBuilder();
                Matcher item = ITEMS.matcher(block.group(5));
                while (item.find()) lines.append(lines.length() > 0 ? "\n" : "").append(inline(item.group(1)));
                addBlock(block.group(4), lines, -1);
            } else if (block.group(6) != null) {
                addImage(Html.fromHtml(block.group(6), Html.FROM_HTML_MODE_LEGACY).toString(), -1);
            } else {
                addDivider(-1);
            }
        }
        if (getChildCount() == 0 || !(getChildAt(getChildCount() - 1) instanceof EditText)) render();
    }

    /** Starts a document to write: an empty paragraph at its end. */
    public void render() {
        addBlock("p", "", -1);
    }

    /** Headings and the quote switch the block's kind (again: back to a paragraph); bold and italic the selected text
     * (or the whole block); indent and outdent move the block. */
    public void updateTextStyle(EditorTextStyle style) {
        EditText block = activeBlock();
        if (block == null) return;
        switch (style) {
            case BOLD:
            case ITALIC:
                toggle(block, style == EditorTextStyle.BOLD ? Typeface.BOLD : Typeface.ITALIC);
                break;
            case INDENT:
                indent(block, level(block) + 1);
                break;
            case OUTDENT:
                indent(block, Math.max(0, level(block) - 1));
                break;
            default:
                String kind = style.name().toLowerCase(Locale.ROOT);
                setKind(block, kind.equals(block.getTag()) ? "p" : kind);
        }
    }

    /** A list (numbered or bulleted) from the block being written when it is empty, else a new one after it. */
    public void insertList(boolean isOrdered) {
        String kind = isOrdered ? "ol" : "ul";
        EditText block = activeBlock();
        if (block != null && block.length() == 0) setKind(block, kind);
        else addBlock(kind, "", after(block)).requestFocus();
    }

    /** The selected text (or the whole block) in the colour, "#RRGGBB". */
    public void updateTextColor(String color) {
        EditText block = activeBlock();
        if (block == null) return;
        int[] range = range(block);
        block.getText().setSpan(new ForegroundColorSpan(Color.parseColor(color)), range[0], range[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    /** Asks for an address; the selected text links to it (with none selected, the address is put in as its text). */
    public void insertLink() {
        EditText block = activeBlock();
        if (block == null) return;
        EditText address = new EditText(getContext());
        address.setHint("https://");
        new AlertDialog.Builder(getContext()).setView(address).setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    String url = address.getText().toString().trim();
                    if (url.isEmpty()) return;
                    int[] range = range(block);
                    if (range[0] == range[1]) {
                        block.getText().insert(range[0], url);
                        range[1] = range[0] + url.length();
                    }
                    block.getText().setSpan(new URLSpan(url), range[0], range[1], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }).show();
    }

    /** The picture at the address after the block being written, then a paragraph to go on. */
    public void insertImage(Bitmap bitmap, String url) {
        int at = after(activeBlock());
        addImage(url, at);
        addBlock("p", "", at < 0 ? -1 : at + 1).requestFocus();
    }

    /** A dividing line after the block being written, then a paragraph to go on. */
    public void insertDivider() {
        int at = after(activeBlock());
        addDivider(at);
        addBlock("p", "", at < 0 ? -1 : at + 1).requestFocus();
    }

    /** Empties the document (written: one empty paragraph again). */
    public void clearAllContents() {
        removeAllViews();
        active = null;
        if (editing) render();
    }

    /** The written document as HTML: h1-h3, p, blockquote (indent as margin-left), ul/ol with li, img, hr. */
    public String getContentAsHTML() {
        StringBuilder html = new StringBuilder();
        String list = null;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            String kind = String.valueOf(child.getTag());
            if (list != null && !list.equals(kind)) html.append("</").append(list).append('>');
            if (!kind.equals(list)) list = null;
            if (child instanceof ImageView) {
                html.append("<img src=\"").append(Html.escapeHtml(String.valueOf(child.getContentDescription()))).append("\">");
            } else if (!(child instanceof EditText)) {
                html.append("<hr>");
            } else if (kind.equals("ul") || kind.equals("ol")) {
                if (list == null) html.append('<').append(kind).append('>');
                list = kind;
                Editable text = ((EditText) child).getText();
                for (int start = 0; start <= text.length(); ) {
                    int end = text.toString().indexOf('\n', start);
                    if (end < 0) end = text.length();
                    html.append("<li>").append(toHtml(text.subSequence(start, end))).append("</li>");
                    start = end + 1;
                }
            } else {
                int level = level((EditText) child);
                html.append('<').append(kind).append(level > 0 ? " style=\"margin-left:" + level * INDENT + "px\"" : "").append('>')
                        .append(toHtml(((EditText) child).getText())).append("</").append(kind).append('>');
            }
        }
        if (list != null) html.append("</").append(list).append('>');
        return html.toString();
    }

    private void addParagraph(CharSequence text) {
        TextView view = new TextView(getContext());
        view.setText(text);
        addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /** A block to write in; a line break in a block that is no list starts a new paragraph after it. */
    private EditText addBlock(String kind, CharSequence text, int index) {
        EditText block = new EditText(getContext());
        block.setPadding(0, block.getPaddingTop(), block.getPaddingRight(), block.getPaddingBottom());
        block.setText(text);
        block.setHint(placeholder);
        block.setOnFocusChangeListener((v, focused) -> {
            if (focused) active = (EditText) v;
        });
        block.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) { }

            @Override public void afterTextChanged(Editable s) {
                int cut = s.toString().indexOf('\n');
                if (cut < 0 || "ul".equals(block.getTag()) || "ol".equals(block.getTag())) return;
                CharSequence rest = s.subSequence(cut + 1, s.length());
                s.delete(cut, s.length());
                addBlock("p", rest, indexOfChild(block) + 1).requestFocus();
            }
        });
        setKind(block, kind);
        addView(block, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        active = block;
        return block;
    }

    private void addImage(String url, int index) {
        ImageView image = new ImageView(getContext());
        image.setTag("img");
        image.setContentDescription(url);
        image.setAdjustViewBounds(true);
        Glide.with(this).load(url).into(image);
        addView(image, index, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private void addDivider(int index) {
        View line = new View(getContext());
        line.setTag("hr");
        line.setBackgroundColor(Color.GRAY);
        addView(line, index, new LayoutParams(LayoutParams.MATCH_PARENT, 2));
    }

    private void setKind(EditText block, String kind) {
        block.setTag(kind);
        float size = kind.equals("h1") ? 28 : kind.equals("h2") ? 24 : kind.equals("h3") ? 20 : 16;
        block.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
        block.setTypeface(null, kind.startsWith("h") ? Typeface.BOLD : kind.equals("blockquote") ? Typeface.ITALIC : Typeface.NORMAL);
    }

    private EditText activeBlock() {
        View focused = findFocus();
        if (focused instanceof EditText && focused.getParent() == this) return (EditText) focused;
        if (active != null && active.getParent() == this) return active;
        for (int i = getChildCount() - 1; i >= 0; i--) if (getChildAt(i) instanceof EditText) return (EditText) getChildAt(i);
        return null;
    }

    private int after(View block) {
        return block == null ? -1 : indexOfChild(block) + 1;
    }

    /** The selected part of the block, or all of it when nothing is selected. */
    private static int[] range(EditText block) {
        int start = Math.min(block.getSelectionStart(), block.getSelectionEnd());
        int end = Math.max(block.getSelectionStart(), block.getSelectionEnd());
        return start < 0 || start == end ? new int[]{0, block.length()} : new int[]{start, end};
    }

    /** Bold or italic off where the range already has it, else on. */
    private static void toggle(EditText block, int style) {
        int[] range = range(block);
        Editable text = block.getText();
        boolean had = false;
        for (StyleSpan span : text.getSpans(range[0], range[1], StyleSpan.class)) {
            if (span.getStyle() != style) continue;
            had = true;
            int start = text.getSpanStart(span), end = text.getSpanEnd(span);
            text.removeSpan(span);
            if (start < range[0]) text.setSpan(new StyleSpan(style), start, range[0], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            if (end > range[1]) text.setSpan(new StyleSpan(style), range[1], end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        }
        if (!had) text.setSpan(new StyleSpan(style), range[0], range[1], Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    private int level(EditText block) {
        return Math.round(block.getPaddingLeft() / getResources().getDisplayMetrics().density) / INDENT;
    }

    private void indent(EditText block, int level) {
        int px = Math.round(level * INDENT * getResources().getDisplayMetrics().density);
        block.setPadding(px, block.getPaddingTop(), block.getPaddingRight(), block.getPaddingBottom());
    }

    private static Spanned inline(String html) {
        Spanned text = Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY);
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == '\n') end--;
        return (Spanned) text.subSequence(0, end);
    }

    /** A block's text with its spans (bold, italic, colour, links) as inline HTML. */
    private static String toHtml(CharSequence text) {
        if (text.length() == 0) return "";
        Spannable spans = new SpannableStringBuilder(text);
        return Html.toHtml(spans, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)
                .replaceFirst("^<p[^>]*>", "").replaceFirst("</p>\\s*$", "");
    }
}
