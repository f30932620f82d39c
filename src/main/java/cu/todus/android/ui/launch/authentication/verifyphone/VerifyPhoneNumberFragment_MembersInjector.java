/*
 * Fills a VerifyPhoneNumberFragment with a ToDusInstanceStateStorage and a
 * ViewModelProvider.Factory taken from two stored providers. Construction only keeps the
 * providers. injectMembers asks the storage provider first and the factory provider second,
 * passing each value to its own static setter, which writes one field of the fragment directly.
 * Either setter can be used without the providers to assign a chosen value.
 */
package cu.todus.android.ui.launch.authentication.verifyphone;

import androidx.lifecycle.ViewModelProvider;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class VerifyPhoneNumberFragment_MembersInjector implements MembersInjector<VerifyPhoneNumberFragment> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public VerifyPhoneNumberFragment_MembersInjector(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<VerifyPhoneNumberFragment> create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new VerifyPhoneNumberFragment_MembersInjector(toDusInstanceStateStorageProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(VerifyPhoneNumberFragment instance) {
    // Storage is assigned first, so if the factory provider then throws, the fragment is left with
    // storage set but no factory.
    injectToDusInstanceStateStorage(instance, toDusInstanceStateStorageProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * The annotation records the fully qualified name of the field that this setter writes.
   */
  @InjectedFieldSignature("cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment.toDusInstanceStateStorage")
  public static void injectToDusInstanceStateStorage(VerifyPhoneNumberFragment instance,
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    instance.toDusInstanceStateStorage = toDusInstanceStateStorage;
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.authentication.verifyphone.VerifyPhoneNumberFragment.viewModelFactory")
  public static void injectViewModelFactory(VerifyPhoneNumberFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
