package unnamed

import org.webrtc.SdpObserver
import org.webrtc.SessionDescription

/** A session description's observer that logs what it is told (under its tag); subclasses act on the successes. */
open class SdpObserverAdapter(private val tag: String) : SdpObserver {
    override fun onCreateSuccess(sessionDescription: SessionDescription) {
        Logger.debug("$tag onCreateSuccess ${sessionDescription.type}")
    }

    override fun onSetSuccess() {
        Logger.debug("$tag onSetSuccess")
    }

    override fun onCreateFailure(error: String) {
        Logger.debug("$tag onCreateFailure $error")
    }

    override fun onSetFailure(error: String) {
        Logger.debug("$tag onSetFailure $error")
    }
}
