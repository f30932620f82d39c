package unnamed

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import cu.todus.android.R

/** A user's row (item_user): picture, name, description, the phone book's label of the number, and the online mark. */
class UserViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    val avatarView: ImageView = view.findViewById(R.id.userAvatar)
    val nameView: TextView = view.findViewById(R.id.userName)
    val descriptionView: TextView = view.findViewById(R.id.userDescription)
    val phoneTypeView: TextView = view.findViewById(R.id.userPhoneType)
    val statusView: View = view.findViewById(R.id.userOnline)
}
