/*
 * Parcelable arguments for a group member dialog: user, room and display name strings plus three
 * boolean flags, rebuilt through the companion CREATOR.
 */
package cu.todus.android.ui.common.params

import android.os.Parcel
import android.os.Parcelable
import unnamed.Parcelable2

class MemberItemDialogParam(
    var userId: String,
    var roomId: String,
    var displayName: String,
    var iOwner: Boolean,
    var isAdmin: Boolean,
    var isFriend: Boolean
) : Parcelable2(), Parcelable {
    /**
     * Reads three strings, each null mapped to empty, then three bytes. Any nonzero byte is true,
     * so 1 gives true and 0 gives false.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readString() ?: "",
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    /**
     * The write order must match the parcel constructor exactly. Each boolean is stored as a
     * single byte, 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(userId)
        parcel.writeString(roomId)
        parcel.writeString(displayName)
        parcel.writeByte(if (iOwner) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isAdmin) 1.toByte() else 0.toByte())
        parcel.writeByte(if (isFriend) 1.toByte() else 0.toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MemberItemDialogParam> {
        override fun createFromParcel(parcel: Parcel): MemberItemDialogParam {
            return MemberItemDialogParam(parcel)
        }

        override fun newArray(size: Int): Array<MemberItemDialogParam?> {
            return arrayOfNulls(size)
        }
    }
}
