/*
 * Hands out NotificationManager2 objects by forwarding to AppModule.providerNotificationManager().
 * The only state is the module reference given at construction, and get() repeats the module call
 * every time it is asked.
 */
package cu.todus.android.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import unnamed.NotificationManager2;

public final class AppModule_ProviderNotificationManagerFactory implements Factory<NotificationManager2> {
  private final AppModule module;

  public AppModule_ProviderNotificationManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public NotificationManager2 get() {
    return providerNotificationManager(module);
  }

  public static AppModule_ProviderNotificationManagerFactory create(AppModule module) {
    return new AppModule_ProviderNotificationManagerFactory(module);
  }

  /**
   * A null result from the module method fails here with NullPointerException rather than reaching
   * the consumer.
   */
  public static NotificationManager2 providerNotificationManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providerNotificationManager());
  }
}
