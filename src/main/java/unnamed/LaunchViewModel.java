/*
 * Decides which screen the app opens at launch and publishes it as a NavigationRequest through
 * stateLiveData; callers call updateState and observe the result through getState. The checks run
 * in a fixed priority: a required profile, a pending re-sign-in, a stored phone verification
 * state, a stored profile state, a stored init state, then whether an account exists, giving
 * welcome without one and rooms otherwise. The first match wins, so reordering the checks changes
 * which pending flow takes precedence.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.NavigationRequest;
import cu.todus.android.ui.launch.profile.InfoProfileFragment;

import javax.inject.Inject;

public final class LaunchViewModel extends ViewModel {
    public ToDusInstanceStateStorage storage;
    public ToDusAuth auth;
    
    /**
     * Holds the latest navigation decision; each updateState call sets exactly one value and
     * returns.
     */
    public ObservableLiveData<NavigationRequest> stateLiveData;
    
    @Inject
    public LaunchViewModel(ToDusInstanceStateStorage toDusInstanceStateStorage, ToDusAuth toDusAuth) {
        super();
        this.storage = toDusInstanceStateStorage;
        this.auth = toDusAuth;
        this.stateLiveData = new ObservableLiveData<NavigationRequest>();
    }
    
    public final ObservableLiveData<NavigationRequest> getState() {
        return this.stateLiveData;
    }
    
    public final void updateState() {
        if (this.auth.requiresProfile()) {
            // The new profile state is also persisted, so a later call that no longer sees
            // requiresProfile still reaches the saved-profile branch below while storage holds it.
            this.storage.infoProfileState(new InfoProfileFragment.InfoProfileState(null, null, null, true, 7, null));
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.INFO_PROFILE, new InfoProfileFragment.Args(new InfoProfileFragment.InfoProfileState(null, null, null,
                            true, 7, null))));
            return;
        }
        if (this.storage.isReSignIn()) {
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.WRONG_AUTH, null, 2, null));
            return;
        }
        if (this.storage.authVerifyPhoneState() != null) {
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.REGISTER, null, 2, null));
            return;
        }
        if (this.storage.infoProfileState() != null) {
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.INFO_PROFILE, new InfoProfileFragment.Args(this.storage.infoProfileState())));
            return;
        }
        if (this.storage.toDusInitState() != null) {
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.INIT_USER, null, 2, null));
            return;
        }
        if (this.auth.getAccount() == null) {
            this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.WELCOME, null, 2, null));
            return;
        }
        this.stateLiveData.setValue(new NavigationRequest(NavigationRequest.Screen.ROOMS, null, 2, null));
    }
}
