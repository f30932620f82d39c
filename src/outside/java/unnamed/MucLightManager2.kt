package unnamed

import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.Room
import cu.todus.android.db.entity.UserRoomJoin
import cu.todus.android.db.pojo.info.ConfigChangeInGroup
import cu.todus.android.db.pojo.info.PrivilegesChangeInGroup
import cu.todus.android.rest.model.response.mapper.MapperToRoom
import cu.todus.android.rest.model.response.pojo.Muc
import java.util.Date
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPException
import org.jivesoftware.smack.filter.IQTypeFilter
import org.jivesoftware.smack.packet.StanzaError
import org.jxmpp.jid.impl.JidCreate

class MucLightManager2(var connection: XMPPConnection) {

    val logger = Logger.tag(this::class.java.simpleName)
    var mucLight = MucLightManager.forConnection(connection)

    init {
        // Only IQ stanzas of type RESULT reach this listener, so error and request IQs are
        // ignored.
        connection.addAsyncStanzaListener(
            {
                when (it) {
                    is MyMucsRequest -> {
                        // Each entry becomes "jid:value", which syncRoomMembership splits back on
                        // ":".
                        syncRoomMembership(it.roomNames.entries.map(JidEntryToString))
                    }

                    is MucAffiliationsIq -> {
                        // Affiliations arrive as 1 = owner, 2 = member, 0 = anything else;
                        // applyAffiliations maps them back to names.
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
                                entry.value.version,
                                entry.value.customConfigs
                            )
                        })

                    is PingIntervalStanza -> it.interval?.takeIf { value -> value >= 0L }?.let { interval ->
                        DatabaseProvider.setPingInterval(
                            UserIdentity.decode(it.from.toString()),
                            interval * 1000
                        )
                    }

                    is RoomJoinStanza -> {
                        // This runs before the loop, so the per-room writes below come after it.
                        AppContainer.getInstance().attachmentDao.clear()
                        // A stored room is only marked joined; an unknown id is inserted with type
                        // 0.
                        it.roomIds.map { roomId ->
                            if (AppContainer.getInstance().attachmentDao.exists(roomId)) {
                                AppContainer.getInstance().attachmentDao.setJoined(roomId, true)
                            } else {
                                AppContainer.getInstance().attachmentDao.insert(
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
     * Any failure, including a bad domain, reaches the caller through onError, not as a throw.
     */
    fun createMucLight(muc: java.util.HashMap<String, String>): CompletableTask =
        CompletableTask.create { emitter ->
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

    fun fetchRooms(): ApiSingle<List<String>> =
        ApiSingle.create { emitter ->
            try {
                mucLight.fetchRooms(JidCreate.domainBareFrom("groups.messenger.example"))
                // On success the caller always receives an empty list.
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
            // The room JID is the share id at the groups domain, and the same id is passed to
            // join.
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom("$shareId@groups.messenger.example")
            ).join(shareId)
            JoinResult.JOINED
        } catch (e: Exception) {
            Logger.logError(e)
            // A server error response gives FAIL_JOIN; any other exception gives FAIL.
            if (e is XMPPException.XMPPErrorException) JoinResult.FAIL_JOIN else JoinResult.FAIL
        }

    /**
     * Exceptions from JID parsing or room creation propagate directly to the caller.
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

        muc.create(
            groupName,
            "",
            if (!groupImage.first.isBlank()) {
                // Picture keys are sent only when the image URL is not blank; otherwise the config
                // is empty.
                hashMapOf(
                    "picture" to groupImage.first,
                    "picture_thumbnail_url" to groupImage.second
                )
            } else HashMap<String, String>(),
            affiliates.asSequence().map { StringToJidMapper(it) }.toList()
        )
    }

    fun setRoomSubject(roomId: String, info: String): CompletableTask {
        return CompletableTask.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .setSubject(info)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    fun setRoomName(roomId: String, name: String): CompletableTask =
        CompletableTask.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .setName(name)
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }

    /**
     * This never throws. Any failure resumes with false.
     */
    suspend fun setPinnedMessage(roomId: String, messageId: String): Boolean =
        suspendCoroutine { continuation ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(roomId))
                    .updatePinnedConfig(hashMapOf("pinned_msg" to messageId))
                continuation.resume(true)
            } catch (e: Exception) {
                continuation.resume(false)
            }
        }

    fun setRoomPicture(uid: String, image: String, thumbnail: String): CompletableTask =
        CompletableTask.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(JidCreate.entityBareFrom(uid))
                    .updateConfig(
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

    fun destroyRoom(roomId: String): CompletableTask {
        return CompletableTask.create { emitter ->
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom(roomId)
            ).destroy()

            emitter.onComplete()
        }
    }

    fun leaveRoom(roomId: String): CompletableTask =
        CompletableTask.create { emitter ->
            mucLight.getMultiUserChatLight(
                JidCreate.entityBareFrom(roomId)
            ).leave()

            // Completion is skipped if the subscriber has already disposed.
            if (!emitter.isDisposed) {
                emitter.onComplete()
            }
        }

    /**
     * Every room in the list must already be stored, because roomSaved is dereferenced with !!.
     */
    fun updateRooms(list: List<Muc>) {
        list.map(MapperToRoom::mapper)
            .forEach {
                val roomSaved =
                    AppContainer.getInstance().attachmentDao.getRoomById(it.second.id)
                val version = it.second.version
                val name = if (it.second.name == roomSaved?.name) roomSaved!!.name
                else it.second.name
                val type = it.second.config
                // This mutates the stored config, so "share_link" does not count when it is
                // compared with the new config.
                val config = (roomSaved?.config?.also {
                    it.remove("share_link")
                })

                val infoConfig = ConfigChangeInGroup(
                    "",
                    version,
                    name,
                    if (it.second.subject == roomSaved?.subject) roomSaved!!.subject else it.second.subject,
                    if (config == type) hashMapOf() else it.second.config
                )
                // The stored row always takes the new config, name, subject and version, whatever
                // the comparison found.
                AppContainer.getInstance().attachmentDao.updateRoom(
                    roomSaved!!.apply {
                        this.config = it.second.config
                        this.name = it.second.name
                        this.subject = it.second.subject
                        this.version = it.second.version
                    }
                )
                // A system message is written only when something in the change info is non-empty.
                if (!infoConfig.isEmpty())
                    AppContainer.getInstance().roomDao.insertMessage(
                        Message.Builder()
                            .createAt(Date().time)
                            .roomId(it.second.id)
                            .messagePayload(infoConfig)
                            .build()
                    )
                try {
                    mucLight.createRoom(
                        JidCreate.entityBareFrom(UserIdentity.encode(it.second.id))
                    )
                } catch (e: Exception) {
                    // On "forbidden", the current user's own affiliation for the room is recorded
                    // as 0 ("none").
                    if (e is XMPPException.XMPPErrorException && e.stanzaError.condition == StanzaError.Condition.forbidden) {
                        applyAffiliations(
                            UserIdentity.encode(it.second.id),
                            mapOf(connection.user.asEntityBareJid().toString() to 0)
                        )
                    }
                }
            }

        // Deletion runs only after the whole loop, and only for a non-empty list.
        if (list.isEmpty().not()) list.let { list ->
            AppContainer.getInstance().attachmentDao.deleteRooms(list.map { room -> room.muc })
        }
    }

    /**
     * All reads and writes run in one database transaction, so a failure part-way leaves no
     * partial sync.
     */
    fun syncRoomMembership(roomEntries: List<String>) = AppContainer
        .getInstance()
        .database
        .runInTransaction(Runnable {
            // For example, "a@b:7" becomes ["a@b", "7"]: the room id, then its version.
            val roomEntriesList = roomEntries.map { roomEntry ->
                roomEntry
                    .split(":")
                    .also { parts ->
                        parts.firstOrNull()?.replace(":", "")
                    }
            }.filter { first -> first.isNotEmpty() }

            roomEntriesList.forEach { affiliation ->
                val roomSaved =
                    AppContainer.getInstance().attachmentDao.getRoomById(
                        UserIdentity.encode(affiliation.first())
                    )
                // A stored room with no version, or a different one, is marked expired. A room
                // that is not stored, or whose version matches, goes to insertOrUpdate.
                if (roomSaved != null && (affiliation.size == 1 || roomSaved.version != affiliation[1])) {
                    AppContainer.getInstance().attachmentDao.updateRoom(
                        roomSaved.apply { expired = true }
                    )
                } else {
                    AppContainer.getInstance().attachmentDao.insertOrUpdate(
                        Room(
                            UserIdentity.encode(affiliation.first()),
                            type = 1,
                            isAffiliate = true
                        )
                    )
                }
                // The current user is recorded as "member" of every listed room, whatever branch
                // ran above.
                AppContainer.getInstance().userDao.insert(
                    UserRoomJoin(
                        userId = connection.user.asEntityBareJidString(),
                        roomId = UserIdentity.encode(affiliation.first()),
                        affiliation = "member"
                    )
                )
            }
        })

    fun applyAffiliations(roomId: String, affiliations: Map<String, Int>) {
        // This uses the same code mapping as JidEntryToAffiliation: 1 = owner, 2 = member,
        // anything else = none.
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
            // The listener is notified for every entry. It may be absent, in which case nothing is
            // called.
            ChatSessionHolder.getInstance().roomEventListener?.applyPrivilegesInGroup(info, it.roomId)

            // A privilege-change message is stored only when the before and after privileges
            // differ.
            if (info.beforePrivileges != info.privileges)
                AppContainer.getInstance().roomDao.insertMessage(
                    Message.Builder()
                        .createAt(Date().time)
                        .userSender(it.userId)
                        .roomId(it.roomId)
                        .messagePayload(info)
                        .build()
                )
        }

        // The replace runs before insertAll, so the joins built above are the last write for this
        // room.
        AppContainer.getInstance().userDao.replaceForRoom(
            roomId,
            affiliations.entries.map { affiliation -> affiliation.key }.toList()
        )

        AppContainer.getInstance().userDao.insertAll(
            affiliationsList
        )
    }

    fun addMembers(
        uid: String,
        members: ArrayList<String>
    ): CompletableTask = CompletableTask.create { emitter ->
        mucLight.getMultiUserChatLight(
            JidCreate.from(uid).asEntityBareJidIfPossible()
        ).addAffiliations(
            hashMapOf(
                *members.map {
                    // New members are added with affiliation none.
                    JidCreate.from(it) to Affiliation.none
                }.toTypedArray()
            )
        )

        emitter.onComplete()
    }.doOnError {
        // Errors are logged here and still passed downstream.
        logger.error(it)
    }

    /**
     * The user is given owner affiliation in the room.
     */
    fun addRoomOwner(user: String, roomId: String): CompletableTask =
        CompletableTask.create { emitter ->
            try {
                mucLight.getMultiUserChatLight(
                    JidCreate.entityBareFrom(roomId)
                ).addAffiliations(
                    hashMapOf(
                        JidCreate.entityBareFrom(user) to Affiliation.owner
                    )
                )
                emitter.onComplete()
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
}
