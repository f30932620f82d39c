/*
 * Injects a PerToPerInfoFragment with a view model factory and a ToDusInstanceStateStorage, each
 * read from its own provider. Unlike the group screens, this fragment gets no auth value through
 * injection. Build the injector with create or the constructor, then call injectMembers on each
 * fragment. The static helpers each set one field and are what injectMembers calls.
 */
package cu.todus.android.ui.rooms.info.pertoper;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;

public final class PerToPerInfoFragment_MembersInjector implements MembersInjector<PerToPerInfoFragment> {
  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public PerToPerInfoFragment_MembersInjector(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  public static MembersInjector<PerToPerInfoFragment> create(
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new PerToPerInfoFragment_MembersInjector(viewModelFactoryProvider, toDusStorageProvider);
  }

  /**
   * Sets the view model factory before the storage, and both values come from their providers each
   * time this runs.
   */
  @Override
  public void injectMembers(PerToPerInfoFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment.viewModelFactory")
  public static void injectViewModelFactory(PerToPerInfoFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The annotation records the storage field as the target, and the direct write needs that field
   * to be visible from this package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.info.pertoper.PerToPerInfoFragment.toDusStorage")
  public static void injectToDusStorage(PerToPerInfoFragment instance,
      ToDusInstanceStateStorage toDusStorage) {
    instance.toDusStorage = toDusStorage;
  }
}
