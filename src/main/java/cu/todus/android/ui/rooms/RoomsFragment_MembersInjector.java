/*
 * Fills three fields of a RoomsFragment: its auth object, its view-model factory and its
 * instance-state storage, each taken from its own Dagger provider. The three providers are stored
 * at construction or through create. On every injectMembers call, each provider is asked for one
 * value, and that value goes to a static setter that can also be called on its own to set a single
 * field.
 */
package cu.todus.android.ui.rooms;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.MapViewModelFactory;
import unnamed.ToDusAuth;

public final class RoomsFragment_MembersInjector implements MembersInjector<RoomsFragment> {
  private final Provider<ToDusAuth> toDusAuthProvider;

  private final Provider<MapViewModelFactory> viewModelFactoryProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public RoomsFragment_MembersInjector(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.toDusAuthProvider = toDusAuthProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  public static MembersInjector<RoomsFragment> create(Provider<ToDusAuth> toDusAuthProvider,
      Provider<MapViewModelFactory> viewModelFactoryProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new RoomsFragment_MembersInjector(toDusAuthProvider, viewModelFactoryProvider, toDusStorageProvider);
  }

  @Override
  public void injectMembers(RoomsFragment instance) {
    // Fields are set in the order auth, factory, storage. If any provider's get throws, the
    // earlier fields stay assigned and the later ones are not set, so the fragment is left partly
    // filled.
    injectToDusAuth(instance, toDusAuthProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  /**
   * Writes the field directly, so it must not be private and this class must stay in the
   * fragment's package.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.RoomsFragment.toDusAuth")
  public static void injectToDusAuth(RoomsFragment instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }

  @InjectedFieldSignature("cu.todus.android.ui.rooms.RoomsFragment.viewModelFactory")
  public static void injectViewModelFactory(RoomsFragment instance,
      MapViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Like the other setters, this writes the field without a method call, so the field also needs
   * package or wider visibility.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.RoomsFragment.toDusStorage")
  public static void injectToDusStorage(RoomsFragment instance,
      ToDusInstanceStateStorage toDusStorage) {
    instance.toDusStorage = toDusStorage;
  }
}
