package unnamed;

import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.Executor;

/**
 * A {@link Executor} implementation that runs commands on a background scheduler.
 */
public final class BackgroundExecutor implements Executor {

    /**
     * Single instance since there is nothing maintained by this callback.
     */
    public static final BackgroundExecutor INSTANCE = new BackgroundExecutor();

    @Override
    public final void execute(Runnable command) {
        // Each command goes to Schedulers.io(). The member list uses this executor for
        // page fetches.
        Schedulers.io().scheduleDirect(command);
    }
}
