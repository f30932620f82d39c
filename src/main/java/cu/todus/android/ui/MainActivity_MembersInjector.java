/*
 * Sets three fields of a MainActivity from providers. The two fields inherited from
 * AbstractActivity, the fragment injector and the storage, are written by calling
 * AbstractActivity_MembersInjector's static writers. The ToDusAuth field is written by this
 * class's own injectToDusAuth. The providers are kept, not queried, until injectMembers.
 */
package cu.todus.android.ui;

import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.AbstractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public MainActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new MainActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider, toDusAuthProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // The order is fixed: fragment injector, then storage, then auth. Each get runs once per
    // injection.
    AbstractActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    AbstractActivity_MembersInjector.injectToDusStorage(instance, toDusStorageProvider.get());
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  /**
   * This is static and public, so other code can assign the auth field with a value it already
   * holds, without going through a provider.
   */
  @InjectedFieldSignature("cu.todus.android.ui.MainActivity.toDusAuth")
  public static void injectToDusAuth(MainActivity instance, ToDusAuth toDusAuth) {
    // The value is stored as given; nothing here checks for null or for an earlier value.
    instance.toDusAuth = toDusAuth;
  }
}
