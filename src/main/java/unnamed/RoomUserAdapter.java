/*
 * Binds paged room members (UserInRoom) into RecyclerView rows. DiffUtil treats two rows as the
 * same item when their users' uids match, and as unchanged when the items are equal. Each bind
 * resets the recycled row, then fills the name, avatar, presence label, description and phone type
 * from the item's User, and attaches click and long-click listeners. Those listeners report back
 * through this adapter's shared MessageActions. The owner username given at construction decides
 * two things: which row shows the member_you string in place of the name, and whose row has
 * listeners that do nothing. A separate marker appears when the member's affiliation is "owner".
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.paging.PagedListAdapter;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import cu.todus.android.R;
import cu.todus.android.db.entity.Contact;
import cu.todus.android.db.entity.User;
import cu.todus.android.db.pojo.UserInRoom;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class RoomUserAdapter extends PagedListAdapter<UserInRoom, RoomUserAdapter.UserViewHolder> {
    public MessageActions<User> clickListener;
    public String owner;
    public static final DiffUtil.ItemCallback<UserInRoom> DIFF_CALLBACK;

    static {
        // The Companion instance is built and then discarded; its shown constructors do nothing.
        new Companion(null);
        // Shared by every adapter instance and handed to the paging base class in the constructor.
        DIFF_CALLBACK = new DiffUtil.ItemCallback<UserInRoom>() {
            @Override
            public boolean areContentsTheSame(UserInRoom oldItem, UserInRoom newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return oldItem.equals(newItem);
            }

            @Override
            public boolean areItemsTheSame(UserInRoom oldItem, UserInRoom newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                User oldUsr = oldItem.getUser();
                String newUid = null;
                // A missing user counts as a null uid. For example, an old item with no user and a
                // new item with uid "a" give areEqual(null, "a") = false, so they are different
                // items, while two items that both lack a user match each other.
                String oldUid = oldUsr == null ? null : oldUsr.getUid();
                User newUsr = newItem.getUser();
                if (newUsr != null) {
                    newUid = newUsr.getUid();
                }
                return Intrinsics.areEqual(oldUid, newUid);
            }
        };
    }

    public RoomUserAdapter(String owner, MessageActions<User> adapterItemClickListener) {
        super(DIFF_CALLBACK);
        Intrinsics.checkNotNullParameter(owner, "owner");
        Intrinsics.checkNotNullParameter(adapterItemClickListener, "adapterItemClickListener");
        // Bound rows' listeners read owner and clickListener through the getters when they fire,
        // so a listener replaced later with the setter also reaches rows that are already bound.
        this.owner = owner;
        this.clickListener = adapterItemClickListener;
    }

    public final MessageActions<User> getClickListener() {
        return this.clickListener;
    }

    public final String getOwner() {
        return this.owner;
    }

    @Override
    public void onBindViewHolder(UserViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // getItem can return null for a placeholder. With no item or no user, the recycled holder
        // is left with cleared name, photo, info, phone type and listeners.
        UserInRoom userInRoom = getItem(position);
        holder.getFriendName().setText((CharSequence) null);
        holder.getFriendInfo().setText((CharSequence) null);
        holder.getPhoneType().setText((CharSequence) null);
        holder.getFriendPhoto().setImageDrawable(null);
        holder.itemView.setOnClickListener(null);
        holder.itemView.setOnLongClickListener(null);
        if (userInRoom != null) {
            User contactFriend = userInRoom.getUser();
            if (contactFriend != null) {
                TextView itemFriendName = holder.getFriendName();
                Intrinsics.checkNotNullExpressionValue(itemFriendName, "holder.friendName");
                CharSequence text;
                // The comparison uses the username, not the uid. On a match, the member_you text
                // from the row's context replaces the display name.
                if (Intrinsics.areEqual(contactFriend.getUsername(), this.owner)) {
                    View holderView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(holderView, "holder.itemView");
                    text = holderView.getContext().getText(R.string.member_you);
                } else {
                    text = contactFriend.getName();
                }
                itemFriendName.setText(text);
                AvatarLoader avatarLoader = AvatarLoader.INSTANCE;
                View view = holder.itemView;
                Intrinsics.checkNotNullExpressionValue(view, "holder.itemView");
                Context context = view.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "holder.itemView.context");
                ImageView itemFriendPhoto = holder.getFriendPhoto();
                Intrinsics.checkNotNullExpressionValue(itemFriendPhoto, "holder.friendPhoto");
                // The photo view is filled from the picture, the name, a color that ColorGenerator
                // derives from the uid, and the version; the two -1 arguments are passed through
                // unchanged.
                avatarLoader.loadAvatar(context, itemFriendPhoto, contactFriend.getPicture(),
                        -1, -1, contactFriend.getName(), ColorGenerator.INSTANCE.colorFor(contactFriend.getUid()),
                        contactFriend.getVersion());
                TextView itemFriendPresence = holder.getPresence();
                Intrinsics.checkNotNullExpressionValue(itemFriendPresence, "holder.presence");
                // Visibility 0 (VISIBLE) is set only when lastSeen returns exactly 0; a null
                // result or any other value, such as 42, gives 8 (GONE).
                Long presence = DatabaseProvider.INSTANCE.lastSeen(contactFriend.getUid());
                itemFriendPresence.setVisibility(presence == null || presence.longValue() != 0
                        ? 8 : 0);
                TextView itemFriendInfo = holder.getFriendInfo();
                Intrinsics.checkNotNullExpressionValue(itemFriendInfo, "holder.friendInfo");
                itemFriendInfo.setText(contactFriend.getDescription());
                Contact contact = contactFriend.getContact();
                // With no contact, the phone type text stays cleared.
                if (contact != null) {
                    TextView phoneType = holder.getPhoneType();
                    Intrinsics.checkNotNullExpressionValue(phoneType, "holder.phoneType");
                    phoneType.setText(contact.getPhoneType());
                }
                // Every bind creates new listeners that capture this user, the adapter and the
                // holder, so a recycled row never keeps a previous user's listener.
                holder.itemView.setOnClickListener(new UserClickListener(contactFriend, this, holder));
                holder.itemView.setOnLongClickListener(new UserLongClickListener(contactFriend, this, holder));
            }
        }

        // The marker is decided for every row. Placeholders and items without a user have a null
        // affiliation here and so fall through to hiding it.
        String aff = userInRoom == null ? null : userInRoom.getAffiliation();
        // Only an affiliation equal to "owner" shows the marker; null or any other string reaches
        // the hiding branch below.
        if (aff != null && aff.hashCode() == 106164915 && aff.equals("owner")) {
            View adminUserMarker = holder.getAdminUserMarker();
            Intrinsics.checkNotNullExpressionValue(adminUserMarker, "holder.adminUserMarker");
            adminUserMarker.setVisibility(0);
            // The return skips the hiding below. The marker has to be set both ways because
            // holders are recycled and could otherwise keep a stale VISIBLE.
            return;
        }
        View adminUserMarker = holder.getAdminUserMarker();
        Intrinsics.checkNotNullExpressionValue(adminUserMarker, "holder.adminUserMarker");
        adminUserMarker.setVisibility(8);
    }

    @Override
    public UserViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row gets its layout params.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_room_user, parent, false);
        Intrinsics.checkNotNullExpressionValue(view, "view");
        return new UserViewHolder(view);
    }

    public final void setClickListener(MessageActions<User> messageActions) {
        // Rejects null; rows that are already bound pick up the new listener on their next click.
        Intrinsics.checkNotNullParameter(messageActions, "<set-?>");
        this.clickListener = messageActions;
    }

    /**
     * Caches the row's six child views, looked up once per inflated row, so binding does no view
     * lookups.
     */
    public static final class UserViewHolder extends RecyclerView.ViewHolder {
        public View adminMarker;
        public TextView infoView;
        public TextView nameView;
        public ImageView photo;
        public TextView phoneView;
        public TextView presenceView;

        public UserViewHolder(View itemView) {
            super(itemView);
            Intrinsics.checkNotNullParameter(itemView, "itemView");
            // The item_room_user layout must contain all six ids. A missing id leaves a null
            // field, and onBindViewHolder then dereferences it.
            photo = (ImageView) itemView.findViewById(R.id.friendPhoto);
            nameView = (TextView) itemView.findViewById(R.id.friendName);
            infoView = (TextView) itemView.findViewById(R.id.friendInfo);
            phoneView = (TextView) itemView.findViewById(R.id.phoneType);
            presenceView = (TextView) itemView.findViewById(R.id.onlineTextView);
            adminMarker = itemView.findViewById(R.id.adminUserMarker);
        }

        public final View getAdminUserMarker() {
            return this.adminMarker;
        }

        public final TextView getFriendInfo() {
            return this.infoView;
        }

        public final TextView getFriendName() {
            return this.nameView;
        }

        public final ImageView getFriendPhoto() {
            return this.photo;
        }

        public final TextView getPhoneType() {
            return this.phoneView;
        }

        public final TextView getPresence() {
            return this.presenceView;
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
