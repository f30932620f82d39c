/*
 * Provides PhoneAuth by calling AppModule.providersPhoneAuthProvider(). The factory stores only
 * the module, and each get() invokes the module method afresh without caching.
 */
package cu.todus.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.PhoneAuth;

public final class AppModule_ProvidersPhoneAuthProviderFactory implements Factory<PhoneAuth> {
  private final AppModule module;

  public AppModule_ProvidersPhoneAuthProviderFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public PhoneAuth get() {
    return providersPhoneAuthProvider(module);
  }

  public static AppModule_ProvidersPhoneAuthProviderFactory create(AppModule module) {
    return new AppModule_ProvidersPhoneAuthProviderFactory(module);
  }

  /**
   * Wraps the module call in a not-null check: a null PhoneAuth triggers NullPointerException at
   * provision time.
   */
  public static PhoneAuth providersPhoneAuthProvider(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providersPhoneAuthProvider());
  }
}
