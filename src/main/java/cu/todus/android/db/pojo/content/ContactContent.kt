/*
 * Carries a shared contact's phone, first name, phone type and photo as content of type 6, with
 * every field defaulting to an empty string. Equality and hash use all four fields.
 */
package cu.todus.android.db.pojo.content

class ContactContent(
        var phone: String = "", // phone
        var fName: String = "", //firstName
        var phoneType: String = "",
        var photo:String = ""
) : Content(6) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactContent) return false

        if (phone != other.phone) return false
        if (fName != other.fName) return false
        if (phoneType != other.phoneType) return false
        if (photo != other.photo) return false

        return true
    }

    override fun hashCode(): Int {
        var result = phone.hashCode()
        result = 31 * result + fName.hashCode()
        result = 31 * result + phoneType.hashCode()
        result = 31 * result + photo.hashCode()
        return result
    }
}
