/*
 * Publishes connection states as LiveData values, and rewires its connection listener whenever the
 * auth object reports a change. While the LiveData has active observers, onAuthChanged is
 * registered on auth, and each auth event moves onConnectionChanged from the previously attached
 * session to the auth's current owner. Each ConnectionState that arrives is posted as the new
 * value. When the last observer leaves, onInactive removes both listeners and forgets the attached
 * session, so the next activation starts again from the auth callback.
 */
package unnamed;

import androidx.lifecycle.LiveData;

import cu.todus.android.xmpp.connection.ConnectionState;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ConnectionLiveData extends LiveData<ConnectionState> {
    public ToDusAuth auth;
    public Function1<? super ConnectionState, Unit> onConnectionChanged;
    public Function1<? super ToDusAuth, Unit> onAuthChanged;
    /**
     * The session that onConnectionChanged was last added to, or null. It is kept so the listener
     * can be removed from that session once auth reports a different owner.
     */
    private ClientSession attachedOwner;

    public ConnectionLiveData(ToDusAuth toDusAuth) {
        Function1<? super ToDusAuth, Unit> authListener;
        Function1<? super ConnectionState, Unit> connectionListener;

        connectionListener = new Function1<ConnectionState, Unit>() {
            public final void handle(ConnectionState it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // postValue may be called from any thread and delivers on the main thread. If
                // several states are posted before that thread runs, observers see only the last
                // one.
                ConnectionLiveData.this.postValue(it);
            }

            @Override
            public Unit invoke(ConnectionState connectionState) {
                handle(connectionState);
                return Unit.INSTANCE;
            }
        };
        onConnectionChanged = connectionListener;
        authListener = new Function1<ToDusAuth, Unit>() {
            public final void handle(ToDusAuth it) {
                Intrinsics.checkNotNullParameter(it, "it");
                ClientSession owner = it.getOwner();
                ClientSession previous = ConnectionLiveData.this.attachedOwner;
                // Removal happens only when the owner really changed. Otherwise a session that
                // auth has dropped would keep pushing states into this LiveData.
                if (previous != null && previous != owner) {
                    previous.removeConnectionListener(ConnectionLiveData.this.onConnectionChanged);
                }
                ConnectionLiveData.this.attachedOwner = owner;
                if (owner != null) {
                    owner.addConnectionListener(ConnectionLiveData.this.onConnectionChanged);
                }
            }

            @Override
            public Unit invoke(ToDusAuth toDusAuth2) {
                handle(toDusAuth2);
                return Unit.INSTANCE;
            }
        };
        // The null check runs after both listeners are built but before auth is stored, so a null
        // argument fails before any field refers to it.
        Intrinsics.checkNotNullParameter(toDusAuth, "toDusAuth");
        this.auth = toDusAuth;
        onAuthChanged = authListener;
    }

    @Override
    public void onActive() {
        super.onActive();
        // Subscription lasts only while observed; onInactive undoes it, so each onActive call is
        // paired with one removal.
        this.auth.addAuthListener(this.onAuthChanged);
    }

    @Override
    public void onInactive() {
        super.onInactive();
        // Removes from auth's current owner, then clears attachedOwner, so no stale session
        // reference survives deactivation.
        ClientSession owner = this.auth.getOwner();
        if (owner != null) {
            owner.removeConnectionListener(this.onConnectionChanged);
        }
        this.auth.removeAuthListener(this.onAuthChanged);
        this.attachedOwner = null;
    }
}
