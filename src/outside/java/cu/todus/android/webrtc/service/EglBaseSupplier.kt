package cu.todus.android.webrtc.service

import org.webrtc.EglBase

import unnamed.EglBaseFactory

object EglBaseSupplier : Function0<EglBase> {
    override fun invoke(): EglBase {
        // Delegates to EglBaseFactory.create on every call; nothing is cached here.
        return EglBaseFactory.create()
    }
}
