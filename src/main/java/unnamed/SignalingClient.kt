package unnamed

import android.content.Context
import android.content.Intent
import cu.todus.android.ui.rooms.call.VoIPActivity
import cu.todus.android.xmpp.extension.call.ExtensionCall
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.ConcurrentHashMap
import org.jivesoftware.smack.StanzaListener
import org.jivesoftware.smack.XMPPConnection
import org.jivesoftware.smack.filter.StanzaExtensionFilter
import org.jivesoftware.smack.filter.StanzaFilter
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.packet.Stanza
import org.jxmpp.jid.impl.JidCreate
import org.webrtc.IceCandidate
import org.webrtc.PeerConnection
import org.webrtc.SessionDescription

/**
 * The calls' signalling over the session's chat connection. Each step goes to the other user (the room id, a bare
 * JID) as a message holding one call element (ExtensionCall, namespace call:n) whose type says what it is:
 * 6 a call (9 a video call), 7 the callee takes it, 8 busy (declined), 5 hung up, 3 an offer, 4 an answer,
 * 1 an ICE candidate. A call that comes in rings (the call screen, incoming) unless another call is open here: then it
 * is answered busy.
 */
class SignalingClient(private val context: Context, private val connection: () -> XMPPConnection) :
    CallStatusSource, StanzaListener {

    /** An ICE candidate from the room's user. */
    class IceSignal(val data: IceCandidate)

    private val received = PublishSubject.create<Pair<String, ExtensionCall>>().toSerialized()

    /** Rooms whose call is open here (a call service follows its status), with how many follow it. */
    private val openCalls = ConcurrentHashMap<String, Int>()

    override fun processStanza(stanza: Stanza) {
        val from = stanza.from?.asBareJid()?.toString() ?: return
        val call = stanza.getExtension<ExtensionCall>(ExtensionCall.ELEMENT, ExtensionCall.NAMESPACE) ?: return
        when (call.type) {
            ExtensionCall.TYPE_START_CALL, ExtensionCall.TYPE_START_VIDEO_CALL ->
                if (openCalls.keys.any { it != from }) sendBusy(from).onErrorComplete().subscribe() else context.startActivity(
                    Intent(context, VoIPActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra(VoIPActivity.ROOM_ID, from).putExtra(VoIPActivity.INCOMING, true)
                        .putExtra(VoIPActivity.VIDEO_ENABLE, call.type == ExtensionCall.TYPE_START_VIDEO_CALL)
                )
            else -> received.onNext(from to call)
        }
    }

    override fun onCallStatus(roomId: String): Observable<Pair<String, CallStatusSource.CallStatus>> =
        from(roomId).map { it.type }.filter { it in STATUS }.map { roomId to STATUS.getValue(it) }
            .doOnSubscribe { openCalls.merge(roomId, 1, Int::plus) }
            .doFinally { openCalls.computeIfPresent(roomId) { _, n -> (n - 1).takeIf { it > 0 } } }

    fun listenForNewOffers(roomId: String): Observable<SessionDescription> =
        from(roomId).filter { it.type == ExtensionCall.TYPE_SEND_OFFER && it.offer != null }.map { it.offer!! }

    fun listenForNewAnswers(roomId: String): Observable<SessionDescription> =
        from(roomId).filter { it.type == ExtensionCall.TYPE_SEND_ANSWER && it.answer != null }.map { it.answer!! }

    fun listenIceCandidate(roomId: String): Observable<IceSignal> =
        from(roomId).filter { it.type == ExtensionCall.TYPE_SEND_ICE && it.iceCandidate != null }
            .map { IceSignal(it.iceCandidate!!) }

    /** Calls the room's user (a video call when asked): their screen rings. */
    fun sendAccept(roomId: String, isVideoCall: Boolean): Completable =
        send(roomId, if (isVideoCall) ExtensionCall.TYPE_START_VIDEO_CALL else ExtensionCall.TYPE_START_CALL)

    /** Takes the call that rings here: the caller then makes its offer. */
    fun sendDecline(roomId: String): Completable = send(roomId, ExtensionCall.TYPE_ACCEPT_CALL)

    /** Turns the call down (busy). */
    fun sendBusy(roomId: String): Completable = send(roomId, ExtensionCall.TYPE_BUSY)

    /** Hangs up. */
    fun sendEndCall(roomId: String): Completable = send(roomId, ExtensionCall.TYPE_END_CALL)

    fun sendOffer(roomId: String, offer: SessionDescription): Completable =
        send(roomId, ExtensionCall.TYPE_SEND_OFFER) { this.offer = offer }

    fun sendAnswer(roomId: String, answer: SessionDescription): Completable =
        send(roomId, ExtensionCall.TYPE_SEND_ANSWER) { this.answer = answer }

    fun sendIceCandidate(roomId: String, candidate: IceCandidate): Completable =
        send(roomId, ExtensionCall.TYPE_SEND_ICE) { iceCandidate = candidate }

    /** CallActivity's: takes part in the call (as the callee takes it). */
    fun joinCall(roomId: String): Completable = send(roomId, ExtensionCall.TYPE_ACCEPT_CALL)

    /** CallActivity's: leaves the call (hangs up). */
    fun leaveCall(roomId: String): Completable = send(roomId, ExtensionCall.TYPE_END_CALL)

    /** The STUN and TURN servers the setting call.ice.servers names (comma-separated URLs; none by default). */
    fun fetchIceServers(): Single<List<PeerConnection.IceServer>> = Single.fromCallable {
        System.getProperty(ICE_SERVERS, "").split(',').map { it.trim() }.filter { it.isNotEmpty() }
            .map { PeerConnection.IceServer.builder(it).createIceServer() }
    }

    private fun from(roomId: String): Observable<ExtensionCall> = received.filter { it.first == roomId }.map { it.second }

    private fun send(roomId: String, type: Int, fill: ExtensionCall.() -> Unit = {}): Completable = Completable.fromAction {
        val message = Message(JidCreate.entityBareFrom(roomId))
        message.addExtension(ExtensionCall().apply { this.type = type; fill() })
        connection().sendStanza(message)
    }

    companion object {
        const val ICE_SERVERS = "call.ice.servers"

        /** The messages that carry a call's signalling. */
        @JvmField
        val CALLS: StanzaFilter = StanzaExtensionFilter(ExtensionCall.ELEMENT, ExtensionCall.NAMESPACE)

        private val STATUS = mapOf(
            ExtensionCall.TYPE_ACCEPT_CALL to CallStatusSource.CallStatus.START,
            ExtensionCall.TYPE_END_CALL to CallStatusSource.CallStatus.END,
            ExtensionCall.TYPE_BUSY to CallStatusSource.CallStatus.BUSY
        )
    }
}
