/*
 * Runs an array of completion sources one after another. It subscribes to the next source only
 * after the previous one completes, and completes downstream after the last. The subscriber gives
 * its replaceable disposable to downstream before draining, so disposing it cancels whichever
 * source is current. drain uses the AtomicInteger as a work counter, so a completion that arrives
 * while drain is running becomes another loop pass instead of a nested subscribe. An error from
 * any source goes straight downstream and no further sources are subscribed.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

public final class ConcatArrayFlowable extends CompletableTask {

    public final ObservableSource[] sources;

    public ConcatArrayFlowable(final ObservableSource[] paramArrayOfObservableSource) {
        this.sources = paramArrayOfObservableSource;
    }

    @Override
    public void subscribeActual(final CompletionObserver paramObservable) {
        final ConcatArraySubscriber _subscriber = new ConcatArraySubscriber(paramObservable, this.sources);
        // Downstream receives the disposable before the first subscribe, so it can cancel even
        // while the first source is running.
        paramObservable.onSubscribe(_subscriber.disposables);
        _subscriber.drain();
    }

    public static final class ConcatArraySubscriber extends AtomicInteger implements CompletionObserver {

        public final CompletionObserver downstream;
        public int index;
        public final ReplaceableDisposable disposables;
        public final ObservableSource[] sources;

        public ConcatArraySubscriber(final CompletionObserver paramx, final ObservableSource[] paramArrayOfObservableSource) {
            this.downstream = paramx;
            this.sources = paramArrayOfObservableSource;
            this.disposables = new ReplaceableDisposable();
        }

        public void drain() {
            if (!this.disposables.isDisposed()) {
                // Only the caller that moves the counter up from zero runs the loop. If source 0
                // completes synchronously inside subscribe, its onComplete raises the counter to
                // 2, decrementAndGet then returns 1, and the loop subscribes source 1 in the same
                // frame.
                if (this.getAndIncrement() == 0) {
                    final ObservableSource[] arrayOfObservableSource = this.sources;
                    final int length = arrayOfObservableSource.length;
                    do {
                        if (this.disposables.isDisposed()) {
                            return;
                        }
                        final int index = this.index;
                        this.index = index + 1;
                        // With an empty array, index 0 equals length 0, so downstream completes at
                        // once.
                        if (index == length) {
                            this.downstream.onComplete();
                            return;
                        }
                        arrayOfObservableSource[index].subscribe(this);
                    }
                    while (this.decrementAndGet() != 0);
                }
            }
        }

        @Override
        public void onComplete() {
            this.drain();
        }

        @Override
        public void onError(final Throwable t) {
            this.downstream.onError(t);
        }

        @Override
        public void onSubscribe(final Disposable paramReference) {
            // Each new source's disposable replaces the previous one in the shared holder.
            this.disposables.replace(paramReference);
        }
    }
}
