/*
 * Produces MapViewModel objects from a ToDusAuth dependency: get fetches ToDusAuth from the
 * provider, and newInstance passes it to the constructor, giving a new view model on every call.
 */
package cu.todus.android.ui.location;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.MapViewModel;
import unnamed.ToDusAuth;

public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public MapViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public MapViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static MapViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new MapViewModel_Factory(toDusAuthProvider);
  }

  /**
   * Usable without a provider when a ToDusAuth is already available.
   */
  public static MapViewModel newInstance(ToDusAuth toDusAuth) {
    return new MapViewModel(toDusAuth);
  }
}
