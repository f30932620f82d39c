/*
 * Builds WalletViewModel instances for Dagger from a provider of the instance-state storage;
 * create() wraps a provider in a factory, and newInstance() builds a view model from a storage
 * already in hand.
 */
package cu.todus.android.ui.wallet;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import unnamed.WalletViewModel;

public final class WalletViewModel_Factory implements Factory<WalletViewModel> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public WalletViewModel_Factory(Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  @Override
  public WalletViewModel get() {
    // Each call constructs a new view model with whatever storage the provider returns at that
    // moment.
    return newInstance(toDusInstanceStateStorageProvider.get());
  }

  public static WalletViewModel_Factory create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new WalletViewModel_Factory(toDusInstanceStateStorageProvider);
  }

  public static WalletViewModel newInstance(ToDusInstanceStateStorage toDusInstanceStateStorage) {
    return new WalletViewModel(toDusInstanceStateStorage);
  }
}
