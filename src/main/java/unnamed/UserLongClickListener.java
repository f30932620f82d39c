/*
 * Long-click counterpart of the row click handler: unless the member's username equals the
 * adapter's owner, it forwards the user and the current row position to onItemLongClick.
 */
package unnamed;

import android.view.View;

import cu.todus.android.db.entity.User;
import kotlin.jvm.internal.Intrinsics;

public final class UserLongClickListener implements View.OnLongClickListener {
    public final User user;
    public final RoomUserAdapter adapter;
    public final RoomUserAdapter.UserViewHolder holder;

    public UserLongClickListener(User user, RoomUserAdapter adapter, RoomUserAdapter.UserViewHolder holder) {
        this.user = user;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final boolean onLongClick(View view) {
        if(!Intrinsics.areEqual(this.user.getUsername(), this.adapter.getOwner())) {
            this.adapter.getClickListener().onItemLongClick(this.user, this.holder.getAdapterPosition());
        }

        // Returns true even for the owner's row, so the long press is always consumed.
        return true;
    }
}
