package unnamed

import cu.todus.android.db.entity.User
import org.xmlpull.v1.XmlPullParser

/**
 * Pages through the users nearest to the user's reported position (get app:location:near: page,
 * size); the answer lists <user jid distance/> nearest first, distance in kilometres.
 */
class UserListRequest(val page: Int = 0, val pageSize: Int = 0) : AppStatusIq(NAMESPACE) {
    val nearby = mutableListOf<Pair<Double, User>>()

    fun users(): List<Pair<Double, User>> = nearby

    override fun writeQuery(xml: IQChildElementXmlStringBuilder) {
        xml.attribute("page", page)
        xml.attribute("size", pageSize)
        xml.setEmptyElement()
    }

    companion object {
        const val NAMESPACE = "app:location:near"
        fun element() = "query"
        fun namespace() = NAMESPACE
    }
}

class UserListResponseProvider : AppStatusIqProvider<UserListRequest>() {
    override fun create() = UserListRequest()
    override fun child(iq: UserListRequest, parser: XmlPullParser) {
        val jid = parser.getAttributeValue("", "jid") ?: return
        val distance = parser.getAttributeValue("", "distance")?.toDoubleOrNull() ?: return
        iq.nearby.add(distance to User(UserIdentity.decode(jid), UserIdentity.toUsername(jid)))
    }
}
