/*
 * Forwards every item and error from its source. On the source's first completion, it subscribes
 * the same observer object to the second source held in other, so downstream sees both sequences
 * back to back and a single completion at the end. The done flag records which of the two phases
 * the observer is in.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ObservableConcatWith<T> extends l1<T, T> {

    public final ay other;

    public ObservableConcatWith(ud2<T> source, ay other) {
        super(source);
        this.other = other;
    }

    @Override
    public void subscribeActual(sj2<? super T> observer) {
        ConcatWithObserver<T> cwo = new ConcatWithObserver<T>(observer, other);
        d.subscribe(cwo);
    }

    public static final class ConcatWithObserver<T> extends AtomicReference<ag0> implements sj2<T>, ux, ag0 {
        public final sj2<? super T> downstream;

        public ay next;

        public boolean done;

        public ConcatWithObserver(sj2<? super T> actual, ay next) {
            this.downstream = actual;
            this.next = next;
        }

        @Override
        public void onSubscribe(ag0 d) {
            // After the switch, done is true, so the second source's handle goes through eg0.l but
            // is not announced downstream again.
            if (eg0.l(this, d)) {
                if (!done) {
                    downstream.onSubscribe(this);
                }
            }
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
        }

        @Override
        public void onError(Throwable t) {
            downstream.onError(t);
        }

        @Override
        public void onComplete() {
            if (done) {
                downstream.onComplete();
            } else {
                done = true;
                // The finished source's reference is replaced with null before subscribing to the
                // next one.
                eg0.f(this, null);
                ay observableSource = next;
                // Clearing next drops the reference to the second source once it is in use.
                next = null;
                observableSource.subscribe(this);
            }
        }

        @Override
        public void dispose() {
            eg0.c(this);
        }

        @Override
        public boolean isDisposed() {
            return eg0.d(get());
        }
    }
}
