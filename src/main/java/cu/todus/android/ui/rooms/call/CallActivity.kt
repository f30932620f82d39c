/*
 * Runs a one-to-one WebRTC audio call for one room, with the signaling client from the injected
 * auth object carrying joins, offers, answers, ICE candidates and call status. onCreate reads the
 * room id and the incoming flag, loads ICE servers, then start builds the factory and the local
 * audio track. The caller creates its peer connection and joins at once, then sends an offer when
 * a START status arrives. The callee rings until the answer button joins the call; a received
 * offer then creates its peer and produces an answer. hangup closes the peer and ends the
 * subscriptions, and onDestroy also frees the audio source and factory.
 */
package cu.todus.android.ui.rooms.call

import android.media.Ringtone
import android.media.RingtoneManager
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.Toast

import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer

import cu.todus.android.R
import cu.todus.android.db.entity.User
import cu.todus.android.ui.common.AbstractActivity

import dagger.android.AndroidInjection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_call.*

import org.webrtc.AudioSource
import org.webrtc.AudioTrack
import org.webrtc.Camera1Enumerator
import org.webrtc.CameraEnumerator
import org.webrtc.DefaultVideoDecoderFactory
import org.webrtc.DefaultVideoEncoderFactory
import org.webrtc.EglBase
import org.webrtc.IceCandidate
import org.webrtc.Logging
import org.webrtc.MediaConstraints
import org.webrtc.MediaStream
import org.webrtc.PeerConnection
import org.webrtc.PeerConnectionFactory
import org.webrtc.SessionDescription
import org.webrtc.SurfaceTextureHelper
import org.webrtc.SurfaceViewRenderer
import org.webrtc.VideoCapturer
import org.webrtc.VideoSource
import org.webrtc.VideoTrack

import io.reactivex.android.schedulers.AndroidSchedulers
import unnamed.AppContainer
import unnamed.ColorGenerator
import unnamed.AvatarLoader
import io.reactivex.disposables.CompositeDisposable
import unnamed.ConstraintMap
import unnamed.Logger
import unnamed.PeerConnectionObserverAdapter
import io.reactivex.schedulers.Schedulers
import unnamed.CallStatusSource
import unnamed.SdpConstraint
import unnamed.SdpObserverAdapter
import unnamed.ToDusAuth
import unnamed.addConstraints
import unnamed.observeUser
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy

class CallActivity : AbstractActivity(), View.OnClickListener {

    internal lateinit var peerConnectionFactory: PeerConnectionFactory
    internal lateinit var iceServers: List<PeerConnection.IceServer>
    /**
     * Every video step depends on this flag: initVideos, the encoder and decoder factories, the
     * capturer, the video track and OFFER_TO_RECEIVE_VIDEO. Because it is fixed at false, only the
     * audio track is built and rootEglBase stays null.
     */
    private val enableVideo = false
    internal var localVideoTrack: VideoTrack? = null
    internal lateinit var localAudioTrack: AudioTrack
    internal lateinit var videoSource: VideoSource
    internal lateinit var audioSource: AudioSource
    /**
     * Set only in onTryToStart and never cleared, so each activity creates at most one peer
     * connection, even after hangup.
     */
    private var isStarted = false
    private var ringtone: Ringtone? = null
    private var roomId = ""
    /**
     * True means this side placed the call. It picks which side joins from start, who sends the
     * offer and who answers it.
     */
    private var isInitiator = true
    internal var rootEglBase: EglBase? = null
    internal var localPeer: PeerConnection? = null
    internal lateinit var sdpConstraints: MediaConstraints
    internal lateinit var audioConstraints: MediaConstraints
    internal lateinit var videoConstraints: MediaConstraints
    internal var gotUserMedia = false
    /**
     * Holds the four signaling subscriptions. hangup disposes it, and onDestroy reads isDisposed
     * to tell whether hangup has already run.
     */
    private val disposables = CompositeDisposable()

    @Inject
    lateinit var toDusAuth: ToDusAuth
    /**
     * Filled once by getIceServers before start runs, and read when createPeerConnection builds
     * its RTCConfiguration.
     */
    internal var peerIceServers: MutableList<PeerConnection.IceServer> = arrayListOf()

    override fun inject() {
        AndroidInjection.inject(this)
    }

    override fun layout(): Int {
        return R.layout.activity_call
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        roomId = intent.getStringExtra(ROOM_ID) ?: ""
        // The INCOMING extra defaults to true, so a missing extra is treated as an incoming call.
        // For example, with no extra getBooleanExtra returns true and isInitiator becomes false.
        isInitiator = !intent.getBooleanExtra(INCOMING, true)
        ringtone = RingtoneManager.getRingtone(this, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
        initViews()
        if (enableVideo)
            initVideos()
        // Waits synchronously for the server list, because the caller's start creates the peer
        // connection straight away and needs the list already filled.
        getIceServers()
        start()
        // Subscribed after start, so a caller already has its peer when answers or candidates
        // arrive. A callee builds its peer lazily when the first offer arrives.
        initListeners()
    }

    private fun initListeners() {
        // With no signaling client, no listeners are attached and the call cannot progress past
        // local setup.
        owner()?.let { signalingClient ->
            disposables += signalingClient.listenForNewAnswers(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = CallErrorReporter,
                        onNext = {
                            onAnswerReceived(it)
                        }
                )
            disposables += signalingClient.listenForNewOffers(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = CallErrorReporter,
                        onNext = {
                            onOfferReceived(it)
                        }
                )
            disposables += signalingClient.listenIceCandidate(roomId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = CallErrorReporter,
                        onNext = {
                            onIceCandidateReceived(it.data)
                        }
                )
            // Only START statuses pass the filter. Each one calls onNewPeerJoined, which on the
            // caller side sends an offer.
            disposables += signalingClient.onCallStatus(roomId)
                .filter { it.second == CallStatusSource.CallStatus.START }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = CallErrorReporter,
                        onNext = {
                            onNewPeerJoined()
                        }
                )
        }
    }

    private fun initViews() {
        user(roomId).observe(this, Observer {
            // null until the user is stored
            it ?: return@Observer
            AvatarLoader.loadImage(this, userImage, it.picture, placeholderOrError = it.name, backgroundColor = ColorGenerator.colorFor(it.uid))
            userName.text = it.name
        })
        disconnectButton.setOnClickListener(this)
        answerButton.setOnClickListener(this)
        closeButton.setOnClickListener(this)
        // The caller never answers, so only the callee keeps the answer button.
        if (isInitiator)
            answerButton.visibility = View.GONE
    }

    private fun initVideos() {
        rootEglBase = EglBase.create()
        localVideoView.init(rootEglBase!!.eglBaseContext, null)
        remoteVideoView.init(rootEglBase!!.eglBaseContext, null)
        localVideoView.setZOrderMediaOverlay(true)
        remoteVideoView.setZOrderMediaOverlay(true)
    }

    /**
     * Every signaling call in this class goes through a null-safe call on this result, so with no
     * client nothing is sent.
     */
    fun owner() = toDusAuth.signalingClient()

    /**
     * Must run after getIceServers and, when video is on, after initVideos, because it reads
     * peerIceServers and rootEglBase. The factory must be initialized before the builder creates
     * it.
     */
    fun start() {
        val initializationOptions = PeerConnectionFactory.InitializationOptions.builder(this)
            .createInitializationOptions()
        PeerConnectionFactory.initialize(initializationOptions)

        val options = PeerConnectionFactory.Options()

        peerConnectionFactory = PeerConnectionFactory.builder()
                .setOptions(options)
                .also {
                    if (enableVideo) {
                        val encoderFactory = DefaultVideoEncoderFactory(
                            rootEglBase!!.eglBaseContext, true, true)
                        val decoderFactory = DefaultVideoDecoderFactory(rootEglBase!!.eglBaseContext)
                        it.setVideoEncoderFactory(encoderFactory)
                        it.setVideoDecoderFactory(decoderFactory)
                    }
                }.createPeerConnectionFactory()

        if (enableVideo) {
            val videoCapturer: VideoCapturer? = createCameraCapturer(Camera1Enumerator(false))
            videoConstraints = MediaConstraints()
            videoCapturer?.let {
                videoSource = peerConnectionFactory.createVideoSource(true)
            }
            localVideoTrack = peerConnectionFactory.createVideoTrack("100", videoSource);

            videoCapturer?.initialize(SurfaceTextureHelper.create("CaptureThread", rootEglBase!!.eglBaseContext), this, videoSource?.capturerObserver)
            // Captures at 320 by 180 pixels and 30 frames per second.
            videoCapturer?.startCapture(320, 180, 30)
            localVideoView.visibility = View.VISIBLE
            localVideoTrack?.addSink(localVideoView)

            localVideoView.setMirror(true)
            remoteVideoView.setMirror(true)
        }
        audioConstraints = MediaConstraints()
        audioSource = peerConnectionFactory.createAudioSource(audioConstraints)
        localAudioTrack = peerConnectionFactory.createAudioTrack("101", audioSource)
        // Ends by branching on role: the caller starts the peer and joins the call, while the
        // callee only plays the ringtone until the answer button is pressed.
        gotUserMedia = true

        if (isInitiator)
            onTryToStart()
        else
            ringtone?.play()
    }

    /**
     * Makes two passes over the devices: front-facing cameras first, then the others. A device
     * whose capturer comes back null is skipped. For example, with devices [back0, front1], the
     * first pass returns front1's capturer; with no usable device the result is null.
     */
    private fun createCameraCapturer(enumerator: CameraEnumerator): VideoCapturer? {
        val deviceNames = enumerator.deviceNames
        // First, try to find front facing camera
        Logging.d(TAG, "Looking for front facing cameras.")
        for (deviceName in deviceNames) {
            if (enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating front facing camera capturer.")
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        // Front facing camera not found, try something else
        Logging.d(TAG, "Looking for other cameras.")
        for (deviceName in deviceNames) {
            if (!enumerator.isFrontFacing(deviceName)) {
                Logging.d(TAG, "Creating other camera capturer.")
                val videoCapturer = enumerator.createCapturer(deviceName, null)
                if (videoCapturer != null) {
                    return videoCapturer
                }
            }
        }
        return null
    }

    /**
     * Bundles the audio track, plus the video track when enabled, into a local stream with id
     * "102". The stream is attached only if the peer exists.
     */
    private fun addStreamToLocalPeer() {
        val stream = peerConnectionFactory.createLocalMediaStream("102")
        stream.addTrack(localAudioTrack)
        if (enableVideo)
            stream.addTrack(localVideoTrack)
        localPeer?.addStream(stream)
    }

    // Corresponding method by which you will
    // establish peer connection with the other peer
    private fun createPeerConnection() {
        // All media shares one transport with RTCP muxed on it, and TCP candidates are disabled.
        // Gathering continues for the whole session, so onIceCandidate can fire again later.
        val rtcConfig = PeerConnection.RTCConfiguration(peerIceServers)
        rtcConfig.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED
        rtcConfig.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE
        rtcConfig.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE
        rtcConfig.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY
        rtcConfig.iceTransportsType = PeerConnection.IceTransportsType.ALL
        // Use ECDSA encryption.
        rtcConfig.keyType = PeerConnection.KeyType.ECDSA

        // The observer forwards each local candidate to signaling and each remote stream to
        // gotRemoteStream. On DISCONNECTED it hangs up on the UI thread, because these callbacks
        // arrive off the main thread.
        localPeer = peerConnectionFactory.createPeerConnection(rtcConfig,
                object : PeerConnectionObserverAdapter("localPeerCreation") {
                    override fun onIceCandidate(iceCandidate: IceCandidate) {
                        super.onIceCandidate(iceCandidate)
                        onLocalIceCandidateReceived(iceCandidate)
                    }

                    // Remote Peer Stream Received successfully
                    override fun onAddStream(mediaStream: MediaStream) {
                        showToast("Received Remote stream")
                        super.onAddStream(mediaStream)
                        gotRemoteStream(mediaStream)
                    }

                    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
                        super.onIceConnectionChange(iceConnectionState)
                        if (iceConnectionState == PeerConnection.IceConnectionState.DISCONNECTED) {
                            runOnUiThread {
                                hangup()
                                showToast("DISCONNECTED")
                            }
                        }
                    }
                })

        addStreamToLocalPeer()
    }

    // Called when the local Peer produces an ice candidate;
    // sends it to the remote peer
    fun onLocalIceCandidateReceived(iceCandidate: IceCandidate) {
        // Waits until the candidate is sent, on whichever thread delivered the callback.
        owner()?.sendIceCandidate(roomId, iceCandidate)?.blockingAwait()
    }

    // If remote Peer has received the ice candidate
    // generated from our local Peer, remote Peer will
    // send us his ice candidate and we will receive
    // it in this method and set it to the correct
    // Peer's instance
    fun onIceCandidateReceived(data: IceCandidate) {
        // If the peer has not been created yet, or was closed by hangup, the candidate is dropped.
        localPeer?.addIceCandidate(data)
    }

    // Creates the peer connection once; the initiator also joins the call
    fun onTryToStart() {
        if (!isStarted) {
            //we need to start Peer Connections
            createPeerConnection()
            isStarted = true
            // Only the caller joins here. The callee joins from the answer button in onClick.
            if (isInitiator) {
                owner()?.let { signalingClient ->
                    signalingClient.joinCall(roomId)?.blockingAwait()
                }
            }
        }
    }

    // Called when the remote peer's offer is received
    fun onOfferReceived(description: SessionDescription) {
        showToast("Received Offer")
        runOnUiThread {
            // A callee that gets an offer before its peer exists creates the peer first. The
            // answer is built only after setRemoteDescription succeeds, since createAnswer needs
            // the remote offer in place.
            if (!isInitiator && !isStarted) {
                //Create peer connection as we have
                //received an offer and we will send back
                //an answer
                onTryToStart()
            }
            //when offer is received, set the Remote Description from the
            //the data received from the other peer
            localPeer?.setRemoteDescription(object : SdpObserverAdapter("localSetRemote") {
                override fun onSetSuccess() {
                    super.onSetSuccess()
                    //create an answer to the offer
                    this@CallActivity.doAnswer()
                }
            }, description)
        }
    }

    // Start answering the offer
    // After peer's remote description is set
    private fun doAnswer() {
        //create answer
        localPeer?.createAnswer(object : SdpObserverAdapter("localCreateAns") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                // The answer is set as the local description and then sent to the other side. The
                // result of setting it is not checked before sending.
                localPeer!!.setLocalDescription(SdpObserverAdapter("localSetLocal"), sessionDescription)
                //send the answer to the other peer
                owner()?.let { signalingClient ->
                    signalingClient.sendAnswer(roomId, sessionDescription)?.blockingAwait()
                }
            }
        }, MediaConstraints())
    }

    // Creates an offer and sends it to the remote peer
    private fun doCall() {
        // Rebuilt on every offer. The constraints always ask to receive audio, and ask for video
        // only when enableVideo is true.
        sdpConstraints = MediaConstraints()
        val constraintMap = ConstraintMap<SdpConstraint, Boolean>().apply {
            add(SdpConstraint.OFFER_TO_RECEIVE_AUDIO, true)
            add(SdpConstraint.OFFER_TO_RECEIVE_VIDEO, enableVideo)
        }
        sdpConstraints.addConstraints(constraintMap)
        localPeer?.createOffer(object : SdpObserverAdapter("localCreateOffer") {
            override fun onCreateSuccess(sessionDescription: SessionDescription) {
                super.onCreateSuccess(sessionDescription)
                localPeer?.setLocalDescription(SdpObserverAdapter("localSetLocalDesc"), sessionDescription)
                Logger.log("onCreateSuccess SignallingClient emit ")
                owner()?.let { signalingClient ->
                    signalingClient.sendOffer(roomId, sessionDescription)?.blockingAwait()
                }
            }
        }, sdpConstraints)
    }

    /**
     * Runs on each START status. Only the caller creates an offer, so a callee ignores these apart
     * from the toast.
     */
    fun onNewPeerJoined() {
        showToast("Remote Peer Joined")
        if (isInitiator)
            doCall()
    }

    fun onCreatedRoom() {
    }

    fun onJoinedRoom() {
    }

    /**
     * Appends the fetched servers to peerIceServers. If the client or the result is null, nothing
     * is added and the peer is built with whatever the list already holds.
     */
    private fun getIceServers() {
        owner()?.let { signalingClient ->
            val d = signalingClient.fetchIceServers()?.blockingGet()
            d?.let {
                peerIceServers.addAll(it)
            }
        }
    }

    // Received remote peer's media stream. we will get the first video track and render it
    private fun gotRemoteStream(stream: MediaStream) {
        runOnUiThread { }
        val t = stream.videoTracks
        // An audio-only stream returns here. Otherwise only the first video track is rendered, and
        // any view error is printed instead of thrown.
        if (t.isEmpty()) return
        val n = stream.videoTracks[0]
        runOnUiThread(object : Runnable {
            override fun run() {
                try {
                    remoteVideoView.visibility = View.VISIBLE
                    n.addSink(remoteVideoView)
                    updateVideoViews(true)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
    }

    // Remote Peer hungup this call
    fun onRemoteHangUp(msg: String) {
        // The message text is ignored; the hangup runs on the UI thread.
        showToast("Remote Peer hungup")
        runOnUiThread { hangup() }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.disconnectButton -> {
                hangup()
            }
            R.id.answerButton -> {
                // Joining from the callee produces the START status that makes the caller send its
                // offer. The button is then hidden and the ringing stops.
                owner()?.joinCall(roomId)?.blockingAwait()
                answerButton.visibility = View.GONE
                ringtone?.stop()
            }
            R.id.closeButton -> {
                finish()
            }
        }
    }

    /**
     * Order matters here. Subscriptions are disposed first so no new signaling events arrive, then
     * the peer is closed and nulled so later answers or candidates become no-ops, and only then is
     * the leave sent and the end panel shown. Any exception skips the remaining steps and is
     * printed.
     */
    private fun hangup() {
        try {
            ringtone?.stop()
            rootEglBase?.release()
            disposables.dispose()
            localPeer?.close()
            localPeer = null
            owner()?.leaveCall(roomId)?.blockingAwait()
            updateVideoViews(false)
            showViewHangup()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** Leaving by back or close without hanging up ends the call too; the audio source and factory go with the screen. */
    override fun onDestroy() {
        // Hangs up only if hangup has not already disposed the subscriptions. The audio source and
        // factory, both set in start during onCreate, are freed afterwards.
        if (!disposables.isDisposed)
            hangup()
        audioSource.dispose()
        peerConnectionFactory.dispose()
        super.onDestroy()
    }

    private fun showViewHangup() {
        buttonPanel.visibility = View.GONE
        endCallPanel.visibility = View.VISIBLE
    }

    /**
     * true shrinks the local preview into the top-end corner using the dimension resources and
     * hides the info panel. false restores full-screen params and shows the panel again.
     */
    private fun updateVideoViews(smallerView: Boolean) {
        runOnUiThread(object : Runnable {
            override fun run() {
                var rlp = findViewById<SurfaceViewRenderer>(R.id.localVideoView).layoutParams as CoordinatorLayout.LayoutParams
                if (smallerView) {
                    rlp.height = resources.getDimensionPixelSize(R.dimen.height_view_local_stream)
                    rlp.width = resources.getDimensionPixelSize(R.dimen.width_view_local_stream)
                    rlp.gravity = Gravity.TOP or Gravity.END
                    val margin = resources.getDimensionPixelSize(R.dimen.margin_view_local_stream)
                    rlp.setMargins(margin, margin, margin, margin)
                    findViewById<LinearLayout>(R.id.infoPanel).visibility = View.GONE
                } else {
                    // Replaces the params instead of editing them, so the earlier gravity and
                    // margins are dropped.
                    rlp = CoordinatorLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    findViewById<LinearLayout>(R.id.infoPanel).visibility = View.VISIBLE
                }
                findViewById<SurfaceViewRenderer>(R.id.localVideoView).layoutParams = rlp
            }
        })
    }

    fun showToast(msg: String) {
        runOnUiThread {
            Toast.makeText(this, msg, Toast.LENGTH_SHORT).show()
        }
    }

    fun dpToPx(dp: Int): Int {
        val displayMetrics = resources.displayMetrics
        // Scales by the horizontal physical dpi over the 160 dpi baseline. For example, with xdpi
        // 320 and dp 10 the result is round(10 × 2) = 20.
        return Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT))
    }

    /**
     * Reaches the caller after its offer. It completes negotiation by setting the callee's answer
     * as the remote description, or does nothing if the peer is gone.
     */
    fun onAnswerReceived(data: SessionDescription) {
        showToast("Received Answer")
        localPeer?.setRemoteDescription(SdpObserverAdapter("localSetRemote"), data)
    }

    /**
     * The user is looked up by the room id, and the LiveData feeds the name and avatar in
     * initViews.
     */
    fun user(roomId: String): LiveData<User> {
        return AppContainer.getInstance().observeUser(roomId)
    }

    companion object {
        private const val TAG = "MainActivity"
        /**
         * The intent extra keys read in onCreate.
         */
        const val INCOMING = "INCOMING"
        const val ROOM_ID = "ROOM_ID"
    }
}
