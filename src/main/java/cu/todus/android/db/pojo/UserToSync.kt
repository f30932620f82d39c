/*
 * Plain value pairing a username with an integer version; two instances are equal when they are
 * the same class and both fields match, and the hash is 31 * username hash + version.
 */
package cu.todus.android.db.pojo

class UserToSync(
    var username: String,
    var version: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserToSync

        if (username != other.username) return false
        if (version != other.version) return false

        return true
    }

    override fun hashCode(): Int {
        var result = username.hashCode()
        result = 31 * result + version
        return result
    }
}
