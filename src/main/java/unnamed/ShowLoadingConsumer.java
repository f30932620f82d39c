package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * A {@link Consumer} that sets the loading state to {@code true} on subscription.
 */
public final class ShowLoadingConsumer<T> implements Consumer<Disposable> {

    public final DialogHelper.LoadingController loadingController;

    /**
     * Constructs a new instance of {@link ShowLoadingConsumer} with the specified {@link DialogHelper.LoadingController}.
     *
     * @param loadingController the {@link DialogHelper.LoadingController} whose loading state is set
     */
    public ShowLoadingConsumer(DialogHelper.LoadingController loadingController) {
        this.loadingController = loadingController;
    }

    @Override
    public final void accept(Disposable disposable) {
        // postValue lets this run from any thread. Observers get the value on the main thread, and
        // rapid posts collapse to the last one.
        this.loadingController.getLoadingState().postValue(true);
    }
}
