/*
 * A Parcelable pair of an integer kind and a string payload, whose kind values are constants in
 * the companion that also serves as its CREATOR.
 */
package cu.todus.android.ui.common.handlers

import android.os.Parcel
import android.os.Parcelable

class Send(val type: Int, val toSend: String) : Parcelable {
    /**
     * Fields are read in the order writeToParcel writes them, int then string, and a null string
     * comes back as an empty one.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: ""
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeString(toSend)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Send> {
        override fun createFromParcel(parcel: Parcel): Send {
            return Send(parcel)
        }

        override fun newArray(size: Int): Array<Send?> {
            return arrayOfNulls(size)
        }

        /**
         * Values for type, from 1 to 7.
         */
        const val SHARE_TEXT = 1
        const val SHARE_IMAGE = 2
        const val FORWARD_MESSAGE = 3
        const val SHARE_VIDEO = 4
        const val SHARE_AUDIO = 5
        const val SHARE_FILE = 6
        const val SHARE_PAYMENT = 7
    }

    override fun toString(): String {
        return "Send(type=$type, toSend='$toSend')"
    }
}
