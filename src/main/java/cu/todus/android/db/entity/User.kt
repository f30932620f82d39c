/*
 * Maps one user both to the user table, keyed by uid, and to JSON through Gson's serialized names;
 * the embedded Contact adds its columns to the same row. The derived properties choose what to
 * show: the contact's name comes before alias, and alias before username, while a photo URL comes
 * before a contact photo.
 */
package cu.todus.android.db.entity

import androidx.room.ColumnInfo
import androidx.room.Embedded
import androidx.room.Entity
import com.google.gson.annotations.SerializedName

@Entity(
    tableName = User.TABLE_NAME,
    primaryKeys = [User.COLUMN_UID]
)
class User (

    @SerializedName("uid")
    @field:ColumnInfo(name = "uid")
    var uid : String,

    @SerializedName("username")
    @field:ColumnInfo(name = "username")
    var username : String = "",

    @SerializedName("alias")
    @field:ColumnInfo(name = "alias")
    var displayName : String = "",

    @SerializedName("pictureUrl")
    @field:ColumnInfo(name = "pictureUrl")
    var photoUrl : String = "",

    @SerializedName("description")
    @field:ColumnInfo(name = "description")
    var description : String = "",

    @SerializedName("version")
    @field:ColumnInfo(name = "version")
    var version : Int = -1,

    @SerializedName("contact")
    @field:Embedded
    var contact : Contact? = null,

    var expired : Boolean = false,

    @field:ColumnInfo(name = "picture_thumbnail_url")
    var photoThumbnail : String = ""


) {

    /**
     * Leaves out expired, and hashCode does the same, so changing expiry never changes equality.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is User) return false

        if (uid != other.uid) return false
        if (username != other.username) return false
        if (displayName != other.displayName) return false
        if (photoUrl != other.photoUrl) return false
        if (description != other.description) return false
        if (version != other.version) return false
        if (contact != other.contact) return false
        if (photoThumbnail != other.photoThumbnail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + displayName.hashCode()
        result = 31 * result + photoUrl.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + version
        result = 31 * result + (contact?.hashCode() ?: 0)
        result = 31 * result + photoThumbnail.hashCode()
        return result
    }

    /**
     * Example: with an empty contact name, a blank alias and username u1, the first test sees
     * length 0 and the second finds the alias blank, so the result is u1. A null contact counts as
     * an empty name.
     */
    val name : String
        get() = if (contact?.fName?.length ?: 0 > 0) {
            contact?.fName.toString()
        } else if (!displayName.isBlank()) {
            displayName
        } else {
            username
        }

    val mentionName : String
        get() = "@$name"

    /**
     * When no photo is known, this returns the display name instead of a URL, so callers can get
     * either kind of string. largePicture follows exactly the same order.
     */
    val picture : String
        get() = if (photoUrl.isBlank().not()) {
            photoUrl
        } else if (contact?.photoUri?.isBlank() == false) {
            contact?.photoUri.toString()
        } else {
            name
        }

    val largePicture : String
        get() = if (photoUrl.isBlank().not()) {
            photoUrl
        } else if (contact?.photoUri?.isBlank() == false) {
            contact?.photoUri.toString()
        } else {
            name
        }

    /**
     * This is true only when a contact with a non-empty phone is attached; a null contact or null
     * phone gives 0, which is not above 0.
     */
    val isFriend : Boolean
        get() =  this.contact?.phone?.length ?: 0.toInt() > 0

    companion object {
        const val TABLE_NAME = "user"

        const val COLUMN_UID = "uid"
        const val COLUMN_USERNAME = "username"
        /**
         * Both constants name the column that holds displayName, and COLUMN_CONTACT_NUMBER names
         * the phone column that the embedded Contact adds.
         */
        const val COLUMN_DISPLAY_NAME = "alias"
        const val COLUMN_ALIAS = "alias"
        const val COLUMN_PHOTO_URL = "pictureUrl"
        const val COLUMN_CONTACT_NUMBER = "phone"
        const val COLUMN_DESCRIPTION = "description"
        const val COLUMN_LAST_SEE = "lastsee"
        const val COLUMN_VERSION = "version"
        const val COLUMN_CONTACT = "contact"
        const val COLUMN_EXPIRED = "expired"

    }
}
