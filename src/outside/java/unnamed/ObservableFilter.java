/*
 * Passes on only the items for which predicate returns true, along two paths. onNext tests each
 * pushed item when r is 0. poll tests items pulled from g and skips those that fail until one
 * passes or none remains.
 */
package unnamed;

public final class ObservableFilter<T> extends l1<T, T> {
    public final jt2<? super T> predicate;

    public ObservableFilter(ki2<T> source, jt2<? super T> predicate) {
        super(source);
        this.predicate = predicate;
    }

    @Override
    public void subscribeActual(sj2<? super T> observer) {
        d.subscribe(new FilterObserver<T>(observer, predicate));
    }

    public static final class FilterObserver<T> extends vg<T, T> {
        public final jt2<? super T> predicate;

        public FilterObserver(sj2<? super T> actual, jt2<? super T> predicate) {
            super(actual);
            this.predicate = predicate;
        }

        @Override
        public void onNext(T t) {
            if (r == 0) {
                boolean b;
                try {
                    // A throwing predicate is given to d(e), the item is not forwarded, and the
                    // method returns at once.
                    b = predicate.test(t);
                } catch (Throwable e) {
                    d(e);
                    return;
                }
                if (b) {
                    d.onNext(t);
                }
            } else {
                // In this branch the item is not tested here; filtering happens when values are
                // read through poll.
                d.onNext(null);
            }
        }

        @Override
        public T poll() throws Exception {
            for (;;) {
                T v = g.poll();
                // A null from g ends the loop and is returned as is; a predicate exception
                // propagates out of poll.
                if (v == null || predicate.test(v)) {
                    return v;
                }
            }
        }

        @Override
        public int c(int mode) {
            return e(mode);
        }
    }
}
