/*
 * Room entity for the "owner" table, keyed by uid, holding profile fields, a version counter, a
 * Credential and an info string. The companion's constants supply the table and column names to
 * the annotations, so renaming a constant also renames the stored column.
 */
package cu.todus.android.db.entity.internal

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * The primary key is uid alone. Every column has a default except credential, so each construction
 * must pass a Credential.
 */
@Entity(tableName = Owner.TABLE_NAME, primaryKeys = [Owner.COLUMN_UID])
class Owner(
    @ColumnInfo(name = COLUMN_UID) var uid: String = "",
    @ColumnInfo(name = COLUMN_DISPLAY_NAME) var displayName: String = "",
    @ColumnInfo(name = COLUMN_PHOTO_URL) var photoUrl: String = "",
    @ColumnInfo(name = COLUMN_VERSION) var version: Int = 0,
    @ColumnInfo(name = COLUMN_CREDENTIAL) var credential: Credential,
    @ColumnInfo(name = COLUMN_INFO) var info: String = "",
    @ColumnInfo(name = INFO_PICTURE_THUMBNAIL_URL) var photoThumbnail: String = ""
) {

    companion object {
        const val TABLE_NAME = "owner"
        const val COLUMN_UID = "uid"
        const val COLUMN_DISPLAY_NAME = "displayName"
        const val COLUMN_PHOTO_URL = "photoUrl"
        const val COLUMN_PHONE = "phone"
        const val COLUMN_VERSION = "version"
        const val COLUMN_CREDENTIAL = "credential"
        const val COLUMN_INFO = "info"

        /**
         * These INFO_ key names sit beside the column names. Here only INFO_PICTURE_THUMBNAIL_URL
         * is used, and it names the column holding photoThumbnail.
         */
        const val INFO_DESCRIPTION = "description"
        const val INFO_ALIAS = "alias"
        const val INFO_PICTURE_URL = "picture_url"
        const val INFO_PICTURE_THUMBNAIL_URL = "picture_thumbnail_url"
    }

    /**
     * Prints every column except photoThumbnail; credential appears through its own toString.
     */
    override fun toString(): String {
        return "Owner(uid='$uid', displayName='$displayName', photoUrl='$photoUrl', version=$version, credential=$credential, info='$info')"
    }


}
