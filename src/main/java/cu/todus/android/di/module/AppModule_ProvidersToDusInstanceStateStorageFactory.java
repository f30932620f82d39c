/*
 * Provides ToDusInstanceStateStorage by delegating to
 * AppModule.providersToDusInstanceStateStorage(). This is the binding behind the storage accessor
 * exposed on the app component. get() stores nothing, so repeated calls reach the module each
 * time.
 */
package cu.todus.android.di.module;

import cu.todus.android.storage.ToDusInstanceStateStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AppModule_ProvidersToDusInstanceStateStorageFactory implements Factory<ToDusInstanceStateStorage> {
  private final AppModule module;

  public AppModule_ProvidersToDusInstanceStateStorageFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ToDusInstanceStateStorage get() {
    return providersToDusInstanceStateStorage(module);
  }

  public static AppModule_ProvidersToDusInstanceStateStorageFactory create(AppModule module) {
    return new AppModule_ProvidersToDusInstanceStateStorageFactory(module);
  }

  /**
   * Enforces a non-null result: if the module method returns null, NullPointerException is thrown
   * at provision time.
   */
  public static ToDusInstanceStateStorage providersToDusInstanceStateStorage(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersToDusInstanceStateStorage());
  }
}
