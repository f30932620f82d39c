/*
 * Keeps the local room, membership and message tables in step with MUC Light groups on one XMPP
 * connection, and sends group commands. An async listener on result IQs dispatches each known
 * stanza type to one of these: syncRoomMembership, applyAffiliations, updateRooms, the
 * ping-interval store, or room-row upserts. Membership sync marks rooms whose version differs as
 * expired, and a later updateRooms clears that flag for the groups it receives. Most command
 * methods wrap a blocking Smack call in an RxJava Completable or Single, or in a suspend function,
 * and report failures through it instead of throwing.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Single

import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import cu.todus.android.rest.model.response.mapper.MapperToRoom
import cu.todus.android.rest.model.response.pojo.Muc
import java.util.Date
import timber.log.Timber
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.IQTypeFilter
import org.jivesoftware.smack.packet.StanzaError
import org.jivesoftware.smackx.muclight.MUCLightAffiliation
import org.jivesoftware.smackx.muclight.MultiUserChatLightManager
import org.jivesoftware.smackx.muclight.createMucLight
import org.jivesoftware.smackx.muclight.createShareId
import org.jivesoftware.smackx.muclight.fetchRooms
import org.jivesoftware.smackx.muclight.join
import org.jivesoftware.smackx.muclight.shareId
import org.jxmpp.jid.impl.JidCreate

class MucLightManager2(var connection: XMPPConnection) {

    val logger = Timber.tag(this::class.java.simpleName)
    /**
     * Bound to the connection given at construction; reassigning connection later does not refresh
     * this manager or move the listener registered in init.
     */
    var mucLight = MultiUserChatLightManager.getInstanceFor(connection)

    /**
     * The filter lets only result IQs reach this handler; error and request IQs are never
     * dispatched here.
     */
    init {
        connection.addAsyncStanzaListener(
            {
                // Stanza classes not named below are ignored. Config results skip default entries
                // and become Muc objects with an empty first map, "" for a missing version and an
                // empty map for missing custom configs. A ping interval is stored only when
                // non-null and at least 0, multiplied by 1000, so 30 becomes 30000.
                when (it) {
                    is MyMucsRequest -> {
                        // Each entry becomes "jid:value", which syncRoomMembership splits on ':'
                        // back into room and version.
                        syncRoomMembership(it.roomNames.entries.map(JidEntryToString))
                    }

                    is MucAffiliationsIq -> {
                        // The room id is the sender's bare JID. Roles become codes 1, 2 or 0,
                        // which applyAffiliations turns back into "owner", "member" and "none".
                        applyAffiliations(
                            it.from.asEntityBareJidIfPossible().asEntityBareJidString(),
                            it.affiliations.entries.map(JidEntryToAffiliation).toMap()
                        )
                    }

                    is MucConfigIq -> updateRooms(it.configuration
                        .filterValues { config -> !config.isDefault }
                        .map { entry ->
                            Muc(
                                emptyMap(),
                                entry.key,
                                entry.value.version ?: "",
                                entry.value.customConfigs ?: emptyMap()
                            )
                        })

                    is PingIntervalStanza -> it.interval?.takeIf { value -> value >= 0L }?.let { interval ->
                        DatabaseProvider.setPingInterval(
                            UserIdentity.decode(it.from.toString()),
                            interval * 1000
                        )
                    }

                    is RoomJoinStanza -> {
                        // clearExpiredAll runs once before the loop. Then each listed id that
                        // already has a row gets clearExpiredByIds, and an unknown id gets a new
                        // row of type 0.
                        AppContainer.getInstance().roomDao.clearExpiredAll()
                        it.roomIds.map { roomId ->
                            if (AppContainer.getInstance().roomDao.exists(roomId)) {
                                AppContainer.getInstance().roomDao.clearExpiredByIds(listOf(roomId))
                            } else {
                                AppContainer.getInstance().roomDao.insert(
                                    Room(
                                        id = roomId,
                                        type = 0,
                                    )
                                )
                            }
                        }
                    }
                }
            },
            IQTypeFilter.RESULT
        )
    }

    /**
     * The caller's map goes unchanged to the fixed groups domain; onComplete fires only after the
     * blocking create returns.
     */
    fun createMucLight(muc: java.util.HashMap<String, String>): Completable =
        Completable.create { emitter ->
            try {
                mucLight.createMucLight(
                    muc,
                    JidCreate.domainBareFrom("groups.messenger.example")
                )
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * On success the Single emits an empty list; any exception, the JID parse included, goes to
     * onError.
     */
    fun fetchRooms(): Single<List<String>> =
        Single.create { emitter ->
            try {
                mucLight.fetchRooms(JidCreate.domainBareFrom("groups.messenger.example"))
                emitter.onSuccess(emptyList())
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    enum class JoinResult {
        JOINED,
        FAIL,
        FAIL_JOIN
    }

    fun joinRoom(shareId: String): JoinResult =
        try {
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom("$shareId@groups.messenger.example")
            ).join(shareId)
            JoinResult.JOINED
        } catch (e: Exception) {
            // Every failure is logged; XMPP error responses map to FAIL_JOIN and any other
            // exception to FAIL.
            Logger.logError(e)
            if (e is XMPPException.XMPPErrorException) JoinResult.FAIL_JOIN else JoinResult.FAIL
        }

    /**
     * Blocking and not wrapped, so parse and XMPP exceptions reach the caller.
     */
    fun createRoom(
        uid: String,
        groupName: String,
        groupImage: Pair<String, String>,
        affiliates: List<String>
    ) {
        val muc = mucLight.getMultiUserChatLight(
            JidCreate.from(uid).asEntityBareJidIfPossible()
        )

        // The subject is always empty. The picture keys are sent only when the image URL is not
        // blank, and the thumbnail goes with it as given, even if it is blank.
        muc.create(
            groupName,
            "",
            if (!groupImage.first.isBlank()) {
                hashMapOf(
                    "picture" to groupImage.first,
                    "picture_thumbnail_url" to groupImage.second
                )
            } else HashMap<String, String>(),
            affiliates.asSequence().map { StringToJidMapper(it) }.toList()
        )
    }

    /**
     * The JID parse sits inside the try, so a malformed roomId also reaches onError. setRoomName
     * follows the same pattern.
     */
    fun setRoomSubject(roomId: String, info: String): Completable {
        return Completable.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .changeSubject(info)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun setRoomName(roomId: String, name: String): Completable =
        Completable.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .changeRoomName(name)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * suspendCoroutine runs the block at once on the calling thread, so the config call blocks
     * that thread. Any exception yields false and success yields true; the cause is not passed on.
     */
    suspend fun setPinnedMessage(roomId: String, messageId: String): Boolean =
        suspendCoroutine { continuation ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .setRoomConfigs(hashMapOf("pinned_msg" to messageId))
                continuation.resume(true)
            } catch (e: Exception) {
                continuation.resume(false)
            }
        }

    /**
     * Both picture keys are sent in one config change.
     */
    fun setRoomPicture(uid: String, image: String, thumbnail: String): Completable =
        Completable.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(uid))
                    .setRoomConfigs(
                        hashMapOf(
                            "picture" to image,
                            "picture_thumbnail_url" to thumbnail
                        )
                    )
                emitter.onComplete()

            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    fun createShareId(uid: String): String =
        mucLight.getMultiUserChatLight(
            JidCreate.entityBareFrom(uid)
        ).createShareId()

    fun getShareId(uid: String): String {
        val muc = mucLight.getMultiUserChatLight(
            JidCreate.entityBareFrom(uid)
        )
        return muc.shareId
    }

    /**
     * There is no try here. Completable.create catches an exception from destroy and delivers it
     * as onError, so onComplete is reached only after destroy returns.
     */
    fun destroyRoom(roomId: String): Completable {
        return Completable.create { emitter ->
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom(roomId)
            ).destroy()

            emitter.onComplete()
        }
    }

    /**
     * onComplete is skipped if the subscriber has already disposed; errors reach onError as in
     * destroyRoom.
     */
    fun leaveRoom(roomId: String): Completable =
        Completable.create { emitter ->
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom(roomId)
            ).leave()

            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }

    /**
     * For each group this compares the incoming room with the stored row, then overwrites the row
     * and may write a change message. It then probes the group, so that a forbidden answer revokes
     * the user's own membership locally.
     */
    fun updateRooms(list: List<Muc>) {
        list.map(MapperToRoom::mapper)
            .forEach {
                val roomSaved =
                    AppContainer.getInstance().roomDao.getRoom(it.first.id)
                val version = it.first.version
                // Both branches give the incoming name, because the saved one is chosen only when
                // the two are equal.
                val name = if (it.first.name == roomSaved?.name) roomSaved!!.name
                else it.first.name
                val type = it.first.config
                // also removes share_link from the stored map itself, so that key never counts as
                // a change: saved {pinned_msg: a, share_link: b} against incoming {pinned_msg: a}
                // compares equal.
                val config = (roomSaved?.config?.also {
                    it.remove("share_link")
                })

                // The config slot is an empty map when the config is unchanged, or the full
                // incoming config when it differs.
                val infoConfig = ConfigChangeInGroup(
                    "",
                    version,
                    name,
                    if (it.first.subject == roomSaved?.subject) roomSaved!!.subject else it.first.subject,
                    if (config == type) hashMapOf() else it.first.config
                )
                // a change message applies what it tells to the row before it is stored itself, and the sync it starts may answer first
                val applied = roomSaved?.name == it.first.name && roomSaved?.subject == it.first.subject && config == type
                // The row always takes the incoming config, name, subject and version, whatever
                // the comparisons found.
                AppContainer.getInstance().roomDao.update(
                    roomSaved!!.apply {
                        this.config = it.first.config
                        this.name = it.first.name
                        this.subject = it.first.subject
                        this.version = it.first.version
                    }
                )
                // A system message is written only when something in the change info is non-empty, and not for the
                // version the room's last change message told already (that message marked the group for this sync), nor
                // when the row held the answer already.
                val told = AppContainer.getInstance().messageDao.getLastMessage(it.first.id)?.payload as? ConfigChangeInGroup
                // Example: an incoming version "7" against a last message whose
                // ConfigChangeInGroup version is "7" writes nothing. A last message with another
                // payload type counts as not yet told.
                if (!infoConfig.isEmpty() && told?.version != version && !applied)
                    AppContainer.getInstance().messageDao.insertMessage(
                        Message.Builder()
                            .createAt(Date().time)
                            .roomId(it.first.id)
                            .messagePayload(infoConfig)
                            .build()
                    )
                // fullInfo is read only as a probe, and its value is discarded. A forbidden error
                // sets the current user's code to 0, so applyAffiliations records "none" for them
                // and hands deleteJoinsNotIn a keep list holding only that user. Other exceptions
                // are ignored.
                try {
                    mucLight.getMultiUserChatLight(
                        JidCreate.entityBareFrom(UserIdentity.encode(it.first.id))
                    ).fullInfo
                } catch (e: Exception) {
                    if (e is XMPPException.XMPPErrorException && e.stanzaError.condition == StanzaError.Condition.forbidden) {
                        applyAffiliations(
                            UserIdentity.encode(it.first.id),
                            mapOf(connection.user.asEntityBareJid().toString() to 0)
                        )
                    }
                }
            }

        // The groups answered for are no longer stale; this runs only after the whole loop, and only for a non-empty list.
        if (list.isEmpty().not()) list.let { list ->
            AppContainer.getInstance().roomDao.clearExpiredByIds(list.map { room -> room.muc })
        }
    }

    /**
     * Every row write for the listed rooms runs inside one database.runInTransaction call.
     */
    fun syncRoomMembership(roomEntries: List<String>) = AppContainer
        .getInstance()
        .database
        .runInTransaction(Runnable {
            // Example: "r1:5" splits into [r1, 5] and "r1" into [r1]; part 1, when present, is the
            // version.
            val roomEntriesList = roomEntries.map { roomEntry ->
                roomEntry
                    .split(":")
                    .also { parts ->
                        parts.firstOrNull()?.replace(":", "")
                    }
            }.filter { first -> first.isNotEmpty() }

            roomEntriesList.forEach { affiliation ->
                val roomSaved =
                    AppContainer.getInstance().roomDao.getRoom(
                        UserIdentity.encode(affiliation.first())
                    )
                // A stored row is marked expired when no version is given or the version differs.
                // Otherwise insert runs with type 1, both for an unknown room and for a stored row
                // whose version matches, e.g. saved "5" with entry "r1:5".
                if (roomSaved != null && (affiliation.size == 1 || roomSaved.version != affiliation[1])) {
                    AppContainer.getInstance().roomDao.update(
                        roomSaved.apply { expired = true }
                    )
                } else {
                    AppContainer.getInstance().roomDao.insert(
                        Room(
                            UserIdentity.encode(affiliation.first()),
                            type = 1
                        )
                    )
                }
                // The current user's join is written as member for every listed room.
                AppContainer.getInstance().userRoomJoinDao.insertIgnore(
                    UserRoomJoin(
                        userId = connection.user.asEntityBareJidString(),
                        roomId = UserIdentity.encode(affiliation.first()),
                        affiliation = "member"
                    )
                )
            }
        })

    /**
     * Keys are decoded into user ids and the room id is encoded; code 1 maps to owner, 2 to
     * member, and anything else to none.
     */
    fun applyAffiliations(roomId: String, affiliations: Map<String, Int>) {
        val affiliationsList = affiliations.entries.map { affiliation ->
            UserRoomJoin(
                UserIdentity.decode(affiliation.key),
                UserIdentity.encode(roomId),
                when (affiliation.value) {
                    1 -> "owner"
                    2 -> "member"
                    else -> "none"
                }
            )
        }

        affiliationsList.forEach {

            val privileges = when (it.affiliation) {
                "owner" -> PrivilegesChangeInGroup.PRIVILEGES.OWNER
                "member" -> PrivilegesChangeInGroup.PRIVILEGES.MEMBER
                else -> PrivilegesChangeInGroup.PRIVILEGES.NONE
            }

            val info = PrivilegesChangeInGroup(it.userId, privileges)
            // applyPrivilegesInGroup runs only when a current session exists; the check below
            // reads beforePrivileges as that call left it.
            ToDusAuth.getInstance().currentSession()?.applyPrivilegesInGroup(info, it.roomId)

            if (info.beforePrivileges != info.privileges)
                AppContainer.getInstance().messageDao.insertMessage(
                    Message.Builder()
                        .createAt(Date().time)
                        .userSender(it.userId)
                        .roomId(it.roomId)
                        .messagePayload(info)
                        .build()
                )
        }

        // This runs after all messages are written. Joins of this room are pruned against the
        // map's decoded user ids, and then replaceJoins writes the new list.
        AppContainer.getInstance().userRoomJoinDao.deleteJoinsNotIn(
            UserIdentity.encode(roomId),
            affiliations.entries.map { affiliation -> UserIdentity.decode(affiliation.key) }.toList()
        )

        AppContainer.getInstance().userRoomJoinDao.replaceJoins(
            affiliationsList
        )
    }

    /**
     * There is no try here. Completable.create turns an exception into onError, and doOnError logs
     * it before it reaches the subscriber.
     */
    fun removeMembers(
        uid: String,
        members: ArrayList<String>
    ): Completable = Completable.create { emitter ->
        mucLight.getMultiUserChatLight(
            JidCreate.from(uid).asEntityBareJidIfPossible()
        ).changeAffiliations(
            hashMapOf(
                *members.map {
                    // Each listed user gets affiliation none, which takes them out of the group.
                    JidCreate.from(it) to MUCLightAffiliation.none
                }.toTypedArray()
            )
        )

        emitter.onComplete()
    }.doOnError {
        logger.e(it)
    }

    /**
     * Both strings must parse as entity bare JIDs; parse and XMPP failures reach onError.
     */
    fun addRoomOwner(user: String, roomId: String): Completable =
        Completable.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(
                    JidCreate.entityBareFrom(roomId)
                ).changeAffiliations(
                    hashMapOf(
                        JidCreate.entityBareFrom(user) to MUCLightAffiliation.owner
                    )
                )
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
}
