/*
 * Displays a list of chip items in a RecyclerView, each row showing an image and a title and
 * passing taps to an optional listener. The adapter owns mItems: onCreateViewHolder inflates a
 * row, and onBindViewHolder hands the item at a position to the holder's bind. updateItems swaps
 * in a new list through a DiffUtil pass, so only changed rows are notified. Items count as the
 * same row when their ids match, and as unchanged when they are equal. Every holder reads the
 * shared click listener at click time, so a listener set later still applies to existing rows.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cu.todus.android.R;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public final class ChipAdapter extends RecyclerView.Adapter<ChipAdapter.ChipViewHolder> {

    /**
     * Read by each holder on every click; while it is null, taps are ignored.
     */
    public MessageActions<ChipItem> clickListener;
    /**
     * Backing list for all positions. updateItems refills it in place rather than reassigning it,
     * so DiffCallback receives this same list object.
     */
    public ArrayList<ChipItem> mItems = new ArrayList<>();

    static {
        new Companion(null);
    }

    /**
     * Inner (non-static), so onClick can reach the adapter's current click listener.
     */
    public final class ChipViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        /**
         * Item last bound to this row. It stays null until bind runs, which stops onClick from
         * forwarding anything for an unbound holder.
         */
        public ChipItem chip;
        public ImageView imageView;
        public TextView titleView;

        public ChipViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chip, parent, false));
            Intrinsics.checkNotNullParameter(parent, "parent");
            this.titleView = (TextView) this.itemView.findViewById(R.id.text);
            this.imageView = (ImageView) this.itemView.findViewById(R.id.image);
            this.itemView.findViewById(R.id.dismiss);
            // The whole row is the click target, and the holder itself handles the tap.
            this.itemView.setOnClickListener(this);
        }

        /**
         * Must run before any click can be forwarded, since it sets chip.
         */
        public final void bind(ChipItem chipItemView) {
            Intrinsics.checkNotNullParameter(chipItemView, "chipItemView");
            this.chip = chipItemView;
            // Prefer the image URL when one is set, otherwise fall back to the text
            if (!(chipItemView.getImageUrl() == null || kotlin.text.StringsKt.isBlank(chipItemView.getImageUrl()))) {
                AvatarLoader avatarLoader = AvatarLoader.INSTANCE;
                Context context = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
                ImageView imageView = this.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView, "image");
                String imageUrl = chipItemView.getImageUrl();
                Intrinsics.checkNotNull(imageUrl);
                avatarLoader.loadImage(context, imageView, imageUrl, -1, -1, chipItemView.getText(), chipItemView.getPlaceholder(), 0);
            } else {
                AvatarLoader avatarLoader2 = AvatarLoader.INSTANCE;
                Context context2 = this.itemView.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "itemView.context");
                ImageView imageView2 = this.imageView;
                Intrinsics.checkNotNullExpressionValue(imageView2, "image");
                // With no usable URL, the item's text is passed in the URL's argument position.
                // For example, an imageUrl of "  " is blank and ends up here.
                avatarLoader2.loadImage(context2, imageView2, chipItemView.getText(), -1, -1, chipItemView.getText(), chipItemView.getPlaceholder(), 0);
            }
            TextView textView = this.titleView;
            Intrinsics.checkNotNullExpressionValue(textView, "text");
            textView.setText(chipItemView.getText());
        }

        @Override
        public void onClick(View v) {
            // Forwards only when both a bound chip and a listener exist. getAdapterPosition can be
            // RecyclerView.NO_POSITION (-1), for instance while the row is being removed, and that
            // value is passed on unchanged.
            if (!(this.chip == null || ChipAdapter.this.getClickListener() == null)) {
                MessageActions<ChipItem> clickListener = ChipAdapter.this.getClickListener();
                Intrinsics.checkNotNull(clickListener);
                ChipItem chip = this.chip;
                Intrinsics.checkNotNull(chip);
                clickListener.onItemClick(chip, getAdapterPosition(), null);
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Compares the adapter's current list with a new one. The size methods treat a null list
         * as empty, while the comparison methods require both lists to be non-null.
         */
        public static final class DiffCallback extends DiffUtil.Callback {
            public final List<ChipItem> oldItems;
            public final List<ChipItem> newItems;

            public DiffCallback(List<ChipItem> oldItems, List<ChipItem> newItems) {
                this.oldItems = oldItems;
                this.newItems = newItems;
            }

            /**
             * DiffUtil asks this only for pairs that areItemsTheSame accepted; equality decides
             * whether the row must be rebound.
             */
            @Override
            public boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                List<ChipItem> list = this.newItems;
                Intrinsics.checkNotNull(list);
                ChipItem chipItem = list.get(newItemPosition);
                List<ChipItem> list2 = this.oldItems;
                Intrinsics.checkNotNull(list2);
                return Intrinsics.areEqual(chipItem, list2.get(oldItemPosition));
            }

            /**
             * Row identity is the id alone. An item whose id stays 5 while its text changes counts
             * as the same row with changed contents, so it is rebound in place rather than removed
             * and reinserted.
             */
            @Override
            public boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                List<ChipItem> list = this.newItems;
                Intrinsics.checkNotNull(list);
                int id2 = list.get(newItemPosition).getId();
                List<ChipItem> list2 = this.oldItems;
                Intrinsics.checkNotNull(list2);
                return id2 == list2.get(oldItemPosition).getId();
            }

            @Override
            public int getNewListSize() {
                List<ChipItem> list = this.newItems;
                if (list != null) {
                    return list.size();
                }
                return 0;
            }

            @Override
            public int getOldListSize() {
                List<ChipItem> list = this.oldItems;
                if (list != null) {
                    return list.size();
                }
                return 0;
            }
        }
    }

    public final MessageActions<ChipItem> getClickListener() {
        return this.clickListener;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public void onBindViewHolder(ChipViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ChipItem chipItem = this.mItems.get(position);
        Intrinsics.checkNotNullExpressionValue(chipItem, "mItems[position]");
        holder.bind(chipItem);
    }

    @Override
    public ChipViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        return new ChipViewHolder(parent);
    }

    public final void setClickListener(MessageActions<ChipItem> messageActions) {
        this.clickListener = messageActions;
    }

    public final void updateItems(List<ChipItem> newItems) {
        Intrinsics.checkNotNullParameter(newItems, "mItems");
        // The diff must be computed before the clear, because the callback holds this very mItems
        // list, not a copy. Clearing first would make the old size 0, so every row would look
        // inserted.
        DiffUtil.DiffResult diff = DiffUtil.calculateDiff(new Companion.DiffCallback(this.mItems, newItems));
        Intrinsics.checkNotNullExpressionValue(diff, "DiffUtil.calculateDiff(callBack)");
        this.mItems.clear();
        this.mItems.addAll(newItems);
        // Dispatched only after mItems holds the new contents, so rows rebound by these
        // notifications read the new items.
        diff.dispatchUpdatesTo(this);
    }
}
