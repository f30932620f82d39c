/*
 * Builds and edits bulleted and numbered lists as TableLayouts that sit in the editor's parent
 * view, with one inflated row per item. Lists arrive from parsed HTML through parseList, which
 * calls buildListFromElement, which calls insertList for the first item and createListItem for the
 * rest, then renderItemContent for styles. They also arrive from a stored DocumentModel block
 * through renderListBlock and renderListContent, and leave through buildListBlock and
 * renderTemplate. In Editor mode each row is an editable field whose listeners set the active
 * view, pass keys to editor.s and react to Enter. In any other mode the row shows a linkified
 * read-only label. toggleList converts, splits or starts lists around the active view, and every
 * step reads its helpers from helperProvider, which setRenderer assigns.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.text.Editable;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.util.Linkify;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import com.github.irshulx.Components.CustomEditText;
import com.github.irshulx.EditorCore;

import java.util.ArrayList;

public class ListItemHandler extends BaseBlockHandler {
    public EditorCore editor;
    /**
     * Layout inflated for each item; it must contain views with the ids txtText, lblOrder and
     * lblText, since createListItem, the list conversions and renderItemContent look them up by
     * id.
     */
    public int itemLayoutId = R.layout.tmpl_list_item;

    /**
     * -1 means no override; any other value, stored by setTextSize, is applied to each new item
     * after the normal size.
     */
    public float textSize = -1;
    /**
     * Both static accessors return the same helperProvider field; the text watcher inside
     * createListItem reaches it through them with ListItemHandler.this.
     */
    public static HelperProvider getRenderer(ListItemHandler handler)
    {
        return handler.helperProvider;
    }

    public static HelperProvider getRendererCopy(ListItemHandler handler){
        return handler.helperProvider;
    }

    public ListItemHandler(EditorCore parent)
    {
        super(parent);
        this.editor = parent;
    }

    /**
     * Does nothing for an element with no children. The first child creates the table through
     * insertList at index editor.getParentChildCount() of the parent view. Each later child is
     * appended to that same table, so items keep document order, and every row then gets its
     * element's styles through renderItemContent.
     */
    public void buildListFromElement(boolean isOrdered, org.jsoup.nodes.Element list) {

        if (list.children().size() > 0) {
            org.jsoup.nodes.Element row = list.child(0);
            // The inner HTML of each child becomes the item text; styles from the element are
            // applied afterwards.
            String input = helperProvider.getHtmlHelper().getInnerHtml(row);
            TableLayout child = helperProvider.getListItemHandler().insertList(editor.getParentChildCount(), isOrdered, input);
            helperProvider.getListItemHandler().renderItemContent(child, row);

            for (int i = 1; i < list.children().size(); i++) {

                row = list.child(i);
                input = helperProvider.getHtmlHelper().getInnerHtml(row);
                View view = helperProvider.getListItemHandler().createListItem(child, isOrdered, input);
                helperProvider.getListItemHandler().renderItemContent(view, row);
            }
        }
    }

    /**
     * Inflates one row, labels it and adds it as the last child of listContainer, returning the
     * row. In Editor mode the row's field gets an ItemTag, becomes the active view and is focused;
     * otherwise the read-only label is shown instead.
     */
    public View createListItem(TableLayout listContainer, boolean isOrdered, String input) {
        LayoutInflater inflater = (LayoutInflater) ((Activity) editor.getContext()).getLayoutInflater();
        View view = inflater.inflate(itemLayoutId, null);

        final CustomEditText txtEditText = (CustomEditText) view.findViewById(R.id.txtText);
        final TextView lblOrder = (TextView) view.findViewById(R.id.lblOrder);

        lblOrder.setTypeface(Typeface.create(helperProvider.getInputHelper().getFontFace(),  Typeface.BOLD));
        txtEditText.setTypeface(Typeface.create(helperProvider.getInputHelper().getFontFace(),  Typeface.NORMAL));

        // The number is computed before addView, so it equals the new row's 1-based position: a
        // table with two rows labels the new one '3.'. Unordered rows keep the label the layout
        // already has.
        if (isOrdered) {
            lblOrder.setText(String.valueOf(listContainer.getChildCount() + 1) + ".");
        }

        if (editor.getRenderType() == RenderType.Editor) {

            txtEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, helperProvider.getInputHelper().getNormalTextSize());
            txtEditText.setTextColor(Color.parseColor(helperProvider.getInputHelper().getDefaultTextColor()));
            // Runs after the normal size is set, so a size stored through setTextSize takes
            // precedence.
            if (textSize != -1) helperProvider.getInputHelper().applyTextSize(txtEditText, textSize);
            // The same ItemTag object goes on both the field and the row, so a style change made
            // through either tag is seen by both.
            ItemTag itemTag2 = editor.g(isOrdered ? ListType.OL_LI : ListType.UL_LI);
            itemTag2.style = new NameHolder(helperProvider.getInputHelper().getDefaultTextColor());
            txtEditText.setTag(itemTag2);
            view.setTag(itemTag2);
            txtEditText.setTypeface(helperProvider.getInputHelper().getTypeface(Typeface.BOLD, Typeface.NORMAL));
            // Each new item becomes the active view, so calls that read editor.getActiveView, such
            // as toggleList, act on it.
            editor.setActiveView(txtEditText);
            helperProvider.getInputHelper().setText(txtEditText, input);
            txtEditText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    editor.setActiveView(view);
                }
            });
            txtEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View view, boolean hasFocus) {
                    if (hasFocus) editor.setActiveView(view);
                }
            });
            txtEditText.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View view, int keyCode, KeyEvent event) {
                    return editor.s(view, keyCode, event, txtEditText);
                }
            });
            // Only afterTextChanged acts; the HTML is taken first so that formatting spans survive
            // when the field text is rebuilt.
            txtEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String html = Html.toHtml(txtEditText.getText());
                    if (editable.length() > 0) {
                        // Enter on a filled item starts a new item, on an empty item it leaves the list
                        if (editable.charAt(editable.length() - 1) == '\n') {

                            // Dropping <br> removes the typed line break from the HTML before it
                            // is parsed back into styled text.
                            html = html.replaceAll("<br>", "");
                            TableRow row = (TableRow) txtEditText.getParent();
                            TableLayout parentTable = (TableLayout) row.getParent();
                            // The list kind is read from the table so the new item matches it: an
                            // ol table gets a numbered item, any other kind gets a bullet.
                            ListType listType = editor.k(parentTable);

                            if (editable.length() == 0 || editable.toString().equals("\n")) {
                                // The row is taken out of the table and an empty input is placed
                                // right after the table in the parent view; with the table at
                                // index 4, the input goes in at 5.
                                int index = editor.getParentView().indexOfChild(parentTable);
                                parentTable.removeView(row);
                                getRenderer(ListItemHandler.this).getInputHelper().insertEditText(index + 1, "", "");
                            } else {
                                // The typed newline is stripped so the field keeps only its styled
                                // text, and then a new empty item is added to the same table.
                                Spanned fromHtml = Html.fromHtml(html);
                                CharSequence trimmed = getRendererCopy(ListItemHandler.this).getInputHelper().trimTrailingNewline(fromHtml);

                                if (trimmed.length() > 0) {
                                    txtEditText.setText(trimmed);
                                } else {
                                    txtEditText.getText().clear();
                                }
                                int index = parentTable.indexOfChild(row);
                                createListItem(parentTable, listType == ListType.ol, "");
                            }
                        }
                    }
                }
            });

            // new Handler() binds to the calling thread's Looper, so this must run on a thread
            // that has one. The zero delay runs the focus and keyboard request only after this
            // method returns, by which time addView below has attached the row.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    txtEditText.requestFocus();

                    InputMethodManager keyboard = (InputMethodManager)
                            editor.getActivity().getSystemService("input_method");
                    keyboard.showSoftInput(txtEditText, 1);
                    // Puts the cursor at the end of any prefilled text.
                    txtEditText.setSelection(txtEditText.getText().length());
                }
            }, 0);
        } else {
            // In any mode other than Editor, the label carries the text and links, and the field
            // is set to GONE so it takes no space.
            TextView lblText = (TextView) view.findViewById(R.id.lblText);
            lblText.setTypeface(helperProvider.getInputHelper().getTypeface(Typeface.BOLD, Typeface.NORMAL));
            // An empty input leaves the label as inflated.
            if (!TextUtils.isEmpty(input))
                helperProvider.getInputHelper().setText(lblText, input);
            lblText.setTextSize(TypedValue.COMPLEX_UNIT_SP, helperProvider.getInputHelper().getNormalTextSize());
            if (textSize != -1) helperProvider.getInputHelper().applyTextSize(lblText, textSize);
            lblText.setVisibility(View.VISIBLE);
            Linkify.addLinks(lblText, Linkify.ALL);
            txtEditText.setVisibility(View.GONE);
        }
        listContainer.addView(view);
        return view;
    }

    /**
     * Picks the same view that createListItem made visible, txtText in Editor mode and lblText
     * otherwise, and applies the element's styles to it.
     */
    public void renderItemContent(View row, org.jsoup.nodes.Element descendantItem) {

        TextView txtContent = (TextView) row.findViewById(editor.getRenderType() == RenderType.Editor ? R.id.txtText : R.id.lblText);
        helperProvider.getInputHelper().applyStyles(txtContent, descendantItem);
    }

    /**
     * A list is ordered only for an ol tag, in any letter case. It is built straight into the
     * editor's views, and the return value is always null.
     */
    public BlockModel parseList(org.jsoup.nodes.Element list) {
        boolean isOrdered = HtmlTag.valueOf(list.tagName().toLowerCase()) == HtmlTag.ol ? true : false;
        buildListFromElement(isOrdered, list);
        return null;
    }

    // Turns the items from position on into separate inputs placed after the list
    public void removeItemsFrom(TableLayout parentView, int position) {
        int i = position;
        int end = parentView.getChildCount();
        int moved = 0;

        // removeView shifts later rows down, so index i stays on the next row to move while end
        // shrinks by one; the paired i-- and i++ leave i unchanged. Each text goes in at the
        // table's index + 1 + moved, so order is kept: with the table at index 2 and three rows
        // moved, the inputs land at 3, 4 and 5. Only plain text moves, without spans.
        while (i < end) {
            View child = (View) parentView.getChildAt(i);
            parentView.removeView(child);
            String input = getItemText(child);
            int index = editor.getParentView().indexOfChild(parentView);
            helperProvider.getInputHelper().insertEditText(index + 1 + moved, "", input);
            moved++;
            i--;
            end--;
            i++;
        }
        // Starting from position 0 empties the table, which is then removed from the parent view.
        if (parentView.getChildCount() == 0)
            editor.getParentView().removeView(parentView);
    }

    /**
     * Retags the table and every row and field as ordered, and renumbers all labels 1., 2., and so
     * on from the top.
     */
    public void toOrderedList(TableLayout tableLayout) {
        ItemTag parentTag = editor.g(ListType.ol);
        tableLayout.setTag(parentTag);

        for (int i = 0; i < tableLayout.getChildCount(); i++) {
            View row = tableLayout.getChildAt(i);
            EditText txtItemText = (CustomEditText) row.findViewById(R.id.txtText);
            txtItemText.setTag(editor.g(ListType.OL_LI));
            row.setTag(editor.g(ListType.OL_LI));
            TextView lblOrderText = (TextView) row.findViewById(R.id.lblOrder);
            lblOrderText.setText(String.valueOf(i+1) + ".");
        }
    }

    /**
     * Does the same retagging for bullets, and sets every label to '•'.
     */
    public void toUnorderedList(TableLayout tableLayout) {
        ItemTag parentTag = editor.g(ListType.ul);
        tableLayout.setTag(parentTag);

        for (int i = 0; i < tableLayout.getChildCount(); i++) {
            View row = tableLayout.getChildAt(i);
            EditText txtItemText = (CustomEditText) row.findViewById(R.id.txtText);
            txtItemText.setTag(editor.g(ListType.UL_LI));
            row.setTag(editor.g(ListType.UL_LI));
            TextView lblOrderText = (TextView) row.findViewById(R.id.lblOrder);
            lblOrderText.setText("•");
        }
    }

    /**
     * The table fills the parent's width, wraps its height, and indents items with 30 pixels of
     * left padding.
     */
    public TableLayout createListTable() {
        TableLayout listContainer = new TableLayout(editor.getContext());
        listContainer.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        listContainer.setPadding(30, 10, 10, 10);
        return listContainer;
    }

    /**
     * Reads the table back into a block with one child per row, taking spans and style from each
     * field's ItemTag and the content from Html.toHtml of its text. Each row's txtText must carry
     * an ItemTag, as createListItem sets in Editor mode and the two conversion methods reset.
     */
    public BlockModel buildListBlock(View view) {

        BlockModel block = createBlockModel(view);
        block.children = new ArrayList<>();
        TableLayout tableLayout = (TableLayout) view;
        int sz = tableLayout.getChildCount();

        for (int i = 0; i < sz; i++) {
            View row = tableLayout.getChildAt(i);
            BlockModel item = createBlockModel(row);
            EditText input = row.findViewById(R.id.txtText);

            ItemTag tag = (ItemTag) input.getTag();
            item.spans = tag.spans;

            item.style = tag.style;
            item.content.add(Html.toHtml(input.getText()));
            block.children.add(item);
        }
        return block;
    }

    /**
     * Looks up the template for the block's type and puts the concatenated HTML of all items in
     * place of {{$content}}. String.replace swaps every occurrence, so a template without the
     * placeholder comes back without the items.
     */
    public String renderTemplate(BlockModel block, DocumentModel input) {
        int count = block.children.size();

        String cssClass = helperProvider.getHtmlHelper().getTemplate(block.type);
        StringBuilder childBuilder = new StringBuilder();

        for (int i = 0; i < count; i++) {
            BlockModel item = block.children.get(i);
            String html = helperProvider.getInputHelper().toHtml(item);
            childBuilder.append(html);
        }

        cssClass = cssClass.replace("{{$content}}", childBuilder.toString());
        return cssClass;
    }

    /**
     * The field's direct parent must be a TableRow inside a TableLayout; returns that row's
     * 0-based position.
     */
    public int indexOfItem(CustomEditText txtContent) {
        TableRow row = (TableRow) txtContent.getParent();
        TableLayout parentList = (TableLayout) row.getParent();
        return parentList.indexOfChild(row);
    }

    /**
     * Returns the field's plain text; spans are dropped.
     */
    public String getItemText(View item) {
        CustomEditText input = (CustomEditText) item.findViewById(R.id.txtText);
        return input.getText().toString();
    }

    public void setRenderer(HelperProvider instance) {
        helperProvider = instance;
    }

    /**
     * Adds a new table at index tagOffset of the parent view, tags it ol or ul and fills it with a
     * first item from input; a tagOffset of 0 puts the list first.
     */
    public TableLayout insertList(int tagOffset, boolean isOrdered, String input) {
        TableLayout listContainer = createListTable();

        editor.getParentView().addView(listContainer, tagOffset);

        ItemTag parentTag = editor.g(isOrdered? ListType.ol : ListType.ul);
        listContainer.setTag(parentTag);
        createListItem(listContainer, isOrdered, input);
        return listContainer;
    }

    /**
     * Choosing the active list's own kind breaks the list from the current item on, choosing the
     * other kind converts the whole list, and outside a list a new list is started.
     */
    public void toggleList(boolean isOrdered) {
        View view = editor.getActiveView();
        ListType currentType = editor.k(view);

        // The active view must be the item's field, whose parent is the row inside the table.
        if (currentType == ListType.UL_LI && !isOrdered) {
            TableRow tableRow = (TableRow) view.getParent();
            TableLayout tableLayout = (TableLayout) tableRow.getParent();
            int position = tableLayout.indexOfChild(tableRow);
            removeItemsFrom(tableLayout, position);

        } else if (currentType == ListType.UL_LI && isOrdered) {
            TableRow tableRow = (TableRow) view.getParent();
            TableLayout tableLayout = (TableLayout) tableRow.getParent();
            toOrderedList(tableLayout);

        } else if (currentType == ListType.OL_LI && isOrdered) {
            TableRow tableRow = (TableRow) view.getParent();
            TableLayout tableLayout = (TableLayout) tableRow.getParent();
            int position = tableLayout.indexOfChild(tableRow);
            removeItemsFrom(tableLayout, position);

        } else if (currentType == ListType.OL_LI && !isOrdered) {
            TableRow tableRow = (TableRow) view.getParent();
            TableLayout tableLayout = (TableLayout) tableRow.getParent();
            toUnorderedList(tableLayout);

        } else {
            // Outside a list, an INPUT view at the target index gives up its text and is removed,
            // so that text becomes the first item.
            String input = "";
            if (isOrdered) {
                // offset is read before the removal, so if the removed input sat at offset, offset
                // - 1 still names the view that was just above it.
                int offset = editor.getParentView().indexOfChild(editor.getActiveView());
                int elementIndex = editor.i(ListType.OL_LI);
                View editTextView = editor.getParentView().getChildAt(elementIndex);

                if (editTextView != null && editor.k(editTextView) == ListType.INPUT) {
                   input = ((CustomEditText) editTextView).getText().toString();
                   editor.getParentView().removeView(editTextView);
                   // Append to an ordered list directly above instead of starting a new one
                   if (elementIndex != 0 && editor.k(editor.getParentView().getChildAt(offset - 1)) == ListType.ol) {
                       createListItem((TableLayout) editor.getParentView().getChildAt(offset - 1), isOrdered, input);
                       return;
                   }
                }
                // Without an INPUT at elementIndex, the list starts empty and the view at that
                // index moves down one place.
                insertList(elementIndex, isOrdered, input);

            } else {
                // Bullet lists are never merged with a list above; the new list always goes in at
                // tagOffset.
                int tagOffset = editor.i(ListType.UL_LI);
                View editTextView = editor.getParentView().getChildAt(tagOffset);

                if (editTextView != null && editor.k(editTextView) == ListType.INPUT) {
                    input = ((EditText) editTextView).getText().toString();
                    editor.getParentView().removeView(editTextView);
                }
                insertList(tagOffset, false, input);
            }
        }
    }

    /**
     * Rebuilds a stored block. The first child creates the table at the block's index in
     * document.blocks, and later children are appended to it. Each child needs at least one
     * content entry and a non-null style, and an empty children list creates nothing.
     */
    public void renderListContent(DocumentModel document, BlockModel block) {
        View listView = null;
        TableLayout listContainer = null;
        boolean isOrdered;

        for(int j = 0; j < block.children.size(); j++) {

            if (j == 0) {
                int tagOffset = document.blocks.indexOf(block);
                isOrdered = block.type == ListType.ol ? true : false;
                listContainer = insertList(tagOffset, isOrdered, block.children.get(0).content.get(0));
            } else {
                isOrdered = block.type == ListType.ol ? true : false;
                listView = createListItem(listContainer, isOrdered,  block.children.get(j).content.get(0));
            }

            // For the first child, the search starts at the table; this finds the first row's view
            // because that row is the table's only row so far.
            if (j == 0)
                listView = listContainer;
            // Uses lblText in Renderer mode and txtText otherwise.
            TextView textView = (TextView) listView.findViewById(editor.getRenderType() == RenderType.Renderer ? R.id.lblText : R.id.txtText);

            if (block.children.get(j).spans != null) {
                for (SpanModel modal : block.children.get(j).spans) {
                    // Tags the view with editor.g(UL_LI) only if it has no tag yet, before the
                    // first span is applied.
                    if (textView.getTag() == null)
                        textView.setTag(editor.g(ListType.UL_LI));
                    helperProvider.getInputHelper().applySpan(modal, textView);
                }
            }
            if (!TextUtils.isEmpty(block.children.get(j).style.getTextColor())) {
                textView.setTextColor(Color.parseColor(block.children.get(j).style.getTextColor()));
            }
        }
    }


    /**
     * Labels every row with its 1-based number, '1.' for the top row; every child must be a
     * TableRow.
     */
    public final void renumberItems(TableLayout table) {
        int count = table.getChildCount();

        for (int i = 0; i < count; i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            TextView label = (TextView) row.findViewById(R.id.lblOrder);
            label.setText(String.valueOf(i + 1) + ".");
        }
    }

    /**
     * Swaps the argument order and delegates.
     */
    public void renderListBlock(BlockModel current, DocumentModel document) {
        renderListContent(document, current);
    }

    /**
     * Index 0 focuses the first row and any other index focuses the last: with five rows, index 2
     * picks the row at 4. The cursor moves to the end only if focus was granted, and an empty
     * table is left alone.
     */
    public void focusItem(View table, int index) {
        TableLayout layout = (TableLayout) table;
        int count = layout.getChildCount();

        if (layout.getChildCount() > 0) {
            TableRow row = (TableRow) layout.getChildAt(index == 0 ? 0 : count - 1);
            if (row != null) {
                EditText text = (EditText) row.findViewById(R.id.txtText);
                if (text.requestFocus()) {
                    text.setSelection(text.getText().length());
                }
            }
        }
    }

    public void setTextSize(float size) {
        this.textSize = size;
    }

    public void setItemLayoutId(int itemLayoutId) {
        this.itemLayoutId = itemLayoutId;
    }


    /**
     * Removes the row holding view. If a row sits above it, that row's field takes focus with the
     * cursor at its end, and numbers are redone for ordered items. Removing the top row hands the
     * table to editor.v instead.
     */
    public void removeItem(View view, ItemTag holder) {
        TableRow tableRow = (TableRow) view.getParent();
        TableLayout tableLayout = (TableLayout) tableRow.getParent();
        int position = tableLayout.indexOfChild(tableRow);
        tableLayout.removeView(tableRow);

        if (position > 0) {
            View row = tableLayout.getChildAt(position - 1);
            TableRow previous = (TableRow) row;
            EditText edittext = (EditText) previous.findViewById(R.id.txtText);

            if (holder.type == ListType.OL_LI)
                renumberItems(tableLayout);

            if (edittext.requestFocus()) {
                edittext.setSelection(edittext.getText().length());
            }
        } else {
            editor.v(tableLayout);
        }
    }
}
