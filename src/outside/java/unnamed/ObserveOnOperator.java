/*
 * Operator that re-delivers a source's single outcome from a scheduler. Subscribing wraps the
 * downstream observer in DeliveryObserver, which holds the upstream disposable in its own atomic
 * reference, records a success value or error, and schedules itself. run then emits error, value
 * or completion downstream on the scheduler. The scheduled task's disposable takes the upstream
 * one's place, so dispose cancels a pending delivery.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObserveOnOperator<T> extends UpstreamOperator<T, T> {

    public final TaskScheduler scheduler;

    public ObserveOnOperator(ValueSource<T> source, TaskScheduler scheduler) {
        super(source);
        this.scheduler = scheduler;
    }

    @Override
    public void subscribeActual(final ValueObserver<? super T> observer) {
        source.subscribe(new DeliveryObserver<>(observer, scheduler));
    }

    /** Stores the upstream signal and re-delivers it downstream from the scheduler. */
    public static final class DeliveryObserver<T> extends AtomicReference<DisposableResource>
            implements ValueObserver<T>, DisposableResource, Runnable {

        public final ValueObserver<? super T> downstream;

        public final TaskScheduler scheduler;

        public T value;
        public Throwable error;

        public DeliveryObserver(ValueObserver<? super T> downstream, TaskScheduler scheduler) {
            this.downstream = downstream;
            this.scheduler = scheduler;
        }

        @Override
        public void onSubscribe(DisposableResource d) {
            // Downstream is subscribed only when setOnce accepts this disposable, and it receives
            // this wrapper, so its dispose goes through this reference.
            if (DisposableRefs.setOnce(this, d)) {
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onSuccess(T value) {
            this.value = value;
            // The value is stored before scheduling so run can read it; the scheduled task's
            // disposable then takes the upstream one's place in this reference.
            DisposableRefs.replace(this, scheduler.schedule(this));
        }

        @Override
        public void onError(Throwable e) {
            this.error = e;
            DisposableRefs.replace(this, scheduler.schedule(this));
        }

        @Override
        public void onComplete() {
            DisposableRefs.replace(this, scheduler.schedule(this));
        }

        @Override
        public void run() {
            // Error wins over a value, and a null value means completion; each field is nulled
            // before delivery so it does not stay referenced.
            Throwable ex = error;
            if (ex != null) {
                error = null;
                downstream.onError(ex);
            } else {
                T v = value;
                if (v != null) {
                    value = null;
                    downstream.onSuccess(v);
                } else {
                    downstream.onComplete();
                }
            }
        }

        @Override
        public void dispose() {
            DisposableRefs.dispose(this);
        }

        @Override
        public boolean isDisposed() {
            // Checks whichever disposable is held now: the upstream one before any signal, the
            // scheduled task's afterwards.
            return DisposableRefs.isDisposed(get());
        }
    }
}
