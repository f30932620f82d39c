/*
 * Wraps one Smack XMPP TCP connection for the app. The constructor sets process-wide Smack options
 * and stanza parsers, builds the connection with stream-management state restored from shared
 * preferences, and attaches reconnection, ping, room and roster helpers. Callers drive it through
 * connect() and login(). They then use blocking IQ helpers that return false, empty lists or empty
 * strings on any failure, Rx wrappers around the room manager, and suspend senders that wait for a
 * stream-management acknowledgement. IQs created before authentication wait in pendingIqs until
 * the authenticated callback flushes them, and every connection change is reported through
 * statusCallback.
 */
package unnamed

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

import android.content.Context

import cu.todus.android.db.entity.Attachment
import cu.todus.android.db.entity.MarkerAction
import cu.todus.android.db.entity.Message
import cu.todus.android.db.entity.User
import cu.todus.android.exceptions.HttpException
import cu.todus.android.rest.model.response.FileResponse
import cu.todus.android.storage.SharedPreferencesStorage
import cu.todus.android.storage.ToDusInstanceStateStorage
import cu.todus.android.xmpp.connection.ConnectionState
import cu.todus.android.xmpp.extension.audio.ExtensionAudioProvider
import cu.todus.android.xmpp.extension.contact.ExtensionContactProvider
import cu.todus.android.xmpp.extension.deleted.ExtensionDeletedProvider
import cu.todus.android.xmpp.extension.edited.ExtensionEditedProvider
import cu.todus.android.xmpp.extension.emoji.ExtensionEmojiProvider
import cu.todus.android.xmpp.extension.event.ExtensionEventProvider
import cu.todus.android.xmpp.extension.file.ExtensionFileProvider
import cu.todus.android.xmpp.extension.forward.ExtensionForwardedProvider
import cu.todus.android.xmpp.extension.gif.ExtensionGifProvider
import cu.todus.android.xmpp.extension.image.ExtensionImageProvider
import cu.todus.android.xmpp.extension.location.ExtensionLocationProvider
import cu.todus.android.xmpp.extension.payment.ExtensionPaymentChargeProvider
import cu.todus.android.xmpp.extension.publication.ExtensionPublicationProvider
import cu.todus.android.xmpp.extension.social.ExtensionLinkProvider
import cu.todus.android.xmpp.extension.social.ExtensionMentionProvider
import cu.todus.android.xmpp.extension.sticker.ExtensionStickerProvider
import cu.todus.android.xmpp.extension.video.ExtensionVideoProvider
import cu.todus.android.xmpp.extension.voice.ExtensionVoiceProvider
import cu.todus.android.xmpp.push.ToDusPushIQ

import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.CopyOnWriteArraySet

import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeoutOrNull

import org.jivesoftware.smack.ConnectionListener
import org.jivesoftware.smack.ReconnectionListener
import org.jivesoftware.smack.ReconnectionManager
import org.jivesoftware.smack.SASLAuthentication
import org.jivesoftware.smack.SmackConfiguration
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.XMPPConnectionRegistry
import org.jivesoftware.smack.packet.IQ
import org.jivesoftware.smack.packet.Presence
import org.jivesoftware.smack.packet.Stanza
import org.jivesoftware.smack.packet.StanzaError
import org.jivesoftware.smack.provider.ProviderManager
import cu.todus.android.xmpp.extension.call.ExtensionCall
import cu.todus.android.xmpp.extension.call.ExtensionCallProvider
import org.jivesoftware.smack.sasl.SASLErrorException
import org.jivesoftware.smack.sasl.provided.SASLPlainMechanism
import org.jivesoftware.smack.tcp.HandledStanzasCountListener
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.getClientHandledStanzasCount
import org.jivesoftware.smack.tcp.getSmSessionId
import org.jivesoftware.smack.tcp.setClientHandledStanzasCount
import org.jivesoftware.smack.tcp.setHandledStanzasCount
import org.jivesoftware.smack.tcp.setSmSessionId
import org.jivesoftware.smack.util.SuccessCallback
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smackx.blocking.provider.BlockContactsIQProvider
import org.jivesoftware.smackx.blocking.provider.BlockListIQProvider
import org.jivesoftware.smackx.blocking.provider.UnblockContactsIQProvider
import cu.todus.android.xmpp.extension.marker.AcknowledgedProvider
import cu.todus.android.xmpp.extension.marker.DisplayedProvider
import cu.todus.android.xmpp.extension.marker.MarkableProvider
import cu.todus.android.xmpp.extension.marker.ReceivedProvider
import cu.todus.android.xmpp.extension.chatstate.ChatStateToDus
import cu.todus.android.xmpp.extension.chatstate.ChatStateExtensionProvider
import org.jivesoftware.smackx.delay.provider.DelayInformationProvider
import org.jivesoftware.smackx.forward.provider.ForwardedProvider
import org.jivesoftware.smackx.ping.PingManager
import org.jivesoftware.smackx.ping.provider.PingProvider
import org.jxmpp.jid.impl.JidCreate

import timber.log.Timber

/**
 * The `XmppClient` class manages an XMPP client connection.
 * It provides functionalities for managing XMPP connections, handling chat repositories,
 * managing rosters, and sending/receiving messages.
 */
class XmppClient(
    private val context: Context,
    private val usernameProvider: () -> String,
    private val passwordProvider: () -> String,
    private val statusCallback: (ConnectionState) -> Unit
) {

    /**
     * Internal so that PendingIqCallback can log under the same tag.
     */
    internal val logger: Timber.Tree = Timber.tag(XmppClient::class.java.simpleName)
    /**
     * Holds IQs waiting for an authenticated session: sendPushToken adds to it and flushPendingIqs
     * drains it. It is copy-on-write, so flushPendingIqs iterates a snapshot while
     * PendingIqCallback removes entries from reply threads, with no
     * ConcurrentModificationException.
     */
    internal val pendingIqs: MutableList<IQ> = CopyOnWriteArrayList<IQ>()
    /**
     * Keeps the stream-management session id and the handled-stanza count in shared preferences,
     * so they outlive this instance. The same storage is also handed to RosterService.
     */
    private val streamStateStorage = StreamStateStorage(
        SharedPreferencesStorage(
            context,
            "cu.todus.android.todusxmppconfig"
        )
    )
    /**
     * Built once in init and reused for every reconnect, so the listeners and managers attached in
     * init stay bound to it.
     */
    private val connection: XMPPTCPConnection
    private val reconnectionManager: ReconnectionManager
    private val chatRepository: MucLightManager2
    private val rosterService: RosterService
    /**
     * Assigned by configurePingManager, which init calls last, so it is set before any other
     * method can run.
     */
    private lateinit var pingManager: PingManager

    init {
        // These SASL settings are static and affect every Smack connection in the process.
        // SCRAM-SHA-1 and DIGEST-MD5 are never offered, and PLAIN is re-enabled and registered
        // explicitly.
        SASLAuthentication.blacklistSASLMechanism("SCRAM-SHA-1")
        SASLAuthentication.blacklistSASLMechanism("DIGEST-MD5")
        SASLAuthentication.unBlacklistSASLMechanism("PLAIN")
        SASLAuthentication.registerSASLMechanism(SASLPlainMechanism())
        // Also process-wide: Smack skips loading each of these classes and packages.
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.hoxt.HOXTManager")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.json")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.httpfileupload.HttpFileUploadManager")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.gcm")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.xdata.XDataManager")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.xdatalayout.XDataLayoutManager")
        SmackConfiguration.addDisabledSmackClass("org.jivesoftware.smackx.xdatavalidation.XDataValidationManager")
        // Drop the listeners Smack registers for every newly created connection
        try {
            // Reflection clears the static listener set before this instance's connection is
            // built, so nothing in it runs for that connection. Only a missing field is caught and
            // printed; any other reflection error propagates out of the constructor.
            val declaredField =
                XMPPConnectionRegistry::class.java.getDeclaredField("connectionEstablishedListeners")
            ReflectionHelper.makeAccessible(declaredField)
            (declaredField.get(null) as CopyOnWriteArraySet<*>).clear()
        } catch (e: NoSuchFieldException) {
            e.printStackTrace()
        }
        // Parsers go into the global registry before the connection exists, so they are in place
        // for the first stanza it receives.
        registerExtensionProviders()
        // The configuration uses the username read once here. A later change in what
        // usernameProvider returns does not rebuild the connection.
        connection = XMPPTCPConnection(ConnectionConfigFactory.create(usernameProvider()))
        connection.setUseStreamManagement(true)
        connection.setUseStreamManagementResumption(true)
        // Requests a resumption window of 300 seconds from the server.
        connection.setPreferredResumptionTime(300)
        // Restores the stored session id and client count before any connect. The listener below
        // writes the count back each time onClientCount fires, and the session id is saved again
        // in the authenticated callback.
        connection.setSmSessionId(streamStateStorage.loadSmSessionId())
        connection.setClientHandledStanzasCount(streamStateStorage.loadClientHandledStanzasCount())
        connection.setHandledStanzasCount(object :
            HandledStanzasCountListener {
            override fun onClientCount() {
                streamStateStorage.saveClientHandledStanzasCount(connection.getClientHandledStanzasCount())
            }
        })
        // Added before any connect, so the callbacks of the first connect attempt are seen.
        connection.addConnectionListener(createConnectionListener())
        reconnectionManager = ReconnectionManager.getInstanceFor(connection)
        // Retries use a fixed 3-second delay instead of a growing backoff. Each failed attempt
        // reports CONNECTING, so the status stays at connecting while retries continue.
        reconnectionManager.setReconnectionPolicy(ReconnectionManager.ReconnectionPolicy.FIXED_DELAY)
        reconnectionManager.setFixedDelay(3)
        reconnectionManager.enableAutomaticReconnection()
        reconnectionManager.addReconnectionListener(object : ReconnectionListener {
            override fun reconnectingIn(seconds: Int) {}
            override fun reconnectionFailed(e: Exception) {
                statusCallback.invoke(ConnectionState.CONNECTING)
            }
        })
        chatRepository = MucLightManager2(connection)
        // Receives the same one-time username snapshot, the connection and the stream storage.
        rosterService =
            RosterService(usernameProvider(), connection, streamStateStorage)
        // Pings the server every 120 seconds.
        configurePingManager()
    }

    /**
     * Runs from the authenticated callback. It reports BEFORE_CONNECTED, then CONNECTED, then
     * resends every queued IQ asynchronously. On success PendingIqCallback drops that IQ from the
     * queue; on error the IQ is only logged and stays queued for the next authentication. Example:
     * two push IQs queued while offline are both sent here, and each is removed on its own reply.
     */
    private fun flushPendingIqs() {
        statusCallback.invoke(ConnectionState.BEFORE_CONNECTED)
        statusCallback.invoke(ConnectionState.CONNECTED)
        pendingIqs.forEach { iq ->
            connection.sendIqRequestAsync(iq)
                .onSuccess(PendingIqCallback(iq, this))
                .onError { e -> logger.e(e) }
        }
    }

    /**
     * Blocks until the reply to the ClientStanzaRequest for url arrives or the collector times
     * out. Only a 200 status yields content. Any other status, an error reply, a timeout or any
     * other exception gives an empty string, so callers cannot tell a failure from empty content.
     * There is no authentication check.
     */
    fun fetchUrlContent(url: String): String {
        return try {
            val response = connection.createStanzaCollectorAndSend(ClientStanzaRequest(url)).nextResultOrThrow() as ClientStanzaRequest
            val content: String = if (response.statusCode() == 200) {
                response.content()
            } else {
                ""
            }
            content
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Sends only when authenticated and neither waits for nor reads the reply. Send failures are
     * printed and swallowed.
     */
    fun sendAsyncRequest() {
        if (connection.isAuthenticated) {
            try {
                connection.sendIqRequestAsync(RoomJoinStanza())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Blocking probe. It returns false when not authenticated, when the reply status is null or
     * anything but 200 (for example 503), or when the request throws, including on a reply
     * timeout.
     */
    fun checkServerStatus(): Boolean {
        if (!connection.isAuthenticated) return false
        return try {
            val integer = (connection.sendIqRequestAndWaitForResponse(ServerStatusRequest()) as ServerStatusRequest).statusCode()
            integer != null && integer == 200
        } catch (e: Exception) {
            false
        }

    }

    /**
     * Upcasts the roster service's subject, so callers can subscribe to it but not emit into it.
     */
    fun getContactUpdates(): Observable<String> {
        return rosterService.messageSubject
    }

    /**
     * PingManager keeps one instance per connection, so calling this again reuses the same manager
     * and only resets the interval.
     */
    fun configurePingManager() {
        pingManager = PingManager.getInstanceFor(connection)
        pingManager.setPingInterval(120)
    }

    /**
     * Returns the room manager's joinRoom result for shareId unchanged. No authentication check is
     * made here.
     */
    fun getShareDetails(shareId: String): MucLightManager2.JoinResult {
        return chatRepository.joinRoom(shareId)
    }

    /**
     * Returns the room manager's leaveRoom Completable for uid, and does nothing else.
     */
    fun getUserProfile(uid: String): Completable {
        return chatRepository.leaveRoom(uid)
    }

    /**
     * Returns true without doing anything when already authenticated. A SASL rejection also tells
     * ToDusAuth that authentication failed. Every exception, SASL or not, becomes false rather
     * than propagating.
     */
    fun login(): Boolean {
        if (!connection.isAuthenticated) {
            try {
                connection.login(usernameProvider(), passwordProvider())
            } catch (e: Exception) {
                if (e is SASLErrorException) {
                    ToDusAuth.getInstance().onAuthenticationFailed()
                }
                return false
            }
        }
        return true
    }

    /**
     * Returns the room manager's fetchRooms Single unchanged.
     */
    fun getRoomIds(): Single<List<String>> {
        return chatRepository.fetchRooms()
    }

    /**
     * Passes the map unchanged to the room manager's createMucLight.
     */
    fun joinRooms(mucs: HashMap<String, String>): Completable {
        return chatRepository.createMucLight(mucs)
    }

    /**
     * Passes uid and the member list unchanged to the room manager's removeMembers.
     */
    fun removeMembers(uid: String, members: ArrayList<String>): Completable {
        return chatRepository.removeMembers(uid, members)
    }

    /**
     * Puts all markers for recipient into one stanza, then reports whether the server acknowledged
     * that stanza.
     */
    suspend fun sendMarkers(recipient: String, list: List<MarkerAction>): Boolean {
        return sendStanzaAndAwaitAck(MarkerRequestFactory.createStanza(recipient, list))
    }

    /**
     * Returns true only once the server acknowledges the built message stanza. On false, any
     * resend is left to the caller.
     */
    suspend fun sendMessageWithAttachments(message: Message, list: List<Attachment>): Boolean {
        return sendStanzaAndAwaitAck(MessageStanzaBuilder.toStanza(message, list))
    }


    /**
     * Follows the same contract as checkServerStatus: only a 200 status in the LocationRequest
     * reply gives true. Not authenticated, a null or other status, or any exception gives false.
     */
    fun sendLocationUpdate(latitude: Double, longitude: Double): Boolean {
        if (!connection.isAuthenticated) return false
        return try {
            val integer = (connection.sendIqRequestAndWaitForResponse(LocationRequest(latitude, longitude)) as LocationRequest).statusCode()
            integer != null && integer == 200
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Fire-and-forget, with no authentication check, and the reply is ignored. A send failure, for
     * example while disconnected, is printed and swallowed.
     */
    fun sendIdRequest(idArray: List<String>) {
        try {
            connection.sendIqRequestAsync(IdListRequest(idArray))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Not guarded: sendStanza throws when the connection is down, and that exception reaches the
     * caller. The authenticated callback calls it first.
     */
    fun sendAvailablePresence() {
        connection.sendStanza(Presence(Presence.Type.available))
    }

    /**
     * When authenticated, the push IQ is sent now, and the token is marked as sent only on a
     * successful reply; a failed reply is not queued again. Otherwise a new IQ is queued for
     * flushPendingIqs, so several calls before login queue one IQ per call.
     */
    fun sendPushToken(token: String) {
        if (connection.isAuthenticated) {
            connection.sendIqRequestAsync(ToDusPushIQ(ConnectionConfigFactory.domain(), token))
                .onSuccess(PushTokenAckCallback)
        } else {
            pendingIqs.add(ToDusPushIQ(ConnectionConfigFactory.domain(), token))
        }
    }

    fun sendChatState(active: Boolean, uid: String) {
        rosterService.sendChatState(active, uid)
    }

    /**
     * Suspends until the server acknowledges this stanza id through stream management, so true
     * means the server received it, not that it was delivered. No acknowledgement within the reply
     * timeout (the stream dropped and was not resumed) gives false, so the stanza is sent again later.
     */
    suspend fun sendStanzaAndAwaitAck(stanza: Stanza): Boolean {
        // replyTimeout is in milliseconds, the unit withTimeoutOrNull expects. When it expires the
        // coroutine is cancelled, and the resulting null becomes false.
        return withTimeoutOrNull(connection.replyTimeout) { suspendCancellableCoroutine<Boolean> { cont ->
            if (connection.isConnected && connection.isAuthenticated) {
                if (stanza is org.jivesoftware.smack.packet.Message) {
                    // Outgoing messages carry the bare account JID as sender, without the
                    // resource.
                    stanza.setFrom(connection.user.asEntityBareJid())
                }
                try {
                    // The listener is keyed by stanzaId and registered before the send, so an
                    // acknowledgement arriving right after sendStanza cannot be missed.
                    // AckStanzaListener then resumes with true.
                    connection.addStanzaIdAcknowledgedListener(
                        stanza.stanzaId,
                        AckStanzaListener(cont)
                    )
                    connection.sendStanza(stanza)
                } catch (e: Exception) {
                    if ((e as Any) is StanzaError && (e as Any as StanzaError).type == StanzaError.Type.CANCEL) cont.resume(true)
                    cont.resume(false)
                }
            } else {
                ToDusAuth.getInstance().currentSession()?.onConnectionUnavailable()
                cont.resume(false)
            }
        } } ?: false
    }

    /**
     * Converts uid to a bare user JID for the query. Only a 200 status counts as existing; not
     * authenticated, any other status or any exception gives false.
     */
    fun checkUserExists(uid: String): Boolean {
        if (!connection.isAuthenticated) return false
        return try {
            val integer = (connection.sendIqRequestAndWaitForResponse(UserCheckRequest(JidCreate.bareFrom(UserIdentity.toUserJid(uid)))) as UserCheckRequest).statusCode()
            integer != null && integer == 200
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Registers parsers in Smack's static ProviderManager, keyed by element name plus namespace,
     * so they apply to every connection in the process.
     */
    private fun registerExtensionProviders() {
        // The four marker elements share one namespace and are told apart only by element name.
        ProviderManager.addExtensionProvider(
            "ak",
            "x8",
            AcknowledgedProvider()
        )
        ProviderManager.addExtensionProvider(
            "dd",
            "x8",
            DisplayedProvider()
        )
        ProviderManager.addExtensionProvider(
            "k",
            "x8",
            MarkableProvider()
        )
        ProviderManager.addExtensionProvider(
            "rd",
            "x8",
            ReceivedProvider()
        )
        // The five chat-state element names come from the names of ChatStateToDus constants. All
        // five map to ChatStateExtensionProvider under the same namespace.
        ProviderManager.addExtensionProvider(
            ChatStateToDus.csa.name,
            "uc1",
            ChatStateExtensionProvider()
        )
        ProviderManager.addExtensionProvider(
            ChatStateToDus.csc.name,
            "uc1",
            ChatStateExtensionProvider()
        )
        ProviderManager.addExtensionProvider(
            ChatStateToDus.csg.name,
            "uc1",
            ChatStateExtensionProvider()
        )
        ProviderManager.addExtensionProvider(
            ChatStateToDus.csi.name,
            "uc1",
            ChatStateExtensionProvider()
        )
        ProviderManager.addExtensionProvider(
            ChatStateToDus.csp.name,
            "uc1",
            ChatStateExtensionProvider()
        )
        ProviderManager.addExtensionProvider(
            "delay",
            "urn:xmpp:delay",
            DelayInformationProvider()
        )
        ProviderManager.addExtensionProvider(
            "forwarded",
            "urn:xmpp:forward:0",
            ForwardedProvider()
        )
        // Block, unblock and blocklist IQs share a namespace, so the element name alone picks the
        // provider.
        ProviderManager.addIQProvider(
            "block",
            "urn:xmpp:blocking",
            BlockContactsIQProvider()
        )
        ProviderManager.addIQProvider(
            "unblock",
            "urn:xmpp:blocking",
            UnblockContactsIQProvider()
        )
        ProviderManager.addIQProvider(
            "blocklist",
            "urn:xmpp:blocking",
            BlockListIQProvider()
        )
        ProviderManager.addIQProvider("ping", "urn:xmpp:ping", PingProvider())
        // Replies to RosterPresenceStanza, which sendRosterRequest sends, are parsed by
        // LastActivityProvider because it is registered under that stanza's element and namespace.
        ProviderManager.addIQProvider(
            RosterPresenceStanza.element(),
            RosterPresenceStanza.namespace(),
            LastActivityProvider()
        )
        // Both providers use the element query, so only the namespace decides which one parses a
        // reply.
        ProviderManager.addIQProvider("query", "todus:block:get", BlockListQueryProvider())
        ProviderManager.addIQProvider("query", "app:muclight:config", MucConfigProvider())
        // Each request class used by the blocking helpers gets a response provider under its own
        // element and namespace. Replies to those helpers' requests are parsed by these providers.
        ProviderManager.addIQProvider(LocationRequest.element(), LocationRequest.namespace(), LocationResponseProvider())
        ProviderManager.addIQProvider(ChatStateRequest.element(), ChatStateRequest.namespace(), ChatStateResponseProvider())
        ProviderManager.addIQProvider(UserCheckRequest.element(), UserCheckRequest.namespace(), UserCheckProvider())
        ProviderManager.addIQProvider(ServerStatusRequest.element(), ServerStatusRequest.namespace(), ServerStatusResponseProvider())
        ProviderManager.addIQProvider(UserListRequest.element(), UserListRequest.namespace(), UserListResponseProvider())
        ProviderManager.addIQProvider(FileUploadRequest.element(), FileUploadRequest.namespace(), FileUploadResponseProvider())
        ProviderManager.addIQProvider(
            ClientStanzaRequest.element(),
            ClientStanzaRequest.namespace(),
            ClientStanzaResponseProvider()
        )
        // Message payload extensions: each provider is matched by its own element and namespace
        // pair.
        ProviderManager.addExtensionProvider(
            "file",
            "file:n",
            ExtensionFileProvider()
        )
        ProviderManager.addExtensionProvider(
            "sticker",
            "sticker:n",
            ExtensionStickerProvider()
        )
        ProviderManager.addExtensionProvider(
            "audio",
            "audio:n",
            ExtensionAudioProvider()
        )
        ProviderManager.addExtensionProvider(
            "video",
            "video:n",
            ExtensionVideoProvider()
        )
        ProviderManager.addExtensionProvider(
            "voice",
            "voice:n",
            ExtensionVoiceProvider()
        )
        ProviderManager.addExtensionProvider(
            "location",
            "location:n",
            ExtensionLocationProvider()
        )
        ProviderManager.addExtensionProvider(
            "resend",
            "resend:n",
            ExtensionForwardedProvider()
        )
        ProviderManager.addExtensionProvider(
            "publication",
            "publication:n",
            ExtensionPublicationProvider()
        )
        ProviderManager.addExtensionProvider(
            "emoji",
            "emoji:n",
            ExtensionEmojiProvider()
        )
        ProviderManager.addExtensionProvider(
            "edited",
            "edited:n",
            ExtensionEditedProvider()
        )
        ProviderManager.addExtensionProvider(
            "deleted",
            "deleted:n",
            ExtensionDeletedProvider()
        )
        ProviderManager.addExtensionProvider(
            "image",
            "image:n",
            ExtensionImageProvider()
        )
        ProviderManager.addExtensionProvider(
            "gif",
            "gif:n",
            ExtensionGifProvider()
        )
        ProviderManager.addExtensionProvider(
            "contact",
            "contact:n",
            ExtensionContactProvider()
        )
        ProviderManager.addExtensionProvider(
            "event",
            "event:n",
            ExtensionEventProvider()
        )
        ProviderManager.addExtensionProvider(
            "mention",
            "mention:n",
            ExtensionMentionProvider()
        )
        ProviderManager.addExtensionProvider(
            "link",
            "link:n",
            ExtensionLinkProvider()
        )
        ProviderManager.addExtensionProvider(
            "todus_offline",
            "jc",
            OfflineExtensionProvider()
        )
        // Two x elements are registered under different namespaces, so their providers do not
        // clash.
        ProviderManager.addExtensionProvider("x", "x10", GroupConfigChangeMessageProvider())
        ProviderManager.addExtensionProvider(ExtensionCall.ELEMENT, ExtensionCall.NAMESPACE, ExtensionCallProvider())
        ProviderManager.addExtensionProvider("x", "x11", GroupAffiliationMessageProvider())
        ProviderManager.addExtensionProvider(
            "pcharge",
            "pcharge:n",
            ExtensionPaymentChargeProvider()
        )
    }

    /**
     * Asks the room manager to add userId as owner of roomId, and returns its Completable.
     */
    fun joinRoom(userId: String, roomId: String): Completable {
        return chatRepository.addRoomOwner(userId, roomId)
    }

    /**
     * Converts uid to a bare user JID for a ChatStateRequest. Only a 200 status gives true; not
     * authenticated, any other status or any exception gives false.
     */
    fun checkContactOnline(uid: String): Boolean {
        if (!connection.isAuthenticated) return false
        return try {
            val integer =
                (connection.sendIqRequestAndWaitForResponse(ChatStateRequest(JidCreate.bareFrom(UserIdentity.toUserJid(uid)))) as ChatStateRequest).statusCode()
            integer != null && integer == 200
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Passes the image and thumbnail to the room manager's setRoomPicture for uid.
     */
    fun updateUserAvatar(uid: String, image: String, thumbnail: String): Completable {
        return chatRepository.setRoomPicture(uid, image, thumbnail)
    }

    /**
     * Passes name to the room manager's setRoomName for uid.
     */
    fun updateUserName(uid: String, name: String): Completable {
        return chatRepository.setRoomName(uid, name)
    }

    /**
     * Suspends on the room manager's setPinnedMessage for uid and returns its Boolean.
     */
    suspend fun updateUserStatus(uid: String, status: String): Boolean {
        return chatRepository.setPinnedMessage(uid, status)
    }

    /**
     * Passes info to the room manager's setRoomSubject for uid.
     */
    fun updateUserInfo(uid: String, info: String): Completable {
        return chatRepository.setRoomSubject(uid, info)
    }

    /** Why the last connect() threw (null after one that did not): the session's retries decide on it. */
    @Volatile
    var connectError: Exception? = null

    /**
     * Returns true at once when already connected and authenticated, leaving connectError
     * untouched. Otherwise it reports CONNECTING, connects and logs in. connectError is cleared
     * whenever connect() does not throw, even when login() returns false. If it throws,
     * connectError is set to that exception and the connection is disconnected, so the next call
     * starts fresh. Example: a wrong password makes login() return false, so this returns false
     * with connectError null.
     */
    fun connect(): Boolean {
        if (connection.isConnected && connection.isAuthenticated) {
            return true
        }
        statusCallback.invoke(ConnectionState.CONNECTING)
        return try {
            connection.connect()
            login().also { connectError = null }
        } catch (e: Exception) {
            logger.d(e)
            connectError = e
            connection.disconnect()
            false
        }
    }

    /**
     * Drives status reporting from Smack events. Connected and both close callbacks report
     * CONNECTING, and only authentication leads to CONNECTED, through flushPendingIqs.
     */
    private fun createConnectionListener(): ConnectionListener {
        return object : ConnectionListener {
            /**
             * Runs for fresh logins and resumed streams alike. Presence and the server info
             * request go out before queued IQs are flushed and CONNECTED is reported. The current
             * stream-management session id is then persisted.
             */
            override fun authenticated(connection: XMPPConnection, resumed: Boolean) {
                sendAvailablePresence()
                sendServerInfoRequest()
                flushPendingIqs()
                streamStateStorage.saveSmSessionId(this@XmppClient.connection.getSmSessionId())
            }

            /**
             * A transport connection without authentication still counts as CONNECTING.
             */
            override fun connected(connection: XMPPConnection) {
                logger.d("ConnectionListener connect")
                statusCallback.invoke(ConnectionState.CONNECTING)
            }

            /**
             * A clean close and a close on error do the same reset of DatabaseProvider and
             * SessionTracker, and both report CONNECTING.
             */
            override fun connectionClosed() {
                logger.d("ConnectionListener connectionClosed")
                statusCallback.invoke(ConnectionState.CONNECTING)
                DatabaseProvider.resetState()
                DatabaseProvider.releaseResources()
                SessionTracker.reset()
            }

            override fun connectionClosedOnError(e: Exception) {
                logger.d(e, "ConnectionListener connectionClosedOnError")
                statusCallback.invoke(ConnectionState.CONNECTING)
                DatabaseProvider.resetState()
                DatabaseProvider.releaseResources()
                SessionTracker.reset()
            }
        }
    }

    /**
     * Turns uid into a group JID before the room manager creates the room. The result of
     * createRoom is not returned.
     */
    fun createGroupChat(
        uid: String,
        name: String,
        groupImage: Pair<String, String>,
        affiliates: List<String>
    ) {
        chatRepository.createRoom(
            UserIdentity.toGroupJid(uid),
            name,
            groupImage,
            affiliates
        )
    }

    /**
     * Returns the share id created by the room manager for roomId; getRoomLink reads one through
     * getShareId instead.
     */
    fun getRoomKey(roomId: String): String {
        return chatRepository.createShareId(roomId)
    }

    /**
     * Returns the room manager's destroyRoom Completable for uid.
     */
    fun getUserSettings(uid: String): Completable {
        return chatRepository.destroyRoom(uid)
    }

    /**
     * A disconnect error is only logged. Automatic reconnection is disabled either way, and
     * WAITING_FOR_CONNECTION is reported last. Only init enables automatic reconnection, so after
     * this, reconnects happen only through explicit connect calls.
     */
    fun disconnect() {
        try {
            connection.disconnect()
        } catch (e: Exception) {
            logger.e(e)
        }
        reconnectionManager.disableAutomaticReconnection()
        statusCallback.invoke(ConnectionState.WAITING_FOR_CONNECTION)
    }

    /**
     * Converts first to a bare user JID. Any reply is parsed by LastActivityProvider. There is no
     * authentication check, and send failures are only logged.
     */
    fun sendRosterRequest(first: String) {
        try {
            connection.sendStanza(RosterPresenceStanza(JidCreate.bareFrom(UserIdentity.toUserJid(first))))
        } catch (e: Exception) {
            logger.e(e)
        }
    }

    /**
     * Exposes the live connection, so callers can attach listeners or send stanzas outside this
     * class.
     */
    fun getConnection(): XMPPTCPConnection {
        return connection
    }

    fun getStatusCallback(): (ConnectionState) -> Unit {
        return statusCallback
    }

    /**
     * Sends without waiting for a reply, and only when authenticated. Failures are printed and
     * swallowed.
     */
    fun sendServerInfoRequest() {
        if (connection.isAuthenticated) {
            try {
                connection.sendIqRequestAsync(ServerInfoRequest())
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Blocking, paged fetch. Not authenticated, or any failure, yields an empty list, the same as
     * an empty page.
     */
    fun fetchUserList(page: Int, pageSize: Int): List<Pair<Double, User>> {
        if (connection.isAuthenticated) {
            try {
                return (connection.sendIqRequestAndWaitForResponse(UserListRequest(page, pageSize)) as UserListRequest).users()
            } catch (e: Exception) {
                return emptyList()
            }
        }
        return emptyList()
    }

    /**
     * Single.create runs the blocking request only on subscription, on the subscribing thread. A
     * 200 status emits the upload and download URLs. Any other status becomes an HttpException
     * carrying that status in the UPLOAD category, and any thrown exception is emitted as the
     * error.
     */
    fun uploadFile(
        room: String = "",
        fileType: Int,
        fileSize: Long,
        compressed: Boolean = false
    ): Single<FileResponse.FileResult> {
        return Single.create { emitter ->
            try {
                // fileSize is narrowed with toInt(), so only sizes up to 2147483647 pass through
                // unchanged. The defaults, room "" and compressed false, are sent as given.
                val response =
                    connection.createStanzaCollectorAndSend(
                        FileUploadRequest(
                            room = room,
                            fileType = fileType,
                            compressed = compressed,
                            fileSize = fileSize.toInt()
                        )
                    )
                        .nextResultOrThrow() as FileUploadRequest
                if (response.statusCode() == 200) {
                    emitter.onSuccess(FileResponse.FileResult(response.uploadUrl(), response.downloadUrl()))
                } else {
                    emitter.onError(
                        HttpException(
                            response.statusCode(),
                            HttpException.ErrorCategory.ErrorOperation.UPLOAD
                        )
                    )
                }
            } catch (e: Exception) {
                emitter.onError(e)
            }
        }
    }

    /**
     * Reads the room's share id from the room manager, whereas getRoomKey creates one.
     */
    fun getRoomLink(roomId: String): String {
        return chatRepository.getShareId(roomId)
    }
}

/**
 * Success callback for an IQ queued in pendingIqs. It removes the queued IQ it was built with and,
 * for a push IQ, records that the push token was sent. The reply argument is ignored; the type
 * check uses the queued IQ.
 */
class PendingIqCallback(private val iq: IQ, private val client: XmppClient) : SuccessCallback<IQ> {
    override fun onSuccess(iq: IQ) {
        try {
            client.pendingIqs.remove(this.iq)
        } catch (e: Exception) {
            client.logger.e(e)
        }
        if (this.iq is ToDusPushIQ) {
            ToDusInstanceStateStorage.getInstance().isSendPushToken(true)
        }
    }
}

/**
 * Used for push IQs sent directly while authenticated. It marks the token as sent on a successful
 * reply.
 */
object PushTokenAckCallback : SuccessCallback<IQ> {
    override fun onSuccess(iq: IQ) {
        ToDusInstanceStateStorage.getInstance().isSendPushToken(true)
    }
}


/**
 * Resumes the suspended sendStanzaAndAwaitAck with true for whatever stanza the acknowledgement
 * listener passes in.
 */
class AckStanzaListener(private val continuation: Continuation<Boolean>) :
    StanzaListener {
    override fun processStanza(stanza: Stanza) {
        continuation.resume(true)
    }
}
