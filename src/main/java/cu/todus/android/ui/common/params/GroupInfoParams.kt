/*
 * Parcelable wrapper for one uid string, rebuilt through the companion CREATOR.
 */
package cu.todus.android.ui.common.params

import android.os.Parcel
import android.os.Parcelable
import unnamed.Parcelable2

class GroupInfoParams(var uid: String) : Parcelable2(), Parcelable {
    /**
     * A null string in the parcel becomes an empty uid.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "")

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GroupInfoParams> {
        override fun createFromParcel(parcel: Parcel): GroupInfoParams {
            return GroupInfoParams(parcel)
        }

        override fun newArray(size: Int): Array<GroupInfoParams?> {
            return arrayOfNulls(size)
        }
    }
}
