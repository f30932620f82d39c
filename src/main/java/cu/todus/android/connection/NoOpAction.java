/*
 * Shared completion callback that does nothing, for subscriptions ignoring completion.
 */
package cu.todus.android.connection;

import io.reactivex.functions.Action;

public final class NoOpAction implements Action {

    public static final NoOpAction INSTANCE = new NoOpAction();

    @Override
    public final void run() {

    }

}
