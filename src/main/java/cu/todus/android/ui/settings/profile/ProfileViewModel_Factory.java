/*
 * Creates ProfileViewModel objects: get() takes a ToDusAuth from the provider and passes it to
 * newInstance, which calls the constructor.
 */
package cu.todus.android.ui.settings.profile;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ProfileViewModel;
import unnamed.ToDusAuth;

public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public ProfileViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public ProfileViewModel get() {
    // No caching here; each call builds a new view model.
    return newInstance(toDusAuthProvider.get());
  }

  public static ProfileViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new ProfileViewModel_Factory(toDusAuthProvider);
  }

  public static ProfileViewModel newInstance(ToDusAuth toDusAuth) {
    return new ProfileViewModel(toDusAuth);
  }
}
