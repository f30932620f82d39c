/*
 * Room entity with one credential row per uid, the primary key, holding username, password, token
 * and an expire value that defaults to -1.
 */
package cu.todus.android.db.entity.internal

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = Credential.TABLE_NAME, primaryKeys = [Credential.COLUMN_UID])
class Credential constructor(
    @ColumnInfo(name = COLUMN_UID) var uid: String,
    @ColumnInfo(name = "username") var username: String = "",
    @ColumnInfo(name = "password") var password: String = "",
    var token: String = "",
    var expire: Long = -1
) {
    companion object {
        const val TABLE_NAME = "credential"
        const val COLUMN_UID = "uid"
        /**
         * token and expire have no ColumnInfo, so Room names their columns after the fields, which
         * these constants match.
         */
        const val COLUMN_TOKEN = "token"
        const val COLUMN_EXPIRE = "expire"
    }
}
