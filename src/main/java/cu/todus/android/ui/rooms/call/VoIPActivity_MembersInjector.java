/*
 * Injects a VoIPActivity in the same steps as CallActivity_MembersInjector. The fragment injector
 * and storage go through AbstractActivityNoLayout_MembersInjector rather than
 * AbstractActivity_MembersInjector, and toDusAuth is set by this class's own setter. All three
 * providers are stored at construction and resolved only when injectMembers runs.
 */
package cu.todus.android.ui.rooms.call;

import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.AbstractActivityNoLayout_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class VoIPActivity_MembersInjector implements MembersInjector<VoIPActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public VoIPActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  /**
   * Equivalent to the constructor. The arguments must be in the order fragment injector, storage,
   * auth, matching the fields.
   */
  public static MembersInjector<VoIPActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new VoIPActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider, toDusAuthProvider);
  }

  @Override
  public void injectMembers(VoIPActivity instance) {
    // Each get is called once per injection, in the order shown. A throwing provider stops the
    // sequence before toDusAuth is assigned.
    AbstractActivityNoLayout_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    AbstractActivityNoLayout_MembersInjector.injectToDusStorage(instance, toDusStorageProvider.get());
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  /**
   * Direct assignment, so VoIPActivity.toDusAuth must not be private. A null value is stored
   * unchanged.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.call.VoIPActivity.toDusAuth")
  public static void injectToDusAuth(VoIPActivity instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }
}
