/*
 * Runs one voice or video call over WebRTC as an Android service that a screen starts and binds
 * to. The caller sets roomId, isIncoming, isVideoCall and callListener, then calls startCall.
 * startCall fetches ICE servers, subscribes to the room's signaling streams and builds the factory
 * and local tracks. Offers, answers and candidates from signaling are fed into peerConnection, and
 * local SDP and candidates go back through signalingClient. Call state and remote media reach the
 * screen through CallListener, and SoundPool tones play one at a time, tracked by currentStreamId.
 * The end, busy, decline-tone and disconnect paths finish in disposeCall, which frees the WebRTC
 * objects and stops the service.
 */
package cu.todus.android.webrtc.service

import android.app.Activity
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.media.AudioAttributes
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.Ringtone
import android.media.RingtoneManager
import android.media.SoundPool
import android.os.Binder
import android.os.Build
import android.os.SystemClock
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import cu.todus.android.R
import cu.todus.android.ui.MainActivity
import cu.todus.android.webrtc.service.VoIPService.CallListener.CallState
import java.util.concurrent.TimeUnit
import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.CameraVideoCapturer
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.VideoSink
import org.webrtc.VideoSource
import org.webrtc.VideoTrack
import unnamed.CallStatusSource.CallStatus
import unnamed.CameraFactory
import unnamed.ConstraintKey
import unnamed.ConstraintMap
import unnamed.ConstraintsHelper
import io.reactivex.disposables.CompositeDisposable
import unnamed.Logger
import unnamed.PeerConnectionObserverAdapter
import io.reactivex.schedulers.Schedulers.computation
import io.reactivex.schedulers.Schedulers.io
import unnamed.SdpConstraint
import unnamed.SdpObserverAdapter
import unnamed.SignalingClient
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class VoIPService : Service() {

    private val binder = LocalBinder()
    private val notificationManager by lazy { NotificationManagerCompat.from(this) }
    /**
     * When this is null, every signaling send and subscription below is skipped through the safe
     * calls, and no message is exchanged.
     */
    private val signalingClient: SignalingClient? by lazy(ConnectionFactorySupplier)
    private val eglBase by lazy(EglBaseSupplier)

    /**
     * Being lazy, the clock starts on the first read rather than at service creation, so the first
     * getCallDuration call returns about 0.
     */
    val startTime by lazy { SystemClock.elapsedRealtime() }
    /**
     * Audio processing flags that buildAudioConstraints passes to
     * ConstraintsHelper.applyConstraints together with optionalConstraints.
     */
    val offerConstraints by lazy {
        ConstraintMap<ConstraintKey, Boolean>().apply {
            add(ConstraintKey.AUDIO_NOISE_SUPPRESSION, true)
            add(ConstraintKey.AUDIO_ECHO_CANCELLATION, true)
            add(ConstraintKey.AUDIO_HIGH_PASS_FILTER, true)
            add(ConstraintKey.AUDIO_AGC, true)
            add(ConstraintKey.AUDIO_TYPING_NOISE_DETECTION, true)
        }
    }
    private val optionalConstraints by lazy {
        ConstraintMap<String, Int>().apply {
            add("levelControl", 0)
        }
    }
    private val audioConstraintsLazy by lazy {
        ConstraintMap<SdpConstraint, Boolean>().apply {
            add(SdpConstraint.VOICE_ACTIVITY_DETECTION, true)
        }
    }

    private val iceServersLazy by lazy {
        ConstraintMap<String, Boolean>().apply {
            add("DtlsSrtpKeyAgreement", true)
        }
    }


    companion object {

        /**
         * Shared by showNotification and cancelNotification, so there is at most one call
         * notification and it is replaced rather than stacked.
         */
        const val NOTIFICATION_ID = 1
        const val REQUEST_CODE = 1
        const val EXTRA_ROOM_ID = "ROOM_ID"

        /**
         * Flags 0 means the bind does not create the service, so start must have run for the
         * connection to receive a binder.
         */
        fun bindToService(context: Context, connection: ServiceConnection) {
            val intent = Intent(context, VoIPService::class.java)
            context.bindService(intent, connection, 0)
        }

        /**
         * A started service keeps running until disposeCall calls stopSelf.
         */
        fun start(packageContext: Context) {
            packageContext.startService(Intent(packageContext, VoIPService::class.java))
        }
    }


    // Runs after the call has been torn down: frees the sounds and turns the speaker off
    private val releaseRunnable = Runnable {
        soundPool.release()
        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = false
    }

    /**
     * Holds the signaling subscriptions from observeSignaling; disposeCall uses clear, which
     * disposes them and leaves the container reusable.
     */
    private val disposables = CompositeDisposable()


    inner class LocalBinder : Binder() {
        fun getService(): VoIPService = this@VoIPService

    }

    override fun onBind(intent: Intent) = binder

    /**
     * Null until createPeerConnection runs and again after disposeCall; every use goes through ?.
     * so an answer or candidate that arrives while it is null is dropped.
     */
    var peerConnection: PeerConnection? = null
        private set

    /**
     * isIncoming and isVideoCall are read inside startCall, so they must be set before it;
     * isConnectionCreated makes acceptIncomingCall create the connection only once.
     */
    var isReady = false
    var isVideoCall = false
    var isConnectionCreated = false
    var isIncoming = false
    var callListener: CallListener? = null

    lateinit var soundPool: SoundPool
    /**
     * Sample ids returned by soundPool.load in onCreate; currentStreamId is the id of the tone now
     * playing and 0 when none has been started.
     */
    private var dialingSoundId = 0
    private var connectingSoundId = 0
    private var disconnectedSoundId = 0
    private var endSoundId = 0
    private var busySoundId = 0
    private var currentStreamId = 0

    /**
     * The lateinit members are assigned only in startCall; setAudioEnabled or addLocalStreams
     * called before it throw UninitializedPropertyAccessException.
     */
    lateinit var peerConnectionFactory: PeerConnectionFactory
    private lateinit var audioConstraints: MediaConstraints
    private lateinit var videoConstraints: MediaConstraints
    private lateinit var sdpConstraints: MediaConstraints
    private var videoSource: VideoSource? = null
    private var localVideoTrack: VideoTrack? = null
    private lateinit var audioSource: AudioSource
    private lateinit var localAudioTrack: AudioTrack
    private var localSink: VideoSink? = null
    private var iceServers: MutableList<PeerConnection.IceServer> = ArrayList()
    var roomId: String = ""
    private var videoCapturer: CameraVideoCapturer? = null
    private var surfaceTextureHelper: SurfaceTextureHelper? = null
    private var ringtone: Ringtone? = null

    /**
     * Callbacks arrive from io scheduler threads, the computation scheduler and WebRTC observer
     * threads, not the main thread.
     */
    interface CallListener {

        fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState)
        fun state(state: CallState)
        fun docall()
        fun gotRemoteStream(mediaStream: MediaStream)
        fun initVideo(eglBase: EglBase)
        fun onLocalVideo(): VideoSink?

        enum class CallState {
            DIALING, CONNECTING, CONNECTED, BUSY, DISCONECTED, END
        }
    }

    private var mediaPlayer: MediaPlayer? = null

    /**
     * Forwards WebRTC events into the service after the adapter's own handling runs through the
     * super calls.
     */
    private inner class PeerConnectionObserver(tag: String) :
        PeerConnectionObserverAdapter(tag) {

        override fun onAddStream(mediaStream: MediaStream) {
            super.onAddStream(mediaStream)
            onRemoteStream(mediaStream)
        }

        override fun onIceCandidate(iceCandidate: IceCandidate) {
            super.onIceCandidate(iceCandidate)
            sendLocalIceCandidate(iceCandidate)
        }

        override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
            super.onIceConnectionChange(iceConnectionState)
            callListener?.onIceConnectionChange(iceConnectionState)
            Logger.debug("iceConnectionState: $iceConnectionState")
            // Only DISCONNECTED triggers teardown here; every other state, FAILED included, is
            // just passed to the listener and logged.
            when (iceConnectionState) {
                PeerConnection.IceConnectionState.DISCONNECTED -> {
                    callListener?.state(CallState.DISCONECTED)
                    playSound(disconnectedSoundId)
                    disposeCall()
                }

                else -> {}
            }
        }
    }

    /**
     * Remote media marks the call as connected and silences the looping dialing or connecting
     * tone.
     */
    private fun onRemoteStream(stream: MediaStream) {
        Logger.debug("gotRemoteStream")
        callListener?.gotRemoteStream(stream)
        callListener?.state(CallState.CONNECTED)
        if (currentStreamId != 0)
            soundPool.stop(currentStreamId)
    }


    /**
     * The signaling request is awaited on the caller's thread, and teardown starts 500 ms later
     * while the end tone plays.
     */
    fun end() {
        playSound(endSoundId)
        signalingClient?.sendEndCall(roomId)?.blockingGet()
        computation().scheduleDirect({ disposeCall() }, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * The sounds use the voice call stream; before API 21 the legacy constructor allows one
     * simultaneous stream, which matches playSound stopping the previous tone.
     */
    override fun onCreate() {
        soundPool = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            SoundPool.Builder()
                .setAudioAttributes(AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_VOICE_CALL).build())
                .build()
        else
            SoundPool(1, AudioManager.STREAM_VOICE_CALL, 0)
        dialingSoundId = soundPool.load(this, R.raw.voip_dialing, 1)
        connectingSoundId = soundPool.load(this, R.raw.voip_connecting, 1)
        disconnectedSoundId = soundPool.load(this, R.raw.voip_disconnected, 1)
        endSoundId = soundPool.load(this, R.raw.voip_end, 1)
        busySoundId = soundPool.load(this, R.raw.voip_busy, 1)
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        super.onCreate()
    }

    /**
     * The sound pool is released 700 ms after the notification is cancelled.
     */
    override fun onDestroy() {
        super.onDestroy()
        cancelNotification()
        computation().scheduleDirect({ soundPool.release() }, 700, TimeUnit.MILLISECONDS)
    }




    private fun cancelNotification() {
        notificationManager.cancel(NOTIFICATION_ID)

    }

    /**
     * Each status event is a pair whose second element is the CallStatus; START makes this side
     * create the offer, while END and BUSY play a tone and tear down after 500 ms.
     */
    private fun observeSignaling() {
        signalingClient?.apply {
            disposables += onCallStatus(roomId).subscribeOn(io()).observeOn(io()).subscribeBy {
                Logger.debug("onCallStatus $it")
                when (it.second) {
                    CallStatus.START -> {
                        createOffer()
                    }

                    CallStatus.END -> {
                        playSound(endSoundId)
                        callListener?.state(CallState.END)
                        computation().scheduleDirect({ disposeCall() }, 500, TimeUnit.MILLISECONDS)
                    }

                    CallStatus.BUSY -> {
                        callListener?.state(CallState.BUSY)
                        playSound(busySoundId)
                        computation().scheduleDirect({ disposeCall() }, 500, TimeUnit.MILLISECONDS)
                    }

                    else -> {}
                }
            }

            // Answer, offer and candidate streams are observed on io threads, and their errors go
            // to VoIPErrorReporter.
            disposables += listenForNewAnswers(roomId).subscribeOn(io()).observeOn(io())
                .subscribeBy(onError = VoIPErrorReporter, onNext = this@VoIPService::onAnswerReceived)
            disposables += listenForNewOffers(roomId).subscribeOn(io()).observeOn(io())
                .subscribeBy(onError = VoIPErrorReporter, onNext = this@VoIPService::onOfferReceived)
            disposables += listenIceCandidate(roomId).subscribeOn(io()).observeOn(io())
                .subscribeBy(onError = VoIPErrorReporter, onNext = { addRemoteIceCandidate(it.data) })
        }
    }

    /**
     * The remote description result is only reported to the adapter tagged localSetRemote; no
     * follow-up step depends on it.
     */
    fun onAnswerReceived(data: SessionDescription) {
        Logger.debug("Received Answer")
        peerConnection?.setRemoteDescription(SdpObserverAdapter("localSetRemote"), data)
    }

    fun addRemoteIceCandidate(data: IceCandidate) {
        peerConnection?.addIceCandidate(data)
    }

    /**
     * Called from the WebRTC observer for each gathered candidate and blocks that thread until the
     * send completes.
     */
    fun sendLocalIceCandidate(iceCandidate: IceCandidate) {
        signalingClient?.sendIceCandidate(roomId, iceCandidate)?.blockingAwait()
    }

    /**
     * When this side is not the incoming one and has no connection yet, the connection is created
     * first so the offer has somewhere to land; the answer is only created once setting the remote
     * offer succeeds.
     */
    private fun onOfferReceived(data: SessionDescription) {
        Logger.debug("Received Offer")
        if (!isIncoming && !isConnectionCreated)
            acceptIncomingCall()
        peerConnection?.setRemoteDescription(object : SdpObserverAdapter("localSetRemote") {
            override fun onSetSuccess() {
                super.onSetSuccess()
                createAnswer()
            }

        }, data)
    }

    /**
     * The isConnectionCreated check makes repeated calls do nothing. For an incoming call, a
     * non-null result from sendAccept is treated as failure and ends the call; otherwise the
     * dialing tone loops until onRemoteStream stops it.
     */
    private fun acceptIncomingCall() {
        if (isConnectionCreated) return
        createPeerConnection()
        isConnectionCreated = true
        if (isIncoming) {
            val error = signalingClient?.sendAccept(roomId, isVideoCall)?.blockingGet()
            if (error != null) {
                callListener?.state(CallState.DISCONECTED)
                end()
            } else {
                playSound(dialingSoundId)
            }
        }
    }

    /**
     * The ringtone plays on the ring stream in a loop, but only when the ring volume is non-zero;
     * at volume 0 the player gets its data source but never starts. Any exception is logged and
     * not rethrown.
     */
    fun startRingtone() {
        try {
            val notification = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE)
            mediaPlayer = MediaPlayer()
            mediaPlayer?.setDataSource(this, notification)
            val audioManager =
                this.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            if (audioManager.getStreamVolume(AudioManager.STREAM_RING) != 0) {
                when {
                    Build.VERSION.SDK_INT >= 21 -> {
                        mediaPlayer?.setAudioAttributes(
                            AudioAttributes.Builder()
                                .setLegacyStreamType(AudioManager.STREAM_RING).build()
                        )
                    }

                    else -> mediaPlayer?.setAudioStreamType(AudioManager.STREAM_RING)
                }
                mediaPlayer?.isLooping = true
                mediaPlayer?.prepare()
                mediaPlayer?.start()
            }
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    /**
     * Loop -1 repeats the tone until the next playSound, onRemoteStream or pool release; the
     * ringtone is stopped first so the two never overlap.
     */
    private fun playSound(sound: Int) {
        stopRingtone()
        if (currentStreamId != 0)
            soundPool.stop(currentStreamId)
        currentStreamId = soundPool.play(sound, 1f, 1f, 0, -1, 1f)
    }

    fun setAudioEnabled(isChecked: Boolean) {
        localAudioTrack.setEnabled(isChecked)
    }

    /**
     * The ongoing notification reopens the launcher activity; FLAG_UPDATE_CURRENT refreshes the
     * extras of an existing PendingIntent with the same request code.
     */
    fun showNotification() {
        val intent = Intent(this, MainActivity::class.java)
        intent.action = Intent.ACTION_MAIN
        intent.addCategory(Intent.CATEGORY_LAUNCHER)
        val pendingIntent = PendingIntent.getActivity(this, REQUEST_CODE, intent, PendingIntent.FLAG_UPDATE_CURRENT)

        val notification = NotificationCompat.Builder(this, "notification_channel_call")
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(getString(R.string.texto_llamada_curso))
            .setContentText(getString(R.string.notification_call_subtext))
            .setColor(ContextCompat.getColor(this, R.color.colorAccent))
            .setContentIntent(pendingIntent)
            .setOngoing(true)
            .setDefaults(NotificationCompat.DEFAULT_VIBRATE)
            .build()

        notificationManager.notify(NOTIFICATION_ID, notification)
    }


    /**
     * Order matters: ICE servers are fetched synchronously before any peer connection uses them,
     * and PeerConnectionFactory.initialize runs before the factory builder.
     */
    fun startCall() {
        loadIceServers()
        observeSignaling()

        val options = PeerConnectionFactory.InitializationOptions
            .builder(this)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(options)

        val peerConnectionFactoryOptions = PeerConnectionFactory.Options()
        val builder = PeerConnectionFactory
            .builder()
            .setOptions(peerConnectionFactoryOptions)

        // Video calls add hardware codec factories that share the EGL context with the renderers
        // set up through initVideo.
        if (isVideoCall) {
            val encoderFactory = DefaultVideoEncoderFactory(eglBase.eglBaseContext, true, true)
            val decoderFactory = DefaultVideoDecoderFactory(eglBase.eglBaseContext)
            builder.setVideoEncoderFactory(encoderFactory)
            builder.setVideoDecoderFactory(decoderFactory)
        }
        peerConnectionFactory = builder.createPeerConnectionFactory()


        if (isVideoCall) {
            videoCapturer = CameraFactory.createCapturer(this)
            callListener?.initVideo(eglBase)
            videoConstraints = MediaConstraints()
            videoSource = peerConnectionFactory.createVideoSource(true)
            localVideoTrack = peerConnectionFactory.createVideoTrack("100", videoSource)
            surfaceTextureHelper = SurfaceTextureHelper.create("CaptureThread", eglBase.eglBaseContext)
            videoCapturer?.initialize(surfaceTextureHelper, this, videoSource?.capturerObserver)
            // Capture starts at 176x144 and 24 frames per second.
            videoCapturer?.startCapture(176, 144, 24)
            // The sink is stored so disposeCall can detach it. A null sink from the listener is
            // not attached.
            callListener?.onLocalVideo()?.let { localSink = it; localVideoTrack?.addSink(it) }
        }
        audioConstraints = buildAudioConstraints()
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints)
        localAudioTrack = peerConnectionFactory.createAudioTrack("101", audioSource)

        isReady = true
        // An incoming call creates its connection and sends the accept at once; otherwise any tone
        // is stopped and the ringtone plays until an offer arrives.
        if (isIncoming) {
            acceptIncomingCall()
        } else {
            if (currentStreamId != 0)
                soundPool.stop(currentStreamId)
            startRingtone()
        }
    }

    /**
     * After the first call mediaPlayer is null, so repeated calls do nothing; errors are only
     * logged.
     */
    fun stopRingtone() {
        try {
            mediaPlayer?.stop()
            mediaPlayer?.release()
            mediaPlayer = null
        } catch (e: Exception) {
            Logger.error(e)
        }
    }


    /**
     * Only the global AudioManager flag is changed; releaseRunnable turns it off again after
     * teardown.
     */
    fun setSpeakerphone(isON: Boolean, voIPActivity: Activity) {
        val audioManager = applicationContext.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        audioManager.isSpeakerphoneOn = isON
    }


    /**
     * Stops the ringtone, plays the dialing tone and awaits the decline request; no teardown is
     * started here.
     */
    fun decline() {
        stopRingtone()
        playSound(dialingSoundId)
        signalingClient?.sendDecline(roomId)?.blockingGet()
    }


    /**
     * Audio is always added; the video track is added only for video calls.
     */
    private fun addLocalStreams() {
        val stream = peerConnectionFactory.createLocalMediaStream("102")
        stream?.addTrack(localAudioTrack)

        if (isVideoCall) stream?.addTrack(localVideoTrack)
        peerConnection?.addStream(stream)
    }

    /**
     * Plays the busy tone, awaits the busy message and tears down 500 ms later.
     */
    fun ringOutgoingCall() {
        playSound(busySoundId)
        signalingClient?.sendBusy(roomId)?.blockingGet()
        computation().scheduleDirect({ disposeCall() }, 500, TimeUnit.MILLISECONDS)
    }

    /**
     * RELAY transport means only relay candidates from the fetched servers are used, so with an
     * empty iceServers list no candidate pair can form. Candidates are gathered once, over UDP
     * only, on one bundled RTCP-muxed transport.
     */
    private fun createPeerConnection() {
        val rtcConfig: PeerConnection.RTCConfiguration = PeerConnection.RTCConfiguration(iceServers)
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_ONCE
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.RELAY
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA
        peerConnection = peerConnectionFactory.createPeerConnection(
            rtcConfig,
            PeerConnectionObserver("localPeerCreation")
        )
        addLocalStreams()
    }

    /**
     * Subscriptions are cleared first so no signaling callback reaches objects being disposed, and
     * the peer connection is disposed before its factory. An exception at any step skips every
     * later step, including stopSelf, and is only printed.
     */
    private fun disposeCall() {
        try {
            disposables.clear()
            peerConnection?.dispose()
            peerConnection = null
            eglBase.release()
            audioSource.dispose()
            videoCapturer?.dispose()
            surfaceTextureHelper?.dispose()
            videoSource?.dispose()
            localVideoTrack?.removeSink(localSink)
            peerConnectionFactory.dispose()
            stopRingtone()
            computation().scheduleDirect(releaseRunnable, 700, TimeUnit.MILLISECONDS)
            callListener?.state(CallState.DISCONECTED)
            cancelNotification()
            stopSelf()
        }catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The answer uses empty constraints; the local description is set and the answer is sent on
     * the SDP callback thread, which blocks until sending finishes.
     */
    private fun createAnswer() {

        peerConnection?.createAnswer(object : SdpObserverAdapter("localCreateAns") {

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                peerConnection?.setLocalDescription(
                    SdpObserverAdapter("localSetLocal"),
                    sessionDescription
                )
                signalingClient?.sendAnswer(roomId, sessionDescription)?.blockingAwait()
            }
        }, MediaConstraints())

    }

    /**
     * Video is requested from the remote side only for video calls. CONNECTING is reported as soon
     * as the offer is requested, before the offer is created or sent.
     */
    private fun createOffer() {
        callListener?.docall()

        sdpConstraints = MediaConstraints()
        val keyValuePairs = ConstraintMap<SdpConstraint, Boolean>()
        keyValuePairs.add(SdpConstraint.OFFER_TO_RECEIVE_AUDIO, true)
        keyValuePairs.add(SdpConstraint.OFFER_TO_RECEIVE_VIDEO, isVideoCall)
        ConstraintsHelper.applySdp(sdpConstraints, keyValuePairs)
        peerConnection?.createOffer(object : SdpObserverAdapter("localCreateOffer") {

            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                peerConnection?.setLocalDescription(
                    SdpObserverAdapter(
                        "localSetLocalDesc"
                    ), sessionDescription
                )
                Logger.debug("onCreateSuccess SignallingClient emit ")
                signalingClient?.sendOffer(roomId, sessionDescription)?.blockingAwait()
            }
        }, sdpConstraints)
        callListener?.state(CallState.CONNECTING)
    }

    private fun buildAudioConstraints(): MediaConstraints {
        val audioConstraints = MediaConstraints()
        ConstraintsHelper.applyConstraints(audioConstraints, offerConstraints, optionalConstraints)
        return audioConstraints
    }

    /**
     * Milliseconds since startTime was first read; for example, if startTime read 10000 and the
     * clock now reads 70000, the result is 60000.
     */
    fun getCallDuration(): Long {
        return SystemClock.elapsedRealtime() - startTime
    }

    /**
     * Blocks until the server list arrives; a null list leaves iceServers as it was, and each call
     * appends rather than replaces.
     */
    private fun loadIceServers() {
        val list = signalingClient?.fetchIceServers()
            ?.blockingGet()
        if (list != null)
            iceServers.addAll(list)
    }

}
