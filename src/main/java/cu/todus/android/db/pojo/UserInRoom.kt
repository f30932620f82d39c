/*
 * Room query result that carries a room id and an affiliation string next to an embedded User,
 * with equals and hashCode over all three fields.
 */
package cu.todus.android.db.pojo

import androidx.room.Embedded
import cu.todus.android.db.entity.User

class UserInRoom {
    var roomId: String = ""
    var affiliation: String = ""
    @Embedded
    var user: User? = null

    /**
     * Leaves user null until the embedded User columns are mapped in or user is assigned.
     */
    constructor(roomId: String = "", affiliation: String = "") {
        this.roomId = roomId
        this.affiliation = affiliation
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserInRoom

        if (roomId != other.roomId) return false
        if (affiliation != other.affiliation) return false
        if (user != other.user) return false

        return true
    }

    override fun hashCode(): Int {
        var result = roomId.hashCode()
        result = 31 * result + affiliation.hashCode()
        // A null user contributes 0, so two instances that match and both lack a user hash alike.
        result = 31 * result + (user?.hashCode() ?: 0)
        return result
    }


}
