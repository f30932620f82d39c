/*
 * Subscribes to a publisher of completion sources and merges them: each emitted source is
 * subscribed at once. Downstream completes after the upstream and every inner source have
 * completed. Up to maxConcurrency sources are requested in advance, and one more is requested each
 * time an inner one finishes; Integer.MAX_VALUE means an unbounded request. The AtomicInteger in
 * MergeSubscriber counts the upstream plus the active inners, and whichever event brings it to
 * zero signals downstream. Errors go into an ErrorAccumulator and either end everything at once
 * or, with delayErrors, wait until the count reaches zero.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicReference;

public final class FlatMapSource extends CompletableTask {

    public final SourcePublisher<? extends ObservableSource> source;
    public final boolean delayErrors;
    public final int maxConcurrency;

    public FlatMapSource(final SourcePublisher<? extends ObservableSource> source, final int maxConcurrency, final boolean delayErrors) {
        this.source = source;
        this.maxConcurrency = maxConcurrency;
        this.delayErrors = delayErrors;
    }

    @Override
    public void subscribeActual(final CompletionObserver paramObservable) {
        this.source.subscribe(new MergeSubscriber(paramObservable, this.maxConcurrency, this.delayErrors));
    }

    public static final class MergeSubscriber extends AtomicInteger implements SourceSubscriber<ObservableSource>, Disposable {

        public final CompletionObserver downstream;
        public final boolean delayErrors;
        public final CompositeDisposable subscriptions;
        public final int maxConcurrency;
        public final ErrorAccumulator errors;
        public UpstreamSubscription upstream;

        @Override
        public boolean isDisposed() {
            return this.subscriptions.isDisposed();
        }

        @Override
        public void onComplete() {
            // Upstream completion removes the 1 set at construction. With two inners active the
            // count is 3; upstream completion makes it 2, and the second inner completion brings
            // it to zero and signals downstream.
            if (this.decrementAndGet() == 0) {
                // With delayErrors, errors gathered earlier are reported in place of completion.
                if (this.errors.get() != null) {
                    this.downstream.onError(this.errors.terminate());
                }
                else {
                    this.downstream.onComplete();
                }
            }
        }

        @Override
        public void onError(final Throwable t) {
            if (!this.delayErrors) {
                this.subscriptions.dispose();
                // addThrowable returning false sends the error to ErrorHooks.onError instead of
                // downstream.
                if (this.errors.addThrowable(t)) {
                    // getAndSet(0) makes every later decrement go negative, so no later event can
                    // reach zero and signal downstream a second time; a result of zero or less
                    // means downstream was already signaled.
                    if (this.getAndSet(0) <= 0) {
                        return;
                    }
                    this.downstream.onError(this.errors.terminate());
                    return;
                }
                else {
                    ErrorHooks.onError(t);
                    return;
                }
            }
            else if (!this.errors.addThrowable(t)) {
                ErrorHooks.onError(t);
                return;
            }
            // In delayed mode the upstream error counts as the upstream finishing, and the error
            // is reported only when no inners remain.
            if (this.decrementAndGet() != 0) {
                return;
            }
            this.downstream.onError(this.errors.terminate());
        }

        @Override
        public void onSubscribe(final UpstreamSubscription upstream) {
            if (SubscriptionChecks.validate(this.upstream, upstream)) {
                this.upstream = upstream;
                this.downstream.onSubscribe(this);
                final int maxConcurrency = this.maxConcurrency;
                long n;
                // maxConcurrency 4, for example, requests four sources up front, while
                // Integer.MAX_VALUE becomes an unbounded Long.MAX_VALUE request.
                if (maxConcurrency == Integer.MAX_VALUE) {
                    n = Long.MAX_VALUE;
                }
                else {
                    n = maxConcurrency;
                }
                upstream.request(n);
            }
        }

        public void innerComplete(final InnerObserver innerObserver) {
            // The finished inner is removed so the composite holds only active inners.
            this.subscriptions.delete(innerObserver);
            if (this.decrementAndGet() == 0) {
                final Throwable value = this.errors.get();
                if (value != null) {
                    this.downstream.onError(value);
                }
                else {
                    this.downstream.onComplete();
                }
            }
            else if (this.maxConcurrency != Integer.MAX_VALUE) {
                // A finished inner frees a slot. With maxConcurrency 2, the third source is
                // requested only when one of the first two completes.
                this.upstream.request(1L);
            }
        }

        public void innerError(final InnerObserver innerObserver, final Throwable t) {
            this.subscriptions.delete(innerObserver);
            if (!this.delayErrors) {
                // The eager path cancels the upstream too, since the upstream may still be
                // emitting sources.
                this.upstream.cancel();
                this.subscriptions.dispose();
                if (this.errors.addThrowable(t)) {
                    if (this.getAndSet(0) <= 0) {
                        return;
                    }
                    this.downstream.onError(this.errors.terminate());
                    return;
                }
                else {
                    ErrorHooks.onError(t);
                    return;
                }
            }
            else if (!this.errors.addThrowable(t)) {
                ErrorHooks.onError(t);
                return;
            }
            if (this.decrementAndGet() != 0) {
                if (this.maxConcurrency != Integer.MAX_VALUE) {
                    this.upstream.request(1L);
                }
            }
            else {
                this.downstream.onError(this.errors.terminate());
            }
        }

        @Override
        public void dispose() {
            this.upstream.cancel();
            this.subscriptions.dispose();
        }

        @Override
        public void onNext(final ObservableSource observableSource) {
            // The count is raised before subscribing, so an inner that completes synchronously
            // cannot bring it to zero early.
            this.getAndIncrement();
            final InnerObserver innerObserver = new InnerObserver();
            this.subscriptions.add(innerObserver);
            observableSource.subscribe(innerObserver);
        }

        public MergeSubscriber(final CompletionObserver downstream, final int maxConcurrency, final boolean delayErrors) {
            this.downstream = downstream;
            this.maxConcurrency = maxConcurrency;
            this.delayErrors = delayErrors;
            this.subscriptions = new CompositeDisposable();
            this.errors = new ErrorAccumulator();
            // The initial 1 represents the upstream. lazySet is enough here because the counter is
            // set before the subscriber is handed to the source.
            this.lazySet(1);
        }

        /**
         * Holds its own disposable and passes terminal events to the outer subscriber along with
         * itself, so the outer can remove it from the composite.
         */
        public final class InnerObserver extends AtomicReference<Disposable> implements CompletionObserver, Disposable
        {
            @Override
            public void onError(Throwable t) {
                MergeSubscriber.this.innerError(this, t);
            }

            @Override
            public void onSubscribe(Disposable disp) {
                DisposableHelper.setOnce(this, disp);
            }

            @Override
            public void dispose() {
                DisposableHelper.dispose(this);
            }

            @Override
            public boolean isDisposed() {
                Disposable dispo = get();
                return DisposableHelper.isDisposed(dispo);
            }

            @Override
            public void onComplete()
            {
                MergeSubscriber.this.innerComplete(this);
            }
        }
    }
}
