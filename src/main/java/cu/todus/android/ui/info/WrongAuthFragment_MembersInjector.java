/*
 * Injects a ToDusInstanceStateStorage into a WrongAuthFragment. The provider passed to the
 * constructor is held untouched until injectMembers, which requests one storage object and passes
 * it to injectToDusInstanceStateStorage. That static method performs the plain field assignment
 * and can be used on its own to supply a different storage.
 */
package cu.todus.android.ui.info;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class WrongAuthFragment_MembersInjector implements MembersInjector<WrongAuthFragment> {
  private final Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider;

  public WrongAuthFragment_MembersInjector(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    this.toDusInstanceStateStorageProvider = toDusInstanceStateStorageProvider;
  }

  public static MembersInjector<WrongAuthFragment> create(
      Provider<ToDusInstanceStateStorage> toDusInstanceStateStorageProvider) {
    return new WrongAuthFragment_MembersInjector(toDusInstanceStateStorageProvider);
  }

  @Override
  public void injectMembers(WrongAuthFragment instance) {
    injectToDusInstanceStateStorage(instance, toDusInstanceStateStorageProvider.get());
  }

  /**
   * The annotation names the fully qualified field that this method writes.
   */
  @InjectedFieldSignature("cu.todus.android.ui.info.WrongAuthFragment.toDusInstanceStateStorage")
  public static void injectToDusInstanceStateStorage(WrongAuthFragment instance,
      ToDusInstanceStateStorage toDusInstanceStateStorage) {
    instance.toDusInstanceStateStorage = toDusInstanceStateStorage;
  }
}
