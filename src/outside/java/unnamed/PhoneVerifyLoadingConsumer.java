package unnamed;

/**
 * Shows the loading state on subscription. postValue lets it run from whichever thread subscribes.
 */
public final class PhoneVerifyLoadingConsumer<T> implements ItemConsumer<SubscriptionHandle> {
    public final LoadingDialog.LoadingController loadingDialog;

    public PhoneVerifyLoadingConsumer(LoadingDialog.LoadingController loadingDialog) {
        this.loadingDialog = loadingDialog;
    }

    @Override
    public final void accept(SubscriptionHandle handle) {
        this.loadingDialog.getLoadingState().postValue(true);
    }
}
