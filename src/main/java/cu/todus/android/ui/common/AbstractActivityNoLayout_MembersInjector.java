/*
 * Writes the fragmentInjector and toDusStorage fields of an AbstractActivityNoLayout from two
 * providers. injectMembers draws one value from each provider and passes it to the matching static
 * writer. Each writer's @InjectedFieldSignature names the field it assigns. The writers are public
 * and take any AbstractActivityNoLayout, so they also work on its subclasses.
 */
package cu.todus.android.ui.common;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class AbstractActivityNoLayout_MembersInjector implements MembersInjector<AbstractActivityNoLayout> {
  /**
   * This provider and the storage provider are fixed at construction and never replaced.
   */
  private final Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider;

  private final Provider<ToDusInstanceStateStorage> toDusStorageProvider;

  public AbstractActivityNoLayout_MembersInjector(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    this.fragmentInjectorProvider = fragmentInjectorProvider;
    this.toDusStorageProvider = toDusStorageProvider;
  }

  public static MembersInjector<AbstractActivityNoLayout> create(
      Provider<DispatchingAndroidInjector<Object>> fragmentInjectorProvider,
      Provider<ToDusInstanceStateStorage> toDusStorageProvider) {
    return new AbstractActivityNoLayout_MembersInjector(fragmentInjectorProvider, toDusStorageProvider);
  }

  @Override
  public void injectMembers(AbstractActivityNoLayout instance) {
    // The fields are filled in a fixed order, fragment injector then storage. A provider that
    // throws leaves the later field unset.
    injectFragmentInjector(instance, fragmentInjectorProvider.get());
    injectToDusStorage(instance, toDusStorageProvider.get());
  }

  @InjectedFieldSignature("cu.todus.android.ui.common.AbstractActivityNoLayout.fragmentInjector")
  public static void injectFragmentInjector(AbstractActivityNoLayout instance,
      DispatchingAndroidInjector<Object> fragmentInjector) {
    // Assignment only; a null argument is stored as is.
    instance.fragmentInjector = fragmentInjector;
  }

  @InjectedFieldSignature("cu.todus.android.ui.common.AbstractActivityNoLayout.toDusStorage")
  public static void injectToDusStorage(AbstractActivityNoLayout instance,
      ToDusInstanceStateStorage toDusStorage) {
    // Assignment only; a null argument is stored as is.
    instance.toDusStorage = toDusStorage;
  }
}
