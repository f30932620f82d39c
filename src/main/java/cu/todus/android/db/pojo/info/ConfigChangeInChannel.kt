/*
 * Payload for a channel config change, carrying the old and new version plus an optional name,
 * subject and custom settings.
 */
package cu.todus.android.db.pojo.info

data class ConfigChangeInChannel(
    val prevVersion: String,
    val version: String,
    val roomName: String?,
    val subject: String?,
    val customConfigs: HashMap<String, String>?
) : MessagePayload(MessagePayload.TYPE.CONFIG_CHANGE_IN_CHANNEL) {
    /**
     * This needs customConfigs to be non-null and empty, so a payload whose fields are all null
     * gives false.
     */
    fun isEmpty(): Boolean =
        (roomName == null || roomName.isEmpty()) &&
                (subject == null || subject.isEmpty()) &&
                (customConfigs != null && customConfigs.isEmpty())
}
