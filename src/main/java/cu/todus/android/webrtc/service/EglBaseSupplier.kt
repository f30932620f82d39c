/*
 * Creates a new EglBase through EglBase.create on every invocation.
 */
package cu.todus.android.webrtc.service

import org.webrtc.EglBase

object EglBaseSupplier : Function0<EglBase> {
    override fun invoke(): EglBase {
        return EglBase.create()
    }
}
