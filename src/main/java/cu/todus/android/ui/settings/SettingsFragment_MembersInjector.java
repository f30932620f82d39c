/*
 * Fills two fields of a SettingsFragment, viewModelFactory and toDusStorage, from providers given
 * at construction. injectMembers fetches both values and writes them through the two static
 * setters, which assign the fields directly and can also be called one at a time. Neither setter
 * reads the other field, so each field can be set without the other.
 */
package cu.todus.android.ui.settings;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public SettingsFragment_MembersInjector(Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  /**
   * Stores the providers without calling them, so no value is resolved until injectMembers runs.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider, toDusStorageProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    // The factory is set before the storage; since neither setter depends on the other, swapping
    // the two lines would give the same result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.settings.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation names the target field, and the body assigns it as given, with no null check.
   */
  @InjectedFieldSignature("cu.todus.android.ui.settings.SettingsFragment.toDusStorage")
  public static void injectToDusStorage(SettingsFragment instance,
      ToDusInstanceStateStorage toDusStorage) {
    instance.toDusStorage = toDusStorage;
  }
}
