package unnamed

import org.webrtc.IceCandidate
import org.webrtc.MediaStream
import org.webrtc.PeerConnection

/** A peer connection's observer that logs what it is told (under its tag); subclasses act on it. */
open class PeerConnectionObserverAdapter(private val tag: String) : PeerConnection.Observer {
    override fun onIceConnectionChange(iceConnectionState: PeerConnection.IceConnectionState) {
        Logger.debug("$tag onIceConnectionChange $iceConnectionState")
    }

    override fun onIceCandidate(iceCandidate: IceCandidate) {
        Logger.debug("$tag onIceCandidate ${iceCandidate.sdp}")
    }

    override fun onAddStream(mediaStream: MediaStream) {
        Logger.debug("$tag onAddStream ${mediaStream.audioTracks.size} audio, ${mediaStream.videoTracks.size} video")
    }
}
