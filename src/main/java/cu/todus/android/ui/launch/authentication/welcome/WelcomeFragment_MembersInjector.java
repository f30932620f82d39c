/*
 * Fills the storage field of an already constructed WelcomeFragment. The injector keeps one
 * provider and asks it for a value on each injectMembers call, so every injection gets whatever
 * instance the provider hands out at that moment. The static inject method can also be called on
 * its own to assign a storage object the caller already holds.
 */
package cu.todus.android.ui.launch.authentication.welcome;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WelcomeFragment_MembersInjector implements MembersInjector<WelcomeFragment> {
  /**
   * Held rather than resolved in the constructor, so the storage is not looked up until
   * injectMembers runs.
   */
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public WelcomeFragment_MembersInjector(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  public static MembersInjector<WelcomeFragment> create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new WelcomeFragment_MembersInjector(toDusInstanceStateStorageProvider);
  }

  @Override
  public void injectMembers(WelcomeFragment instance) {
    injectToDusInstanceStateStorage(instance, toDusInstanceStateStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.launch.authentication.welcome.WelcomeFragment.toDusInstanceStateStorage")
  public static void injectToDusInstanceStateStorage(WelcomeFragment instance,
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    // Writes the field directly, so the field must be non-private to be reachable from this class;
    // a null argument is stored as given.
    instance.toDusInstanceStateStorage = toDusInstanceStateStorage;
  }
}
