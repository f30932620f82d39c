/*
 * Injects a RegisterFragment with a ViewModelProvider.Factory and a ToDusInstanceStateStorage. The
 * two providers are stored by the constructor or by create and are only queried in injectMembers,
 * which first fetches and assigns the factory, then the storage. Each static setter performs one
 * direct field assignment, so both target fields must be accessible from this package. The setters
 * can also be called on their own, for example to put a substitute factory into a fragment.
 */
package cu.todus.android.ui.launch.authentication.register;

import androidx.lifecycle.ViewModelProvider;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class RegisterFragment_MembersInjector implements MembersInjector<RegisterFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public RegisterFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  public static MembersInjector<RegisterFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new RegisterFragment_MembersInjector(viewModelFactoryProvider, toDusInstanceStateStorageProvider);
  }

  @Override
  public void injectMembers(RegisterFragment instance) {
    // The storage step comes after this one, so a failure from the factory provider leaves both
    // fields unset.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusInstanceStateStorage(instance, toDusInstanceStateStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.authentication.register.RegisterFragment.viewModelFactory")
  public static void injectViewModelFactory(RegisterFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.authentication.register.RegisterFragment.toDusInstanceStateStorage")
  public static void injectToDusInstanceStateStorage(RegisterFragment instance,
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    instance.toDusInstanceStateStorage = toDusInstanceStateStorage;
  }
}
