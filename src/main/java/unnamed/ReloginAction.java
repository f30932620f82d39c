/*
 * Singleton Kotlin callback that FailureRetryManager runs once its refresh login completes; it
 * keeps no state of its own.
 */
package unnamed;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Takes no arguments. Asks the shared ToDusAuth instance to log in again, then returns Unit.
 */
public final class ReloginAction extends Lambda implements Function0 {
    public static final ReloginAction INSTANCE;

    public ReloginAction() {
        super(0);
    }

    @Override
    public Object invoke() {
        relogin();
        return Unit.INSTANCE;
    }

    public final void relogin() {
        ToDusAuth.Companion holder = ToDusAuth.Companion;
        // Reads the stored credential pair, a flag and a string, from the shared instance before
        // login() is called on that same instance.
        Pair<Boolean, String> credentials = ((ToDusAuth) holder.getInstance()).getCredentials();
        boolean isUid = credentials.getFirst();
        String pass = credentials.getSecond();
        ToDusAuth instance2 = (ToDusAuth) holder.getInstance();
        instance2.login();
    }

    static {
        INSTANCE = new ReloginAction();
    }
}
