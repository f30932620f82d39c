/*
 * Posts true to the dialog's loading state when the SMS-code registration chain is subscribed; the
 * received Disposable is ignored.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public final class ProfileLoadingConsumer<T> implements Consumer<Disposable> {
    public final DialogHelper.LoadingController loadingDialog;

    public ProfileLoadingConsumer(DialogHelper.LoadingController loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void accept(Disposable handle) {
        this.loadingDialog.getLoadingState().postValue(true);
    }
}
