/*
 * Adapts a source publisher into a Flowable by handing each subscriber straight to that source,
 * with no wrapping.
 */
package unnamed;

public final class DirectSubscribable<T> extends Flowable<T> {

    public final SourcePublisher<? extends T> source;

    public DirectSubscribable(final SourcePublisher<? extends T> source) {
        this.source = source;
    }

    @Override
    public void subscribeActual(final Observer3<? super T> subscriber) {
        this.source.subscribe(subscriber);
    }
}
