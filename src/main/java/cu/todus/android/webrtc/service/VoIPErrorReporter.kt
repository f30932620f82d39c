/*
 * Hands every throwable it receives to Logger.d and returns Unit.
 */
package cu.todus.android.webrtc.service

import unnamed.Logger

object VoIPErrorReporter : Function1<Throwable, kotlin.Unit> {
    override fun invoke(call: Throwable) {
        Logger.d(call)
    }
}
