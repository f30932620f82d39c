package cu.todus.android.host

import android.content.Intent
import cu.todus.android.webrtc.service.VoIPService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController

/**
 * What Android does for the call service that Robolectric leaves out: the call screen starts VoIPService and binds to
 * it without BIND_AUTO_CREATE (so it connects only while the service runs), and Robolectric only records the start.
 * ready() gives a running service that binding connects to (a new one once the last call stopped it); the tests and
 * the start command call it before a call screen starts.
 */
object CallService {
    private var running: ServiceController<VoIPService>? = null

    fun ready(): VoIPService {
        val app = RuntimeEnvironment.getApplication()
        running?.get()?.takeIf { it.application === app }?.let { service ->
            if (!shadowOf(service).isStoppedBySelf) return service
            running?.destroy()
        }
        val intent = Intent(app, VoIPService::class.java)
        val service = Robolectric.buildService(VoIPService::class.java, intent).create().also { running = it }.get()
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(intent, intent.component, service.onBind(intent))
        return service
    }
}
