/*
 * View holder that finds the markEditorRender view once, at construction, and exposes it as an
 * Editor so that binding code skips repeated lookups.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;

import com.github.irshulx.Editor;

import cu.todus.android.R;

public final class EditorViewHolder extends MessageViewHolder3 {

    public Editor editor;

    public EditorViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        View findViewById = itemView.findViewById(R.id.markEditorRender);
        Intrinsics.checkNotNullExpressionValue(findViewById, "itemView.findViewById(R.id.markEditorRender)");
        // The cast fails if the view with that id is not an Editor.
        this.editor = (Editor)findViewById;
    }

    public final Editor getEditor() {
        return this.editor;
    }
}
