/*
 * Payload that records a user's changed privilege level in a group.
 */
package cu.todus.android.db.pojo.info

data class PrivilegesChangeInGroup(
    val userId: String,
    val privileges: PRIVILEGES,
    var beforePrivileges: PRIVILEGES = PRIVILEGES.NONE
) : MessagePayload(MessagePayload.TYPE.PRIVILEGES_CHANGE_IN_GROUP) {
    /**
     * NONE is also the default for beforePrivileges when the earlier level is not given.
     */
    enum class PRIVILEGES {
        OWNER,
        ADMIN,
        MEMBER,
        NONE
    }
}
