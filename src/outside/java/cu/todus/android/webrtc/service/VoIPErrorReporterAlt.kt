/*
 * Forwards each throwable it is given to Logger.d and returns Unit.
 */
package cu.todus.android.webrtc.service

import unnamed.Logger

object VoIPErrorReporterAlt : Function1<Throwable, kotlin.Unit> {
    override fun invoke(call: Throwable) {
        Logger.d(call)
    }
}
