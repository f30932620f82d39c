package unnamed;

import io.reactivex.functions.Action;

/**
 * An {@link Action} implementation that sets the loading state to {@code false}.
 */
public final class HideLoadingAction implements Action {

    public final DialogHelper.LoadingController loadingController;

    /**
     * Constructs a new instance of {@link HideLoadingAction} with the specified {@link DialogHelper.LoadingController}.
     *
     * @param loadingController the {@link DialogHelper.LoadingController} whose loading state is cleared
     */
    public HideLoadingAction(DialogHelper.LoadingController loadingController) {
        this.loadingController = loadingController;
    }

    @Override
    public final void run() {
        // Posted so it works off the main thread. In removeMembers it runs from doFinally after
        // completion, error or disposal.
        this.loadingController.getLoadingState().postValue(false);
    }
}
