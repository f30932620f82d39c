/*
 * Runnable that passes its event to the host's static dispatch and then calls complete on the
 * host, in that order, on whichever thread runs it.
 */
package unnamed;

public final class CallbackDispatchTask implements Runnable {
    public final DispatchHost host;
    public final DispatchEvent event;

    public CallbackDispatchTask(DispatchHost host, DispatchEvent event) {
        this.host = host;
        this.event = event;
    }

    @Override
    public final void run() {
        DispatchHost.dispatch(this.host, this.event);
        this.host.complete();
    }
}
