/*
 * Builds an InitializeProfileViewModel around the instance-state storage. get pulls the storage
 * from its provider and passes it to newInstance, which calls the constructor. create and the
 * public constructor both just wrap a provider, and newInstance can be used directly when a
 * storage object is already at hand. Each get call constructs a new view model.
 */
package cu.todus.android.ui.launch.initializate;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.InitializeProfileViewModel;

public final class InitializeProfileViewModel_Factory implements Factory<InitializeProfileViewModel> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public InitializeProfileViewModel_Factory(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  @Override
  public InitializeProfileViewModel get() {
    // The storage is fetched here at call time rather than in the constructor, so creating the
    // factory does not force the storage to be built.
    return newInstance(toDusInstanceStateStorageProvider.get());
  }

  public static InitializeProfileViewModel_Factory create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new InitializeProfileViewModel_Factory(toDusInstanceStateStorageProvider);
  }

  public static InitializeProfileViewModel newInstance(
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    return new InitializeProfileViewModel(toDusInstanceStateStorage);
  }
}
