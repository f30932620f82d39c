/*
 * Holds a session config and a callback host. The constructor creates a SessionCallback bound to
 * this controller, registers it with the host, then starts an empty selected set. getConfig is a
 * static accessor.
 */
package unnamed;

import java.util.HashSet;
import java.util.Set;

public final class SessionController {

    public final SessionOptions.Config config;

    public final CallbackHost host;

    public final SessionCallback callback;

    public final Set<String> selected;

    public SessionController(CallbackHost host, SessionOptions.Config config) {
        this.config = config;
        this.host = host;
        this.callback = new SessionCallback(this);
        host.addCallback(this.callback);
        this.selected = new HashSet<>();
    }

    public static SessionOptions.Config getConfig(SessionController sessionController) {
        return sessionController.config;
    }
}
