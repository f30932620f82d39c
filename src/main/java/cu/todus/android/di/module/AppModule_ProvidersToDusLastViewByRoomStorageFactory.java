/*
 * Builds ToDusLastViewByRoomStorage from the Application. On each get(), the factory first pulls
 * the Application from its provider and then passes it to the module method. Nothing is cached, so
 * both the provider and the module are consulted on every request.
 */
package cu.todus.android.di.module;

import android.app.Application;

import cu.todus.android.storage.ToDusLastViewByRoomStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidersToDusLastViewByRoomStorageFactory implements Factory<ToDusLastViewByRoomStorage> {
  private final AppModule module;

  /**
   * Source of the Application argument. It is read lazily inside get() instead of at construction,
   * so the factory can be created before the Application is available.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvidersToDusLastViewByRoomStorageFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public ToDusLastViewByRoomStorage get() {
    return providersToDusLastViewByRoomStorage(module, appProvider.get());
  }

  public static AppModule_ProvidersToDusLastViewByRoomStorageFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidersToDusLastViewByRoomStorageFactory(module, appProvider);
  }

  /**
   * Static form taking the Application directly. A null result from the module method raises
   * NullPointerException.
   */
  public static ToDusLastViewByRoomStorage providersToDusLastViewByRoomStorage(AppModule instance,
      Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providersToDusLastViewByRoomStorage(app));
  }
}
