/*
 * Sets two fields on an existing InitializeProfileFragment: a view-model factory and the
 * instance-state storage. injectMembers asks each provider for a value and passes it to the
 * matching static setter, factory first, then storage. Both setters can also be called alone to
 * assign values prepared elsewhere. The two providers are fixed at construction and reused for
 * every fragment this injector handles.
 */
package cu.todus.android.ui.launch.initializate;

import androidx.lifecycle.ViewModelProvider;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class InitializeProfileFragment_MembersInjector implements MembersInjector<InitializeProfileFragment> {
  /**
   * Source of the ViewModelProvider.Factory written into the fragment's viewModelFactory field.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public InitializeProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  public static MembersInjector<InitializeProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new InitializeProfileFragment_MembersInjector(viewModelFactoryProvider, toDusInstanceStateStorageProvider);
  }

  @Override
  public void injectMembers(InitializeProfileFragment instance) {
    // Each provider is queried once per call, so two fragments injected by the same injector may
    // receive the same object or different ones, depending on how the provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusInstanceStateStorage(instance, toDusInstanceStateStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.initializate.InitializeProfileFragment.viewModelFactory")
  public static void injectViewModelFactory(InitializeProfileFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Plain field assignment with no null check; whatever the provider returned is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.initializate.InitializeProfileFragment.toDusInstanceStateStorage")
  public static void injectToDusInstanceStateStorage(InitializeProfileFragment instance,
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    instance.toDusInstanceStateStorage = toDusInstanceStateStorage;
  }
}
