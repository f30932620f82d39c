/*
 * Tracks one Future in an atomic reference, with two shared sentinel tasks marking the finished
 * and disposed end states. setFuture installs a future by compare-and-set unless an end state is
 * already present; after disposal, it cancels the incoming future instead of storing it. dispose
 * swaps in the disposed sentinel and cancels whatever future was there. isDisposed reports true
 * for either sentinel.
 */
package unnamed;

import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicReference;

public abstract class FutureDisposable extends AtomicReference<Future<?>> implements Disposable {
    public static final FutureTask<Void> disposedTask;
    public static final FutureTask<Void> finishedTask;
    public final Runnable runnable;
    /**
     * Compared with the calling thread when cancelling, so a cancel issued from the runner thread
     * itself does not interrupt it.
     */
    public Thread runner;

    static {
        Runnable emptyRunnable = Runnables.EMPTY;
        finishedTask = new FutureTask<>(emptyRunnable, null);
        disposedTask = new FutureTask<>(emptyRunnable, null);
    }

    public FutureDisposable(Runnable runnable) {
        this.runnable = runnable;
    }

    public final void setFuture(Future<?> next) {
        Future<?> current;
        do {
            current = get();
            if (current == finishedTask) {
                return;
            }
            if (current == disposedTask) {
                // Disposal has already happened, so the new future is cancelled at once and is
                // never stored.
                next.cancel(this.runner != Thread.currentThread());
                return;
            }
        } while (!compareAndSet(current, next));
    }

    @Override // unnamed.Disposable
    public final void dispose() {
        FutureTask<Void> futureTask;
        Future<?> current = get();
        // Only the thread whose compare-and-set succeeds cancels, so a future is cancelled at most
        // once through this path. A null previous value means no future was ever set.
        if (current != finishedTask && current != (futureTask = disposedTask) && compareAndSet(current, futureTask) && current != null) {
            current.cancel(this.runner != Thread.currentThread());
        }
    }

    @Override // unnamed.Disposable
    public final boolean isDisposed() {
        Future<?> current = get();
        return current == finishedTask || current == disposedTask;
    }
}
