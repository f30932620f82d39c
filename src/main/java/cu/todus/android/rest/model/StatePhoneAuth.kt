/*
 * Parcelable snapshot of a pending phone authentication that holds uid, phone and start date, and
 * checks whether it has expired.
 */
package cu.todus.android.rest.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date

class StatePhoneAuth(var uid: String, var phone: String, var date: Date) : Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them; a null string is read back as
     * empty.
     */
    constructor(parcel: Parcel) : this(parcel.readString() ?: "", parcel.readString() ?: "", Date(parcel.readLong())) {
    }

    fun isExpired(): Boolean {
        // Counts as expired only once more than 300000 ms (five minutes) have passed, so an age of
        // exactly five minutes is still valid.
        return Date().time - date.time > 5 * 60 * 1000
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(phone)
        parcel.writeLong(date.time)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses CREATOR to rebuild instances and typed arrays from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<StatePhoneAuth> {
        override fun createFromParcel(parcel: Parcel): StatePhoneAuth {
            return StatePhoneAuth(parcel)
        }

        override fun newArray(size: Int): Array<StatePhoneAuth?> {
            return arrayOfNulls(size)
        }
    }
}
