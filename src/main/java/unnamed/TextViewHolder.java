/*
 * Row holder that finds and keeps the text view of its item layout, once, at construction.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import android.view.View;
import android.widget.TextView;

import cu.todus.android.R;

public final class TextViewHolder extends LifecycleViewHolder {

    public final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        Intrinsics.checkNotNullParameter(itemView, "itemView");
        // If the layout has no R.id.textView this returns null and the next check throws, so the
        // holder can't be built.
        View view = itemView.findViewById(R.id.textView);
        Intrinsics.checkNotNullExpressionValue(view, "itemView.findViewById(R.id.textView)");

        this.textView = (TextView)view;
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
