/*
 * Static factories that return Disposable instances; the class itself cannot be instantiated.
 */
package unnamed;

public final class CompletableFactory {

    public static Disposable complete() {
        return EmptyDisposable.INSTANCE;
    }

    /**
     * Throws even when reached through reflection, so no instance can ever exist.
     */
    private CompletableFactory() {
        throw new IllegalStateException("No instances!");
    }

    /**
     * Wraps the runnable in a RunnableDisposable; requireNonNull rejects a null runnable before
     * anything is built.
     */
    public static Disposable fromRunnable(Runnable run) {
        ObjectHelper.requireNonNull(run, "run is null");
        return new RunnableDisposable(run);
    }

    public static Disposable empty() {
        return fromRunnable(Functions.EMPTY_RUNNABLE);
    }

    /**
     * A null action is reported with the same "run is null" message that fromRunnable uses.
     */
    public static Disposable fromAction(Action action) {
        ObjectHelper.requireNonNull(action, "run is null");
        return new ActionDisposable(action);
    }
}
