/*
 * RecyclerView paging adapter for chat message rows. Page items are diffed by message id, then by
 * full equality. Each call for view type, creation or binding is handed to one delegate manager.
 * The manager is filled once in the constructor with delegates that share the sender id, the
 * listener and the multi-selector. Attach and detach events are forwarded to the holders, which
 * must be lifecycle-aware.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import android.view.ViewGroup;

import androidx.paging.PagedList;
import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.hannesdorfmann.adapterdelegates4.AdapterDelegatesManager;

import cu.todus.android.db.entity.Message;
import cu.todus.android.db.pojo.MessageItemListView;
import kotlin.Triple;

public final class MessageAdapter extends PagedListAdapter<MessageItemListView, RecyclerView.ViewHolder> {
    /**
     * Shared by every instance and passed to the superclass so the paging list can compute row
     * moves and changes.
     */
    public static final DiffUtil.ItemCallback<MessageItemListView> DIFF_CALLBACK;
    /**
     * Delegates are tried in the order they were added; the first that claims an item picks its
     * view type, creates its holder and binds it.
     */
    public AdapterDelegatesManager<PagedList<MessageItemListView>> delegatesManager;
    /**
     * Kept for the instance; the delegates get their own reference through the constructor.
     */
    public MessageActionListener listener;

    static {
        new MessageAdapter.Companion((DefaultConstructorMarker) null);
        DIFF_CALLBACK = new DiffUtil.ItemCallback<MessageItemListView>() {
            @Override
            public boolean areItemsTheSame(MessageItemListView oldItem, MessageItemListView newItem) {
                // Identity is the message id alone, so an edited message keeps its row. Either
                // item lacking a message throws from checkNotNull.
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");

                Message oldMessage = oldItem.getMessage();
                Intrinsics.checkNotNull(oldMessage);
                String id = oldMessage.getId();

                Message newMessage = newItem.getMessage();
                Intrinsics.checkNotNull(newMessage);
                return Intrinsics.areEqual(id, newMessage.getId());
            }

            @Override
            public boolean areContentsTheSame(MessageItemListView oldItem, MessageItemListView newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return Intrinsics.areEqual(oldItem, newItem);
            }
        };
    }

    /**
     * senderId, listener and multiSelector must be non-null; isGroup reaches only the delegates
     * whose constructors take it.
     */
    public MessageAdapter(String senderId, boolean isGroup, MessageActionListener listener, MultiSelector<Triple<String, Integer, Integer>> multiSelector) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(senderId, "senderId");
        Intrinsics.checkNotNullParameter(listener, "listener");
        Intrinsics.checkNotNullParameter(multiSelector, "multiSelector");
        // In adapterdelegates4 each delegate gets the next free view type in adding order, so
        // PlainMessageDelegate is 0 and DefaultMessageDelegate is 1. Reordering changes both these
        // numbers and which delegate wins when two claim the same item.
        this.listener = listener;
        (this.delegatesManager = new AdapterDelegatesManager<>()).addDelegate(new PlainMessageDelegate(senderId)).addDelegate(new DefaultMessageDelegate(senderId, isGroup, listener, multiSelector)).addDelegate(new ChatMessageAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new MessageListAdapter(senderId, listener, multiSelector))
                .addDelegate(new StickerMessageAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new OutgoingStickerMessageAdapter(senderId, listener, multiSelector)).addDelegate(new ImageMessageAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new ImageMessageAdapter2(senderId, listener, multiSelector))
                .addDelegate(new GifMessageAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new OutgoingGifMessageAdapter(senderId, listener, multiSelector)).addDelegate(new MessagePagedAdapter(senderId, isGroup, listener, multiSelector))
                .addDelegate(new VoiceMessageAdapter(senderId, listener, multiSelector)).addDelegate(new AudioMessageDelegate(senderId, isGroup, listener, multiSelector)).addDelegate(new OutgoingAudioMessageDelegate(senderId, listener, multiSelector))
                .addDelegate(new VideoMessageDelegate(senderId, isGroup, listener, multiSelector)).addDelegate(new VideoMessageDelegate2(senderId, listener, multiSelector))
                .addDelegate(new ContactMessageAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new OutgoingContactMessageAdapter(senderId, listener, multiSelector))
                .addDelegate(new IncomingFileMessageAdapter(senderId, isGroup, listener, multiSelector))
                .addDelegate(new FileMessageAdapter(senderId, listener, multiSelector)).addDelegate(new IncomingEventMessageAdapter(senderId, isGroup, listener, multiSelector))
                .addDelegate(new EventMessageAdapter(senderId, listener, multiSelector))
                .addDelegate(new MessageLocationAdapter(senderId, isGroup, listener, multiSelector)).addDelegate(new LocationMessageAdapter(senderId, listener, multiSelector))
                .addDelegate(new IncomingPublicationMessageDelegate(senderId, isGroup, listener, multiSelector))
                .addDelegate(new PublicationMessageDelegate(senderId, listener, multiSelector)).addDelegate(new IncomingPayMessageAdapter(senderId, isGroup, listener, multiSelector))
                .addDelegate(new PayMessageAdapter(senderId, listener, multiSelector))
                .addDelegate(new IncomingGenericMessageDelegate(senderId, isGroup, listener, multiSelector))
                .addDelegate(new OutgoingGenericMessageDelegate(senderId, listener, multiSelector));
    }

    @Override
    public int getItemViewType(int position) {
        int n;
        // Any failure here, such as no delegate matching the item, is logged and falls back to
        // view type 0 instead of crashing the list.
        try {
            if (this.getItem(position) != null) {
                AdapterDelegatesManager<PagedList<MessageItemListView>> delegatesManager = this.delegatesManager;
                PagedList<MessageItemListView> list = this.getCurrentList();
                Intrinsics.checkNotNull(list);
                n = delegatesManager.getItemViewType(list, position);
            } else {
                // A null item is a paging placeholder not yet loaded; type 0 gives it the first
                // delegate's view type.
                n = 0;
            }
        } catch (Exception e) {
            Logger.error(e);
            n = 0;
        }

        return n;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Placeholders are not bound; the holder is bound once the page loads and the diff
        // triggers a rebind.
        if (this.getItem(position) != null) {
            AdapterDelegatesManager<PagedList<MessageItemListView>> delegatesManager = this.delegatesManager;
            PagedList<MessageItemListView> list = this.getCurrentList();
            Intrinsics.checkNotNull(list);
            delegatesManager.onBindViewHolder(list, position, holder);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        RecyclerView.ViewHolder vh = this.delegatesManager.onCreateViewHolder(parent, viewType);
        // Checked because a delegate manager returning null would otherwise surface later inside
        // RecyclerView.
        Intrinsics.checkNotNullExpressionValue(vh, "delegatesManager.onCreat…wHolder(parent, viewType)");
        return vh;
    }

    /**
     * The cast requires every registered delegate to create a LifecycleViewHolder; any other
     * holder type throws ClassCastException here.
     */
    @Override
    public void onViewAttachedToWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewAttachedToWindow(holder);
        ((LifecycleViewHolder)holder).onAttach();
    }

    @Override
    public void onViewDetachedFromWindow(RecyclerView.ViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        super.onViewDetachedFromWindow(holder);
        ((LifecycleViewHolder)holder).onDetach();
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
