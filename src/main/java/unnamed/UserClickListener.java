/*
 * Click handler for a room-member row. Unless the member's username equals the adapter's owner, it
 * reports the user and the row's position to the adapter's MessageActions.
 */
package unnamed;

import android.view.View;

import cu.todus.android.db.entity.User;
import kotlin.jvm.internal.Intrinsics;

public final class UserClickListener implements View.OnClickListener {
    public final User user;
    public final RoomUserAdapter adapter;
    public final RoomUserAdapter.UserViewHolder holder;

    public UserClickListener(User user, RoomUserAdapter adapter, RoomUserAdapter.UserViewHolder holder) {
        this.user = user;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        if(!Intrinsics.areEqual(this.user.getUsername(), this.adapter.getOwner())) {
            // The position is read when the click happens, not at bind time, so it follows later
            // moves of the row; the third argument is null.
            this.adapter.getClickListener().onItemClick(this.user, this.holder.getAdapterPosition(), null);
        }
    }
}
