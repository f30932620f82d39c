package cu.todus.android.rest.model.response.pojo

/** A group or channel as the share link shows it: its local part and server, configuration, admins, member count. */
class MucInfo(
    val luser: String,
    val lserver: String,
    val version: String,
    val config: Map<String, String>,
    val admins: Array<String>,
    val cant_affs: Int
)
