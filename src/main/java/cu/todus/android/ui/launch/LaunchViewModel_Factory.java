/*
 * Produces LaunchViewModel instances from two providers, one for ToDusInstanceStateStorage and one
 * for ToDusAuth. Each get call reads both providers, storage first, and passes the results in that
 * same order to newInstance, which forwards them to the LaunchViewModel constructor.
 */
package cu.todus.android.ui.launch;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.LaunchViewModel;
import unnamed.ToDusAuth;

public final class LaunchViewModel_Factory implements Factory<LaunchViewModel> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public LaunchViewModel_Factory(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  @Override
  public LaunchViewModel get() {
    return newInstance(toDusInstanceStateStorageProvider.get(), toDusAuthProvider.get());
  }

  /**
   * create only wraps the two providers; no value is fetched until get runs.
   */
  public static LaunchViewModel_Factory create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new LaunchViewModel_Factory(toDusInstanceStateStorageProvider, toDusAuthProvider);
  }

  /**
   * Static entry point that builds a LaunchViewModel from ready values, bypassing the providers
   * entirely.
   */
  public static LaunchViewModel newInstance(ToDusInstanceStateStorage toDusInstanceStateStorage,
      ToDusAuth toDusAuth) {
    return new LaunchViewModel(toDusInstanceStateStorage, toDusAuth);
  }
}
