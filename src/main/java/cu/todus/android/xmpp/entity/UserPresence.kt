/*
 * Holds one user's presence, a status code (0 offline, 1 online) and the time it last changed,
 * along with the table name it is stored under. Instances come from the primary constructor or
 * from Builder, whose setters return the Builder so calls can chain before build().
 */
package cu.todus.android.xmpp.entity

import java.util.Date

class UserPresence(var username: String, var status: Int, var lastChanged: Long = Date().time) {

    companion object {
        const val STATUS_OFFLINE: Int = 0
        const val STATUS_ONLINE: Int = 1

        const val TABLE_NAME = "users_presence"
    }

    private constructor(builder: Builder) : this(builder.username, builder.status, builder.lastChanged)

    class Builder {
        // build() throws if username() was never called, because it reads this lateinit field.
        lateinit var username: String
            private set

        var status: Int = 0
            private set

        // Set when the Builder is created, in epoch milliseconds, not when build() runs.
        var lastChanged: Long = Date().time
            private set

        fun build(): UserPresence {
            return UserPresence(this)
        }

        fun lastChanged(value: Long): Builder {
            lastChanged = value
            return this
        }

        fun status(value: Int): Builder {
            status = value
            return this
        }

        fun username(value: String): Builder {
            username = value
            return this
        }
    }
}
