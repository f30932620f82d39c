/*
 * Writes the fragmentInjector and toDusStorage fields of an AbstractActivity from two providers.
 * Its own injectMembers uses them. BubbleActivity_MembersInjector and MainActivity_MembersInjector
 * also call its public static writers to fill the same inherited fields in those subclasses.
 * Changing a writer's name or parameters therefore affects those classes too.
 */
package cu.todus.android.ui.common;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractActivity_MembersInjector implements MembersInjector<AbstractActivity> {
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public AbstractActivity_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  public static MembersInjector<AbstractActivity> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new AbstractActivity_MembersInjector(fragmentInjectorProvider, toDusStorageProvider);
  }

  @Override
  public void injectMembers(AbstractActivity instance) {
    // Fragment injector first, then storage; each provider is queried once per call.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  /**
   * It takes any AbstractActivity, which is what lets the subclass injectors pass their own
   * activity types here.
   */
  @InjectedFieldSignature("cu.todus.android.ui.common.AbstractActivity.fragmentInjector")
  public static void injectFragmentInjector(AbstractActivity instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  @InjectedFieldSignature("cu.todus.android.ui.common.AbstractActivity.toDusStorage")
  public static void injectToDusStorage(AbstractActivity instance,
      ToDusInstanceStateStorage toDusStorage) {
    // Plain assignment, with no null check.
    instance.toDusStorage = toDusStorage;
  }
}
