/*
 * Creates InfoProfileViewModel objects backed by the instance-state storage. get resolves the
 * storage from the held provider and forwards it to newInstance, which invokes the constructor.
 * Each get therefore yields a new view model, while whether the storage object is shared depends
 * on the provider's binding.
 */
package cu.todus.android.ui.launch.profile;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.InfoProfileViewModel;

public final class InfoProfileViewModel_Factory implements Factory<InfoProfileViewModel> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public InfoProfileViewModel_Factory(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  @Override
  public InfoProfileViewModel get() {
    // The lookup happens here on demand, so constructing this factory never touches the storage.
    return newInstance(toDusInstanceStateStorageProvider.get());
  }

  public static InfoProfileViewModel_Factory create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new InfoProfileViewModel_Factory(toDusInstanceStateStorageProvider);
  }

  public static InfoProfileViewModel newInstance(
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    return new InfoProfileViewModel(toDusInstanceStateStorage);
  }
}
