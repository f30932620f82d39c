package unnamed;

/**
 * Shows the loading state on subscription. postValue lets it run from whichever thread subscribes.
 */
public final class ProfileLoadingConsumer<T> implements ItemConsumer<SubscriptionHandle> {
    public final LoadingDialog.LoadingController loadingDialog;

    public ProfileLoadingConsumer(LoadingDialog.LoadingController loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void accept(SubscriptionHandle handle) {
        this.loadingDialog.getLoadingState().postValue(true);
    }
}
