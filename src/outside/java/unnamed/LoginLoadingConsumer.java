package unnamed;

/**
 * Shows the loading state on subscription. postValue lets it run from whichever thread subscribes.
 */
public final class LoginLoadingConsumer<T> implements ItemConsumer<SubscriptionHandle> {
    public LoginLoadingConsumer(LoadingDialog.LoadingController loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void accept(SubscriptionHandle handle) {
        this.loadingDialog.getLoadingState().postValue(true);
    }

    public final LoadingDialog.LoadingController loadingDialog;
}
