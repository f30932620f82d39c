/*
 * Holds a phone-book entry that has no table of its own; User embeds it, so its four properties,
 * named by the COLUMN_ constants, become columns of the user table.
 */
package cu.todus.android.db.entity

class Contact (
    var phone: String,
    var fName: String,
    var phoneType: String,
    var photoUri: String = ""
) {
    /**
     * Checks the exact class rather than using is, so a subclass instance never equals a plain
     * Contact. photoUri defaults to the empty string, so two entries without a photo and with the
     * same other fields are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Contact

        if (phone != other.phone) return false
        if (fName != other.fName) return false
        if (phoneType != other.phoneType) return false
        if (photoUri != other.photoUri) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + fName.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + photoUri.hashCode()
        return result
    }

    companion object {
        const val COLUMN_PHOTO_URI = "photoUri"
        const val COLUMN_PHONE_TYPE = "phoneType"
        const val COLUMN_FULL_NAME = "fName"
        const val COLUMN_PHONE = "phone"
        const val TABLE_NAME = "contacts"
    }
}
