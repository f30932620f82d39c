/*
 * Fills three injectable fields of a CallActivity from providers stored at construction.
 * injectMembers calls get on each provider once and hands the fragment injector and storage to the
 * setters in AbstractActivity_MembersInjector. It then sets toDusAuth through its own setter.
 */
package cu.todus.android.ui.rooms.call;

import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.AbstractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class CallActivity_MembersInjector implements MembersInjector<CallActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public CallActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  /**
   * Provider references are stored as given. None is resolved until injectMembers runs.
   */
  public static MembersInjector<CallActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new CallActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider, toDusAuthProvider);
  }

  @Override
  public void injectMembers(CallActivity instance) {
    // Fields are set in a fixed order: fragment injector, storage, then toDusAuth. If a provider's
    // get throws, the fields after it stay unset and the instance is left partly injected.
    AbstractActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    AbstractActivity_MembersInjector.injectToDusStorage(instance, toDusStorageProvider.get());
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  /**
   * Assigns the field directly, so CallActivity.toDusAuth cannot be private. A null argument is
   * stored as is, and the annotation names the target field.
   */
  @InjectedFieldSignature("cu.todus.android.ui.rooms.call.CallActivity.toDusAuth")
  public static void injectToDusAuth(CallActivity instance, ToDusAuth toDusAuth) {
    instance.toDusAuth = toDusAuth;
  }
}
