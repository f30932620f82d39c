/*
 * Parcelable holder for a list of Send items, written and read as a parcelable array and rebuilt
 * through the companion CREATOR.
 */
package cu.todus.android.ui.common.params

import android.os.Parcel
import android.os.Parcelable
import cu.todus.android.ui.common.handlers.Send
import unnamed.Parcelable2

class SendToParams(var toSend: List<Send>) : Parcelable2(), Parcelable {

    /**
     * Send's class loader lets the array's items be rebuilt. A null array yields an empty list,
     * but a null entry would make the cast throw.
     */
    constructor(parcel: Parcel) : this(
        parcel.readParcelableArray(Send::class.java.classLoader)?.map { it as Send } ?: listOf()
    )

    override fun toString(): String {
        return "SendToParams(toSend=$toSend)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as a parcelable array so that the parcel constructor can read it back
        parcel.writeParcelableArray(toSend.toTypedArray(), flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SendToParams> {
        override fun createFromParcel(parcel: Parcel): SendToParams {
            return SendToParams(parcel)
        }

        override fun newArray(size: Int): Array<SendToParams?> {
            return arrayOfNulls(size)
        }
    }
}
