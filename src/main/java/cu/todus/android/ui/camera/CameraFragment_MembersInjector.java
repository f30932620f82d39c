/*
 * Fills a CameraFragment's storage field with a ToDusInstanceStateStorage. injectMembers asks
 * storageProvider for a value and passes it to injectStorage, the static writer, which other code
 * can also call when it already holds a value.
 */
package cu.todus.android.ui.camera;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CameraFragment_MembersInjector implements MembersInjector<CameraFragment> {
  private final Provider<ToDusInstanceStateStorage> storageProvider;

  public CameraFragment_MembersInjector(Provider<ToDusInstanceStateStorage> storageProvider) {
    this.storageProvider = storageProvider;
  }

  public static MembersInjector<CameraFragment> create(
      Provider<ToDusInstanceStateStorage> storageProvider) {
    return new CameraFragment_MembersInjector(storageProvider);
  }

  @Override
  public void injectMembers(CameraFragment instance) {
    // The provider is queried on each call, so injecting twice makes two lookups.
    injectStorage(instance, storageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.camera.CameraFragment.storage")
  public static void injectStorage(CameraFragment instance, ToDusInstanceStateStorage storage) {
    // Stored as given, including null.
    instance.storage = storage;
  }
}
