/*
 * Runnable that clears the owner's connecting flag and, if the client is not yet connected, logs
 * the event and hands the stored connection to the client.
 */
package unnamed;

public final class ServiceConnectRunnable implements Runnable {
    public final ServiceConnectionHandler owner;
    public final com.google.android.gms.measurement.internal.e connection;

    public ServiceConnectRunnable(ServiceConnectionHandler owner, com.google.android.gms.measurement.internal.e connection) {
        this.owner = owner;
        this.connection = connection;
    }

    @Override
    public final void run() {
        // Code synchronizing on the same handler cannot interleave between the flag reset and the
        // connected check.
        synchronized(owner) {
            ServiceConnectionHandler.setConnecting(owner, false);
            if (!owner.client.isConnected()) {
                owner.client.host.getLogger().verbose().log("Connected to remote service");
                owner.client.onServiceConnected(connection);
            }
        }

    }
}
