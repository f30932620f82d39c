/*
 * Exposes the Application as a Context binding. On each get(), the factory reads the Application
 * from its provider and hands it to AppModule.providersApplication(), whose result is returned as
 * the Context. Nothing is cached, so every call reaches both the provider and the module.
 */
package cu.todus.android.di.module;

import android.app.Application;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvidersApplicationFactory implements Factory<Context> {
  private final AppModule module;

  /**
   * Read inside get() rather than in the constructor, so the Application is fetched only when a
   * Context is actually requested.
   */
  private final Provider<Application> appProvider;

  public AppModule_ProvidersApplicationFactory(AppModule module,
      Provider<Application> appProvider) {
    this.module = module;
    this.appProvider = appProvider;
  }

  @Override
  public Context get() {
    return providersApplication(module, appProvider.get());
  }

  public static AppModule_ProvidersApplicationFactory create(AppModule module,
      Provider<Application> appProvider) {
    return new AppModule_ProvidersApplicationFactory(module, appProvider);
  }

  /**
   * Static form that takes the Application directly. If the module method returns null, this
   * throws NullPointerException instead of injecting a null Context.
   */
  public static Context providersApplication(AppModule instance, Application app) {
    return Preconditions.checkNotNullFromProvides(instance.providersApplication(app));
  }
}
