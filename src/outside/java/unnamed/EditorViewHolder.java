package unnamed;

import android.view.View;

import com.github.irshulx.Editor;

public final class EditorViewHolder extends MessageViewHolder3 {

    public Editor editor;

    public EditorViewHolder(View itemView) {
        super(itemView);
        hf1.e(itemView, "itemView");
        // The item layout has to hold an Editor with id markEditorRender, or the cast fails.
        View findViewById = itemView.findViewById(R.id.markEditorRender);
        hf1.d(findViewById, "itemView.findViewById(R.id.markEditorRender)");
        this.editor = (Editor)findViewById;
    }

    public final Editor getEditor() {
        return this.editor;
    }
}
