package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class TextViewHolder extends RecyclerView.ViewHolder {

    public final TextView textView;

    public TextViewHolder(View itemView) {
        super(itemView);
        Intrinsics.f(itemView, "itemView");
        // The layout must contain a view with id textView, and it must be a TextView or the cast
        // fails. It is looked up once, here.
        View view = itemView.findViewById(R.id.textView);
        Intrinsics.b(view, "itemView.findViewById(R.id.textView)");

        this.textView = (TextView)view;
    }

    public final TextView getTextView() {
        return this.textView;
    }
}
