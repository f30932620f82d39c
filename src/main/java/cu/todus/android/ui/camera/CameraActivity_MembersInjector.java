/*
 * Sets the fragmentInjector and toDusStorage fields of a CameraActivity from two providers. Unlike
 * the injectors in cu.todus.android.ui, it does not reuse AbstractActivity_MembersInjector. Its
 * own static writers target the fields named under CameraActivity in their @InjectedFieldSignature
 * annotations. injectMembers fetches both values and hands each one to its writer.
 */
package cu.todus.android.ui.camera;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class CameraActivity_MembersInjector implements MembersInjector<CameraActivity> {
  /**
   * Held unqueried until injectMembers, as is the storage provider below.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public CameraActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  public static MembersInjector<CameraActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new CameraActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider);
  }

  @Override
  public void injectMembers(CameraActivity instance) {
    // Fragment injector first, then storage; each provider is queried once on every call.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.camera.CameraActivity.fragmentInjector")
  public static void injectFragmentInjector(CameraActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Direct assignment with no null check.
    instance.fragmentInjector = fragmentInjector;
  }

  @InjectedFieldSignature("cu.todus.android.ui.camera.CameraActivity.toDusStorage")
  public static void injectToDusStorage(CameraActivity instance,
      ToDusInstanceStateStorage toDusStorage) {
    // Direct assignment with no null check.
    instance.toDusStorage = toDusStorage;
  }
}
