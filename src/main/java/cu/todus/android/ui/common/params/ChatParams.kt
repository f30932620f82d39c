/*
 * Parcelable arguments for opening a chat: a uid, an integer type, a list of Send items and an
 * animated flag. The companion holds key name constants and is the CREATOR.
 */
package cu.todus.android.ui.common.params

import android.os.Parcel
import android.os.Parcelable
import cu.todus.android.ui.common.handlers.Send
import unnamed.Parcelable2

class ChatParams(var uid: String, var type: Int, var toSend: List<Send> = ArrayList(), var animated: Boolean = false ) : Parcelable2(), Parcelable {
    /**
     * Reads string, int, typed list and then int, the same order as writeToParcel. Only 1 reads as
     * animated, and a null uid or list becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.createTypedArrayList(Send.CREATOR) ?: listOf(),
        parcel.readInt() == 1,
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeInt(type)
        // Pairs with createTypedArrayList(Send.CREATOR) in the parcel constructor.
        parcel.writeTypedList(toSend)
        parcel.writeInt(if (animated) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Assigns a new empty list, so any caller still holding the old list keeps its items.
     */
    fun clearToSend() {
        toSend = listOf()
    }

    companion object CREATOR : Parcelable.Creator<ChatParams> {
        const val UID: String = "UID"
        const val TYPE: String = "TYPE"
        const val TOSEND: String = "TOSEND"
        const val FROM_DIRECT_REPLY: String = "FROM_DIRECT_REPLY"

        override fun createFromParcel(parcel: Parcel): ChatParams {
            return ChatParams(parcel)
        }

        override fun newArray(size: Int): Array<ChatParams?> {
            return arrayOfNulls(size)
        }
    }
}
