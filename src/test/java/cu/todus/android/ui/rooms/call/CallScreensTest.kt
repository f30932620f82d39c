/*
 * Drives the app's call screens under Robolectric, with Ana's side built from a SignalingClient on
 * her XMPP connection and her own WebRTC peer connection. A call starts either from Ana's
 * signalling or from the contact dialog. callScreen then waits for the app to start VoIPActivity,
 * builds that activity from the very intent, and records the running VoIPService so later checks
 * can see whether it stopped itself. Signalling and media run off the main thread, so each wait
 * goes through until, which keeps moving the main looper's clock on while it polls. The permission
 * grant before each test and the clearing of the ICE server property after it keep the tests from
 * affecting each other.
 */
package cu.todus.android.ui.rooms.call

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.host.CallService
import cu.todus.android.host.ChatWithAnaTest
import cu.todus.android.webrtc.service.VoIPService
import cu.todus.android.xmpp.extension.call.ExtensionCall
import java.net.InetAddress
import java.time.Duration
import java.util.concurrent.CopyOnWriteArrayList
import org.jivesoftware.smack.ConnectionConfiguration
import org.jivesoftware.smack.packet.Message
import org.jivesoftware.smack.tcp.XMPPTCPConnection
import org.jivesoftware.smack.tcp.XMPPTCPConnectionConfiguration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.webrtc.MediaConstraints
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import unnamed.CallStatusSource.CallStatus
import unnamed.ContactDialog
import unnamed.PeerConnectionObserverAdapter
import unnamed.SdpObserverAdapter
import unnamed.SignalingClient
import unnamed.UserIdentity
import unnamed.show

/**
 * Calls between me (the app) and Ana over the chat server stand-in. Ana's client is the app's SignalingClient
 * on her plain XMPP connection, with a peer connection of her own.
 */
@RunWith(RobolectricTestRunner::class)
class CallScreensTest : ChatWithAnaTest(ME, ANA) {
    private val application get() = RuntimeEnvironment.getApplication()
    /**
     * Ana's JID as the app forms it; the tests compare the call screen's ROOM_ID extra with it and
     * open screens for it.
     */
    private val anaJid get() = UserIdentity.toJid(ANA)

    /**
     * Both permissions are held by the application before each test starts, so the call code finds
     * them already granted.
     */
    @Before
    fun microphoneAndCamera() = shadowOf(application).grantPermissions(Manifest.permission.RECORD_AUDIO, Manifest.permission.CAMERA)

    @After
    fun noIceServers() {
        // The first test sets this property, and system properties outlive a single test in the
        // same JVM, so it is removed after every test.
        System.clearProperty(SignalingClient.ICE_SERVERS)
    }

    /** Runs what falls due on the main thread while the device's clock moves on, until [done]. */
    private fun until(done: () -> Boolean) {
        // A 30-second wall-clock deadline, so a call that never connects fails with "timed out"
        // instead of hanging.
        val end = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < end) { "timed out" }
            // idleFor moves Robolectric's main-looper clock ahead by 50 ms and runs whatever falls
            // due, so delayed posts fire; the short real sleep gives the network and WebRTC
            // threads time between rounds.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(10)
        }
    }

    /**
     * Set by callScreen; the final checks read it through shadowOf to ask whether it stopped
     * itself.
     */
    private lateinit var service: VoIPService

    /** The call screen the app started, with its service running. */
    private fun callScreen(): VoIPActivity {
        var started: Intent? = null
        until {
            // nextStartedActivity hands over each started intent once, so intents for other
            // activities are used up and dropped while waiting; the elvis keeps the first matching
            // one.
            started = started ?: shadowOf(application).nextStartedActivity?.takeIf { it.component?.className == VoIPActivity::class.java.name }
            started != null
        }
        service = CallService.ready()
        // Built from the app's own intent, so its extras such as ROOM_ID are those the app set;
        // setup runs it through create, start and resume.
        return Robolectric.buildActivity(VoIPActivity::class.java, started).setup().get()
    }

    /** A finger across the track, from its start to its end. */
    private fun swipe(track: View) {
        // All three events share one down time t; the finger lands at x = 1 and ends at the full
        // width, half way down, e.g. a 300-pixel-wide track gets DOWN at 1 and MOVE and UP at 300.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 1f, MotionEvent.ACTION_MOVE to track.width.toFloat(), MotionEvent.ACTION_UP to track.width.toFloat())
            .forEach { (action, x) -> track.dispatchTouchEvent(MotionEvent.obtain(t, t, action, x, track.height / 2f, 0)) }
    }

    /** Ana's side: her signalling, and a peer connection that makes her offer once I take her call. */
    private inner class AnaPeer {
        /**
         * Registered as a sync listener for call stanzas on Ana's connection, so it sees what the
         * app sends her; the lambda hands it her connection.
         */
        val calls = SignalingClient(application) { ana }.also { ana.addSyncStanzaListener(it, SignalingClient.CALLS) }
        /**
         * Copy-on-write lists let the signalling callbacks append while the test thread polls them
         * inside until.
         */
        val statuses = CopyOnWriteArrayList<CallStatus>()
        val candidates = CopyOnWriteArrayList<String>()
        val connection: PeerConnection

        init {
            // WebRTC's native side must be initialised before a factory can be built.
            PeerConnectionFactory.initialize(PeerConnectionFactory.InitializationOptions.builder(application).createInitializationOptions())
            val factory = PeerConnectionFactory.builder().createPeerConnectionFactory()
            // Ana's peer connection gets no ICE servers, so the relay candidate the first test
            // waits for can come only from the app's side.
            connection = factory.createPeerConnection(PeerConnection.RTCConfiguration(emptyList()), PeerConnectionObserverAdapter("ana"))
            // A local audio track gives her offer media to negotiate.
            connection.addStream(factory.createLocalMediaStream("ana").apply {
                addTrack(factory.createAudioTrack("ana-audio", factory.createAudioSource(MediaConstraints())))
            })
            calls.onCallStatus(me).subscribe { (_, status) ->
                statuses += status
                // On START she creates an offer, sets it as her local description and sends it to
                // me, blocking inside the SDP callback until it is sent.
                if (status == CallStatus.START) connection.createOffer(object : SdpObserverAdapter("ana") {
                    override fun onCreateSuccess(sessionDescription: SessionDescription) {
                        connection.setLocalDescription(SdpObserverAdapter("ana"), sessionDescription)
                        calls.sendOffer(me, sessionDescription).blockingAwait()
                    }
                }, MediaConstraints())
            }
            // My answer becomes her remote description, which lets her ICE state reach CONNECTED.
            calls.listenForNewAnswers(me).subscribe { connection.setRemoteDescription(SdpObserverAdapter("ana"), it) }
            // Only each candidate's SDP line is kept, so the first test can match the relay
            // address at its end.
            calls.listenIceCandidate(me).subscribe { candidates += it.data.sdp }
        }
    }

    @Test
    fun aCallRingsAndOnceTakenBothSidesAreConnectedUntilOneHangsUp() {
        // A TURN server on the loopback address; the app must then gather a relay candidate for it
        // and send it to Ana.
        System.setProperty(SignalingClient.ICE_SERVERS, "turn:127.0.0.1:3478")
        val peer = AnaPeer()
        // Ana's signalling sends me her call first; the app must react by starting the call
        // screen, which callScreen waits for.
        peer.calls.sendAccept(me, false).blockingGet()
        // her call rings here: the incoming call screen with its accept and decline swipes
        val call = callScreen()
        assertEquals(anaJid, call.intent.getStringExtra(VoIPActivity.ROOM_ID))
        assertTrue(call.findViewById<View>(R.id.voip_accept).isShown && call.findViewById<View>(R.id.voip_decline).isShown)

        // taken: she offers, I answer (my relay candidate goes to her too), both connected
        swipe(call.findViewById(R.id.voip_accept))
        // Two conditions at once: the elapsed time "0:00" among my screen's texts, and Ana's ICE
        // state CONNECTED.
        until { "0:00" in texts(call.window.decorView) && peer.connection.iceConnectionState() == PeerConnection.IceConnectionState.CONNECTED }
        until { peer.candidates.any { it.endsWith("127.0.0.1 3478 typ relay") } }

        // I hang up: her side is told, my call screen closes and the service stops
        call.findViewById<View>(R.id.voip_end).performClick()
        // All three must hold together: Ana saw END, the activity is finishing and the service
        // stopped itself.
        until { CallStatus.END in peer.statuses && call.isFinishing && shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun aCallTurnedDownEndsBusyAndACallMeanwhileIsAnsweredBusy() {
        // the contact dialog's call button calls Ana: her client gets the call
        ContactDialog.show(host, anaJid)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        val call = callScreen()
        // Within five seconds, the first call stanza in Ana's inbox must be a start-call; call()
        // fails if nothing came.
        assertEquals(ExtensionCall.TYPE_START_CALL, inbox.nextResult<Message>(5000).call().type)

        // Bob calls me meanwhile: he is answered busy
        accounts.register(BOB, "pw-$BOB")
        // Bob is a separate plain Smack client on the local server with TLS disabled, so the app's
        // reply to him can be read from his own collector.
        val bob = XMPPTCPConnection(XMPPTCPConnectionConfiguration.builder().setXmppDomain(server.domain)
            .setHostAddress(InetAddress.getByName("127.0.0.1")).setPort(server.port).setUsernameAndPassword(BOB, "pw-$BOB")
            .setSecurityMode(ConnectionConfiguration.SecurityMode.disabled).build())
        io { bob.connect().login() }
        val bobInbox = bob.createStanzaCollector(SignalingClient.CALLS)
        // Bob's call arrives while my call to Ana is still open; the app must answer him with
        // TYPE_BUSY.
        SignalingClient(application) { bob }.sendAccept(me, true).blockingGet()
        assertEquals(ExtensionCall.TYPE_BUSY, bobInbox.nextResult<Message>(5000).call().type)
        bob.disconnect()

        // Ana turns my call down: it ends busy
        SignalingClient(application) { ana }.sendBusy(me).blockingGet()
        // "BUSY" on the call screen, the screen finishing and the service stopping itself must all
        // hold at once.
        until { "BUSY" in texts(call.window.decorView) && call.isFinishing && shadowOf(service).isStoppedBySelf }
    }

    @Test
    fun theOlderCallScreenNamesAnaOffersOnceSheJoinsAndLeavingItByBackEndsTheCall() {
        // test() turns each stream into an observer whose values can be counted and read by the
        // waits below.
        val calls = SignalingClient(application) { ana }.also { ana.addSyncStanzaListener(it, SignalingClient.CALLS) }
        val offers = calls.listenForNewOffers(me).test()
        val statuses = calls.onCallStatus(me).map { it.second }.test()
        // CallActivity is started directly as an outgoing call (INCOMING false) to Ana's JID.
        val screen = Robolectric.buildActivity(CallActivity::class.java, Intent(application, CallActivity::class.java)
            .putExtra(CallActivity.ROOM_ID, anaJid).putExtra(CallActivity.INCOMING, false)).setup()
        // Ana is not stored yet: her name shows once she is
        io { app.userRoomJoinDao.insertUser(User(anaJid, ANA, "Ana")) }
        until { screen.get().findViewById<TextView>(R.id.userName).text == "Ana" }
        calls.joinCall(me).blockingAwait()
        // Exactly one offer must reach Ana after her join.
        until { offers.valueCount() == 1 }

        screen.get().onBackPressed()
        // Back is followed by the remaining lifecycle steps, and END must reach Ana after these.
        screen.pause().stop().destroy()
        until { CallStatus.END in statuses.values() }
    }

    /**
     * Reads the call extension of a received stanza; a null message, as when nothing came within
     * the timeout, fails at !!.
     */
    private fun Message?.call(): ExtensionCall = this!!.getExtension(ExtensionCall.ELEMENT, ExtensionCall.NAMESPACE)

    /**
     * User names for me, Ana and Bob; UserIdentity.toJid builds their JIDs.
     */
    private companion object {
        const val ME = "5350000001"
        const val ANA = "5350000002"
        const val BOB = "5350000003"
    }
}
