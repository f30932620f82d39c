/*
 * Builds LocationViewModel objects, each around a ToDusAuth resolved from the held provider. get
 * creates a new one per call, and newInstance does the same for a ToDusAuth the caller already
 * has.
 */
package cu.todus.android.ui.near;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.LocationViewModel;
import unnamed.ToDusAuth;

/**
 * The type argument, LocationViewModel, is what get returns and what any caller using this factory
 * receives.
 */
public final class NearViewModel_Factory implements Factory<LocationViewModel> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  public NearViewModel_Factory(Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public LocationViewModel get() {
    return newInstance(toDusAuthProvider.get());
  }

  public static NearViewModel_Factory create(Provider<ToDusAuth> toDusAuthProvider) {
    return new NearViewModel_Factory(toDusAuthProvider);
  }

  public static LocationViewModel newInstance(ToDusAuth toDusAuth) {
    return new LocationViewModel(toDusAuth);
  }
}
