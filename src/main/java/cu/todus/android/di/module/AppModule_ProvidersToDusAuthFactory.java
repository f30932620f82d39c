/*
 * Provides ToDusAuth through AppModule.providersToDusAuth(). Each get() repeats that call, since
 * this factory holds nothing beyond the module.
 */
package cu.todus.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.ToDusAuth;

public final class AppModule_ProvidersToDusAuthFactory implements Factory<ToDusAuth> {
  private final AppModule module;

  public AppModule_ProvidersToDusAuthFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ToDusAuth get() {
    return providersToDusAuth(module);
  }

  public static AppModule_ProvidersToDusAuthFactory create(AppModule module) {
    return new AppModule_ProvidersToDusAuthFactory(module);
  }

  /**
   * The result must be non-null; a null from the module throws NullPointerException here.
   */
  public static ToDusAuth providersToDusAuth(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersToDusAuth());
  }
}
