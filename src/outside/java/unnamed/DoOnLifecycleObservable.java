/*
 * Observable operator that passes items through unchanged and calls onSubscribe with the upstream
 * Disposable and onDispose when disposed.
 */
package unnamed;

public final class DoOnLifecycleObservable<T> extends AbstractObservableWithUpstream<T, T> {
    public final Consumer<? super Disposable> onSubscribe;
    public final Action onDispose;

    public DoOnLifecycleObservable(ObservableSource<T> source, Consumer<? super Disposable> onSubscribe, Action onDispose) {
        super(source);
        this.onSubscribe = onSubscribe;
        this.onDispose = onDispose;
    }

    @Override
    public void subscribeActual(Observer<? super T> t) {
        this.source.subscribe(new DisposableLambdaObserver<>(t, this.onSubscribe, this.onDispose));
    }
}
