/*
 * Builds RoomsViewModel objects from a Dagger provider of ToDusAuth. get pulls one ToDusAuth and
 * passes it to newInstance, and since newInstance calls the constructor, each get returns a new
 * view model.
 */
package cu.todus.android.ui.rooms;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.ToDusAuth;
import unnamed.RoomsViewModel;

public final class RoomsViewModel_Factory implements Factory<RoomsViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public RoomsViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public RoomsViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static RoomsViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new RoomsViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Builds the view model directly when a ToDusAuth is already at hand, skipping the provider.
   */
  public static RoomsViewModel newInstance(ToDusAuth toDusAuth) {
    return new RoomsViewModel(toDusAuth);
  }
}
