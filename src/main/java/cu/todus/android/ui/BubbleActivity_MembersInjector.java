/*
 * Sets three fields of a BubbleActivity from providers. The fragment injector and the storage are
 * written through AbstractActivity_MembersInjector's static methods, which accept a BubbleActivity
 * because it is an AbstractActivity. The ToDusAuth field is written here. The constructor and
 * create only keep the providers; nothing is fetched until injectMembers runs.
 */
package cu.todus.android.ui;

import cu.todus.android.storage.ToDusInstanceStateStorage;
import cu.todus.android.ui.common.AbstractActivity_MembersInjector;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

import unnamed.ToDusAuth;

public final class BubbleActivity_MembersInjector implements MembersInjector<BubbleActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  private final Provider<ToDusAuth> toDusAuthProvider;

  public BubbleActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
    this.toDusAuthProvider = toDusAuthProvider;
  }

  public static MembersInjector<BubbleActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider,
      Provider<ToDusAuth> toDusAuthProvider) {
    return new BubbleActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider, toDusAuthProvider);
  }

  @Override
  public void injectMembers(BubbleActivity instance) {
    // The inherited fields are set first, then the field of this class; each provider is queried
    // once per call. Renaming or retyping the inherited fields means changing
    // AbstractActivity_MembersInjector, not this class.
    AbstractActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjectorProvider.get());
    AbstractActivity_MembersInjector.injectToDusStorage(instance, toDusStorageProvider.get());
    injectToDusAuth(instance, toDusAuthProvider.get());
  }

  /**
   * The annotation names the exact field that this static writer assigns.
   */
  @InjectedFieldSignature("cu.todus.android.ui.BubbleActivity.toDusAuth")
  public static void injectToDusAuth(BubbleActivity instance, ToDusAuth toDusAuth) {
    // Plain assignment with no null check, so a null from the caller or the provider is stored
    // unchanged.
    instance.toDusAuth = toDusAuth;
  }
}
