package unnamed;

import io.reactivex.functions.Action;

/**
 * An {@link Action} implementation that sets the complete state to {@code true}.
 */
public final class ShowSuccessAction implements Action {

    public final DialogHelper.LoadingController loadingController;

    /**
     * Constructs a new instance of {@link ShowSuccessAction} with the specified {@link DialogHelper.LoadingController}.
     *
     * @param loadingController the {@link DialogHelper.LoadingController} whose complete state is set
     */
    public ShowSuccessAction(DialogHelper.LoadingController loadingController) {
        this.loadingController = loadingController;
    }

    @Override
    public final void run() {
        // Sets only completeState. HideLoadingAction clears loading separately, and posting lets
        // any thread call this.
        this.loadingController.getCompleteState().postValue(true);
    }
}
